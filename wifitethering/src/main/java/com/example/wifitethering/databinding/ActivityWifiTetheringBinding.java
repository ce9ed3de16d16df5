/*
 * Binds the activity_wifi_tethering layout to an object holding its LinearLayout root and five
 * child views: two ImageView and three LinearLayout. Inflation goes through either inflate
 * overload into bind, the sole caller of the private constructor, so a binding never holds a null
 * view. A missing ID ends in a NullPointerException that names it.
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

public final class ActivityWifiTetheringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout guide;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lyWifi;

  @NonNull
  public final LinearLayout wifi;

  private ActivityWifiTetheringBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout guide, @NonNull ImageView image, @NonNull LinearLayout lyWifi,
      @NonNull LinearLayout wifi) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.guide = guide;
    this.image = image;
    this.lyWifi = lyWifi;
    this.wifi = wifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiTetheringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiTetheringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. Attaching, if asked
    // for, happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wifi_tethering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiTetheringBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's ID.
    int id;
    // Checks back_btn, guide, image, ly_wifi and wifi in that order. The first one that is absent
    // breaks out with id set to it, and the rest are skipped.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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

      id = R.id.wifi;
      LinearLayout wifi = ViewBindings.findChildViewById(rootView, id);
      if (wifi == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new ActivityWifiTetheringBinding((LinearLayout) rootView, backBtn, guide, image,
          lyWifi, wifi);
    }
    // For instance, if only wifi is absent, the first four lookups pass and the message carries
    // the resource name of R.id.wifi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
