/*
 * Binds small_native_container, a FrameLayout root holding a ShimmerFrameLayout (myShimmer) and a
 * FrameLayout (nativeAd), as typed final fields. inflate inflates the layout detached and calls
 * bind, which requires both children and throws a NullPointerException naming the first one it
 * cannot find.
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

public final class SmallNativeContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout myShimmer;

  @NonNull
  public final FrameLayout nativeAd;

  private SmallNativeContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout myShimmer, @NonNull FrameLayout nativeAd) {
    this.rootView = rootView;
    this.myShimmer = myShimmer;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallNativeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNativeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params; when attachToParent is true the view is added
    // by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.small_native_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallNativeContainerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // myShimmer is checked before nativeAd, so if both IDs are absent the message names
      // myShimmer.
      id = R.id.myShimmer;
      ShimmerFrameLayout myShimmer = ViewBindings.findChildViewById(rootView, id);
      if (myShimmer == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed; another root type throws
      // ClassCastException here.
      return new SmallNativeContainerBinding((FrameLayout) rootView, myShimmer, nativeAd);
    }
    // id still holds the ID that failed, converted to a readable resource name of the form
    // package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
