/*
 * Binds a frame-layout container holding a native-ad slot and a shimmer placeholder, both suffixed
 * WM, and exposes them as typed fields. Every inflate path finishes in bind, which needs both
 * children present and a FrameLayout root.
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

public final class BottomSmallNativeWithoutMediaContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomNativeWM;

  @NonNull
  public final ShimmerFrameLayout bottomShimmerWM;

  private BottomSmallNativeWithoutMediaContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomNativeWM, @NonNull ShimmerFrameLayout bottomShimmerWM) {
    this.rootView = rootView;
    this.bottomNativeWM = bottomNativeWM;
    this.bottomShimmerWM = bottomShimmerWM;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSmallNativeWithoutMediaContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSmallNativeWithoutMediaContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the view stays unattached until the check below;
    // attachToParent true with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.bottom_small_native_without_media_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSmallNativeWithoutMediaContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run bottomNativeWM then bottomShimmerWM; a null result breaks out with id still set,
    // so that id is the one reported.
    missingId: {
      id = R.id.bottomNativeWM;
      FrameLayout bottomNativeWM = ViewBindings.findChildViewById(rootView, id);
      if (bottomNativeWM == null) {
        break missingId;
      }

      id = R.id.bottomShimmerWM;
      ShimmerFrameLayout bottomShimmerWM = ViewBindings.findChildViewById(rootView, id);
      if (bottomShimmerWM == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise.
      return new BottomSmallNativeWithoutMediaContainerBinding((FrameLayout) rootView, bottomNativeWM,
          bottomShimmerWM);
    }
    // The failed id's resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
