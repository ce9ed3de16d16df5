/*
 * Binds the views of the activity_bt_info_main layout to typed fields, the same way across
 * inflate, bind and the private constructor. inflate creates the view tree and hands it to bind.
 * bind resolves seventeen children by id, in a fixed order, and stops at the first one that is
 * absent. Only after every lookup succeeds does it build the instance, so callers may use any
 * field without a null check. main and rootView refer to the same root FrameLayout.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

public final class ActivityBtInfoMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The bottom group is a LinearLayout followed by five FrameLayouts, matching the top group
   * further down field for field. Code that handles one side can be mirrored for the other by
   * swapping the prefix.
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

  /**
   * The three LinearLayouts are looked up like the others. Listeners are not set here, so the
   * owning screen must attach them after binding.
   */
  @NonNull
  public final LinearLayout btnBTApps;

  @NonNull
  public final LinearLayout btnBTInfo;

  @NonNull
  public final LinearLayout btnBTLogs;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout main;

  /**
   * The top counterparts of the bottom FrameLayouts above, declared in the same order.
   */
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
   * Private, so instances only come out of bind, which passes only views it has already checked
   * for null.
   */
  private ActivityBtInfoMainBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adPlaceBottom, @NonNull LinearLayout adPlaceTop,
      @NonNull FrameLayout bottomAdContainer, @NonNull FrameLayout bottomAdaptiveBannerFrame,
      @NonNull FrameLayout bottomBanner, @NonNull FrameLayout bottomSmallNative,
      @NonNull FrameLayout bottomSmallNativeWM, @NonNull LinearLayout btnBTApps,
      @NonNull LinearLayout btnBTInfo, @NonNull LinearLayout btnBTLogs, @NonNull ImageView btnBack,
      @NonNull FrameLayout main, @NonNull FrameLayout topAdContainer,
      @NonNull FrameLayout topAdaptiveBannerFrame, @NonNull FrameLayout topBanner,
      @NonNull FrameLayout topSmallNative, @NonNull FrameLayout topSmallNativeWM) {
    this.rootView = rootView;
    this.adPlaceBottom = adPlaceBottom;
    this.adPlaceTop = adPlaceTop;
    this.bottomAdContainer = bottomAdContainer;
    this.bottomAdaptiveBannerFrame = bottomAdaptiveBannerFrame;
    this.bottomBanner = bottomBanner;
    this.bottomSmallNative = bottomSmallNative;
    this.bottomSmallNativeWM = bottomSmallNativeWM;
    this.btnBTApps = btnBTApps;
    this.btnBTInfo = btnBTInfo;
    this.btnBTLogs = btnBTLogs;
    this.btnBack = btnBack;
    this.main = main;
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

  @NonNull
  public static ActivityBtInfoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone root that is neither given a parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBtInfoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately means bind always
    // receives the layout's own root rather than the parent. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_bt_info_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBtInfoMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the resource name can be reported.
    int id;
    missingId: {
      // Each lookup sets id first, so the labelled break leaves id naming the view that was not
      // found. For example, with adPlaceTop and btnBack both absent, adPlaceTop is reported
      // because it is checked earlier.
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

      // The layout ids mix snake_case and camelCase, while the fields are all camelCase. Renaming
      // an id in the layout means changing the matching R.id constant here.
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

      id = R.id.btnBTApps;
      LinearLayout btnBTApps = ViewBindings.findChildViewById(rootView, id);
      if (btnBTApps == null) {
        break missingId;
      }

      id = R.id.btnBTInfo;
      LinearLayout btnBTInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnBTInfo == null) {
        break missingId;
      }

      id = R.id.btnBTLogs;
      LinearLayout btnBTLogs = ViewBindings.findChildViewById(rootView, id);
      if (btnBTLogs == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The root itself is main, so no lookup and no null check are needed. A root of another type
      // fails this cast with a ClassCastException.
      FrameLayout main = (FrameLayout) rootView;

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

      // Most parameters are FrameLayouts, so an argument swapped out of order would still compile
      // and bind the wrong view. Keep this list in the constructor's parameter order.
      return new ActivityBtInfoMainBinding((FrameLayout) rootView, adPlaceBottom, adPlaceTop,
          bottomAdContainer, bottomAdaptiveBannerFrame, bottomBanner, bottomSmallNative,
          bottomSmallNativeWM, btnBTApps, btnBTInfo, btnBTLogs, btnBack, main, topAdContainer,
          topAdaptiveBannerFrame, topBanner, topSmallNative, topSmallNativeWM);
    }
    // Reached only through a break. The id is turned into its full resource name so the message
    // points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
