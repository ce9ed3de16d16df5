/*
 * Binds the fragment_wifi layout to six typed LinearLayout children whose ids start with btn. Both
 * inflate overloads build the view tree and pass it to bind, which looks up each child by id and
 * throws if one is absent. bind also works on a tree inflated elsewhere. All references are set
 * once and never change.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

public final class FragmentWifiBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to LinearLayout, so a layout whose top element is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnGeneratePassword;

  @NonNull
  public final LinearLayout btnSavedPassword;

  @NonNull
  public final LinearLayout btnScanQR;

  @NonNull
  public final LinearLayout btnSignalStrength;

  @NonNull
  public final LinearLayout btnWifiInfo;

  @NonNull
  public final LinearLayout btnWifiSpeedTest;

  private FragmentWifiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnGeneratePassword, @NonNull LinearLayout btnSavedPassword,
      @NonNull LinearLayout btnScanQR, @NonNull LinearLayout btnSignalStrength,
      @NonNull LinearLayout btnWifiInfo, @NonNull LinearLayout btnWifiSpeedTest) {
    this.rootView = rootView;
    this.btnGeneratePassword = btnGeneratePassword;
    this.btnSavedPassword = btnSavedPassword;
    this.btnScanQR = btnScanQR;
    this.btnSignalStrength = btnSignalStrength;
    this.btnWifiInfo = btnWifiInfo;
    this.btnWifiSpeedTest = btnWifiSpeedTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout params, while attachToRoot false keeps
    // the returned view the layout root. Attaching happens below, and attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view. If btnScanQR is
    // absent, the first two lookups succeed, id stays R.id.btnScanQR, and the exception names that
    // resource.
    missingId: {
      id = R.id.btnGeneratePassword;
      LinearLayout btnGeneratePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratePassword == null) {
        break missingId;
      }

      // The field btnSavedPassword reads the snake-case id btn_saved_password.
      id = R.id.btn_saved_password;
      LinearLayout btnSavedPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSavedPassword == null) {
        break missingId;
      }

      id = R.id.btnScanQR;
      LinearLayout btnScanQR = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQR == null) {
        break missingId;
      }

      id = R.id.btnSignalStrength;
      LinearLayout btnSignalStrength = ViewBindings.findChildViewById(rootView, id);
      if (btnSignalStrength == null) {
        break missingId;
      }

      id = R.id.btnWifiInfo;
      LinearLayout btnWifiInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiInfo == null) {
        break missingId;
      }

      id = R.id.btnWifiSpeedTest;
      LinearLayout btnWifiSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiSpeedTest == null) {
        break missingId;
      }

      return new FragmentWifiBinding((LinearLayout) rootView, btnGeneratePassword,
          btnSavedPassword, btnScanQR, btnSignalStrength, btnWifiInfo, btnWifiSpeedTest);
    }
    // Reached only after a break. getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
