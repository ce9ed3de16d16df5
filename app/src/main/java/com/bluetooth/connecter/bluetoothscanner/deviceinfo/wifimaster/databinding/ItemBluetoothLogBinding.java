/*
 * Binds the item_bluetooth_log layout, a LinearLayout row with a message TextView and a time
 * TextView, to typed fields. inflate builds the row, and bind requires both children, throwing
 * with the missing id's resource name otherwise.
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

public final class ItemBluetoothLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textLogMessage;

  @NonNull
  public final TextView textLogTime;

  private ItemBluetoothLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textLogMessage, @NonNull TextView textLogTime) {
    this.rootView = rootView;
    this.textLogMessage = textLogMessage;
    this.textLogTime = textLogTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated row, not the parent, is what bind receives. Adding
    // it to parent is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bluetooth_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // textLogMessage is searched first, so if both children are missing the message names
    // R.id.textLogMessage.
    missingId: {
      id = R.id.textLogMessage;
      TextView textLogMessage = ViewBindings.findChildViewById(rootView, id);
      if (textLogMessage == null) {
        break missingId;
      }

      id = R.id.textLogTime;
      TextView textLogTime = ViewBindings.findChildViewById(rootView, id);
      if (textLogTime == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so both fields are non-null as annotated.
      return new ItemBluetoothLogBinding((LinearLayout) rootView, textLogMessage, textLogTime);
    }
    // getResourceName turns the int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
