/*
 * Binds the views of the splash layout to typed fields so callers reach them without their own
 * findViewById calls. An instance comes from inflate, which inflates R.layout.activity_splash and
 * hands the root to bind, or from calling bind directly on a root the caller already holds. bind
 * looks up every required child by id in a fixed order and builds the object only when all of them
 * are present; otherwise it throws, naming the first absent id. The instance keeps the root for
 * getRoot(), also exposes it as main, and holds no other state.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the given view to RelativeLayout, so a root of any
   * other type fails with ClassCastException inside bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and non-null for the instance's lifetime, because bind
   * constructs an object only after every lookup has found its view.
   */
  @NonNull
  public final LinearLayout adPlaceBottom;

  @NonNull
  public final LinearLayout adPlaceTop;

  @NonNull
  public final FrameLayout bottomAdContainer;

  @NonNull
  public final FrameLayout bottomAdaptiveBannerFrame;

  @NonNull
  public final FrameLayout bottomBanner;

  @NonNull
  public final FrameLayout bottomSmallNative;

  @NonNull
  public final FrameLayout bottomSmallNativeWM;

  @NonNull
  public final LinearLayout btnStart;

  /**
   * This is the root view itself, not a looked-up child: bind assigns it by casting rootView, so
   * main and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView splashMidImage;

  @NonNull
  public final ImageView splashView1;

  @NonNull
  public final ImageView splashView2;

  @NonNull
  public final ImageView splashView3;

  @NonNull
  public final ImageView splashView4;

  @NonNull
  public final ImageView splashView5;

  @NonNull
  public final FrameLayout topAdContainer;

  @NonNull
  public final FrameLayout topAdaptiveBannerFrame;

  @NonNull
  public final FrameLayout topBanner;

  @NonNull
  public final FrameLayout topSmallNative;

  @NonNull
  public final FrameLayout topSmallNativeWM;

  /**
   * The constructor is private, so instances come only from bind, which guarantees that every
   * argument is a view it actually found. It only stores the references it is given.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adPlaceBottom, @NonNull LinearLayout adPlaceTop,
      @NonNull FrameLayout bottomAdContainer, @NonNull FrameLayout bottomAdaptiveBannerFrame,
      @NonNull FrameLayout bottomBanner, @NonNull FrameLayout bottomSmallNative,
      @NonNull FrameLayout bottomSmallNativeWM, @NonNull LinearLayout btnStart,
      @NonNull RelativeLayout main, @NonNull ProgressBar progressBar,
      @NonNull ImageView splashMidImage, @NonNull ImageView splashView1,
      @NonNull ImageView splashView2, @NonNull ImageView splashView3, @NonNull ImageView splashView4,
      @NonNull ImageView splashView5, @NonNull FrameLayout topAdContainer,
      @NonNull FrameLayout topAdaptiveBannerFrame, @NonNull FrameLayout topBanner,
      @NonNull FrameLayout topSmallNative, @NonNull FrameLayout topSmallNativeWM) {
    this.rootView = rootView;
    this.adPlaceBottom = adPlaceBottom;
    this.adPlaceTop = adPlaceTop;
    this.bottomAdContainer = bottomAdContainer;
    this.bottomAdaptiveBannerFrame = bottomAdaptiveBannerFrame;
    this.bottomBanner = bottomBanner;
    this.bottomSmallNative = bottomSmallNative;
    this.bottomSmallNativeWM = bottomSmallNativeWM;
    this.btnStart = btnStart;
    this.main = main;
    this.progressBar = progressBar;
    this.splashMidImage = splashMidImage;
    this.splashView1 = splashView1;
    this.splashView2 = splashView2;
    this.splashView3 = splashView3;
    this.splashView4 = splashView4;
    this.splashView5 = splashView5;
    this.topAdContainer = topAdContainer;
    this.topAdaptiveBannerFrame = topAdaptiveBannerFrame;
    this.topBanner = topBanner;
    this.topSmallNative = topSmallNative;
    this.topSmallNativeWM = topSmallNativeWM;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so parent still supplies
    // layout params for the root while addView below does the attaching. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every required view exists under rootView. Otherwise it ends with a
   * NullPointerException whose message carries the resource name of the failing id.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // holding the failed lookup's id. For example, if both progress_bar and topBanner are absent,
    // the lookups stop at progress_bar and only that name is reported.
    missingId: {
      id = R.id.adPlaceBottom;
      LinearLayout adPlaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceBottom == null) {
        break missingId;
      }

      id = R.id.adPlaceTop;
      LinearLayout adPlaceTop = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceTop == null) {
        break missingId;
      }

      id = R.id.bottomAdContainer;
      FrameLayout bottomAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdContainer == null) {
        break missingId;
      }

      id = R.id.bottom_adaptive_banner_frame;
      FrameLayout bottomAdaptiveBannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdaptiveBannerFrame == null) {
        break missingId;
      }

      id = R.id.bottomBanner;
      FrameLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.bottomSmallNative;
      FrameLayout bottomSmallNative = ViewBindings.findChildViewById(rootView, id);
      if (bottomSmallNative == null) {
        break missingId;
      }

      id = R.id.bottomSmallNativeWM;
      FrameLayout bottomSmallNativeWM = ViewBindings.findChildViewById(rootView, id);
      if (bottomSmallNativeWM == null) {
        break missingId;
      }

      id = R.id.btnStart;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The root becomes main without any lookup, so no id is checked for it. This cast runs after
      // the first eight lookups, so a wrong root type surfaces only if those views were found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splashMidImage;
      ImageView splashMidImage = ViewBindings.findChildViewById(rootView, id);
      if (splashMidImage == null) {
        break missingId;
      }

      id = R.id.splashView1;
      ImageView splashView1 = ViewBindings.findChildViewById(rootView, id);
      if (splashView1 == null) {
        break missingId;
      }

      id = R.id.splashView2;
      ImageView splashView2 = ViewBindings.findChildViewById(rootView, id);
      if (splashView2 == null) {
        break missingId;
      }

      id = R.id.splashView3;
      ImageView splashView3 = ViewBindings.findChildViewById(rootView, id);
      if (splashView3 == null) {
        break missingId;
      }

      id = R.id.splashView4;
      ImageView splashView4 = ViewBindings.findChildViewById(rootView, id);
      if (splashView4 == null) {
        break missingId;
      }

      id = R.id.splashView5;
      ImageView splashView5 = ViewBindings.findChildViewById(rootView, id);
      if (splashView5 == null) {
        break missingId;
      }

      id = R.id.topAdContainer;
      FrameLayout topAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (topAdContainer == null) {
        break missingId;
      }

      id = R.id.top_adaptive_banner_frame;
      FrameLayout topAdaptiveBannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (topAdaptiveBannerFrame == null) {
        break missingId;
      }

      id = R.id.topBanner;
      FrameLayout topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.topSmallNative;
      FrameLayout topSmallNative = ViewBindings.findChildViewById(rootView, id);
      if (topSmallNative == null) {
        break missingId;
      }

      id = R.id.topSmallNativeWM;
      FrameLayout topSmallNativeWM = ViewBindings.findChildViewById(rootView, id);
      if (topSmallNativeWM == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The same root object is passed both as the
      // root and as main.
      return new ActivitySplashBinding((RelativeLayout) rootView, adPlaceBottom, adPlaceTop,
          bottomAdContainer, bottomAdaptiveBannerFrame, bottomBanner, bottomSmallNative,
          bottomSmallNativeWM, btnStart, main, progressBar, splashMidImage, splashView1, splashView2,
          splashView3, splashView4, splashView5, topAdContainer, topAdaptiveBannerFrame, topBanner,
          topSmallNative, topSmallNativeWM);
    }
    // Turns the numeric id into its full resource name for the message. This runs only after a
    // failed lookup, so a successful bind never queries Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
