/*
 * Wraps the loading_app_open_ad layout, whose root is a CardView, so callers can inflate it or
 * bind an existing view and get the root back typed. Both inflate overloads end in bind, which
 * rejects a null view and casts it; no child views are exposed.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

public final class LoadingAppOpenAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private LoadingAppOpenAdBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAppOpenAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAppOpenAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent without
    // adding the view; attachToParent then adds it exactly once, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.loading_app_open_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAppOpenAdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingAppOpenAdBinding((CardView) rootView);
  }
}
