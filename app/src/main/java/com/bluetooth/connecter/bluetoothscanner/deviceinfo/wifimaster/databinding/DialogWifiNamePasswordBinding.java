/*
 * Binds the dialog_wifi_name_password layout: a CardView root with LinearLayouts for cancel and
 * save, a TextInputEditText found by etWifi, and a TextInputLayout found by password_text_input.
 * An instance exists only once all four children are found, because the constructor is private and
 * bind builds it only after every lookup succeeds. The root is reachable both from getRoot and
 * from the field ly, which hold one object.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogWifiNamePasswordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final TextInputEditText etWifi;

  @NonNull
  public final CardView ly;

  @NonNull
  public final TextInputLayout passwordTextInput;

  private DialogWifiNamePasswordBinding(@NonNull CardView rootView, @NonNull LinearLayout btnCancel,
      @NonNull LinearLayout btnSave, @NonNull TextInputEditText etWifi, @NonNull CardView ly,
      @NonNull TextInputLayout passwordTextInput) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etWifi = etWifi;
    this.ly = ly;
    this.passwordTextInput = passwordTextInput;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiNamePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiNamePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater read layout parameters
    // from it without adding the view twice when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wifi_name_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiNamePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etWifi;
      TextInputEditText etWifi = ViewBindings.findChildViewById(rootView, id);
      if (etWifi == null) {
        break missingId;
      }

      // ly is taken from the root before the last lookup; a failing cast here throws
      // ClassCastException before password_text_input is ever checked.
      CardView ly = (CardView) rootView;

      // Checked last, so if both etWifi and this view are absent the error names etWifi; only when
      // the first three are present does a missing password_text_input give a message ending in
      // id/password_text_input.
      id = R.id.password_text_input;
      TextInputLayout passwordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInput == null) {
        break missingId;
      }

      return new DialogWifiNamePasswordBinding((CardView) rootView, btnCancel, btnSave, etWifi, ly,
          passwordTextInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
