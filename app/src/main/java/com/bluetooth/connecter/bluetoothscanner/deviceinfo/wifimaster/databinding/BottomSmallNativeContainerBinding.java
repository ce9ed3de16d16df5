/*
 * Binds a frame-layout container with a native-ad slot and a shimmer placeholder, exposing both as
 * typed fields. Inflation ends in bind, which needs both children and a FrameLayout root.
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

public final class BottomSmallNativeContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomNativeAd;

  @NonNull
  public final ShimmerFrameLayout bottomShimmer;

  private BottomSmallNativeContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomNativeAd, @NonNull ShimmerFrameLayout bottomShimmer) {
    this.rootView = rootView;
    this.bottomNativeAd = bottomNativeAd;
    this.bottomShimmer = bottomShimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSmallNativeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSmallNativeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; otherwise the caller adds getRoot() where needed.
    View root = inflater.inflate(R.layout.bottom_small_native_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSmallNativeContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id holding the failed id; if both children are missing,
    // bottomNativeAd is reported because it is checked first.
    missingId: {
      id = R.id.bottomNativeAd;
      FrameLayout bottomNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (bottomNativeAd == null) {
        break missingId;
      }

      id = R.id.bottomShimmer;
      ShimmerFrameLayout bottomShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bottomShimmer == null) {
        break missingId;
      }

      return new BottomSmallNativeContainerBinding((FrameLayout) rootView, bottomNativeAd,
          bottomShimmer);
    }
    // The resource name of the failed id becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
