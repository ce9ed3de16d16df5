/*
 * Turns the activity_details layout into an object holding typed references to its twenty required
 * views, many of them TextViews. The three-argument inflate inflates the layout, optionally
 * attaches the result to a parent, and passes the root to bind. The one-argument inflate goes
 * through the same path with no parent. bind finds each view by ID in a fixed order and creates
 * the binding only if none is missing; otherwise it throws, naming the first ID it could not find.
 * The root view itself must be a FrameLayout, because bind casts it into the main field.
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

/**
 * All references are final and set once by bind through the private constructor. Code that holds a
 * binding can therefore rely on every field pointing at a view that existed in the tree when it
 * was bound.
 */
public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView RSSIinfo;

  @NonNull
  public final LinearLayout adPlaceTop;

  @NonNull
  public final TextView beTxt10;

  @NonNull
  public final TextView beTxt12;

  @NonNull
  public final TextView beTxt14;

  @NonNull
  public final TextView beTxt16;

  @NonNull
  public final TextView beTxt18;

  @NonNull
  public final TextView beTxt2;

  @NonNull
  public final TextView beTxt20;

  @NonNull
  public final TextView beTxt4;

  @NonNull
  public final TextView beTxt6;

  @NonNull
  public final TextView beTxt8;

  @NonNull
  public final TextView beTxtPairDevice;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnPairDeviceCard;

  /**
   * This field is filled by casting the root rather than by an ID lookup, so main and getRoot()
   * are the same view.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final FrameLayout topAdContainer;

  @NonNull
  public final FrameLayout topBanner;

  @NonNull
  public final FrameLayout topSmallNative;

  @NonNull
  public final FrameLayout topSmallNativeWM;

  /**
   * Only bind calls this constructor, and it passes a found view for every argument. The argument
   * order must match this parameter list exactly, because most arguments are TextViews and a swap
   * would compile without error.
   */
  private ActivityDetailsBinding(@NonNull FrameLayout rootView, @NonNull TextView RSSIinfo,
      @NonNull LinearLayout adPlaceTop, @NonNull TextView beTxt10, @NonNull TextView beTxt12,
      @NonNull TextView beTxt14, @NonNull TextView beTxt16, @NonNull TextView beTxt18,
      @NonNull TextView beTxt2, @NonNull TextView beTxt20, @NonNull TextView beTxt4,
      @NonNull TextView beTxt6, @NonNull TextView beTxt8, @NonNull TextView beTxtPairDevice,
      @NonNull ImageView btnBack, @NonNull LinearLayout btnPairDeviceCard, @NonNull FrameLayout main,
      @NonNull FrameLayout topAdContainer, @NonNull FrameLayout topBanner,
      @NonNull FrameLayout topSmallNative, @NonNull FrameLayout topSmallNativeWM) {
    this.rootView = rootView;
    this.RSSIinfo = RSSIinfo;
    this.adPlaceTop = adPlaceTop;
    this.beTxt10 = beTxt10;
    this.beTxt12 = beTxt12;
    this.beTxt14 = beTxt14;
    this.beTxt16 = beTxt16;
    this.beTxt18 = beTxt18;
    this.beTxt2 = beTxt2;
    this.beTxt20 = beTxt20;
    this.beTxt4 = beTxt4;
    this.beTxt6 = beTxt6;
    this.beTxt8 = beTxt8;
    this.beTxtPairDevice = beTxtPairDevice;
    this.btnBack = btnBack;
    this.btnPairDeviceCard = btnPairDeviceCard;
    this.main = main;
    this.topAdContainer = topAdContainer;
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
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the returned view is the inflated root, not parent. This is
    // the view bind expects. Passing parent only lets the inflater build layout parameters for
    // that container.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so a parent
    // is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, reported below.
    int id;
    missingId: {
      // The checks run in the order written here. The first missing ID ends the block and is the
      // only one reported.
      id = R.id.RSSIinfo;
      TextView RSSIinfo = ViewBindings.findChildViewById(rootView, id);
      if (RSSIinfo == null) {
        break missingId;
      }

      id = R.id.adPlaceTop;
      LinearLayout adPlaceTop = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceTop == null) {
        break missingId;
      }

      // The be_txt lookups go 10, 12, 14, 16, 18, 2, 20, 4, 6, 8. So if both be_txt_2 and
      // be_txt_10 are missing, be_txt_10 is the ID named in the exception.
      id = R.id.be_txt_10;
      TextView beTxt10 = ViewBindings.findChildViewById(rootView, id);
      if (beTxt10 == null) {
        break missingId;
      }

      id = R.id.be_txt_12;
      TextView beTxt12 = ViewBindings.findChildViewById(rootView, id);
      if (beTxt12 == null) {
        break missingId;
      }

      id = R.id.be_txt_14;
      TextView beTxt14 = ViewBindings.findChildViewById(rootView, id);
      if (beTxt14 == null) {
        break missingId;
      }

      id = R.id.be_txt_16;
      TextView beTxt16 = ViewBindings.findChildViewById(rootView, id);
      if (beTxt16 == null) {
        break missingId;
      }

      id = R.id.be_txt_18;
      TextView beTxt18 = ViewBindings.findChildViewById(rootView, id);
      if (beTxt18 == null) {
        break missingId;
      }

      id = R.id.be_txt_2;
      TextView beTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (beTxt2 == null) {
        break missingId;
      }

      id = R.id.be_txt_20;
      TextView beTxt20 = ViewBindings.findChildViewById(rootView, id);
      if (beTxt20 == null) {
        break missingId;
      }

      id = R.id.be_txt_4;
      TextView beTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (beTxt4 == null) {
        break missingId;
      }

      id = R.id.be_txt_6;
      TextView beTxt6 = ViewBindings.findChildViewById(rootView, id);
      if (beTxt6 == null) {
        break missingId;
      }

      id = R.id.be_txt_8;
      TextView beTxt8 = ViewBindings.findChildViewById(rootView, id);
      if (beTxt8 == null) {
        break missingId;
      }

      id = R.id.be_txt_pair_device;
      TextView beTxtPairDevice = ViewBindings.findChildViewById(rootView, id);
      if (beTxtPairDevice == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_pair_device_card;
      LinearLayout btnPairDeviceCard = ViewBindings.findChildViewById(rootView, id);
      if (btnPairDeviceCard == null) {
        break missingId;
      }

      // The root is cast here after fifteen successful lookups. A root that is not a FrameLayout
      // fails with ClassCastException instead of the missing-view message.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.topAdContainer;
      FrameLayout topAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (topAdContainer == null) {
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

      // This line is reached only when all nineteen lookups succeeded. The root appears twice, as
      // rootView and as main.
      return new ActivityDetailsBinding((FrameLayout) rootView, RSSIinfo, adPlaceTop, beTxt10,
          beTxt12, beTxt14, beTxt16, beTxt18, beTxt2, beTxt20, beTxt4, beTxt6, beTxt8,
          beTxtPairDevice, btnBack, btnPairDeviceCard, main, topAdContainer, topBanner,
          topSmallNative, topSmallNativeWM);
    }
    // id holds the ID of the lookup that broke out. For example, a missing btn_pair_device_card
    // yields a message ending in the package-qualified name ending in id/btn_pair_device_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
