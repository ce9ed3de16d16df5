/*
 * Binds the dialog_turn_on_location layout, whose root is a CardView containing two LinearLayouts
 * found by the ids btnOn and btnSystem. The root is exposed twice, through getRoot and through the
 * public field ly, which bind fills with the same object, so code may use either. Both inflate
 * overloads end in bind, which checks each id in turn and throws if one is absent.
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

public final class DialogTurnOnLocationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnOn;

  @NonNull
  public final LinearLayout btnSystem;

  /**
   * Same object as rootView; bind assigns both from the one view passed in, so no child lookup is
   * made for it and it can never be reported missing.
   */
  @NonNull
  public final CardView ly;

  private DialogTurnOnLocationBinding(@NonNull CardView rootView, @NonNull LinearLayout btnOn,
      @NonNull LinearLayout btnSystem, @NonNull CardView ly) {
    this.rootView = rootView;
    this.btnOn = btnOn;
    this.btnSystem = btnSystem;
    this.ly = ly;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTurnOnLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTurnOnLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_turn_on_location, parent, false);
    // The root is inflated detached and only then added here, so a true attachToParent with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTurnOnLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnOn;
      LinearLayout btnOn = ViewBindings.findChildViewById(rootView, id);
      if (btnOn == null) {
        break missingId;
      }

      id = R.id.btnSystem;
      LinearLayout btnSystem = ViewBindings.findChildViewById(rootView, id);
      if (btnSystem == null) {
        break missingId;
      }

      CardView ly = (CardView) rootView;

      return new DialogTurnOnLocationBinding((CardView) rootView, btnOn, btnSystem, ly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
