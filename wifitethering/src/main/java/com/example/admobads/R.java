package com.example.admobads;

public final class R {
    private R() {}

    public static final class attr {

        public static final int boundaryColor = 2130968691;

        private attr() {}
    }

    public static final class drawable {

        public static final int lib_ad_bg = 2131230910;

        private drawable() {}
    }

    public static final class id {

        public static final int adaptive_banner_frame = 2131361863;
        public static final int ad_stars = 2131361862;
        public static final int nativeAction = 2131362141;
        public static final int nativeAd = 2131362142;
        public static final int nativeAdvertiser = 2131362143;
        public static final int nativeBody = 2131362144;
        public static final int nativeHeadline = 2131362145;
        public static final int nativeIcon = 2131362146;
        public static final int nativeMedia = 2131362147;
        public static final int nativePrice = 2131362148;
        public static final int nativeStore = 2131362149;
        public static final int shimmer_view_container = 2131362256;

        private id() {}
    }

    public static final class layout {

        public static final int lib_banner_container = 2131558461;
        public static final int lib_banner_placeholder = 2131558462;
        public static final int lib_loading_ad = 2131558463;
        public static final int lib_native_ad_layout = 2131558464;
        public static final int lib_native_container = 2131558465;
        public static final int lib_native_placeholder = 2131558466;

        private layout() {}
    }

    public static final class styleable {

        public static final int CustomNativeAdLayout_boundaryColor = 0;

        public static final int[] CustomNativeAdLayout = { 2130968691 };

        private styleable() {}
    }
}
