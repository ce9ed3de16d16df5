/*
 * Binds the views of R.layout.activity_bluetooth_log, whose root is a LinearLayout holding a
 * RecyclerView for log entries. inflate builds the tree and calls bind, which requires only that
 * one child.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

public final class ActivityBluetoothLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerViewLogs;

  private ActivityBluetoothLogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RecyclerView recyclerViewLogs) {
    this.rootView = rootView;
    this.main = main;
    this.recyclerViewLogs = recyclerViewLogs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root. If attachToParent is true,
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_bluetooth_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothLogBinding bind(@NonNull View rootView) {
    // The root serves as main and is cast before any lookup, so a root that is not a LinearLayout
    // throws ClassCastException before the RecyclerView is checked.
    LinearLayout main = (LinearLayout) rootView;

    // With only one required child there is no labeled block; if recyclerViewLogs is missing, the
    // method throws at once with its resource name.
    int id = R.id.recyclerViewLogs;
    RecyclerView recyclerViewLogs = ViewBindings.findChildViewById(rootView, id);
    if (recyclerViewLogs == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityBluetoothLogBinding((LinearLayout) rootView, main, recyclerViewLogs);
  }
}
