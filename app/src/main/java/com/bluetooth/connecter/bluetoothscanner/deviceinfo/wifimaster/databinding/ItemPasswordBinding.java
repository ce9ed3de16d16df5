/*
 * Binds the item_password layout to typed fields. It is a LinearLayout row with an icon, copy,
 * delete and edit image views, and name and password text views. Either inflate overload builds
 * the row and passes it to bind, which resolves all six children by id and throws naming the first
 * missing one. The holder keeps these references fixed for the life of the row.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

public final class ItemPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIconImageView;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassword;

  private ItemPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appIconImageView, @NonNull ImageView btnCopy,
      @NonNull ImageView btnDelete, @NonNull ImageView btnEdit, @NonNull TextView tvName,
      @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.appIconImageView = appIconImageView;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation use its layout params while the row itself is returned. When
    // attachToParent is true the row is added manually, which fails with NullPointerException for
    // a null parent.
    View root = inflater.inflate(R.layout.item_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order, each setting id first. If btnDelete and tvPassword are both
    // missing, the block exits at btnDelete, id stays R.id.btnDelete, and tvPassword is never
    // searched.
    missingId: {
      id = R.id.appIconImageView;
      ImageView appIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (appIconImageView == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null. The root cast needs a LinearLayout
      // top element.
      return new ItemPasswordBinding((LinearLayout) rootView, appIconImageView, btnCopy, btnDelete,
          btnEdit, tvName, tvPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so a mismatch between the layout and a lookup id can
    // be traced directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
