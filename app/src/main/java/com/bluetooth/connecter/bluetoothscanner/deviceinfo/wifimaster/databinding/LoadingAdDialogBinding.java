/*
 * Wraps the loading_ad_dialog layout, whose CardView root has no child views bound, so the holder
 * carries only the root. inflate builds the card, and bind casts it without any id lookups.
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

public final class LoadingAdDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private LoadingAdDialogBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the card as the returned view. Attaching to parent is an explicit
    // step.
    View root = inflater.inflate(R.layout.loading_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAdDialogBinding bind(@NonNull View rootView) {
    // With no children to find, the only check is a null root. A root that is not a CardView fails
    // with ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingAdDialogBinding((CardView) rootView);
  }
}
