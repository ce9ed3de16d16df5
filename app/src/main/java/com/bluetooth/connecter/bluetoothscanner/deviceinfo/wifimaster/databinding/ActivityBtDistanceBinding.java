/*
 * Binds the views of the activity_bt_distance layout to typed fields so callers can reach them
 * without repeated lookups. Callers start from an inflate overload or from bind on an existing
 * view, and inflate always ends by calling bind. bind looks up each required child by id and only
 * then calls the private constructor, so a finished instance holds every field non-null. The root
 * FrameLayout is shared by rootView and main.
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

public final class ActivityBtDistanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout connectDeviceBtn;

  @NonNull
  public final LinearLayout deviceDistanceBtn;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout signalStrengthBtn;

  @NonNull
  public final TextView signalStrengthTxt;

  @NonNull
  public final TextView titleTxt;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed a
   * null check.
   */
  private ActivityBtDistanceBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout connectDeviceBtn, @NonNull LinearLayout deviceDistanceBtn,
      @NonNull FrameLayout main, @NonNull LinearLayout signalStrengthBtn,
      @NonNull TextView signalStrengthTxt, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.connectDeviceBtn = connectDeviceBtn;
    this.deviceDistanceBtn = deviceDistanceBtn;
    this.main = main;
    this.signalStrengthBtn = signalStrengthBtn;
    this.signalStrengthTxt = signalStrengthTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBtDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBtDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, but passing parent still lets the inflater build
    // layout params for the root, and attaching is done by hand below. If attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_bt_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBtDistanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the resource name can be reported.
    int id;
    missingId: {
      id = R.id.btnBack;
      // Lookups run in a fixed order and the first null ends the block, so only that first missing
      // id is reported.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.connect_device_btn;
      LinearLayout connectDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectDeviceBtn == null) {
        break missingId;
      }

      id = R.id.device_distance_btn;
      LinearLayout deviceDistanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceDistanceBtn == null) {
        break missingId;
      }

      // The root itself serves as main and is not searched for. A root that is not a FrameLayout
      // fails here with a ClassCastException.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.signal_strength_btn;
      LinearLayout signalStrengthBtn = ViewBindings.findChildViewById(rootView, id);
      if (signalStrengthBtn == null) {
        break missingId;
      }

      id = R.id.signal_strength_txt;
      TextView signalStrengthTxt = ViewBindings.findChildViewById(rootView, id);
      if (signalStrengthTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new ActivityBtDistanceBinding((FrameLayout) rootView, btnBack, connectDeviceBtn,
          deviceDistanceBtn, main, signalStrengthBtn, signalStrengthTxt, titleTxt);
    }
    // id still holds the lookup that failed. If only the title is absent, it is R.id.title_txt,
    // and that id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
