/*
 * Binds the lib_loading_ad layout, whose CardView root has no child views looked up by ID, so the
 * binding holds only that root. inflate inflates the layout and passes its root to bind, which
 * checks the view for null and casts it.
 */
package com.example.wifitethering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.wifitethering.R;

public final class LibLoadingAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private LibLoadingAdBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoadingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoadingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_loading_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoadingAdBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a null root would reach the
    // constructor. Here it fails instead with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a CardView.
    return new LibLoadingAdBinding((CardView) rootView);
  }
}
