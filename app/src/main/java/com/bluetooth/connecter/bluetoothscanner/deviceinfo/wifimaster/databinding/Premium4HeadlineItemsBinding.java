/*
 * Gives typed access to the premium4_headline_items layout: a LinearLayout root holding one
 * required TextView, textvv. inflate builds the view tree and passes it to bind, which looks
 * textvv up and constructs the binding only when it is found, otherwise throwing a
 * NullPointerException that names the missing ID.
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

public final class Premium4HeadlineItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textvv;

  private Premium4HeadlineItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView textvv) {
    this.rootView = rootView;
    this.textvv = textvv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Premium4HeadlineItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Premium4HeadlineItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so layout params come from parent; attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.premium4_headline_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Premium4HeadlineItemsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.textvv;
      // findChildViewById yields null when no descendant carries the ID; the LinearLayout cast
      // runs only after textvv is found, so a root of another type fails with ClassCastException
      // instead.
      TextView textvv = ViewBindings.findChildViewById(rootView, id);
      if (textvv == null) {
        break missingId;
      }

      return new Premium4HeadlineItemsBinding((LinearLayout) rootView, textvv);
    }
    // Reached only through the break, with id still holding the lookup that failed;
    // getResourceName turns the int into a name of the form package:id/textvv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
