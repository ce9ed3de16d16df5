/*
 * Binds the item_bluetooth_history layout, a LinearLayout row with a CheckBox and two text views,
 * to typed fields. inflate creates the row, and bind resolves checkBox, textLogMessage and
 * textLogTime in that order, throwing with the first missing id's name. It uses the same two text
 * ids as the log row binding, plus a CheckBox.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

public final class ItemBluetoothHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textLogMessage;

  @NonNull
  public final TextView textLogTime;

  private ItemBluetoothHistoryBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView textLogMessage, @NonNull TextView textLogTime) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.textLogMessage = textLogMessage;
    this.textLogTime = textLogTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no parent, so it lacks the layout params a parent would supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bluetooth_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If checkBox is missing the block exits at once, so textLogMessage and textLogTime are never
    // searched and only R.id.checkBox is reported.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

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

      // The root cast requires a LinearLayout top element. Any other type throws
      // ClassCastException here, even after all three children were found.
      return new ItemBluetoothHistoryBinding((LinearLayout) rootView, checkBox, textLogMessage,
          textLogTime);
    }
    // Runs only after a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
