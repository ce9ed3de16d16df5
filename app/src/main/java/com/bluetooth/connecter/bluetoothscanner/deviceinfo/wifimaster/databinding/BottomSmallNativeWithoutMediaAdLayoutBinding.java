/*
 * Binds a native ad layout that has no media view: a NativeAdView root plus star rating,
 * call-to-action button, advertiser, body, headline, icon, price and store views. Both inflate
 * overloads hand the inflated root to bind, which checks eight children in a fixed order and
 * builds the binding only when every one is found. A missing child ends binding with a
 * NullPointerException carrying its resource name, and a root that is not a NativeAdView fails the
 * final cast.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

public final class BottomSmallNativeWithoutMediaAdLayoutBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  /**
   * Filled from R.id.ad_stars; the field name does not match the id's spelling.
   */
  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final Button nativeAction;

  @NonNull
  public final TextView nativeAdvertiser;

  @NonNull
  public final TextView nativeBody;

  @NonNull
  public final TextView nativeHeadline;

  @NonNull
  public final ShapeableImageView nativeIcon;

  @NonNull
  public final TextView nativePrice;

  @NonNull
  public final TextView nativeStore;

  private BottomSmallNativeWithoutMediaAdLayoutBinding(@NonNull NativeAdView rootView,
      @NonNull RatingBar adStars, @NonNull Button nativeAction,
      @NonNull TextView nativeAdvertiser, @NonNull TextView nativeBody,
      @NonNull TextView nativeHeadline, @NonNull ShapeableImageView nativeIcon,
      @NonNull TextView nativePrice, @NonNull TextView nativeStore) {
    this.rootView = rootView;
    this.adStars = adStars;
    this.nativeAction = nativeAction;
    this.nativeAdvertiser = nativeAdvertiser;
    this.nativeBody = nativeBody;
    this.nativeHeadline = nativeHeadline;
    this.nativeIcon = nativeIcon;
    this.nativePrice = nativePrice;
    this.nativeStore = nativeStore;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSmallNativeWithoutMediaAdLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, layout params on the root are not resolved against a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSmallNativeWithoutMediaAdLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params; attaching is done by hand so the returned root
    // is the ad view rather than the parent. With attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.bottom_small_native_without_media_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSmallNativeWithoutMediaAdLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup and read after the block, so a break leaves it naming the
    // failed view. For example, with nativeHeadline and nativePrice both absent, the error names
    // nativeHeadline, because it is checked fifth and nativePrice seventh.
    missingId: {
      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.nativeAction;
      Button nativeAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAction == null) {
        break missingId;
      }

      id = R.id.nativeAdvertiser;
      TextView nativeAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdvertiser == null) {
        break missingId;
      }

      id = R.id.nativeBody;
      TextView nativeBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeBody == null) {
        break missingId;
      }

      id = R.id.nativeHeadline;
      TextView nativeHeadline = ViewBindings.findChildViewById(rootView, id);
      if (nativeHeadline == null) {
        break missingId;
      }

      id = R.id.nativeIcon;
      ShapeableImageView nativeIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeIcon == null) {
        break missingId;
      }

      id = R.id.nativePrice;
      TextView nativePrice = ViewBindings.findChildViewById(rootView, id);
      if (nativePrice == null) {
        break missingId;
      }

      id = R.id.nativeStore;
      TextView nativeStore = ViewBindings.findChildViewById(rootView, id);
      if (nativeStore == null) {
        break missingId;
      }

      // Runs only when all eight lookups returned views; a root of any type other than
      // NativeAdView throws ClassCastException here.
      return new BottomSmallNativeWithoutMediaAdLayoutBinding((NativeAdView) rootView, adStars,
          nativeAction, nativeAdvertiser, nativeBody, nativeHeadline, nativeIcon,
          nativePrice, nativeStore);
    }
    // Resolves the int id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
