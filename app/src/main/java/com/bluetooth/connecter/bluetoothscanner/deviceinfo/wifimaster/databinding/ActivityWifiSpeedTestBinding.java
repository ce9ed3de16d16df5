/*
 * Binds the activity_wifi_speed_test layout's views to typed final fields: inflate inflates the
 * layout and passes the root to bind, which finds each required child by id and builds the object
 * only when all are present. The root has to be a FrameLayout; it backs getRoot and is also stored
 * as main.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

import me.ibrahimsn.lib.Speedometer;

public final class ActivityWifiSpeedTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * The view with id btnStartTest must be a Button or a subclass of it, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Button btnStartTest;

  @NonNull
  public final TextView downloadTxt;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final Speedometer speedometer;

  @NonNull
  public final TextView tvDeviceIPAddress;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvServiceProvider;

  @NonNull
  public final TextView tvWifiSSID;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView uploadTxt;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ActivityWifiSpeedTestBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnStartTest, @NonNull TextView downloadTxt, @NonNull FrameLayout main,
      @NonNull Speedometer speedometer, @NonNull TextView tvDeviceIPAddress,
      @NonNull TextView tvPing, @NonNull TextView tvServiceProvider, @NonNull TextView tvWifiSSID,
      @NonNull TextView txtCountry, @NonNull TextView uploadTxt) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnStartTest = btnStartTest;
    this.downloadTxt = downloadTxt;
    this.main = main;
    this.speedometer = speedometer;
    this.tvDeviceIPAddress = tvDeviceIPAddress;
    this.tvPing = tvPing;
    this.tvServiceProvider = tvServiceProvider;
    this.tvWifiSSID = tvWifiSSID;
    this.txtCountry = txtCountry;
    this.uploadTxt = uploadTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag so that the inflated layout root, not parent,
    // is what bind receives; parent is still passed for the root's layout params.
    View root = inflater.inflate(R.layout.activity_wifi_speed_test, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding for an already inflated root, or throws a NullPointerException naming the
   * first required id it cannot find.
   */
  @NonNull
  public static ActivityWifiSpeedTestBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, reported after the block.
    int id;
    // Lookups run in field order and id is assigned before each, so the break leaves id at the
    // first missing view; if downloadTxt is absent, speedometer and the later views are not
    // searched.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnStartTest;
      Button btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R.id.downloadTxt;
      TextView downloadTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadTxt == null) {
        break missingId;
      }

      // The root doubles as main with no lookup; a root that is not a FrameLayout throws
      // ClassCastException here, after btnBack, btnStartTest and downloadTxt were found.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.speedometer;
      Speedometer speedometer = ViewBindings.findChildViewById(rootView, id);
      if (speedometer == null) {
        break missingId;
      }

      id = R.id.tvDeviceIPAddress;
      TextView tvDeviceIPAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceIPAddress == null) {
        break missingId;
      }

      id = R.id.tvPing;
      TextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tvServiceProvider;
      TextView tvServiceProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProvider == null) {
        break missingId;
      }

      id = R.id.tvWifiSSID;
      TextView tvWifiSSID = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSSID == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.uploadTxt;
      TextView uploadTxt = ViewBindings.findChildViewById(rootView, id);
      if (uploadTxt == null) {
        break missingId;
      }

      // rootView and main end up as the same object, both cast from the argument.
      return new ActivityWifiSpeedTestBinding((FrameLayout) rootView, btnBack, btnStartTest,
          downloadTxt, main, speedometer, tvDeviceIPAddress, tvPing, tvServiceProvider, tvWifiSSID,
          txtCountry, uploadTxt);
    }
    // The stored id is converted to its resource name so the message shows which view is missing
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
