/*
 * Binds the activity_settings layout to a typed object. inflate creates the view tree and passes
 * its root to bind, which resolves twenty-three child views by id in a fixed order and gives them,
 * with the root, to the private constructor. Lookup stops at the first id with no matching view
 * and throws a NullPointerException carrying that id's resource name, so no partly filled instance
 * can exist. The root must be a FrameLayout and serves both as getRoot's result and as the main
 * field.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Held for getRoot; it refers to the same view as main.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adPlaceBottom;

  @NonNull
  public final LinearLayout adPlaceTop;

  @NonNull
  public final FrameLayout bottomAdContainer;

  @NonNull
  public final FrameLayout bottomAdaptiveBannerFrame;

  @NonNull
  public final FrameLayout bottomBanner;

  @NonNull
  public final FrameLayout bottomSmallNative;

  @NonNull
  public final FrameLayout bottomSmallNativeWM;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnBluetooth;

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

  @NonNull
  public final LinearLayout btnTheme;

  @NonNull
  public final LinearLayout btntermsOfUse;

  /**
   * Filled by casting the root view, not by an id lookup.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final SwitchCompat settingSwitch;

  @NonNull
  public final FrameLayout topAdContainer;

  @NonNull
  public final FrameLayout topAdaptiveBannerFrame;

  @NonNull
  public final FrameLayout topBanner;

  @NonNull
  public final FrameLayout topSmallNative;

  @NonNull
  public final FrameLayout topSmallNativeWM;

  /**
   * Private and unchecked: every argument comes from bind, which has already ruled out nulls.
   */
  private ActivitySettingsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adPlaceBottom, @NonNull LinearLayout adPlaceTop,
      @NonNull FrameLayout bottomAdContainer, @NonNull FrameLayout bottomAdaptiveBannerFrame,
      @NonNull FrameLayout bottomBanner, @NonNull FrameLayout bottomSmallNative,
      @NonNull FrameLayout bottomSmallNativeWM, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnBluetooth, @NonNull LinearLayout btnLanguage,
      @NonNull LinearLayout btnMoreApps, @NonNull LinearLayout btnPremium,
      @NonNull LinearLayout btnPrivacy, @NonNull LinearLayout btnRateUs,
      @NonNull LinearLayout btnShareApp, @NonNull LinearLayout btnTheme,
      @NonNull LinearLayout btntermsOfUse, @NonNull FrameLayout main,
      @NonNull SwitchCompat settingSwitch, @NonNull FrameLayout topAdContainer,
      @NonNull FrameLayout topAdaptiveBannerFrame, @NonNull FrameLayout topBanner,
      @NonNull FrameLayout topSmallNative, @NonNull FrameLayout topSmallNativeWM) {
    this.rootView = rootView;
    this.adPlaceBottom = adPlaceBottom;
    this.adPlaceTop = adPlaceTop;
    this.bottomAdContainer = bottomAdContainer;
    this.bottomAdaptiveBannerFrame = bottomAdaptiveBannerFrame;
    this.bottomBanner = bottomBanner;
    this.bottomSmallNative = bottomSmallNative;
    this.bottomSmallNativeWM = bottomSmallNativeWM;
    this.btnBack = btnBack;
    this.btnBluetooth = btnBluetooth;
    this.btnLanguage = btnLanguage;
    this.btnMoreApps = btnMoreApps;
    this.btnPremium = btnPremium;
    this.btnPrivacy = btnPrivacy;
    this.btnRateUs = btnRateUs;
    this.btnShareApp = btnShareApp;
    this.btnTheme = btnTheme;
    this.btntermsOfUse = btntermsOfUse;
    this.main = main;
    this.settingSwitch = settingSwitch;
    this.topAdContainer = topAdContainer;
    this.topAdaptiveBannerFrame = topAdaptiveBannerFrame;
    this.topBanner = topBanner;
    this.topSmallNative = topSmallNative;
    this.topSmallNativeWM = topSmallNativeWM;
  }

  /**
   * The fields are descendants of this view, so showing this root shows all of them.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout parameters,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's root instead of the parent; attaching,
    // if asked for, is done next with addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // attachToParent true with a null parent fails at addView, before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view is detected only here, after the root may already have been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the failing id so a single throw reports it.
    int id;
    // findChildViewById searches only below rootView, so the root is never matched by these ids;
    // the first null ends the block.
    missingId: {
      id = R.id.adPlaceBottom;
      LinearLayout adPlaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceBottom == null) {
        break missingId;
      }

      id = R.id.adPlaceTop;
      LinearLayout adPlaceTop = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceTop == null) {
        break missingId;
      }

      id = R.id.bottomAdContainer;
      FrameLayout bottomAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdContainer == null) {
        break missingId;
      }

      id = R.id.bottom_adaptive_banner_frame;
      FrameLayout bottomAdaptiveBannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdaptiveBannerFrame == null) {
        break missingId;
      }

      id = R.id.bottomBanner;
      FrameLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.bottomSmallNative;
      FrameLayout bottomSmallNative = ViewBindings.findChildViewById(rootView, id);
      if (bottomSmallNative == null) {
        break missingId;
      }

      id = R.id.bottomSmallNativeWM;
      FrameLayout bottomSmallNativeWM = ViewBindings.findChildViewById(rootView, id);
      if (bottomSmallNativeWM == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Each btn lookup follows the same pattern: id is set before the call so that, on a null
      // result, it names the view that was not found.
      id = R.id.btnBluetooth;
      LinearLayout btnBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetooth == null) {
        break missingId;
      }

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

      id = R.id.btnTheme;
      LinearLayout btnTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnTheme == null) {
        break missingId;
      }

      id = R.id.btntermsOfUse;
      LinearLayout btntermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btntermsOfUse == null) {
        break missingId;
      }

      // Placed after the seventeen lookups above, so a root that is not a FrameLayout fails with
      // ClassCastException only once they have all succeeded.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.settingSwitch;
      // findChildViewById returns its result typed by the variable, so a view found under this id
      // but not a SwitchCompat fails with ClassCastException rather than the missing-view message.
      SwitchCompat settingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingSwitch == null) {
        break missingId;
      }

      id = R.id.topAdContainer;
      FrameLayout topAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (topAdContainer == null) {
        break missingId;
      }

      id = R.id.top_adaptive_banner_frame;
      FrameLayout topAdaptiveBannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (topAdaptiveBannerFrame == null) {
        break missingId;
      }

      id = R.id.topBanner;
      FrameLayout topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.topSmallNative;
      FrameLayout topSmallNative = ViewBindings.findChildViewById(rootView, id);
      if (topSmallNative == null) {
        break missingId;
      }

      id = R.id.topSmallNativeWM;
      FrameLayout topSmallNativeWM = ViewBindings.findChildViewById(rootView, id);
      if (topSmallNativeWM == null) {
        break missingId;
      }

      // Only reached with all twenty-three views non-null; the root is passed twice, once as the
      // root and once as main.
      return new ActivitySettingsBinding((FrameLayout) rootView, adPlaceBottom, adPlaceTop,
          bottomAdContainer, bottomAdaptiveBannerFrame, bottomBanner, bottomSmallNative,
          bottomSmallNativeWM, btnBack, btnBluetooth, btnLanguage, btnMoreApps, btnPremium,
          btnPrivacy, btnRateUs, btnShareApp, btnTheme, btntermsOfUse, main, settingSwitch,
          topAdContainer, topAdaptiveBannerFrame, topBanner, topSmallNative, topSmallNativeWM);
    }
    // For example, if btnPremium is absent, the eleven lookups before it succeed, id stays
    // R.id.btnPremium, and getResourceName gives a name of the form package:id/btnPremium.
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix joined with that name lets a crash log show which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
