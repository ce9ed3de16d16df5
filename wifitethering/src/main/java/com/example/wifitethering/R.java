package com.example.wifitethering;

public final class R {
    private R() {}

    public static final class array {

        public static final int com_google_android_gms_fonts_certs = 2130903040;

        public static final int com_google_android_gms_fonts_certs_dev = 2130903041;

        public static final int com_google_android_gms_fonts_certs_prod = 2130903042;

        public static final int preloaded_fonts = 2130903043;

        private array() {}
    }

    public static final class color {

        public static final int bg_color = 2131099681;

        public static final int black = 2131099682;

        public static final int dark_purple_700 = 2131099706;

        public static final int light_white = 2131099755;

        public static final int purple_200 = 2131100286;

        public static final int purple_500 = 2131100287;

        public static final int purple_700 = 2131100288;

        public static final int surface_color = 2131100295;

        public static final int teal_200 = 2131100302;

        public static final int teal_700 = 2131100303;

        public static final int white = 2131100306;

        private color() {}
    }

    public static final class drawable {

        public static final int bg_device_info = 2131230841;

        public static final int bg_dialog_box = 2131230842;

        public static final int bg_gradient_main = 2131230843;

        public static final int bg_splash = 2131230844;

        public static final int bluetooth_image = 2131230845;

        public static final int cpu_info = 2131230873;

        public static final int cream_curved = 2131230874;

        public static final int deisplay_info = 2131230875;

        public static final int device_info = 2131230881;

        public static final int dialog_box_image = 2131230882;

        public static final int exit_icon = 2131230883;

        public static final int ic_menu = 2131230893;

        public static final int ic_rate_icon = 2131230898;

        public static final int ic_round_arrow_back_ios_new_24 = 2131230899;

        public static final int ic_round_arrow_forward_24 = 2131230900;

        public static final int ic_share_icon = 2131230902;

        public static final int image1 = 2131230903;

        public static final int image2 = 2131230904;

        public static final int image3 = 2131230905;

        public static final int image4 = 2131230906;

        public static final int indicator_default = 2131230907;

        public static final int indicator_selected = 2131230908;

        public static final int indicator_selector = 2131230909;

        public static final int main_header_image = 2131230922;

        public static final int more_icon = 2131230933;

        public static final int network_info = 2131230972;

        public static final int next = 2131230973;

        public static final int onboarding_bg = 2131230986;

        public static final int privacy_icon = 2131230987;

        public static final int round_primary_color = 2131230988;

        public static final int sensor_info = 2131230989;

        public static final int splash_bg = 2131230990;

        public static final int splash_icon = 2131230991;

        public static final int start = 2131230992;

        public static final int storage_info = 2131230993;

        public static final int transparent_cube = 2131230997;

        public static final int wifi_image = 2131230998;

        private drawable() {}
    }

    public static final class font {

        public static final int poppins = 2131296256;

        public static final int poppins_light = 2131296257;

        private font() {}
    }

    public static final class id {

        public static final int adaptive_banner_frame = 2131361863;

        public static final int animationView = 2131361874;

        public static final int back_btn = 2131361885;

        public static final int battery_info = 2131361888;

        public static final int bg = 2131361892;

        public static final int bluetooth = 2131361894;

        public static final int btnBack = 2131361901;

        public static final int btnLayout = 2131361902;

        public static final int btnUserConsent = 2131361903;

        public static final int btn_get_started = 2131361904;

        public static final int btn_next = 2131361905;

        public static final int container = 2131361932;

        public static final int cpu_info = 2131361940;

        public static final int cpu_info_image = 2131361941;

        public static final int deisplay_info_image = 2131361953;

        public static final int description_text_view = 2131361956;

        public static final int device_info = 2131361962;

        public static final int device_info_image = 2131361963;

        public static final int download_speed_text_view = 2131361972;

        public static final int drawer = 2131361981;

        public static final int free_ram_text_view = 2131362012;

        public static final int free_storage_text_view = 2131362013;

        public static final int get_started = 2131362016;

        public static final int guide = 2131362026;

        public static final int image = 2131362040;

        public static final int img_intro = 2131362041;

        public static final int ivExit = 2131362050;

        public static final int ivMore = 2131362051;

        public static final int ivRate = 2131362052;

        public static final int ivShare = 2131362053;

        public static final int iv_more_apps = 2131362054;

        public static final int label_text_view = 2131362057;

        public static final int linear_layout_get_started = 2131362068;

        public static final int linear_layout_next = 2131362069;

        public static final int lower = 2131362073;

        public static final int ly = 2131362074;

        public static final int ly_bt_tethering = 2131362075;

        public static final int ly_native_ad = 2131362076;

        public static final int ly_root_ad = 2131362077;

        public static final int ly_wifi = 2131362078;

        public static final int ly_wifi_tethering = 2131362079;

        public static final int menu_btn = 2131362106;

        public static final int nativeAction = 2131362141;

        public static final int nativeAdvertiser = 2131362143;

        public static final int nativeBody = 2131362144;

        public static final int nativeHeadline = 2131362145;

        public static final int nativeIcon = 2131362146;

        public static final int nativeMedia = 2131362147;

        public static final int native_ad_view = 2131362150;

        public static final int native_banner_ad_container = 2131362151;

        public static final int navigation = 2131362152;

