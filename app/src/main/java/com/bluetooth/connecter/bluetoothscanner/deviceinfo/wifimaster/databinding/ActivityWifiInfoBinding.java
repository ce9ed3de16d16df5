/*
 * Gives typed access to the views of the activity_wifi_info layout: several FrameLayout and
 * LinearLayout containers, a back ImageView and a set of TextView fields. Either inflate overload
 * inflates the layout and forwards the root to bind; bind can also be called directly on an
 * existing hierarchy. bind finds every required child in declaration order and passes the results
 * to the private constructor, which stores them in final fields. The class only holds references
 * and never reads or writes any view's content. A root that is not a FrameLayout, or a missing
 * child, makes binding fail instead of returning a partial instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

public final class ActivityWifiInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  /**
   * Not a separate child: it holds the same FrameLayout as rootView, because bind assigns the root
   * here instead of searching by ID.
   */
  @NonNull
  public final FrameLayout main;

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
   * The twelve TextView fields from here on are plain references; this class sets no text on them,
   * so anything they show comes from code that uses the binding.
   */
  @NonNull
  public final TextView tvBatteryLevel;

  @NonNull
  public final TextView tvDeviceIPAddress;

  @NonNull
  public final TextView tvDeviceMACAddress;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceOS;

  @NonNull
  public final TextView tvWifiChannel;

  @NonNull
  public final TextView tvWifiFrequency;

  @NonNull
  public final TextView tvWifiLinkSpeed;

  @NonNull
  public final TextView tvWifiRouterIP;

  @NonNull
  public final TextView tvWifiSSID;

  @NonNull
  public final TextView tvWifiSecurityType;

  @NonNull
  public final TextView tvWifiSignalStrength;

  private ActivityWifiInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adPlaceBottom, @NonNull LinearLayout adPlaceTop,
      @NonNull FrameLayout bottomAdContainer, @NonNull FrameLayout bottomAdaptiveBannerFrame,
      @NonNull FrameLayout bottomBanner, @NonNull FrameLayout bottomSmallNative,
      @NonNull FrameLayout bottomSmallNativeWM, @NonNull ImageView btnBack,
      @NonNull FrameLayout main, @NonNull FrameLayout topAdContainer,
      @NonNull FrameLayout topAdaptiveBannerFrame, @NonNull FrameLayout topBanner,
      @NonNull FrameLayout topSmallNative, @NonNull FrameLayout topSmallNativeWM,
      @NonNull TextView tvBatteryLevel, @NonNull TextView tvDeviceIPAddress,
      @NonNull TextView tvDeviceMACAddress, @NonNull TextView tvDeviceModel,
      @NonNull TextView tvDeviceOS, @NonNull TextView tvWifiChannel,
      @NonNull TextView tvWifiFrequency, @NonNull TextView tvWifiLinkSpeed,
      @NonNull TextView tvWifiRouterIP, @NonNull TextView tvWifiSSID,
      @NonNull TextView tvWifiSecurityType, @NonNull TextView tvWifiSignalStrength) {
    // Only assigns fields; it performs no validation because bind, its only caller, has already
    // checked that each view was found.
    this.rootView = rootView;
    this.adPlaceBottom = adPlaceBottom;
    this.adPlaceTop = adPlaceTop;
    this.bottomAdContainer = bottomAdContainer;
    this.bottomAdaptiveBannerFrame = bottomAdaptiveBannerFrame;
    this.bottomBanner = bottomBanner;
    this.bottomSmallNative = bottomSmallNative;
    this.bottomSmallNativeWM = bottomSmallNativeWM;
    this.btnBack = btnBack;
    this.main = main;
    this.topAdContainer = topAdContainer;
    this.topAdaptiveBannerFrame = topAdaptiveBannerFrame;
    this.topBanner = topBanner;
    this.topSmallNative = topSmallNative;
    this.topSmallNativeWM = topSmallNativeWM;
    this.tvBatteryLevel = tvBatteryLevel;
    this.tvDeviceIPAddress = tvDeviceIPAddress;
    this.tvDeviceMACAddress = tvDeviceMACAddress;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceOS = tvDeviceOS;
    this.tvWifiChannel = tvWifiChannel;
    this.tvWifiFrequency = tvWifiFrequency;
    this.tvWifiLinkSpeed = tvWifiLinkSpeed;
    this.tvWifiRouterIP = tvWifiRouterIP;
    this.tvWifiSSID = tvWifiSSID;
    this.tvWifiSecurityType = tvWifiSecurityType;
    this.tvWifiSignalStrength = tvWifiSignalStrength;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root as a FrameLayout, a covariant narrowing of the View type that the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent container: the result has no parent-derived layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false. A non-null parent then only shapes
    // the root's layout params, and the returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_wifi_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so callers that
      // attach must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each break leaves this labeled block and skips the return. Because id is set just before
    // each lookup, it then names the first view that could not be found. For example, if
    // tvWifiSSID were the first missing view, id would hold R.id.tvWifiSSID when control reaches
    // the message below.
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

      // The root fills the main slot directly. The cast throws ClassCastException for a
      // non-FrameLayout root, after the earlier lookups have already succeeded.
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

      // Lookups for the TextView fields continue the same pattern: assign id, search beneath
      // rootView, and break out on null.
      id = R.id.tvBatteryLevel;
      TextView tvBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryLevel == null) {
        break missingId;
      }

      id = R.id.tvDeviceIPAddress;
      TextView tvDeviceIPAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceIPAddress == null) {
        break missingId;
      }

      id = R.id.tvDeviceMACAddress;
      TextView tvDeviceMACAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMACAddress == null) {
        break missingId;
      }

      id = R.id.tvDeviceModel;
      TextView tvDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModel == null) {
        break missingId;
      }

      id = R.id.tvDeviceOS;
      TextView tvDeviceOS = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceOS == null) {
        break missingId;
      }

      id = R.id.tvWifiChannel;
      TextView tvWifiChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiChannel == null) {
        break missingId;
      }

      id = R.id.tvWifiFrequency;
      TextView tvWifiFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiFrequency == null) {
        break missingId;
      }

      id = R.id.tvWifiLinkSpeed;
      TextView tvWifiLinkSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiLinkSpeed == null) {
        break missingId;
      }

      id = R.id.tvWifiRouterIP;
      TextView tvWifiRouterIP = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiRouterIP == null) {
        break missingId;
      }

      id = R.id.tvWifiSSID;
      TextView tvWifiSSID = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSSID == null) {
        break missingId;
      }

      id = R.id.tvWifiSecurityType;
      TextView tvWifiSecurityType = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSecurityType == null) {
        break missingId;
      }

      id = R.id.tvWifiSignalStrength;
      TextView tvWifiSignalStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSignalStrength == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups returned views, which makes the @NonNull
      // annotations on the fields hold.
      return new ActivityWifiInfoBinding((FrameLayout) rootView, adPlaceBottom, adPlaceTop,
          bottomAdContainer, bottomAdaptiveBannerFrame, bottomBanner, bottomSmallNative,
          bottomSmallNativeWM, btnBack, main, topAdContainer, topAdaptiveBannerFrame, topBanner,
          topSmallNative, topSmallNativeWM, tvBatteryLevel, tvDeviceIPAddress, tvDeviceMACAddress,
          tvDeviceModel, tvDeviceOS, tvWifiChannel, tvWifiFrequency, tvWifiLinkSpeed, tvWifiRouterIP,
          tvWifiSSID, tvWifiSecurityType, tvWifiSignalStrength);
    }
    // The numeric ID is converted to its full resource name for the message, and the failure is
    // raised as a NullPointerException rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
