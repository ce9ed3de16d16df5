/*
 * Binds the drawer_layout layout: a LinearLayout root holding six LinearLayouts found by the ids
 * btnLanguage, btnMoreApps, btnPremium, btnPrivacy, btnRateUs and btnShareApp. bind looks them up
 * in that order and throws on the first one missing, naming its id; when all six exist it hands
 * them, with the root, to the private constructor. The field drawer is the root view itself, so
 * drawer and getRoot return the same object.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

public final class DrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLanguage;

  @NonNull
  public final LinearLayout btnMoreApps;

  @NonNull
  public final LinearLayout btnPremium;

  @NonNull
  public final LinearLayout btnPrivacy;

  @NonNull
  public final LinearLayout btnRateUs;

  @NonNull
  public final LinearLayout btnShareApp;

  /**
   * Not a child lookup: bind fills it by casting rootView, so it cannot be reported missing and
   * exists whenever bind returns.
   */
  @NonNull
  public final LinearLayout drawer;

  private DrawerLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLanguage,
      @NonNull LinearLayout btnMoreApps, @NonNull LinearLayout btnPremium,
      @NonNull LinearLayout btnPrivacy, @NonNull LinearLayout btnRateUs,
      @NonNull LinearLayout btnShareApp, @NonNull LinearLayout drawer) {
    this.rootView = rootView;
    this.btnLanguage = btnLanguage;
    this.btnMoreApps = btnMoreApps;
    this.btnPremium = btnPremium;
    this.btnPrivacy = btnPrivacy;
    this.btnRateUs = btnRateUs;
    this.btnShareApp = btnShareApp;
    this.drawer = drawer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the drawer root and not
    // parent; passing parent still lets the inflater apply its layout parameters.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnLanguage;
      LinearLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnMoreApps;
      LinearLayout btnMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreApps == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      LinearLayout btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      LinearLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      // Six sequential checks mean a root lacking both btnRateUs and btnShareApp reports
      // btnRateUs, since the labeled block is left at the first null.
      id = R.id.btnRateUs;
      LinearLayout btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btnShareApp;
      LinearLayout btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      // Cast only after every child is found, so a root that is not a LinearLayout still yields
      // the missing-view error first if any child is absent.
      LinearLayout drawer = (LinearLayout) rootView;

      return new DrawerLayoutBinding((LinearLayout) rootView, btnLanguage, btnMoreApps, btnPremium,
          btnPrivacy, btnRateUs, btnShareApp, drawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
