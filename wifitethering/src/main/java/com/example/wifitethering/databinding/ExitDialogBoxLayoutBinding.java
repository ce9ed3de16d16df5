/*
 * Binds the exit_dialog_box_layout layout, exposing its LinearLayout root both through getRoot and
 * as the field ly, together with two TextView children found by ID. inflate leads to bind, which
 * builds the binding only after both children are found. Otherwise bind throws a
 * NullPointerException naming the first missing ID.
 */
package com.example.wifitethering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifitethering.R;

public final class ExitDialogBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind takes it from the root view by a cast, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvRate;

  private ExitDialogBoxLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ly,
      @NonNull TextView tvClose, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.ly = ly;
    this.tvClose = tvClose;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exit_dialog_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBoxLayoutBinding bind(@NonNull View rootView) {
    // The root itself serves as ly, so this cast runs before any lookup. It throws
    // ClassCastException at once if the root is not a LinearLayout.
    LinearLayout ly = (LinearLayout) rootView;

    // On a missing view, breaks out with id set to that view's ID.
    int id;
    // tv_close is checked before tv_rate, so if both are absent, only tv_close is named in the
    // message.
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      return new ExitDialogBoxLayoutBinding((LinearLayout) rootView, ly, tvClose, tvRate);
    }
    // getResourceName yields the full name of the failed ID, for example one ending in id/tv_rate
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
