/*
 * Binds the item_uuid layout, a LinearLayout row with one TextView, to a typed field. inflate
 * builds the row, and bind requires the uuid_text child, throwing with its resource name if it is
 * absent.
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

public final class ItemUuidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named uuidText in code but looked up by the snake-case id uuid_text in bind.
   */
  @NonNull
  public final TextView uuidText;

  private ItemUuidBinding(@NonNull LinearLayout rootView, @NonNull TextView uuidText) {
    this.rootView = rootView;
    this.uuidText = uuidText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUuidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed false, so the row is returned and attached only by the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_uuid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUuidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.uuid_text;
      TextView uuidText = ViewBindings.findChildViewById(rootView, id);
      if (uuidText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ItemUuidBinding((LinearLayout) rootView, uuidText);
    }
    // Reached only when the uuid_text lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
