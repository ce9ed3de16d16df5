/*
 * Wraps the inflated find-my-device layout so callers reach its views through typed final fields
 * instead of repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or hands an existing root straight to bind. bind looks up
 * each required child by id in a fixed order and builds the binding only if every one is found.
 * The first missing id stops the lookups and is reported by name in a NullPointerException. The
 * root must be a FrameLayout, and the main field is that same root rather than a separately found
 * child.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

/**
 * Instances are created only by bind, through the private constructor, so every field holds a view
 * already confirmed present.
 */
public final class ActivityFindMyDeviceBinding implements ViewBinding {
    /**
     * Root returned by getRoot; the same object as main.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The top and bottom groups mirror each other: each edge has a LinearLayout ad place plus a
     * container, an adaptive banner, a banner and two small native frames.
     */
    @NonNull
    public final LinearLayout adPlaceBottom;

    @NonNull
    public final LinearLayout adPlaceTop;

    @NonNull
    public final FrameLayout bottomAdContainer;

    @NonNull
    public final FrameLayout bottomAdaptiveBannerFrame;

    @NonNull
    public final FrameLayout bottomBanner;

    @NonNull
    public final FrameLayout bottomSmallNative;

    @NonNull
    public final FrameLayout bottomSmallNativeWM;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final RecyclerView findDeviceRecyclerview;

    @NonNull
    public final LottieAnimationView lottieFile;

    /**
     * Not looked up by id: bind assigns the root view itself, so it is non-null once bind returns.
     */
    @NonNull
    public final FrameLayout main;

    @NonNull
    public final TextView scanningTxt;

    @NonNull
    public final FrameLayout topAdContainer;

    @NonNull
    public final FrameLayout topAdaptiveBannerFrame;

    @NonNull
    public final FrameLayout topBanner;

    @NonNull
    public final FrameLayout topSmallNative;

    @NonNull
    public final FrameLayout topSmallNativeWM;

