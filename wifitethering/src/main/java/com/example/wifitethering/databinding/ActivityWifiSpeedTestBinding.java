/*
 * Binds the activity_wifi_speed_test layout, holding its LinearLayout root and ten child views
 * found by ID, among them a Lottie animation view, a FrameLayout and several text views. Either
 * inflate overload inflates the layout and passes its root to bind. bind alone builds instances,
 * so every field is non-null once a binding exists. It throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.example.wifitethering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.wifitethering.R;

public final class ActivityWifiSpeedTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adaptiveBannerFrame;

  /**
   * LottieAnimationView from the Lottie library. This class only keeps the reference and neither
   * loads nor plays any animation.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView downloadSpeedTextView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lyNativeAd;

  @NonNull
  public final RelativeLayout lyRootAd;

  @NonNull
  public final LinearLayout lyWifi;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView uploadSpeedTextView;

  /**
   * Private and reached only from bind, after each view has been checked against null.
   */
  private ActivityWifiSpeedTestBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adaptiveBannerFrame, @NonNull LottieAnimationView animationView,
      @NonNull ImageView backBtn, @NonNull TextView downloadSpeedTextView, @NonNull ImageView image,
      @NonNull LinearLayout lyNativeAd, @NonNull RelativeLayout lyRootAd,
      @NonNull LinearLayout lyWifi, @NonNull TextView tvWifiName,
      @NonNull TextView uploadSpeedTextView) {
    this.rootView = rootView;
    this.adaptiveBannerFrame = adaptiveBannerFrame;
    this.animationView = animationView;
    this.backBtn = backBtn;
    this.downloadSpeedTextView = downloadSpeedTextView;
    this.image = image;
    this.lyNativeAd = lyNativeAd;
    this.lyRootAd = lyRootAd;
    this.lyWifi = lyWifi;
    this.tvWifiName = tvWifiName;
    this.uploadSpeedTextView = uploadSpeedTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs.
    // parent, when given, still supplies that root's layout parameters.
    View root = inflater.inflate(R.layout.activity_wifi_speed_test, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiSpeedTestBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's ID.
    int id;
    // Lookups run in order from adaptive_banner_frame and animationView through to
    // upload_speed_text_view. The first null breaks out of this block with id left at that ID, and
    // the views after it are never looked up.
    missingId: {
      id = R.id.adaptive_banner_frame;
      FrameLayout adaptiveBannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveBannerFrame == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.download_speed_text_view;
      TextView downloadSpeedTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadSpeedTextView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ly_native_ad;
      LinearLayout lyNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (lyNativeAd == null) {
        break missingId;
      }

      id = R.id.ly_root_ad;
      RelativeLayout lyRootAd = ViewBindings.findChildViewById(rootView, id);
      if (lyRootAd == null) {
        break missingId;
      }

      id = R.id.ly_wifi;
      LinearLayout lyWifi = ViewBindings.findChildViewById(rootView, id);
      if (lyWifi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.upload_speed_text_view;
      TextView uploadSpeedTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadSpeedTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The LinearLayout cast throws ClassCastException
      // if the layout root is of another type.
      return new ActivityWifiSpeedTestBinding((LinearLayout) rootView, adaptiveBannerFrame,
          animationView, backBtn, downloadSpeedTextView, image, lyNativeAd, lyRootAd, lyWifi,
          tvWifiName, uploadSpeedTextView);
    }
    // Example: a layout without tv_wifi_name passes the first eight checks and fails the ninth, so
    // the message ends with the name getResourceName gives for R.id.tv_wifi_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
