/*
 * Turns the activity_find_blue_dist layout into an object holding typed references to six child
 * views, including a PointerSpeedometer from the speedviewlib library. The inflate overloads
 * inflate the layout, optionally attach it to a parent, and pass the root to bind. bind finds each
 * child by ID and creates the binding only if every one is present. Otherwise it throws a
 * NullPointerException naming the first missing ID. The root must be a FrameLayout, since it is
 * cast into main.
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
import com.github.anastr.speedviewlib.PointerSpeedometer;

public final class ActivityFindBlueDistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout foundItBtn;

  /**
   * This field is not looked up by ID. bind stores the root itself here, so it equals getRoot().
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final TextView rssiTxt;

  /**
   * findChildViewById is generic, so the view with this ID must really be a PointerSpeedometer. A
   * different view type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final PointerSpeedometer speedometer;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView tvWifiSignalStrength;

  /**
   * The constructor is private, so bind is the only caller, and it passes a found view for each
   * parameter.
   */
  private ActivityFindBlueDistBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout foundItBtn, @NonNull FrameLayout main, @NonNull TextView rssiTxt,
      @NonNull PointerSpeedometer speedometer, @NonNull TextView titleTxt,
      @NonNull TextView tvWifiSignalStrength) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.foundItBtn = foundItBtn;
    this.main = main;
    this.rssiTxt = rssiTxt;
    this.speedometer = speedometer;
    this.titleTxt = titleTxt;
    this.tvWifiSignalStrength = tvWifiSignalStrength;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindBlueDistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindBlueDistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so inflate returns the inflated root for bind. Passing parent
    // still lets matching layout parameters be built for it.
    View root = inflater.inflate(R.layout.activity_find_blue_dist, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindBlueDistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, reported below.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first missing ID ends the block.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.found_it_btn;
      LinearLayout foundItBtn = ViewBindings.findChildViewById(rootView, id);
      if (foundItBtn == null) {
        break missingId;
      }

      // The root is cast here, between the second and third lookups. A root that is not a
      // FrameLayout therefore fails after btnBack and found_it_btn are found, but before rssi_txt
      // is checked.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.rssi_txt;
      TextView rssiTxt = ViewBindings.findChildViewById(rootView, id);
      if (rssiTxt == null) {
        break missingId;
      }

      id = R.id.speedometer;
      PointerSpeedometer speedometer = ViewBindings.findChildViewById(rootView, id);
      if (speedometer == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.tvWifiSignalStrength;
      TextView tvWifiSignalStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSignalStrength == null) {
        break missingId;
      }

      return new ActivityFindBlueDistBinding((FrameLayout) rootView, btnBack, foundItBtn, main,
          rssiTxt, speedometer, titleTxt, tvWifiSignalStrength);
    }
    // id holds the failed lookup. For example, a missing speedometer produces a message ending in
    // the package-qualified name ending in id/speedometer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