    /**
     * Stores the views as given, with no checks of its own; bind is responsible for passing
     * non-null ones.
     */
    private ActivityFindMyDeviceBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adPlaceBottom,
            @NonNull LinearLayout adPlaceTop, @NonNull FrameLayout bottomAdContainer,
            @NonNull FrameLayout bottomAdaptiveBannerFrame, @NonNull FrameLayout bottomBanner,
            @NonNull FrameLayout bottomSmallNative, @NonNull FrameLayout bottomSmallNativeWM,
            @NonNull ImageView btnBack, @NonNull RecyclerView findDeviceRecyclerview,
            @NonNull LottieAnimationView lottieFile, @NonNull FrameLayout main, @NonNull TextView scanningTxt,
            @NonNull FrameLayout topAdContainer, @NonNull FrameLayout topAdaptiveBannerFrame,
            @NonNull FrameLayout topBanner, @NonNull FrameLayout topSmallNative, @NonNull FrameLayout topSmallNativeWM) {
        this.rootView = rootView;
        this.adPlaceBottom = adPlaceBottom;
        this.adPlaceTop = adPlaceTop;
        this.bottomAdContainer = bottomAdContainer;
        this.bottomAdaptiveBannerFrame = bottomAdaptiveBannerFrame;
        this.bottomBanner = bottomBanner;
        this.bottomSmallNative = bottomSmallNative;
        this.bottomSmallNativeWM = bottomSmallNativeWM;
        this.btnBack = btnBack;
        this.findDeviceRecyclerview = findDeviceRecyclerview;
        this.lottieFile = lottieFile;
        this.main = main;
        this.scanningTxt = scanningTxt;
        this.topAdContainer = topAdContainer;
        this.topAdaptiveBannerFrame = topAdaptiveBannerFrame;
        this.topBanner = topBanner;
        this.topSmallNative = topSmallNative;
        this.topSmallNativeWM = topSmallNativeWM;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityFindMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFindMyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets false, so the parent only supplies layout params. Attaching is
        // done by the explicit addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_find_my_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding only when all sixteen id lookups succeed, checking them in a fixed order.
     */
    @NonNull
    public static ActivityFindMyDeviceBinding bind(@NonNull View rootView) {
        // id holds the view currently being looked up, so a missing one can be named in the exception.
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the id that was
        // not found, which skips the return and falls through to the exception. For example, if
        // adPlaceBottom is found but adPlaceTop is not, id holds R.id.adPlaceTop and no later ids
        // are checked.
        missingId: {
            id = R.id.adPlaceBottom;
            LinearLayout adPlaceBottom = ViewBindings.findChildViewById(rootView, id);
            if (adPlaceBottom == null) {
                break missingId;
            }

            id = R.id.adPlaceTop;
            LinearLayout adPlaceTop = ViewBindings.findChildViewById(rootView, id);
            if (adPlaceTop == null) {
                break missingId;
            }

            id = R.id.bottomAdContainer;
            FrameLayout bottomAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomAdContainer == null) {
                break missingId;
            }

            id = R.id.bottom_adaptive_banner_frame;
            FrameLayout bottomAdaptiveBannerFrame = ViewBindings.findChildViewById(rootView, id);
            if (bottomAdaptiveBannerFrame == null) {
                break missingId;
            }

            id = R.id.bottomBanner;
            FrameLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
            if (bottomBanner == null) {
                break missingId;
            }

            id = R.id.bottomSmallNative;
            FrameLayout bottomSmallNative = ViewBindings.findChildViewById(rootView, id);
            if (bottomSmallNative == null) {
                break missingId;
            }

            id = R.id.bottomSmallNativeWM;
            FrameLayout bottomSmallNativeWM = ViewBindings.findChildViewById(rootView, id);
            if (bottomSmallNativeWM == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.find_device_recyclerview;
            RecyclerView findDeviceRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (findDeviceRecyclerview == null) {
                break missingId;
            }

            id = R.id.lottie_file;
            LottieAnimationView lottieFile = ViewBindings.findChildViewById(rootView, id);
            if (lottieFile == null) {
                break missingId;
            }

            // main needs no lookup or null check because it is the root itself; the cast throws
            // ClassCastException if the layout's root is not a FrameLayout.
            FrameLayout main = (FrameLayout) rootView;

            id = R.id.scanning_txt;
            TextView scanningTxt = ViewBindings.findChildViewById(rootView, id);
            if (scanningTxt == null) {
                break missingId;
            }

            id = R.id.topAdContainer;
            FrameLayout topAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (topAdContainer == null) {
                break missingId;
            }

            id = R.id.top_adaptive_banner_frame;
            FrameLayout topAdaptiveBannerFrame = ViewBindings.findChildViewById(rootView, id);
            if (topAdaptiveBannerFrame == null) {
                break missingId;
            }

            id = R.id.topBanner;
            FrameLayout topBanner = ViewBindings.findChildViewById(rootView, id);
            if (topBanner == null) {
                break missingId;
            }

            id = R.id.topSmallNative;
            FrameLayout topSmallNative = ViewBindings.findChildViewById(rootView, id);
            if (topSmallNative == null) {
                break missingId;
            }

            id = R.id.topSmallNativeWM;
            FrameLayout topSmallNativeWM = ViewBindings.findChildViewById(rootView, id);
            if (topSmallNativeWM == null) {
                break missingId;
            }

            // Reached only after every lookup returned non-null; rootView and main are passed as
            // the same object.
            return new ActivityFindMyDeviceBinding((FrameLayout) rootView, adPlaceBottom, adPlaceTop, bottomAdContainer,
                    bottomAdaptiveBannerFrame, bottomBanner, bottomSmallNative, bottomSmallNativeWM, btnBack,
                    findDeviceRecyclerview, lottieFile, main, scanningTxt, topAdContainer, topAdaptiveBannerFrame,
                    topBanner, topSmallNative, topSmallNativeWM);
        }
        // Turns the numeric id into its resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
