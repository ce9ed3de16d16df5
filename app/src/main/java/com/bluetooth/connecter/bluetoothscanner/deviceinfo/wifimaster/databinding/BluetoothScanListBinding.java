/*
 * Binds the views of one scan-list item card, so callers reach its device name, address, type,
 * icon and pairing views through typed fields instead of repeated lookups. Callers either inflate
 * the layout and bind it in one call, or bind a view that is already inflated. Both paths end in
 * bind, which checks that every required child exists before the object is built. The root card is
 * exposed both by getRoot and by fullItem.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

public final class BluetoothScanListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btDeviceName;

  @NonNull
  public final TextView btMacAddresses;

  @NonNull
  public final ImageView btScanIcon;

  @NonNull
  public final TextView btType;

  /**
   * Holds the same CardView instance as rootView, because bind casts the root itself rather than
   * looking up a child.
   */
  @NonNull
  public final CardView fullItem;

  @NonNull
  public final LinearLayout pairBg;

  @NonNull
  public final TextView pairTxt;

  private BluetoothScanListBinding(@NonNull CardView rootView, @NonNull TextView btDeviceName,
      @NonNull TextView btMacAddresses, @NonNull ImageView btScanIcon, @NonNull TextView btType,
      @NonNull CardView fullItem, @NonNull LinearLayout pairBg, @NonNull TextView pairTxt) {
    this.rootView = rootView;
    this.btDeviceName = btDeviceName;
    this.btMacAddresses = btMacAddresses;
    this.btScanIcon = btScanIcon;
    this.btType = btType;
    this.fullItem = fullItem;
    this.pairBg = pairBg;
    this.pairTxt = pairTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothScanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothScanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it while
    // still returning the card root; attaching is then done by hand. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bluetooth_scan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothScanListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed; lookups run in order, so only the first missing view is reported.
    missingId: {
      id = R.id.btDeviceName;
      TextView btDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (btDeviceName == null) {
        break missingId;
      }

      id = R.id.btMacAddresses;
      TextView btMacAddresses = ViewBindings.findChildViewById(rootView, id);
      if (btMacAddresses == null) {
        break missingId;
      }

      id = R.id.btScanIcon;
      ImageView btScanIcon = ViewBindings.findChildViewById(rootView, id);
      if (btScanIcon == null) {
        break missingId;
      }

      id = R.id.btType;
      TextView btType = ViewBindings.findChildViewById(rootView, id);
      if (btType == null) {
        break missingId;
      }

      // Casts the root itself; a root that is not a CardView fails here with a ClassCastException
      // rather than the missing-view error.
      CardView fullItem = (CardView) rootView;

      id = R.id.pairBg;
      LinearLayout pairBg = ViewBindings.findChildViewById(rootView, id);
      if (pairBg == null) {
        break missingId;
      }

      id = R.id.pairTxt;
      TextView pairTxt = ViewBindings.findChildViewById(rootView, id);
      if (pairTxt == null) {
        break missingId;
      }

      return new BluetoothScanListBinding((CardView) rootView, btDeviceName, btMacAddresses,
          btScanIcon, btType, fullItem, pairBg, pairTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
