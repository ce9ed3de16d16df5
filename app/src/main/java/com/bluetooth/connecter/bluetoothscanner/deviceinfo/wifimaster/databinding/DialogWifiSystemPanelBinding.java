/*
 * Binds the dialog_wifi_system_panel layout: a CardView root, LinearLayouts found by btnCancel and
 * btnSystem, and a TextView found by txtWifiName. bind searches under the root by id in a fixed
 * order and stops at the first one absent, throwing a NullPointerException that names it;
 * otherwise it passes every view to the private constructor. The field ly is the root itself, the
 * same object getRoot returns.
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

public final class DialogWifiSystemPanelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnSystem;

  @NonNull
  public final CardView ly;

  /**
   * Only the reference is held; nothing here sets its text, so what it shows is up to the caller.
   */
  @NonNull
  public final TextView txtWifiName;

  private DialogWifiSystemPanelBinding(@NonNull CardView rootView, @NonNull LinearLayout btnCancel,
      @NonNull LinearLayout btnSystem, @NonNull CardView ly, @NonNull TextView txtWifiName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSystem = btnSystem;
    this.ly = ly;
    this.txtWifiName = txtWifiName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiSystemPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes a null parent and false, so it never touches a container and cannot
    // reach the addView call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiSystemPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wifi_system_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiSystemPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSystem;
      LinearLayout btnSystem = ViewBindings.findChildViewById(rootView, id);
      if (btnSystem == null) {
        break missingId;
      }

      CardView ly = (CardView) rootView;

      id = R.id.txtWifiName;
      TextView txtWifiName = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiName == null) {
        break missingId;
      }

      return new DialogWifiSystemPanelBinding((CardView) rootView, btnCancel, btnSystem, ly,
          txtWifiName);
    }
    // id is always set before any break, so getResourceName receives a real resource id; for
    // instance a missing txtWifiName yields a message ending in id/txtWifiName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
