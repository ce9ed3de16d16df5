/*
 * Binds the views of R.layout.activity_bluetooth_info: a FrameLayout root, a back button, seven
 * TextViews for device details, a RecyclerView for UUID entries, and the same top and bottom ad
 * container groups as the app list screen. inflate builds the tree and calls bind. bind looks up
 * twenty-one children by ID in a fixed order and throws on the first one missing, so a binding
 * exists only when all of them are present. The root is exposed twice, through getRoot and through
 * main.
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

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

public final class ActivityBluetoothInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; main points to the same FrameLayout.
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

  /**
   * The device TextViews map to snake_case layout IDs in bind, for example deviceMacAddress to
   * R.id.device_mac_address.
   */
  @NonNull
  public final TextView deviceDiscovering;

  @NonNull
  public final TextView deviceMacAddress;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceProfileType;

  @NonNull
  public final TextView deviceScanMode;

  @NonNull
  public final TextView deviceState;

  @NonNull
  public final TextView deviceType;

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
   * Found under R.id.uuid_recycler_view. It is the last lookup in bind, so a layout missing it
   * fails only after every other view has been found.
   */
  @NonNull
  public final RecyclerView uuidRecyclerView;

  /**
   * Private. bind passes the 23 arguments in the same order as the fields, and swapping two
   * arguments of the same type, such as two TextViews, would still compile but bind the wrong
   * widgets.
   */
  private ActivityBluetoothInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adPlaceBottom, @NonNull LinearLayout adPlaceTop,
      @NonNull FrameLayout bottomAdContainer, @NonNull FrameLayout bottomAdaptiveBannerFrame,
      @NonNull FrameLayout bottomBanner, @NonNull FrameLayout bottomSmallNative,
      @NonNull FrameLayout bottomSmallNativeWM, @NonNull ImageView btnBack,
      @NonNull TextView deviceDiscovering, @NonNull TextView deviceMacAddress,
      @NonNull TextView deviceName, @NonNull TextView deviceProfileType,
      @NonNull TextView deviceScanMode, @NonNull TextView deviceState, @NonNull TextView deviceType,
      @NonNull FrameLayout main, @NonNull FrameLayout topAdContainer,
      @NonNull FrameLayout topAdaptiveBannerFrame, @NonNull FrameLayout topBanner,
      @NonNull FrameLayout topSmallNative, @NonNull FrameLayout topSmallNativeWM,
      @NonNull RecyclerView uuidRecyclerView) {
    this.rootView = rootView;
    this.adPlaceBottom = adPlaceBottom;
    this.adPlaceTop = adPlaceTop;
    this.bottomAdContainer = bottomAdContainer;
    this.bottomAdaptiveBannerFrame = bottomAdaptiveBannerFrame;
    this.bottomBanner = bottomBanner;
    this.bottomSmallNative = bottomSmallNative;
    this.bottomSmallNativeWM = bottomSmallNativeWM;
    this.btnBack = btnBack;
    this.deviceDiscovering = deviceDiscovering;
    this.deviceMacAddress = deviceMacAddress;
    this.deviceName = deviceName;
    this.deviceProfileType = deviceProfileType;
    this.deviceScanMode = deviceScanMode;
    this.deviceState = deviceState;
    this.deviceType = deviceType;
    this.main = main;
    this.topAdContainer = topAdContainer;
    this.topAdaptiveBannerFrame = topAdaptiveBannerFrame;
    this.topBanner = topBanner;
    this.topSmallNative = topSmallNative;
    this.topSmallNativeWM = topSmallNativeWM;
    this.uuidRecyclerView = uuidRecyclerView;
  }

  /**
   * Returns rootView, the same object as main.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is inflated on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent. Passing
    // parent still lets the root's layout params be built for that parent's type.
    View root = inflater.inflate(R.layout.activity_bluetooth_info, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs the root of activity_bluetooth_info, which must be a FrameLayout. Any other view type
   * throws ClassCastException at the casts, and a missing child throws NullPointerException naming
   * that child.
   */
  @NonNull
  public static ActivityBluetoothInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup sets id first, so after a break id names the failing view. For example, if only
    // device_state is absent, thirteen lookups pass, id is R.id.device_state, and the message ends
    // with its resource name.
    missingId: {
      id = R.id.adPlaceBottom;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when nothing matches.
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

      id = R.id.device_discovering;
      TextView deviceDiscovering = ViewBindings.findChildViewById(rootView, id);
      if (deviceDiscovering == null) {
        break missingId;
      }

      id = R.id.device_mac_address;
      TextView deviceMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (deviceMacAddress == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_profile_type;
      TextView deviceProfileType = ViewBindings.findChildViewById(rootView, id);
      if (deviceProfileType == null) {
        break missingId;
      }

      id = R.id.device_scan_mode;
      TextView deviceScanMode = ViewBindings.findChildViewById(rootView, id);
      if (deviceScanMode == null) {
        break missingId;
      }

      id = R.id.device_state;
      TextView deviceState = ViewBindings.findChildViewById(rootView, id);
      if (deviceState == null) {
        break missingId;
      }

      id = R.id.device_type;
      TextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      // The root is main. It is cast rather than looked up because findChildViewById skips the
      // root, and its position between lookups has no effect.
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

      id = R.id.uuid_recycler_view;
      RecyclerView uuidRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uuidRecyclerView == null) {
        break missingId;
      }

      // Reached only if all 21 lookups found a view. The argument order must match the
      // constructor's parameter order.
      return new ActivityBluetoothInfoBinding((FrameLayout) rootView, adPlaceBottom, adPlaceTop,
          bottomAdContainer, bottomAdaptiveBannerFrame, bottomBanner, bottomSmallNative,
          bottomSmallNativeWM, btnBack, deviceDiscovering, deviceMacAddress, deviceName,
          deviceProfileType, deviceScanMode, deviceState, deviceType, main, topAdContainer,
          topAdaptiveBannerFrame, topBanner, topSmallNative, topSmallNativeWM, uuidRecyclerView);
    }
    // Reached only through a break. getResourceName converts the int ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
