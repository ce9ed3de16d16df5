/*
 * Binds a frame-layout container that holds a banner slot and a shimmer placeholder, giving typed
 * access to both. Inflating and binding an existing view both end in bind, which requires each
 * child to be present and the root to be a FrameLayout.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class BottomBannerContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomAdaptiveBanner;

  @NonNull
  public final ShimmerFrameLayout bottomBannerShimmer;

  private BottomBannerContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomAdaptiveBanner, @NonNull ShimmerFrameLayout bottomBannerShimmer) {
    this.rootView = rootView;
    this.bottomAdaptiveBanner = bottomAdaptiveBanner;
    this.bottomBannerShimmer = bottomBannerShimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching it, so layout params come from parent
    // but the returned view is the container itself; attachToParent true with a null parent throws
    // in addView.
    View root = inflater.inflate(R.layout.bottom_banner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBannerContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first; a null result breaks out with that id still set, so the exception
    // names the first absent view, checked in the order banner then shimmer.
    missingId: {
      id = R.id.bottomAdaptiveBanner;
      FrameLayout bottomAdaptiveBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdaptiveBanner == null) {
        break missingId;
      }

      id = R.id.bottomBannerShimmer;
      ShimmerFrameLayout bottomBannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBannerShimmer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails with a
      // ClassCastException.
      return new BottomBannerContainerBinding((FrameLayout) rootView, bottomAdaptiveBanner,
          bottomBannerShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
