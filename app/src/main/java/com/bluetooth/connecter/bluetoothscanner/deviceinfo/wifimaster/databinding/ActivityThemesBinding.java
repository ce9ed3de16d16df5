/*
 * Binds the views of the themes layout to typed fields so callers can use them without looking
 * them up one by one. inflate creates the view tree from R.layout.activity_themes and passes its
 * root to bind; callers holding an existing root may call bind themselves. bind resolves each
 * required child by id in a fixed order and returns an instance only when none is missing; the
 * first absent id aborts it with an exception that names it. The root is kept for getRoot() and
 * also published as main, and nothing else is stored.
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

public final class ActivityThemesBinding implements ViewBinding {
  /**
   * The layout's root. bind casts it to FrameLayout, so a root of another type makes bind fail
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and never null once constructed, because bind creates the
   * object only after each lookup has returned a view.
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
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnDark;

  @NonNull
  public final LinearLayout btnDefault;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final LinearLayout btnLight;

  @NonNull
  public final ImageView icDark;

  @NonNull
  public final ImageView icDefault;

  @NonNull
  public final ImageView icLight;

  /**
   * This is the root view cast to FrameLayout, not a child found by id, so main and getRoot()
   * refer to one object.
   */
  @NonNull
  public final FrameLayout main;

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
   * Only bind can call this constructor, so every argument it receives is a view bind actually
   * found. The constructor just keeps the references.
   */
  private ActivityThemesBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adPlaceBottom,
      @NonNull LinearLayout adPlaceTop, @NonNull FrameLayout bottomAdContainer,
      @NonNull FrameLayout bottomAdaptiveBannerFrame, @NonNull FrameLayout bottomBanner,
      @NonNull FrameLayout bottomSmallNative, @NonNull FrameLayout bottomSmallNativeWM,
      @NonNull ImageView btnBack, @NonNull LinearLayout btnDark, @NonNull LinearLayout btnDefault,
      @NonNull ImageView btnDone, @NonNull LinearLayout btnLight, @NonNull ImageView icDark,
      @NonNull ImageView icDefault, @NonNull ImageView icLight, @NonNull FrameLayout main,
      @NonNull FrameLayout topAdContainer, @NonNull FrameLayout topAdaptiveBannerFrame,
      @NonNull FrameLayout topBanner, @NonNull FrameLayout topSmallNative,
      @NonNull FrameLayout topSmallNativeWM) {
    this.rootView = rootView;
    this.adPlaceBottom = adPlaceBottom;
    this.adPlaceTop = adPlaceTop;
    this.bottomAdContainer = bottomAdContainer;
    this.bottomAdaptiveBannerFrame = bottomAdaptiveBannerFrame;
    this.bottomBanner = bottomBanner;
    this.bottomSmallNative = bottomSmallNative;
    this.bottomSmallNativeWM = bottomSmallNativeWM;
    this.btnBack = btnBack;
    this.btnDark = btnDark;
    this.btnDefault = btnDefault;
    this.btnDone = btnDone;
    this.btnLight = btnLight;
    this.icDark = icDark;
    this.icDefault = icDefault;
    this.icLight = icLight;
    this.main = main;
    this.topAdContainer = topAdContainer;
    this.topAdaptiveBannerFrame = topAdaptiveBannerFrame;
    this.topBanner = topBanner;
    this.topSmallNative = topSmallNative;
    this.topSmallNativeWM = topSmallNativeWM;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not generated from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so that parent can still generate the root's layout params, then
    // attaches the root by addView when asked. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Produces a binding only when all required views exist below rootView; otherwise it throws
   * NullPointerException with the missing view's resource name in the message.
   */
  @NonNull
  public static ActivityThemesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id left at
    // the lookup that failed. For example, if btnDone and icLight are both missing, lookups halt
    // at btnDone and only its name appears in the message.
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

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDark;
      LinearLayout btnDark = ViewBindings.findChildViewById(rootView, id);
      if (btnDark == null) {
        break missingId;
      }

      id = R.id.btnDefault;
      LinearLayout btnDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnDefault == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnLight;
      LinearLayout btnLight = ViewBindings.findChildViewById(rootView, id);
      if (btnLight == null) {
        break missingId;
      }

      id = R.id.icDark;
      ImageView icDark = ViewBindings.findChildViewById(rootView, id);
      if (icDark == null) {
        break missingId;
      }

      id = R.id.icDefault;
      ImageView icDefault = ViewBindings.findChildViewById(rootView, id);
      if (icDefault == null) {
        break missingId;
      }

      id = R.id.icLight;
      ImageView icLight = ViewBindings.findChildViewById(rootView, id);
      if (icLight == null) {
        break missingId;
      }

      // main is the root itself, taken by cast with no lookup, so no id is checked for it. The
      // cast is reached only after the fifteen lookups above have succeeded.
      FrameLayout main = (FrameLayout) rootView;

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

      // Runs only when all twenty lookups found their views. The root object is passed twice, as
      // the root and as main.
      return new ActivityThemesBinding((FrameLayout) rootView, adPlaceBottom, adPlaceTop,
          bottomAdContainer, bottomAdaptiveBannerFrame, bottomBanner, bottomSmallNative,
          bottomSmallNativeWM, btnBack, btnDark, btnDefault, btnDone, btnLight, icDark, icDefault,
          icLight, main, topAdContainer, topAdaptiveBannerFrame, topBanner, topSmallNative,
          topSmallNativeWM);
    }
    // Converts the numeric id to its resource name for the message. This happens only on failure,
    // so a complete bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
