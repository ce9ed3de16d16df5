/*
 * Holds typed references to the views of the activity_ble_details layout, whose root is a
 * FrameLayout. inflate turns the layout into views and passes the root to bind. bind looks up each
 * required child by id and hands all of them to the private constructor. If any child is absent,
 * bind throws instead of returning a partial object. The views include an expandable list, a back
 * button, a connection-state text and matching top and bottom container groups.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

/**
 * The ViewBinding contract here is only getRoot. Every other view is exposed as a public final
 * field that is set once.
 */
public final class ActivityBleDetailsBinding implements ViewBinding {
  /**
   * The inflated root, cast to FrameLayout in bind; the main field refers to this same object.
   */
  @NonNull
  private final FrameLayout rootView;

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
  public final ExpandableListView expandableList;

  /**
   * Not looked up as a child: bind takes the root view itself for this field.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final TextView stateConnectedTxt;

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
   * The constructor is private, so bind is the only way to get an instance, and every field is
   * non-null once one exists.
   */
  private ActivityBleDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adPlaceBottom, @NonNull LinearLayout adPlaceTop,
      @NonNull FrameLayout bottomAdContainer, @NonNull FrameLayout bottomAdaptiveBannerFrame,
      @NonNull FrameLayout bottomBanner, @NonNull FrameLayout bottomSmallNative,
      @NonNull FrameLayout bottomSmallNativeWM, @NonNull ImageView btnBack,
      @NonNull ExpandableListView expandableList, @NonNull FrameLayout main,
      @NonNull TextView stateConnectedTxt, @NonNull FrameLayout topAdContainer,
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
    this.btnBack = btnBack;
    this.expandableList = expandableList;
    this.main = main;
    this.stateConnectedTxt = stateConnectedTxt;
    this.topAdContainer = topAdContainer;
    this.topAdaptiveBannerFrame = topAdaptiveBannerFrame;
    this.topBanner = topBanner;
    this.topSmallNative = topSmallNative;
    this.topSmallNativeWM = topSmallNativeWM;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root held since construction; nothing replaces it later.
    return rootView;
  }

  @NonNull
  public static ActivityBleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching. The root is then added by hand only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_ble_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required id fails during inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityBleDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw below, with id
    // still holding the failed lookup. Lookups run from adPlaceBottom to topSmallNativeWM, so the
    // first missing view in that order is the one reported.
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

      // Resource ids keep the layout's underscore names while fields use camelCase, so
      // bottom_adaptive_banner_frame becomes bottomAdaptiveBannerFrame.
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

      id = R.id.expandableList;
      ExpandableListView expandableList = ViewBindings.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      // Taken by cast with no null check, so it never enters the missing-id path; a root that is
      // not a FrameLayout throws ClassCastException here instead.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.stateConnectedTxt;
      TextView stateConnectedTxt = ViewBindings.findChildViewById(rootView, id);
      if (stateConnectedTxt == null) {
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

      // Reached only when every lookup above found its view.
      return new ActivityBleDetailsBinding((FrameLayout) rootView, adPlaceBottom, adPlaceTop,
          bottomAdContainer, bottomAdaptiveBannerFrame, bottomBanner, bottomSmallNative,
          bottomSmallNativeWM, btnBack, expandableList, main, stateConnectedTxt, topAdContainer,
          topAdaptiveBannerFrame, topBanner, topSmallNative, topSmallNativeWM);
    }
    // getResourceName turns the numeric id into its full name, for example one ending in
    // id/btnBack when the back button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException signals a layout without a view the binding requires, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
