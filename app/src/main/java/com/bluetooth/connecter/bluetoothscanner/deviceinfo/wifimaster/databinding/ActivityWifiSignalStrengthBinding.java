/*
 * Binds the views of the activity_wifi_signal_strength layout to typed, final fields so callers
 * reach them without their own lookups. Callers get an instance from inflate, which inflates the
 * layout and hands the root to bind, or from bind directly on an already inflated root. bind finds
 * each required child by id in a fixed order and calls the private constructor only once all are
 * present, so no field of a returned object is null. The root must be a FrameLayout: it is kept as
 * rootView, returned by getRoot, and also stored as main.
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

import me.ibrahimsn.lib.Speedometer;

public final class ActivityWifiSignalStrengthBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and it is the same object as main.
   */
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

  @NonNull
  public final FrameLayout main;

  /**
   * Typed as the Speedometer class from me.ibrahimsn.lib, so the layout's view with this id must
   * be of that class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Speedometer speedometer;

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

  @NonNull
  public final TextView tvDeviceIPAddress;

  @NonNull
  public final TextView tvDeviceMACAddress;

  @NonNull
  public final TextView tvWifiChannel;

  @NonNull
  public final TextView tvWifiFrequency;

  @NonNull
  public final TextView tvWifiLinkSpeed;

  @NonNull
  public final TextView tvWifiSSID;

  @NonNull
  public final TextView tvWifiSignalStrength;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself does no checks.
   */
  private ActivityWifiSignalStrengthBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adPlaceBottom, @NonNull LinearLayout adPlaceTop,
      @NonNull FrameLayout bottomAdContainer, @NonNull FrameLayout bottomAdaptiveBannerFrame,
      @NonNull FrameLayout bottomBanner, @NonNull FrameLayout bottomSmallNative,
      @NonNull FrameLayout bottomSmallNativeWM, @NonNull ImageView btnBack,
      @NonNull FrameLayout main, @NonNull Speedometer speedometer,
      @NonNull FrameLayout topAdContainer, @NonNull FrameLayout topAdaptiveBannerFrame,
      @NonNull FrameLayout topBanner, @NonNull FrameLayout topSmallNative,
      @NonNull FrameLayout topSmallNativeWM, @NonNull TextView tvDeviceIPAddress,
      @NonNull TextView tvDeviceMACAddress, @NonNull TextView tvWifiChannel,
      @NonNull TextView tvWifiFrequency, @NonNull TextView tvWifiLinkSpeed,
      @NonNull TextView tvWifiSSID, @NonNull TextView tvWifiSignalStrength) {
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
    this.speedometer = speedometer;
    this.topAdContainer = topAdContainer;
    this.topAdaptiveBannerFrame = topAdaptiveBannerFrame;
    this.topBanner = topBanner;
    this.topSmallNative = topSmallNative;
    this.topSmallNativeWM = topSmallNativeWM;
    this.tvDeviceIPAddress = tvDeviceIPAddress;
    this.tvDeviceMACAddress = tvDeviceMACAddress;
    this.tvWifiChannel = tvWifiChannel;
    this.tvWifiFrequency = tvWifiFrequency;
    this.tvWifiLinkSpeed = tvWifiLinkSpeed;
    this.tvWifiSSID = tvWifiSSID;
    this.tvWifiSignalStrength = tvWifiSignalStrength;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, since bind only builds an instance from a
   * root cast to that class.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiSignalStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated standalone and LayoutInflater has no
    // parent from which to build layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSignalStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false whatever the flag says, because attaching there would make
    // inflate return parent instead of the layout root that bind needs; parent is still passed so
    // the root's layout params can be built from it.
    View root = inflater.inflate(R.layout.activity_wifi_signal_strength, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children of an already inflated root and returns a binding holding them,
   * or throws a NullPointerException naming the first id that is not found.
   */
  @NonNull
  public static ActivityWifiSignalStrengthBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, reported after the block.
    int id;
    // id is set to the view being sought before each lookup, so on a break it still holds the
    // first missing id and later ids are not checked; if btnBack is absent, speedometer and the
    // text views are never searched.
    missingId: {
      id = R.id.adPlaceBottom;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id; its result is cast to the local's type, so a view of another class with this id throws
      // ClassCastException instead.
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

      // main is the root itself, not a child lookup, so it has no null check; this cast throws
      // ClassCastException if the root is not a FrameLayout, and runs only after the eight views
      // above were found.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.speedometer;
      Speedometer speedometer = ViewBindings.findChildViewById(rootView, id);
      if (speedometer == null) {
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

      id = R.id.tvWifiSSID;
      TextView tvWifiSSID = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSSID == null) {
        break missingId;
      }

      id = R.id.tvWifiSignalStrength;
      TextView tvWifiSignalStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSignalStrength == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast again for rootView, so
      // rootView and main refer to the same object.
      return new ActivityWifiSignalStrengthBinding((FrameLayout) rootView, adPlaceBottom, adPlaceTop,
          bottomAdContainer, bottomAdaptiveBannerFrame, bottomBanner, bottomSmallNative,
          bottomSmallNativeWM, btnBack, main, speedometer, topAdContainer, topAdaptiveBannerFrame,
          topBanner, topSmallNative, topSmallNativeWM, tvDeviceIPAddress, tvDeviceMACAddress,
          tvWifiChannel, tvWifiFrequency, tvWifiLinkSpeed, tvWifiSSID, tvWifiSignalStrength);
    }
    // getResourceName turns the stored id into its full resource name for the message, for example
    // a name ending in id/btnBack when btnBack was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
