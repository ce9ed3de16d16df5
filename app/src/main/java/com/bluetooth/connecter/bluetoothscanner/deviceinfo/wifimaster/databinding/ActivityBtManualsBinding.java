/*
 * Binds the views of the activity_bt_manuals layout to typed fields. inflate creates the view tree
 * from the layout and passes its root to bind. bind checks eighteen children one by one by id and
 * hands them, together with the root, to the private constructor. Because the constructor is
 * reachable only from bind, every instance has all fields non-null. main and rootView both hold
 * the root FrameLayout, and the top and bottom FrameLayout groups mirror each other.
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

public final class ActivityBtManualsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bottom group: one LinearLayout and five FrameLayouts. The top group declared later has the
   * same types in the same order.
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

  /**
   * Four LinearLayouts, interleaved alphabetically with the ImageView btnBack. Nothing here wires
   * click handling, so the screen that binds this layout must do it.
   */
  @NonNull
  public final LinearLayout btnBTHeadphones;

  @NonNull
  public final LinearLayout btnBTSpeaker;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnCarSound;

  @NonNull
  public final LinearLayout btnCarSystem;

  @NonNull
  public final FrameLayout main;

  /**
   * Top counterparts of the bottom FrameLayouts, kept in matching order.
   */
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
   * Private, so the only caller is bind, and each argument it passes has already been found in the
   * view tree.
   */
  private ActivityBtManualsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adPlaceBottom, @NonNull LinearLayout adPlaceTop,
      @NonNull FrameLayout bottomAdContainer, @NonNull FrameLayout bottomAdaptiveBannerFrame,
      @NonNull FrameLayout bottomBanner, @NonNull FrameLayout bottomSmallNative,
      @NonNull FrameLayout bottomSmallNativeWM, @NonNull LinearLayout btnBTHeadphones,
      @NonNull LinearLayout btnBTSpeaker, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnCarSound, @NonNull LinearLayout btnCarSystem,
      @NonNull FrameLayout main, @NonNull FrameLayout topAdContainer,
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
    this.btnBTHeadphones = btnBTHeadphones;
    this.btnBTSpeaker = btnBTSpeaker;
    this.btnBack = btnBack;
    this.btnCarSound = btnCarSound;
    this.btnCarSystem = btnCarSystem;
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
  public static ActivityBtManualsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, for a root that the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBtManualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can generate the root's layout params. Attaching stays
    // false here and is done below, so the value given to bind is always the layout root.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bt_manuals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBtManualsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the resource name can be reported.
    int id;
    missingId: {
      // Checks run top to bottom. Each one records its id before searching, so whichever view is
      // absent first decides the reported id, for instance adPlaceBottom even if adPlaceTop is
      // also absent.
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

      // This id and top_adaptive_banner_frame below are snake_case, unlike the rest, but their
      // fields are camelCase like the others. Both sides must change together if the layout id is
      // renamed.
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

      id = R.id.btnBTHeadphones;
      LinearLayout btnBTHeadphones = ViewBindings.findChildViewById(rootView, id);
      if (btnBTHeadphones == null) {
        break missingId;
      }

      id = R.id.btnBTSpeaker;
      LinearLayout btnBTSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnBTSpeaker == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCarSound;
      LinearLayout btnCarSound = ViewBindings.findChildViewById(rootView, id);
      if (btnCarSound == null) {
        break missingId;
      }

      id = R.id.btnCarSystem;
      LinearLayout btnCarSystem = ViewBindings.findChildViewById(rootView, id);
      if (btnCarSystem == null) {
        break missingId;
      }

      // main is the root cast to FrameLayout rather than a searched child. A layout whose root is
      // another type throws ClassCastException here, before the top-group lookups run.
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

      // The arguments must follow the constructor's parameter order. Many share the FrameLayout or
      // LinearLayout type, so a misplaced one compiles silently and binds the wrong view, for
      // example btnCarSound landing in btnCarSystem.
      return new ActivityBtManualsBinding((FrameLayout) rootView, adPlaceBottom, adPlaceTop,
          bottomAdContainer, bottomAdaptiveBannerFrame, bottomBanner, bottomSmallNative,
          bottomSmallNativeWM, btnBTHeadphones, btnBTSpeaker, btnBack, btnCarSound, btnCarSystem,
          main, topAdContainer, topAdaptiveBannerFrame, topBanner, topSmallNative, topSmallNativeWM);
    }
    // Runs only after a break from the block. It looks up the full resource name of the failed id
    // for the message, so the exception identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