        public static final int pbSplash = 2131362186;

        public static final int ram_indicator = 2131362197;

        public static final int recycler_view = 2131362200;

        public static final int rlPlaceholder = 2131362209;

        public static final int rl_ad = 2131362210;

        public static final int screen_info = 2131362218;

        public static final int screen_viewpager = 2131362219;

        public static final int sensor_info_image = 2131362252;

        public static final int shimmer_view = 2131362255;

        public static final int shimmer_view_container = 2131362256;

        public static final int storage_indicator = 2131362290;

        public static final int storage_info = 2131362291;

        public static final int storage_info_image = 2131362292;

        public static final int switch_bluetooth = 2131362297;

        public static final int switch_wifi_tethering = 2131362298;

        public static final int tab_indicator = 2131362300;

        public static final int total_ram_text_view = 2131362338;

        public static final int total_storage_text_view = 2131362339;

        public static final int tvExitApps = 2131362349;

        public static final int tvShareApps = 2131362350;

        public static final int tv_close = 2131362351;

        public static final int tv_description = 2131362352;

        public static final int tv_more_apps = 2131362353;

        public static final int tv_privacy_policy = 2131362354;

        public static final int tv_ram = 2131362355;

        public static final int tv_rate = 2131362356;

        public static final int tv_storage = 2131362357;

        public static final int tv_title = 2131362358;

        public static final int tv_wifi_name = 2131362359;

        public static final int txtAd = 2131362360;

        public static final int upload_speed_text_view = 2131362365;

        public static final int used_ram_text_view = 2131362367;

        public static final int used_storage_text_view = 2131362368;

        public static final int wifi = 2131362380;

        public static final int wifi_speed_test = 2131362381;

        private id() {}
    }

    public static final class layout {

        public static final int activity_battery_information = 2131558428;

        public static final int activity_bluetooth_tethering = 2131558429;

        public static final int activity_bluetooth_tethering_guide = 2131558430;

        public static final int activity_cpu = 2131558431;

        public static final int activity_device = 2131558432;

        public static final int activity_device_info_dashboard = 2131558433;

        public static final int activity_main = 2131558434;

        public static final int activity_on_boarding = 2131558435;

        public static final int activity_screen = 2131558436;

        public static final int activity_splash = 2131558437;

        public static final int activity_storage = 2131558438;

        public static final int activity_wifi_speed_test = 2131558439;

        public static final int activity_wifi_tethering = 2131558440;

        public static final int activity_wifi_tethering_guide = 2131558441;

        public static final int exit_dialog_box_layout = 2131558459;

        public static final int layout_screen = 2131558460;

        public static final int lib_loading_ad = 2131558463;

        public static final int loading_ad = 2131558467;

        public static final int native_ad_layout = 2131558519;

        public static final int properties_layout = 2131558526;

        private layout() {}
    }

    public static final class mipmap {

        public static final int ic_launcher = 2131689472;

        private mipmap() {}
    }

    public static final class raw {

        public static final int bt_tethering = 2131820544;

        public static final int device_info = 2131820545;

        public static final int speed_meter = 2131820547;

        public static final int splash_bluetooth = 2131820548;

        public static final int thethering_guide = 2131820549;

        public static final int wifi_connection = 2131820550;

        public static final int wifi_speed_test = 2131820551;

        public static final int wifi_tethering = 2131820552;

        private raw() {}
    }

    public static final class string {

        public static final int app_id = 2131886108;

        public static final int app_name = 2131886109;

        public static final int ban_id = 2131886111;

        public static final int battery_health_High_voltage = 2131886112;

        public static final int battery_health_chilly = 2131886113;

        public static final int battery_health_dead = 2131886114;

        public static final int battery_health_overheat = 2131886115;

        public static final int battery_health_satisfactory = 2131886116;

        public static final int battery_health_unspecified_Error = 2131886117;

        public static final int battery_plugged_ac = 2131886118;

        public static final int battery_plugged_none = 2131886119;

        public static final int battery_plugged_usb = 2131886120;

        public static final int battery_plugged_wireless = 2131886121;

        public static final int battery_status_charging = 2131886122;

        public static final int battery_status_discharging = 2131886123;

        public static final int battery_status_full = 2131886124;

        public static final int firebase_database_url = 2131886158;

        public static final int gcm_defaultSenderId = 2131886159;

        public static final int google_api_key = 2131886160;

        public static final int google_app_id = 2131886161;

        public static final int google_crash_reporting_api_key = 2131886162;

        public static final int google_storage_bucket = 2131886163;

        public static final int int_id = 2131886166;

        public static final int nat_id = 2131886263;

        public static final int open_id = 2131886264;

        public static final int project_id = 2131886270;

        public static final int test_app_id = 2131886278;

        public static final int test_ban_id = 2131886279;

        public static final int test_int_id = 2131886280;

        public static final int test_nat_id = 2131886281;

        public static final int test_open_id = 2131886282;

        public static final int unknown = 2131886283;

        private string() {}
    }

    public static final class style {

        public static final int Theme_WifiTethering = 2131952227;

        private style() {}
    }

    public static final class xml {

        public static final int backup_rules = 2132082688;

        public static final int data_extraction_rules = 2132082689;

        public static final int network_config = 2132082691;

        private xml() {}
    }
}
