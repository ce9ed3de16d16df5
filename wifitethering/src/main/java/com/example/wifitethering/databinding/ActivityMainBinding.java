/*
 * Binds the activity_main layout to typed, non-null fields. The inflate overloads build the view
 * tree from that layout and pass its root to bind. bind looks up twenty-six descendant views by id
 * and hands them, with the root cast to LinearLayout, to the private constructor. Construction is
 * all or nothing: either every field is filled or bind throws, so a returned binding never holds a
 * null view. Fields are final and set once, so the object holds fixed references into one inflated
 * tree, though the views themselves stay mutable.
 */
package com.example.wifitethering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.wifitethering.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the layout root through
 * getRoot.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top of the inflated layout, kept private and reached only through getRoot; typed LinearLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View btnBack;

  @NonNull
  public final LinearLayout deviceInfo;

  /**
   * Found as a descendant of the LinearLayout root, so the drawer sits inside the root rather than
   * being the root itself.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreApps;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout lyBtTethering;

  /**
   * The ids ly_native_ad, ly_root_ad and shimmer_view are also looked up by ActivityScreenBinding,
   * so the same R.id constants resolve to different views depending on which layout was bound.
   */
  @NonNull
  public final LinearLayout lyNativeAd;

  @NonNull
  public final RelativeLayout lyRootAd;

  @NonNull
  public final LinearLayout lyWifi;

  @NonNull
  public final LinearLayout lyWifiTethering;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final NavigationView navigation;

  @NonNull
  public final RelativeLayout rlPlaceholder;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final Switch switchBluetooth;

  @NonNull
  public final Switch switchWifiTethering;

  @NonNull
  public final TextView tvExitApps;

  @NonNull
  public final TextView tvMoreApps;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvShareApps;

  @NonNull
  public final LinearLayout wifiSpeedTest;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View btnBack,
      @NonNull LinearLayout deviceInfo, @NonNull DrawerLayout drawer, @NonNull ImageView ivExit,
      @NonNull ImageView ivMore, @NonNull ImageView ivMoreApps, @NonNull ImageView ivRate,
      @NonNull ImageView ivShare, @NonNull LinearLayout lyBtTethering,
      @NonNull LinearLayout lyNativeAd, @NonNull RelativeLayout lyRootAd,
      @NonNull LinearLayout lyWifi, @NonNull LinearLayout lyWifiTethering,
      @NonNull ImageView menuBtn, @NonNull NavigationView navigation,
      @NonNull RelativeLayout rlPlaceholder, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull Switch switchBluetooth, @NonNull Switch switchWifiTethering,
      @NonNull TextView tvExitApps, @NonNull TextView tvMoreApps, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvRate, @NonNull TextView tvShareApps,
      @NonNull LinearLayout wifiSpeedTest) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnBack = btnBack;
    this.deviceInfo = deviceInfo;
    this.drawer = drawer;
    this.ivExit = ivExit;
    this.ivMore = ivMore;
    this.ivMoreApps = ivMoreApps;
    this.ivRate = ivRate;
    this.ivShare = ivShare;
    this.lyBtTethering = lyBtTethering;
    this.lyNativeAd = lyNativeAd;
    this.lyRootAd = lyRootAd;
    this.lyWifi = lyWifi;
    this.lyWifiTethering = lyWifiTethering;
    this.menuBtn = menuBtn;
    this.navigation = navigation;
    this.rlPlaceholder = rlPlaceholder;
    this.shimmerView = shimmerView;
    this.switchBluetooth = switchBluetooth;
    this.switchWifiTethering = switchWifiTethering;
    this.tvExitApps = tvExitApps;
    this.tvMoreApps = tvMoreApps;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRate = tvRate;
    this.tvShareApps = tvShareApps;
    this.wifiSpeedTest = wifiSpeedTest;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the concrete
   * root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied until it is added to a container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent must be passed when attachToParent is true, because addView is called on it.
   * When attachToParent is false, the parent only supplies layout params for the root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater returns the parent instead of
    // the inflated root, and bind needs the root itself. Attaching is therefore done separately
    // with addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in a fixed order and stops at the first one missing. For example, if ivRate is
   * absent, id is left as R.id.ivRate, the remaining lookups are skipped and the error names
   * ivRate.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block before the return, so control falls through to the throw
    // with id still naming the failed lookup.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.device_info;
      LinearLayout deviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfo == null) {
        break missingId;
      }

      id = R.id.drawer;
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more_apps;
      ImageView ivMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreApps == null) {
        break missingId;
      }

      id = R.id.ivRate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ly_bt_tethering;
      LinearLayout lyBtTethering = ViewBindings.findChildViewById(rootView, id);
      if (lyBtTethering == null) {
        break missingId;
      }

      id = R.id.ly_native_ad;
      LinearLayout lyNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (lyNativeAd == null) {
        break missingId;
      }

      id = R.id.ly_root_ad;
      RelativeLayout lyRootAd = ViewBindings.findChildViewById(rootView, id);
      if (lyRootAd == null) {
        break missingId;
      }

      id = R.id.ly_wifi;
      LinearLayout lyWifi = ViewBindings.findChildViewById(rootView, id);
      if (lyWifi == null) {
        break missingId;
      }

      id = R.id.ly_wifi_tethering;
      LinearLayout lyWifiTethering = ViewBindings.findChildViewById(rootView, id);
      if (lyWifiTethering == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.rlPlaceholder;
      RelativeLayout rlPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaceholder == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.switch_bluetooth;
      Switch switchBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (switchBluetooth == null) {
        break missingId;
      }

      id = R.id.switch_wifi_tethering;
      Switch switchWifiTethering = ViewBindings.findChildViewById(rootView, id);
      if (switchWifiTethering == null) {
        break missingId;
      }

      id = R.id.tvExitApps;
      TextView tvExitApps = ViewBindings.findChildViewById(rootView, id);
      if (tvExitApps == null) {
        break missingId;
      }

      id = R.id.tv_more_apps;
      TextView tvMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreApps == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvShareApps;
      TextView tvShareApps = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApps == null) {
        break missingId;
      }

      id = R.id.wifi_speed_test;
      LinearLayout wifiSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (wifiSpeedTest == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when every
      // child was found.
      return new ActivityMainBinding((LinearLayout) rootView, animationView, btnBack, deviceInfo,
          drawer, ivExit, ivMore, ivMoreApps, ivRate, ivShare, lyBtTethering, lyNativeAd, lyRootAd,
          lyWifi, lyWifiTethering, menuBtn, navigation, rlPlaceholder, shimmerView, switchBluetooth,
          switchWifiTethering, tvExitApps, tvMoreApps, tvPrivacyPolicy, tvRate, tvShareApps,
          wifiSpeedTest);
    }
    // getResourceName returns the full package:type/entry form of the id, which makes the error
    // message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so callers are not forced to catch anything for
    // a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
