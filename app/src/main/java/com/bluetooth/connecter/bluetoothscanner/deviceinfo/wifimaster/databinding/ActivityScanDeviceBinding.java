/*
 * Turns the activity_scan_device layout into one object that holds its views. The inflate
 * overloads build the view tree and hand its root to bind, which looks up eighteen required child
 * views by id in a fixed order and passes them to the private constructor. If any lookup fails,
 * bind throws a NullPointerException naming that id, so an instance exists only when every view
 * was found and the root is a FrameLayout. Callers read views through the public final fields and
 * put the tree on screen through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

public final class ActivityScanDeviceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and always the same object as main.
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
  public final LottieAnimationView lottieFile;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RecyclerView scanDeviceRecyclerview;

  @NonNull
  public final TextView scanningTxt;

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

  @NonNull
  public final TextView txtHeadingUpr;

  @NonNull
  public final TextView txtHeadinglwr;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments without checks
   * and relies on bind having rejected any null.
   */
  private ActivityScanDeviceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adPlaceBottom, @NonNull LinearLayout adPlaceTop,
      @NonNull FrameLayout bottomAdContainer, @NonNull FrameLayout bottomAdaptiveBannerFrame,
      @NonNull FrameLayout bottomBanner, @NonNull FrameLayout bottomSmallNative,
      @NonNull FrameLayout bottomSmallNativeWM, @NonNull ImageView btnBack,
      @NonNull LottieAnimationView lottieFile, @NonNull FrameLayout main,
      @NonNull RecyclerView scanDeviceRecyclerview, @NonNull TextView scanningTxt,
      @NonNull FrameLayout topAdContainer, @NonNull FrameLayout topAdaptiveBannerFrame,
      @NonNull FrameLayout topBanner, @NonNull FrameLayout topSmallNative,
      @NonNull FrameLayout topSmallNativeWM, @NonNull TextView txtHeadingUpr,
      @NonNull TextView txtHeadinglwr) {
    this.rootView = rootView;
    this.adPlaceBottom = adPlaceBottom;
    this.adPlaceTop = adPlaceTop;
    this.bottomAdContainer = bottomAdContainer;
    this.bottomAdaptiveBannerFrame = bottomAdaptiveBannerFrame;
    this.bottomBanner = bottomBanner;
    this.bottomSmallNative = bottomSmallNative;
    this.bottomSmallNativeWM = bottomSmallNativeWM;
    this.btnBack = btnBack;
    this.lottieFile = lottieFile;
    this.main = main;
    this.scanDeviceRecyclerview = scanDeviceRecyclerview;
    this.scanningTxt = scanningTxt;
    this.topAdContainer = topAdContainer;
    this.topAdaptiveBannerFrame = topAdaptiveBannerFrame;
    this.topBanner = topBanner;
    this.topSmallNative = topSmallNative;
    this.topSmallNativeWM = topSmallNativeWM;
    this.txtHeadingUpr = txtHeadingUpr;
    this.txtHeadinglwr = txtHeadinglwr;
  }

  /**
   * The views held in the fields live inside this tree, so they appear only once this root is
   * shown or added to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout parameters for the root from the layout's own
   * layout attributes.
   */
  @NonNull
  public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to the inflater only so the root gets layout parameters suited to it;
   * attaching happens by hand afterwards.
   */
  @NonNull
  public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.activity_scan_device, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanDeviceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the failing id so a single throw reports it.
    int id;
    // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
    // returns null when the id is absent; when several ids are missing, the order below decides
    // which one is reported.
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

      id = R.id.lottie_file;
      LottieAnimationView lottieFile = ViewBindings.findChildViewById(rootView, id);
      if (lottieFile == null) {
        break missingId;
      }

      // Taken by cast because the lookups never match the root itself; a root of another class
      // throws ClassCastException here, but only after the nine lookups above have succeeded.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.scan_device_recyclerview;
      RecyclerView scanDeviceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (scanDeviceRecyclerview == null) {
        break missingId;
      }

      id = R.id.scanning_txt;
      TextView scanningTxt = ViewBindings.findChildViewById(rootView, id);
      if (scanningTxt == null) {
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

      id = R.id.txtHeadingUpr;
      TextView txtHeadingUpr = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingUpr == null) {
        break missingId;
      }

      id = R.id.txtHeadinglwr;
      TextView txtHeadinglwr = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadinglwr == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views; rootView is cast again for the root
      // field, so root and main share one reference.
      return new ActivityScanDeviceBinding((FrameLayout) rootView, adPlaceBottom, adPlaceTop,
          bottomAdContainer, bottomAdaptiveBannerFrame, bottomBanner, bottomSmallNative,
          bottomSmallNativeWM, btnBack, lottieFile, main, scanDeviceRecyclerview, scanningTxt,
          topAdContainer, topAdaptiveBannerFrame, topBanner, topSmallNative, topSmallNativeWM,
          txtHeadingUpr, txtHeadinglwr);
    }
    // id still holds the id that failed; for example, if txtHeadinglwr is absent, every earlier
    // lookup succeeds, id ends as R.id.txtHeadinglwr, and getResourceName returns a name of the
    // form package:id/txtHeadinglwr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
