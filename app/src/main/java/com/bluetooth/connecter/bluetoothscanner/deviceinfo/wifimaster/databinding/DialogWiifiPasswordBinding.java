/*
 * Binds the dialog_wiifi_password layout: a CardView root with LinearLayouts for cancel and
 * connect, a TextInputEditText found by etPassword, a TextInputLayout found by password_text_input
 * and a TextView found by txtWifiName. bind checks the five ids in that order, and an instance is
 * built only when all are present, so every public field is non-null for the object's life. The
 * root is stored both as rootView, returned by getRoot, and as the public field ly.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogWiifiPasswordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnConnect;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final CardView ly;

  @NonNull
  public final TextInputLayout passwordTextInput;

  /**
   * Fields are final and set once, so rebinding to another root view means calling bind again for
   * a new instance.
   */
  @NonNull
  public final TextView txtWifiName;

  private DialogWiifiPasswordBinding(@NonNull CardView rootView, @NonNull LinearLayout btnCancel,
      @NonNull LinearLayout btnConnect, @NonNull TextInputEditText etPassword, @NonNull CardView ly,
      @NonNull TextInputLayout passwordTextInput, @NonNull TextView txtWifiName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConnect = btnConnect;
    this.etPassword = etPassword;
    this.ly = ly;
    this.passwordTextInput = passwordTextInput;
    this.txtWifiName = txtWifiName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWiifiPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWiifiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind
    // requires, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_wiifi_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWiifiPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      LinearLayout btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // The cast runs only after the first three lookups succeed; a non-CardView root therefore
      // reaches ClassCastException only when those children exist, otherwise the missing-view
      // error comes first.
      CardView ly = (CardView) rootView;

      id = R.id.password_text_input;
      TextInputLayout passwordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInput == null) {
        break missingId;
      }

      id = R.id.txtWifiName;
      TextView txtWifiName = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiName == null) {
        break missingId;
      }

      return new DialogWiifiPasswordBinding((CardView) rootView, btnCancel, btnConnect, etPassword,
          ly, passwordTextInput, txtWifiName);
    }
    // Example: a root with btnCancel and btnConnect but no etPassword stops at the third check, so
    // the message reports id/etPassword even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
