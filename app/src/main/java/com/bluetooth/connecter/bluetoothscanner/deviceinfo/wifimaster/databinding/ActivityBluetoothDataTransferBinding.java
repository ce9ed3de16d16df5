/*
 * Binds the views of R.layout.activity_bluetooth_data_transfer: a FrameLayout root, a back
 * ImageView, and LinearLayouts for the send and receive buttons. inflate builds the tree and
 * passes it to bind. bind finds the three children by ID and throws, naming the first one missing,
 * before any binding exists.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

public final class ActivityBluetoothDataTransferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnReceive;

  @NonNull
  public final LinearLayout btnSend;

  @NonNull
  public final FrameLayout main;

  /**
   * Private; only bind calls it, once all three children have been found.
   */
  private ActivityBluetoothDataTransferBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout btnReceive, @NonNull LinearLayout btnSend,
      @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnReceive = btnReceive;
    this.btnSend = btnSend;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothDataTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothDataTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects.
    // Attaching, if requested, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bluetooth_data_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothDataTransferBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in the order back, receive, send, and id holds the one being tried. If
    // btnReceive is missing, the message names that ID even if btnSend is missing too.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnReceive;
      LinearLayout btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.btnSend;
      LinearLayout btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The root itself is main. It is cast directly because findChildViewById only searches below
      // the root, and a root of another view type throws ClassCastException here.
      FrameLayout main = (FrameLayout) rootView;

      return new ActivityBluetoothDataTransferBinding((FrameLayout) rootView, btnBack, btnReceive,
          btnSend, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
