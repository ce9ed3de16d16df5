/*
 * Gives typed access to the twelve required views of the activity_device_info_dashboard layout,
 * which has a LinearLayout root. These are a back button, an image, five LinearLayout sections and
 * five section ImageViews. Both inflate overloads produce the view tree and hand its root to bind.
 * bind checks every id in alphabetical field order and builds the binding only if all twelve are
 * found; otherwise it throws, naming the first absent id.
 */
package com.example.wifitethering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifitethering.R;

/**
 * Every public field is final and set once by the private constructor, which only bind calls after
 * all lookups have passed.
 */
public final class ActivityDeviceInfoDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout batteryInfo;

  @NonNull
  public final LinearLayout cpuInfo;

  @NonNull
  public final ImageView cpuInfoImage;

  /**
   * The field name follows the id deisplay_info_image exactly, so renaming the id in the layout
   * changes both this field and the lookup below.
   */
  @NonNull
  public final ImageView deisplayInfoImage;

  @NonNull
  public final LinearLayout deviceInfo;

  @NonNull
  public final ImageView deviceInfoImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout screenInfo;

  @NonNull
  public final ImageView sensorInfoImage;

  @NonNull
  public final LinearLayout storageInfo;

  @NonNull
  public final ImageView storageInfoImage;

  /**
   * The twelve arguments arrive in the same order as the fields and as the lookups in bind; adding
   * a view means extending all three together.
   */
  private ActivityDeviceInfoDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout batteryInfo, @NonNull LinearLayout cpuInfo,
      @NonNull ImageView cpuInfoImage, @NonNull ImageView deisplayInfoImage,
      @NonNull LinearLayout deviceInfo, @NonNull ImageView deviceInfoImage, @NonNull ImageView image,
      @NonNull LinearLayout screenInfo, @NonNull ImageView sensorInfoImage,
      @NonNull LinearLayout storageInfo, @NonNull ImageView storageInfoImage) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.batteryInfo = batteryInfo;
    this.cpuInfo = cpuInfo;
    this.cpuInfoImage = cpuInfoImage;
    this.deisplayInfoImage = deisplayInfoImage;
    this.deviceInfo = deviceInfo;
    this.deviceInfoImage = deviceInfoImage;
    this.image = image;
    this.screenInfo = screenInfo;
    this.sensorInfoImage = sensorInfoImage;
    this.storageInfo = storageInfo;
    this.storageInfoImage = storageInfoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its own LinearLayout root. parent
    // contributes only layout parameters at this point.
    View root = inflater.inflate(R.layout.activity_device_info_dashboard, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent, because addView is
    // invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups cover the layout's battery, cpu, device, screen and storage sections and their
    // images, in field order. Whichever required id is missing first ends the search; for example,
    // if deisplay_info_image and storage_info are both absent, only deisplay_info_image is
    // reported.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.battery_info;
      LinearLayout batteryInfo = ViewBindings.findChildViewById(rootView, id);
      if (batteryInfo == null) {
        break missingId;
      }

      id = R.id.cpu_info;
      LinearLayout cpuInfo = ViewBindings.findChildViewById(rootView, id);
      if (cpuInfo == null) {
        break missingId;
      }

      id = R.id.cpu_info_image;
      ImageView cpuInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (cpuInfoImage == null) {
        break missingId;
      }

      // This id is looked up under its spelling as written, deisplay_info_image, and must match
      // the layout exactly or bind fails here.
      id = R.id.deisplay_info_image;
      ImageView deisplayInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (deisplayInfoImage == null) {
        break missingId;
      }

      id = R.id.device_info;
      LinearLayout deviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfo == null) {
        break missingId;
      }

      id = R.id.device_info_image;
      ImageView deviceInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.screen_info;
      LinearLayout screenInfo = ViewBindings.findChildViewById(rootView, id);
      if (screenInfo == null) {
        break missingId;
      }

      id = R.id.sensor_info_image;
      ImageView sensorInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (sensorInfoImage == null) {
        break missingId;
      }

      id = R.id.storage_info;
      LinearLayout storageInfo = ViewBindings.findChildViewById(rootView, id);
      if (storageInfo == null) {
        break missingId;
      }

      id = R.id.storage_info_image;
      ImageView storageInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (storageInfoImage == null) {
        break missingId;
      }

      // All twelve views were found. The root cast requires the layout's top element to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ActivityDeviceInfoDashboardBinding((LinearLayout) rootView, backBtn, batteryInfo,
          cpuInfo, cpuInfoImage, deisplayInfoImage, deviceInfo, deviceInfoImage, image, screenInfo,
          sensorInfoImage, storageInfo, storageInfoImage);
    }
    // id holds the value from the lookup that broke out, so the message names that view, such as
    // com.example.wifitethering:id/screen_info, and not the last id in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
