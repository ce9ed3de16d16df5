/*
 * Binds the activity_rate layout into final fields: a FrameLayout back button, three LinearLayout
 * buttons, five star images and two text views. Both inflate methods end in bind, and bind is the
 * only caller of the private constructor. As a result, any binding it returns has all eleven
 * looked-up views present. The public main field and getRoot give the same LinearLayout root.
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

public final class ActivityRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final LinearLayout btnGeneratePassword;

  @NonNull
  public final LinearLayout btnRateUs;

  @NonNull
  public final LinearLayout btnWifiSpeedTest;

  @NonNull
  public final LinearLayout main;

  /**
   * star1 to star5 are five separate ImageView fields, and bind checks each one on its own, in
   * order from 1 to 5.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView txtExit;

  @NonNull
  public final TextView txtFeedback;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityRateBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnBack,
      @NonNull LinearLayout btnGeneratePassword, @NonNull LinearLayout btnRateUs,
      @NonNull LinearLayout btnWifiSpeedTest, @NonNull LinearLayout main, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5, @NonNull TextView txtExit, @NonNull TextView txtFeedback) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGeneratePassword = btnGeneratePassword;
    this.btnRateUs = btnRateUs;
    this.btnWifiSpeedTest = btnWifiSpeedTest;
    this.main = main;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.txtExit = txtExit;
    this.txtFeedback = txtFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attaching is done by addView. That call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id holds the lookup in progress, so after a break it names the first missing view in the
    // order below.
    missingId: {
      id = R.id.btnBack;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGeneratePassword;
      LinearLayout btnGeneratePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratePassword == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      LinearLayout btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btnWifiSpeedTest;
      LinearLayout btnWifiSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiSpeedTest == null) {
        break missingId;
      }

      // The root cast comes after the four button lookups. Example: a root that is not a
      // LinearLayout and also lacks btnBack throws the missing-view NullPointerException, not
      // ClassCastException, because the break happens first.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.txtExit;
      TextView txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      id = R.id.txtFeedback;
      TextView txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      // The cast root is passed both as rootView and as main.
      return new ActivityRateBinding((LinearLayout) rootView, btnBack, btnGeneratePassword,
          btnRateUs, btnWifiSpeedTest, main, star1, star2, star3, star4, star5, txtExit,
          txtFeedback);
    }
    // The resource name of the first missing id goes into the message. A missing txtFeedback is
    // reported only when all ten earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
