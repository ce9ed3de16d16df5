/*
 * Binds the item_app layout, a LinearLayout row with an icon, two text views and a SwitchCompat,
 * to typed fields. inflate builds the row and hands it to bind, which resolves the four children
 * in order and throws naming the first missing one. Callers keep the returned holder and read the
 * public fields instead of searching the row again.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

public final class ItemAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appPackage;

  /**
   * The lookup in bind assigns its result to this type, so a layout element of another class fails
   * there with ClassCastException.
   */
  @NonNull
  public final SwitchCompat blockSwitch;

  private ItemAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull TextView appPackage,
      @NonNull SwitchCompat blockSwitch) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appPackage = appPackage;
    this.blockSwitch = blockSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a row with no parent, so it gets no layout params from a list or container. The
    // three-argument form supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If both appName and blockSwitch are missing, id stops at
    // R.id.appName and only that one is reported.
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appPackage;
      TextView appPackage = ViewBindings.findChildViewById(rootView, id);
      if (appPackage == null) {
        break missingId;
      }

      id = R.id.blockSwitch;
      SwitchCompat blockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (blockSwitch == null) {
        break missingId;
      }

      return new ItemAppBinding((LinearLayout) rootView, appIcon, appName, appPackage, blockSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
