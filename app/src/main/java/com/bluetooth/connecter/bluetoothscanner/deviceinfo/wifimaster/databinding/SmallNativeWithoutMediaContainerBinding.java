/*
 * Binds small_native_without_media_container, a FrameLayout root holding a FrameLayout (mNativeAd)
 * and a ShimmerFrameLayout (shimmer_view_container), as typed final fields. inflate inflates the
 * layout detached and calls bind, which requires both children and throws a NullPointerException
 * naming the first one missing.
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

public final class SmallNativeWithoutMediaContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mNativeAd;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private SmallNativeWithoutMediaContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mNativeAd, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.mNativeAd = mNativeAd;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallNativeWithoutMediaContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNativeWithoutMediaContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true the view is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.small_native_without_media_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallNativeWithoutMediaContainerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // mNativeAd is checked first, so if both IDs are missing the message names mNativeAd rather
      // than shimmer_view_container.
      id = R.id.mNativeAd;
      FrameLayout mNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (mNativeAd == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found; another root type
      // throws ClassCastException here.
      return new SmallNativeWithoutMediaContainerBinding((FrameLayout) rootView, mNativeAd,
          shimmerViewContainer);
    }
    // id still holds the failed lookup; getResourceName turns it into a readable package:id/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
