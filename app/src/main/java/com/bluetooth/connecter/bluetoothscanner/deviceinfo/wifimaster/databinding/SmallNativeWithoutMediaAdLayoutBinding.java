/*
 * Binds small_native_without_media_ad_layout, whose root is a NativeAdView, exposing nine children
 * as typed final fields: a RatingBar, a Button, five TextViews, a ShapeableImageView icon and a
 * MediaView. inflate builds the tree and hands it to bind, the sole constructor caller. bind looks
 * every child up in field order and throws a NullPointerException naming the first missing ID, so
 * a returned binding never has a null field.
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

public final class SmallNativeWithoutMediaAdLayoutBinding implements ViewBinding {
  /**
   * Typed as NativeAdView so getRoot returns the ad view without a cast by the caller.
   */
  @NonNull
  private final NativeAdView rootView;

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

  /**
   * Required just like the other children: bind fails when the layout has no view with the
   * nativeMedia ID.
   */
  @NonNull
  public final MediaView nativeMedia;

  @NonNull
  public final TextView nativePrice;

  @NonNull
  public final TextView nativeStore;

  /**
   * Private; reached only from bind after all nine lookups have returned non-null views.
   */
  private SmallNativeWithoutMediaAdLayoutBinding(@NonNull NativeAdView rootView,
      @NonNull RatingBar adStars, @NonNull Button nativeAction,
      @NonNull TextView nativeAdvertiser, @NonNull TextView nativeBody,
      @NonNull TextView nativeHeadline, @NonNull ShapeableImageView nativeIcon,
      @NonNull MediaView nativeMedia, @NonNull TextView nativePrice,
      @NonNull TextView nativeStore) {
    this.rootView = rootView;
    this.adStars = adStars;
    this.nativeAction = nativeAction;
    this.nativeAdvertiser = nativeAdvertiser;
    this.nativeBody = nativeBody;
    this.nativeHeadline = nativeHeadline;
    this.nativeIcon = nativeIcon;
    this.nativeMedia = nativeMedia;
    this.nativePrice = nativePrice;
    this.nativeStore = nativeStore;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallNativeWithoutMediaAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root comes back detached and without layout params built
    // from a parent ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNativeWithoutMediaAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; attachToParent true adds it
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.small_native_without_media_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallNativeWithoutMediaAdLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // Lookups run in field order and id is overwritten before each one; if both nativeHeadline
      // and nativePrice were absent, the message would name nativeHeadline.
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

      id = R.id.nativeMedia;
      MediaView nativeMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeMedia == null) {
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

      // Cast to NativeAdView only after every child is found; a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new SmallNativeWithoutMediaAdLayoutBinding((NativeAdView) rootView, adStars,
          nativeAction, nativeAdvertiser, nativeBody, nativeHeadline, nativeIcon, nativeMedia,
          nativePrice, nativeStore);
    }
    // id is the lookup that failed, converted by getResourceName into a package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
