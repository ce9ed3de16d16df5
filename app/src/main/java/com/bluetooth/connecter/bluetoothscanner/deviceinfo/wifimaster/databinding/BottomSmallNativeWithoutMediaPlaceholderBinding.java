/*
 * Binds a placeholder rooted in a NativeAdView, exposing its rating bar, price and store text
 * views through fields. Both inflate overloads reach bind, which looks the three children up in
 * order and builds no binding if any is missing.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class BottomSmallNativeWithoutMediaPlaceholderBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  /**
   * Read from R.id.ad_stars, whose spelling differs from the field name.
   */
  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView nativePrice;

  @NonNull
  public final TextView nativeStore;

  private BottomSmallNativeWithoutMediaPlaceholderBinding(@NonNull NativeAdView rootView,
      @NonNull RatingBar adStars, @NonNull TextView nativePrice, @NonNull TextView nativeStore) {
    this.rootView = rootView;
    this.adStars = adStars;
    this.nativePrice = nativePrice;
    this.nativeStore = nativeStore;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSmallNativeWithoutMediaPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSmallNativeWithoutMediaPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the placeholder root is returned, and
    // attached below only when asked. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_small_native_without_media_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSmallNativeWithoutMediaPlaceholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ad_stars and nativeStore were both absent, the break at the first check leaves id at
    // ad_stars, so that view is named in the error.
    missingId: {
      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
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

      // Casting the root to NativeAdView throws ClassCastException for any other root type.
      return new BottomSmallNativeWithoutMediaPlaceholderBinding((NativeAdView) rootView, adStars,
          nativePrice, nativeStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
