/*
 * Binds the activity_bluetooth_tethering layout: a LinearLayout root plus five required children
 * (back button, image and three LinearLayout sections). The inflate methods create the layout and
 * then call bind. bind checks each id and returns a fully populated instance or throws.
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
 * bind is the only place that calls the private constructor, so no field is ever null.
 */
public final class ActivityBluetoothTetheringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bluetooth;

  @NonNull
  public final LinearLayout guide;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lyWifi;

  private ActivityBluetoothTetheringBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout bluetooth, @NonNull LinearLayout guide,
      @NonNull ImageView image, @NonNull LinearLayout lyWifi) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bluetooth = bluetooth;
    this.guide = guide;
    this.image = image;
    this.lyWifi = lyWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothTetheringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothTetheringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. attachToParent only takes effect
    // below, through addView, so both inflate paths give bind the same view.
    View root = inflater.inflate(R.layout.activity_bluetooth_tethering, parent, false);
    // When attaching, parent must not be null; the single-argument inflate always passes false, so
    // that path never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothTetheringBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The first absent id in this sequence ends the search, so the checks after it never run and
    // only that one id is reported.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bluetooth;
      LinearLayout bluetooth = ViewBindings.findChildViewById(rootView, id);
      if (bluetooth == null) {
        break missingId;
      }

      id = R.id.guide;
      LinearLayout guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ly_wifi;
      LinearLayout lyWifi = ViewBindings.findChildViewById(rootView, id);
      if (lyWifi == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind also fails on a view whose root is another type.
      return new ActivityBluetoothTetheringBinding((LinearLayout) rootView, backBtn, bluetooth,
          guide, image, lyWifi);
    }
    // id keeps the value assigned just before the failed lookup, which makes the message name the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
