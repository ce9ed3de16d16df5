/*
 * Binds the fragment_bluetooth layout: a LinearLayout root with four LinearLayouts found by
 * btnAppData, btnBtDistanceDevice, btnBtScanning and btnPairedDevice. The inflate overloads create
 * the view hierarchy and pass its root to bind, which resolves the four ids in that order; the
 * first one absent ends the lookup with a NullPointerException naming it, and otherwise the
 * private constructor stores all five views as final fields.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

public final class FragmentBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAppData;

  @NonNull
  public final LinearLayout btnBtDistanceDevice;

  @NonNull
  public final LinearLayout btnBtScanning;

  @NonNull
  public final LinearLayout btnPairedDevice;

  private FragmentBluetoothBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAppData, @NonNull LinearLayout btnBtDistanceDevice,
      @NonNull LinearLayout btnBtScanning, @NonNull LinearLayout btnPairedDevice) {
    this.rootView = rootView;
    this.btnAppData = btnAppData;
    this.btnBtDistanceDevice = btnBtDistanceDevice;
    this.btnBtScanning = btnBtScanning;
    this.btnPairedDevice = btnPairedDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters for that container
    // while leaving it detached unless attachToParent asks for the addView below, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBluetoothBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Example: if only btnBtScanning is absent, the first two lookups succeed, id is then
      // R.id.btnBtScanning, and the thrown message ends in id/btnBtScanning.
      id = R.id.btnAppData;
      LinearLayout btnAppData = ViewBindings.findChildViewById(rootView, id);
      if (btnAppData == null) {
        break missingId;
      }

      id = R.id.btnBtDistanceDevice;
      LinearLayout btnBtDistanceDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnBtDistanceDevice == null) {
        break missingId;
      }

      id = R.id.btnBtScanning;
      LinearLayout btnBtScanning = ViewBindings.findChildViewById(rootView, id);
      if (btnBtScanning == null) {
        break missingId;
      }

      id = R.id.btnPairedDevice;
      LinearLayout btnPairedDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnPairedDevice == null) {
        break missingId;
      }

      // Reached only after all four children are found; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentBluetoothBinding((LinearLayout) rootView, btnAppData,
          btnBtDistanceDevice, btnBtScanning, btnPairedDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
