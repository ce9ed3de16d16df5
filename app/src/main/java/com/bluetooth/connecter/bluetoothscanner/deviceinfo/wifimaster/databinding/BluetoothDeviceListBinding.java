/*
 * Binds the bluetooth_device_list layout's ten required children to typed final fields under a
 * LinearLayout root. inflate inflates the layout and passes the root to bind, which looks up each
 * child by id in field order and calls the private constructor only once all ten are present.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

public final class BluetoothDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id blue_connect_btn is held as a LinearLayout, so the layout must declare it as
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout blueConnectBtn;

  @NonNull
  public final TextView blueDeviceAddress;

  @NonNull
  public final TextView blueDeviceName;

  @NonNull
  public final LinearLayout btDistance;

  @NonNull
  public final TextView connectBtnTxt;

  @NonNull
  public final TextView distTxt;

  @NonNull
  public final TextView pairBtnTxt;

  @NonNull
  public final LinearLayout pairedDeviceBtn;

  @NonNull
  public final LinearLayout rssiLayout;

  @NonNull
  public final TextView rssiTxt;

  /**
   * Private; only bind calls it, passing views already checked for null.
   */
  private BluetoothDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blueConnectBtn, @NonNull TextView blueDeviceAddress,
      @NonNull TextView blueDeviceName, @NonNull LinearLayout btDistance,
      @NonNull TextView connectBtnTxt, @NonNull TextView distTxt, @NonNull TextView pairBtnTxt,
      @NonNull LinearLayout pairedDeviceBtn, @NonNull LinearLayout rssiLayout,
      @NonNull TextView rssiTxt) {
    this.rootView = rootView;
    this.blueConnectBtn = blueConnectBtn;
    this.blueDeviceAddress = blueDeviceAddress;
    this.blueDeviceName = blueDeviceName;
    this.btDistance = btDistance;
    this.connectBtnTxt = connectBtnTxt;
    this.distTxt = distTxt;
    this.pairBtnTxt = pairBtnTxt;
    this.pairedDeviceBtn = pairedDeviceBtn;
    this.rssiLayout = rssiLayout;
    this.rssiTxt = rssiTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than parent; attaching
    // follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.bluetooth_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding for an already inflated root, or throws a NullPointerException naming the
   * first required id not found.
   */
  @NonNull
  public static BluetoothDeviceListBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, reported after the block.
    int id;
    // Each lookup sets id first, so a break leaves it at the first missing view; with rssi_layout
    // missing the message names rssi_layout and rssi_txt is never searched.
    missingId: {
      // The ids use underscore names such as blue_connect_btn while the fields use camel case;
      // these lines are the link between them, so renaming an id in the layout means changing its
      // line here.
      id = R.id.blue_connect_btn;
      LinearLayout blueConnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (blueConnectBtn == null) {
        break missingId;
      }

      id = R.id.blue_device_address;
      TextView blueDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (blueDeviceAddress == null) {
        break missingId;
      }

      id = R.id.blue_device_name;
      TextView blueDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (blueDeviceName == null) {
        break missingId;
      }

      id = R.id.btDistance;
      LinearLayout btDistance = ViewBindings.findChildViewById(rootView, id);
      if (btDistance == null) {
        break missingId;
      }

      id = R.id.connect_btn_txt;
      TextView connectBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (connectBtnTxt == null) {
        break missingId;
      }

      id = R.id.dist_txt;
      TextView distTxt = ViewBindings.findChildViewById(rootView, id);
      if (distTxt == null) {
        break missingId;
      }

      id = R.id.pair_btn_txt;
      TextView pairBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (pairBtnTxt == null) {
        break missingId;
      }

      id = R.id.paired_device_btn;
      LinearLayout pairedDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (pairedDeviceBtn == null) {
        break missingId;
      }

      id = R.id.rssi_layout;
      LinearLayout rssiLayout = ViewBindings.findChildViewById(rootView, id);
      if (rssiLayout == null) {
        break missingId;
      }

      id = R.id.rssi_txt;
      TextView rssiTxt = ViewBindings.findChildViewById(rootView, id);
      if (rssiTxt == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root is cast to LinearLayout here, so a root of another
      // class throws ClassCastException at this point.
      return new BluetoothDeviceListBinding((LinearLayout) rootView, blueConnectBtn,
          blueDeviceAddress, blueDeviceName, btDistance, connectBtnTxt, distTxt, pairBtnTxt,
          pairedDeviceBtn, rssiLayout, rssiTxt);
    }
    // The numeric id is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
