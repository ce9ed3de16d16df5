/*
 * Binds the itemlst layout, a CardView root with two TextViews, to typed fields. inflate builds
 * the card, and bind requires tvPlanPrice and then tvSubPlans, throwing with the first missing
 * id's name. The root is cast to CardView, so the layout's top element must be one.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

public final class ItemlstBinding implements ViewBinding {
  /**
   * Narrowed to CardView, so getRoot callers can use card methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvSubPlans;

  private ItemlstBinding(@NonNull CardView rootView, @NonNull TextView tvPlanPrice,
      @NonNull TextView tvSubPlans) {
    this.rootView = rootView;
    this.tvPlanPrice = tvPlanPrice;
    this.tvSubPlans = tvSubPlans;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlstBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card gets no layout params from a list. The three-argument
    // overload supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemlst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvPlanPrice is missing the block exits before tvSubPlans is searched, so only
    // R.id.tvPlanPrice is reported.
    missingId: {
      id = R.id.tvPlanPrice;
      TextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tvSubPlans;
      TextView tvSubPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPlans == null) {
        break missingId;
      }

      return new ItemlstBinding((CardView) rootView, tvPlanPrice, tvSubPlans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
