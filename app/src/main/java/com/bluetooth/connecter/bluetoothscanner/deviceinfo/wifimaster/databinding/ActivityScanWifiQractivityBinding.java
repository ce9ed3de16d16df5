/*
 * Wraps the activity_scan_wifi_qractivity layout: inflate builds the tree, and bind finds btnBack,
 * btnGeneratePassword and btnScanQR by id in that order. It stops at the first missing view with a
 * NullPointerException that names it. The root must be a FrameLayout and is kept both as the root
 * and as main.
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

public final class ActivityScanWifiQractivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnGeneratePassword;

  @NonNull
  public final LinearLayout btnScanQR;

  @NonNull
  public final FrameLayout main;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private ActivityScanWifiQractivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout btnGeneratePassword,
      @NonNull LinearLayout btnScanQR, @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGeneratePassword = btnGeneratePassword;
    this.btnScanQR = btnScanQR;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanWifiQractivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanWifiQractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters; attaching is left to the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_wifi_qractivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanWifiQractivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the failing id so a single throw reports it.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGeneratePassword;
      LinearLayout btnGeneratePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratePassword == null) {
        break missingId;
      }

      id = R.id.btnScanQR;
      LinearLayout btnScanQR = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQR == null) {
        break missingId;
      }

      // The root is not found by id, so it is cast here, and anything other than a FrameLayout
      // throws ClassCastException.
      FrameLayout main = (FrameLayout) rootView;

      return new ActivityScanWifiQractivityBinding((FrameLayout) rootView, btnBack,
          btnGeneratePassword, btnScanQR, main);
    }
    // If btnScanQR is missing, the first two lookups pass, id ends as R.id.btnScanQR, and the
    // message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
