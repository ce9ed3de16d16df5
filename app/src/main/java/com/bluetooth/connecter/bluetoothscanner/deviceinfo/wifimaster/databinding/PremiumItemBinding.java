/*
 * Binds premium_item, a LinearLayout row with a check_box ImageView and five TextViews for price
 * and plan text, into final fields. inflate inflates the layout detached and delegates to bind,
 * the only place a binding is constructed. bind looks the children up in a fixed order, stops at
 * the first one absent and throws a NullPointerException naming its ID. The root is exposed twice,
 * through getRoot() and as llRoot.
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

public final class PremiumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkBox;

  /**
   * Not looked up by ID: bind assigns the root itself here, so llRoot and getRoot() return the
   * same LinearLayout object.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPerWeek;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSubPlans;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private PremiumItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox,
      @NonNull LinearLayout llRoot, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPerWeek,
      @NonNull TextView tvPlanPrice, @NonNull TextView tvSale, @NonNull TextView tvSubPlans) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.llRoot = llRoot;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPerWeek = tvPerWeek;
    this.tvPlanPrice = tvPlanPrice;
    this.tvSale = tvSale;
    this.tvSubPlans = tvSubPlans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the inflater does not attach; attachToParent true adds
    // the view afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.premium_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // Lookups run in declaration order and id always holds the latest one tried, so the message
      // names the first missing view; with tvOriginalPrice and tvSale both absent, it names
      // tvOriginalPrice.
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root doubles as llRoot; this cast throws ClassCastException if the root is not a
      // LinearLayout, before any later child is checked.
      final LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPerWeek;
      TextView tvPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPerWeek == null) {
        break missingId;
      }

      id = R.id.tvPlanPrice;
      TextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvSubPlans;
      TextView tvSubPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPlans == null) {
        break missingId;
      }

      return new PremiumItemBinding((LinearLayout) rootView, checkBox, llRoot, tvOriginalPrice,
          tvPerWeek, tvPlanPrice, tvSale, tvSubPlans);
    }
    // id still holds the failed lookup; getResourceName converts it to a readable package:id/entry
    // name so the exception points at the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
