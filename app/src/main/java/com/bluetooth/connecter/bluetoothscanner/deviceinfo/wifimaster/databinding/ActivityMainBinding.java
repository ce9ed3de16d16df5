/*
 * Binds the main screen's layout, whose root is a LinearLayout, by holding one typed reference per
 * view that the rest of the app needs. Callers either call inflate, which builds the layout and
 * passes its root to bind, or call bind with an already inflated root. bind looks up every
 * required child by resource id in a fixed order and stops at the first one that is absent,
 * reporting that id's resource name in a NullPointerException. A binding object exists only when
 * every lookup succeeded, so all public fields are non-null and never change after construction.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

/**
 * Immutable holder; all state is set once in the private constructor, which only bind calls.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object that main1 exposes, since bind passes the root in
   * both places.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout btnBLE;

  @NonNull
  public final LinearLayout btnBTInfo;

  @NonNull
  public final LinearLayout btnBluetoothActive;

  @NonNull
  public final TextView btnBluetoothInactive;

  @NonNull
  public final LinearLayout btnDataTransfer;

  @NonNull
  public final ImageView btnDrawerMenu;

  @NonNull
  public final LinearLayout btnDrawerPremium;

  @NonNull
  public final LinearLayout btnFindDevice;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final LinearLayout btnLanguage;

  @NonNull
  public final LinearLayout btnManual;

  @NonNull
  public final LinearLayout btnMoreApps;

  @NonNull
  public final ImageView btnPremium;

  @NonNull
  public final LinearLayout btnPrivacy;

  @NonNull
  public final LinearLayout btnRateUs;

  @NonNull
  public final LinearLayout btnSettings;

  @NonNull
  public final LinearLayout btnShareApp;

  @NonNull
  public final ImageView btnTutorials;

  @NonNull
  public final LinearLayout btnWifiActive;

  @NonNull
  public final TextView btnWifiInactive;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout mDrawer;

  /**
   * Unlike most layouts that reuse the name main for their root, here main is a DrawerLayout found
   * beneath the root by R.id.main, while the root itself is exposed as main1.
   */
  @NonNull
  public final DrawerLayout main;

  /**
   * Not looked up by id: it is the root view cast to LinearLayout, so it is identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout main1;

  @NonNull
  public final SwitchCompat mainBTSwitch;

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

  @NonNull
  public final TextView txtBluetoothActive;

  @NonNull
  public final TextView txtDataTransfer;

  @NonNull
  public final TextView txtFindMyDevice;

  /**
   * Stores the references without checking them; the non-null guarantee comes entirely from bind
   * having rejected any missing view before this call.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adPlaceBottom,
      @NonNull LinearLayout adPlaceTop, @NonNull FrameLayout bottomAdContainer,
      @NonNull FrameLayout bottomAdaptiveBannerFrame, @NonNull FrameLayout bottomBanner,
      @NonNull FrameLayout bottomSmallNative, @NonNull FrameLayout bottomSmallNativeWM,
      @NonNull LinearLayout btnBLE, @NonNull LinearLayout btnBTInfo,
      @NonNull LinearLayout btnBluetoothActive, @NonNull TextView btnBluetoothInactive,
      @NonNull LinearLayout btnDataTransfer, @NonNull ImageView btnDrawerMenu,
      @NonNull LinearLayout btnDrawerPremium, @NonNull LinearLayout btnFindDevice,
      @NonNull ImageView btnHistory, @NonNull LinearLayout btnLanguage,
      @NonNull LinearLayout btnManual, @NonNull LinearLayout btnMoreApps,
      @NonNull ImageView btnPremium, @NonNull LinearLayout btnPrivacy,
      @NonNull LinearLayout btnRateUs, @NonNull LinearLayout btnSettings,
      @NonNull LinearLayout btnShareApp, @NonNull ImageView btnTutorials,
      @NonNull LinearLayout btnWifiActive, @NonNull TextView btnWifiInactive,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout mDrawer,
      @NonNull DrawerLayout main, @NonNull LinearLayout main1, @NonNull SwitchCompat mainBTSwitch,
      @NonNull FrameLayout topAdContainer, @NonNull FrameLayout topAdaptiveBannerFrame,
      @NonNull FrameLayout topBanner, @NonNull FrameLayout topSmallNative,
      @NonNull FrameLayout topSmallNativeWM, @NonNull TextView txtBluetoothActive,
      @NonNull TextView txtDataTransfer, @NonNull TextView txtFindMyDevice) {
    this.rootView = rootView;
    this.adPlaceBottom = adPlaceBottom;
    this.adPlaceTop = adPlaceTop;
    this.bottomAdContainer = bottomAdContainer;
    this.bottomAdaptiveBannerFrame = bottomAdaptiveBannerFrame;
    this.bottomBanner = bottomBanner;
    this.bottomSmallNative = bottomSmallNative;
    this.bottomSmallNativeWM = bottomSmallNativeWM;
    this.btnBLE = btnBLE;
    this.btnBTInfo = btnBTInfo;
    this.btnBluetoothActive = btnBluetoothActive;
    this.btnBluetoothInactive = btnBluetoothInactive;
    this.btnDataTransfer = btnDataTransfer;
    this.btnDrawerMenu = btnDrawerMenu;
    this.btnDrawerPremium = btnDrawerPremium;
    this.btnFindDevice = btnFindDevice;
    this.btnHistory = btnHistory;
    this.btnLanguage = btnLanguage;
    this.btnManual = btnManual;
    this.btnMoreApps = btnMoreApps;
    this.btnPremium = btnPremium;
    this.btnPrivacy = btnPrivacy;
    this.btnRateUs = btnRateUs;
    this.btnSettings = btnSettings;
    this.btnShareApp = btnShareApp;
    this.btnTutorials = btnTutorials;
    this.btnWifiActive = btnWifiActive;
    this.btnWifiInactive = btnWifiInactive;
    this.fragmentContainer = fragmentContainer;
    this.mDrawer = mDrawer;
    this.main = main;
    this.main1 = main1;
    this.mainBTSwitch = mainBTSwitch;
    this.topAdContainer = topAdContainer;
    this.topAdaptiveBannerFrame = topAdaptiveBannerFrame;
    this.topBanner = topBanner;
    this.topSmallNative = topSmallNative;
    this.topSmallNativeWM = topSmallNativeWM;
    this.txtBluetoothActive = txtBluetoothActive;
    this.txtDataTransfer = txtDataTransfer;
    this.txtFindMyDevice = txtFindMyDevice;
  }

  /**
   * Gives the activity the view to pass to setContentView; the type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the root's layout_* attributes against a
   * container, so they take effect only once the view is placed by whatever later receives
   * getRoot().
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the new root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params suited to that
    // parent while leaving the attach step to the lines below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching here, before bind, means the lookups run on a view that already sits in the
    // parent; the result of bind does not depend on that.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view surfaces from this call as a NullPointerException, so inflating a
    // layout variant that lacks one of the ids fails here rather than later.
    return bind(root);
  }

  /**
   * Works on any view tree that contains every required id beneath rootView with a matching type,
   * not only on one built by inflate.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor, falling through to
    // the throw; success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in field order, and the first absent view decides the reported id; with
      // adPlaceBottom missing, id is R.id.adPlaceBottom and no later view is checked.
      id = R.id.adPlaceBottom;
      // ViewBindings.findChildViewById searches beneath rootView rather than matching rootView
      // itself, and the result is cast to the declared type, so a view with the right id but an
      // unrelated class fails with a ClassCastException instead of the missing-id message.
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

      // The resource id uses underscores while the field is camel case, so an error message for
      // this view names bottom_adaptive_banner_frame, not the field name.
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

      id = R.id.btnBLE;
      LinearLayout btnBLE = ViewBindings.findChildViewById(rootView, id);
      if (btnBLE == null) {
        break missingId;
      }

      id = R.id.btnBTInfo;
      LinearLayout btnBTInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnBTInfo == null) {
        break missingId;
      }

      id = R.id.btnBluetoothActive;
      LinearLayout btnBluetoothActive = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetoothActive == null) {
        break missingId;
      }

      id = R.id.btnBluetoothInactive;
      TextView btnBluetoothInactive = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetoothInactive == null) {
        break missingId;
      }

      id = R.id.btnDataTransfer;
      LinearLayout btnDataTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnDataTransfer == null) {
        break missingId;
      }

      id = R.id.btnDrawerMenu;
      ImageView btnDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerMenu == null) {
        break missingId;
      }

      id = R.id.btnDrawerPremium;
      LinearLayout btnDrawerPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerPremium == null) {
        break missingId;
      }

      id = R.id.btnFindDevice;
      LinearLayout btnFindDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnFindDevice == null) {
        break missingId;
      }

      // If this view is absent, every earlier check has passed, id holds R.id.btnHistory, and the
      // message ends with that id's full resource name, for example package:id/btnHistory.
      id = R.id.btnHistory;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      LinearLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnManual;
      LinearLayout btnManual = ViewBindings.findChildViewById(rootView, id);
      if (btnManual == null) {
        break missingId;
      }

      id = R.id.btnMoreApps;
      LinearLayout btnMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreApps == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      ImageView btnPremium = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.btnSettings;
      LinearLayout btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnShareApp;
      LinearLayout btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.btnTutorials;
      ImageView btnTutorials = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorials == null) {
        break missingId;
      }

      id = R.id.btnWifiActive;
      LinearLayout btnWifiActive = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiActive == null) {
        break missingId;
      }

      id = R.id.btnWifiInactive;
      TextView btnWifiInactive = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiInactive == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.mDrawer;
      LinearLayout mDrawer = ViewBindings.findChildViewById(rootView, id);
      if (mDrawer == null) {
        break missingId;
      }

      // The DrawerLayout sits inside the root LinearLayout rather than being the root, so it is
      // found by id like any other child.
      id = R.id.main;
      DrawerLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // No null check is needed because rootView is a required non-null argument; a root of
      // another class fails here with a ClassCastException, after the lookups above have already
      // passed.
      LinearLayout main1 = (LinearLayout) rootView;

      id = R.id.mainBTSwitch;
      SwitchCompat mainBTSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mainBTSwitch == null) {
        break missingId;
      }

      id = R.id.topAdContainer;
      FrameLayout topAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (topAdContainer == null) {
        break missingId;
      }

      // As with the bottom frame, the id name is underscored while the field is camel case, which
      // matters when matching an error message to a field.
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

      id = R.id.txtBluetoothActive;
      TextView txtBluetoothActive = ViewBindings.findChildViewById(rootView, id);
      if (txtBluetoothActive == null) {
        break missingId;
      }

      id = R.id.txtDataTransfer;
      TextView txtDataTransfer = ViewBindings.findChildViewById(rootView, id);
      if (txtDataTransfer == null) {
        break missingId;
      }

      // The last required lookup; reaching the constructor below means all forty non-root views
      // were found.
      id = R.id.txtFindMyDevice;
      TextView txtFindMyDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtFindMyDevice == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so the same object fills both rootView
      // and main1.
      return new ActivityMainBinding((LinearLayout) rootView, adPlaceBottom, adPlaceTop,
          bottomAdContainer, bottomAdaptiveBannerFrame, bottomBanner, bottomSmallNative,
          bottomSmallNativeWM, btnBLE, btnBTInfo, btnBluetoothActive, btnBluetoothInactive,
          btnDataTransfer, btnDrawerMenu, btnDrawerPremium, btnFindDevice, btnHistory, btnLanguage,
          btnManual, btnMoreApps, btnPremium, btnPrivacy, btnRateUs, btnSettings, btnShareApp,
          btnTutorials, btnWifiActive, btnWifiInactive, fragmentContainer, mDrawer, main, main1,
          mainBTSwitch, topAdContainer, topAdaptiveBannerFrame, topBanner, topSmallNative,
          topSmallNativeWM, txtBluetoothActive, txtDataTransfer, txtFindMyDevice);
    }
    // Reached only through a break, so id is the first missing view; getResourceName turns that
    // integer into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps every field of a
    // returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
