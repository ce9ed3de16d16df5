/*
 * Binds the ble_expandable_list layout to four TextView fields under a LinearLayout root: inflate
 * inflates the layout and calls bind, which looks up eText, eText2, eText3 and eText5 in that
 * order and builds the object only if all four exist.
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

public final class BleExpandableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eText;

  @NonNull
  public final TextView eText2;

  @NonNull
  public final TextView eText3;

  @NonNull
  public final TextView eText5;

  /**
   * Private; only bind calls it, after each view was checked for null.
   */
  private BleExpandableListBinding(@NonNull LinearLayout rootView, @NonNull TextView eText,
      @NonNull TextView eText2, @NonNull TextView eText3, @NonNull TextView eText5) {
    this.rootView = rootView;
    this.eText = eText;
    this.eText2 = eText2;
    this.eText3 = eText3;
    this.eText5 = eText5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BleExpandableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BleExpandableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand when asked, so bind gets the layout root
    // rather than parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.ble_expandable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BleExpandableListBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, reported after the block.
    int id;
    // id holds the view being sought, so after a break the thrown message names the first of the
    // four that was missing.
    missingId: {
      id = R.id.eText;
      TextView eText = ViewBindings.findChildViewById(rootView, id);
      if (eText == null) {
        break missingId;
      }

      id = R.id.eText2;
      TextView eText2 = ViewBindings.findChildViewById(rootView, id);
      if (eText2 == null) {
        break missingId;
      }

      id = R.id.eText3;
      TextView eText3 = ViewBindings.findChildViewById(rootView, id);
      if (eText3 == null) {
        break missingId;
      }

      id = R.id.eText5;
      TextView eText5 = ViewBindings.findChildViewById(rootView, id);
      if (eText5 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another class throws
      // ClassCastException only after all four children were found.
      return new BleExpandableListBinding((LinearLayout) rootView, eText, eText2, eText3, eText5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
