/*
 * Binds the loading_ad layout, which has no child views looked up by ID. The binding holds its
 * LinearLayout root twice, once as rootView and once as the public field ly. inflate inflates the
 * layout and passes its root to bind, which rejects null and casts.
 */
package com.example.wifitethering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wifitethering.R;

public final class LoadingAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken from the root by a cast rather than by ID.
   */
  @NonNull
  public final LinearLayout ly;

  private LoadingAdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ly) {
    this.rootView = rootView;
    this.ly = ly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAdBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored in both
    // fields. Here it fails instead with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    LinearLayout ly = (LinearLayout) rootView;

    return new LoadingAdBinding((LinearLayout) rootView, ly);
  }
}
