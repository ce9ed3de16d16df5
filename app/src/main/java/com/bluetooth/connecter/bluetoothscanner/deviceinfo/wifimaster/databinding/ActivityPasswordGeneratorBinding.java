/*
 * Gives typed access to the views of the activity_password_generator layout: a root FrameLayout
 * plus ad slots, buttons, switches, a SeekBar and text views. Both inflate overloads create the
 * view tree and pass it to bind. bind resolves twenty-four ids in a fixed order and builds the
 * binding through the private constructor only when every lookup succeeds; otherwise it throws
 * with the name of the first missing id. The fields are public and final, so callers read widgets
 * straight off the binding after inflation. No listeners or other behaviour are attached here.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

public final class ActivityPasswordGeneratorBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it holds the same FrameLayout instance as main, because bind
   * passes the cast root for both.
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

  /**
   * Declared as LinearLayout to match the layout element, so code that treats it as a Button would
   * fail with a ClassCastException.
   */
  @NonNull
  public final LinearLayout btnGenerate;

  @NonNull
  public final LinearLayout btnSavePassword;

  @NonNull
  public final ImageView copyButton;

  /**
   * SwitchCompat from AppCompat, so its checked state is read through the CompoundButton API; the
   * same holds for numericSwitch, specialCharsSwitch and uppercaseSwitch.
   */
  @NonNull
  public final SwitchCompat lowercaseSwitch;

  /**
   * Filled by casting the root rather than by lookup, so it can never be reported missing; it is
   * the same instance as rootView.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final SwitchCompat numericSwitch;

  @NonNull
  public final TextView passwordLengthIndicator;

  /**
   * Only the widget reference is held here; the SeekBar's range and starting progress come from
   * the layout, not from this class.
   */
  @NonNull
  public final SeekBar passwordLengthSeekBar;

  @NonNull
  public final SwitchCompat specialCharsSwitch;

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
  public final TextView txtGeneratedPassword;

  @NonNull
  public final TextView txtPasswordStrengthIndicator;

  @NonNull
  public final SwitchCompat uppercaseSwitch;

  /**
   * The argument order must match the call in bind exactly. Many parameters share a type
   * (FrameLayout, SwitchCompat, TextView), so a swapped pair would still compile but would bind
   * the wrong widget to a field.
   */
  private ActivityPasswordGeneratorBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adPlaceBottom, @NonNull LinearLayout adPlaceTop,
      @NonNull FrameLayout bottomAdContainer, @NonNull FrameLayout bottomAdaptiveBannerFrame,
      @NonNull FrameLayout bottomBanner, @NonNull FrameLayout bottomSmallNative,
      @NonNull FrameLayout bottomSmallNativeWM, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnGenerate, @NonNull LinearLayout btnSavePassword,
      @NonNull ImageView copyButton, @NonNull SwitchCompat lowercaseSwitch,
      @NonNull FrameLayout main, @NonNull SwitchCompat numericSwitch,
      @NonNull TextView passwordLengthIndicator, @NonNull SeekBar passwordLengthSeekBar,
      @NonNull SwitchCompat specialCharsSwitch, @NonNull FrameLayout topAdContainer,
      @NonNull FrameLayout topAdaptiveBannerFrame, @NonNull FrameLayout topBanner,
      @NonNull FrameLayout topSmallNative, @NonNull FrameLayout topSmallNativeWM,
      @NonNull TextView txtGeneratedPassword, @NonNull TextView txtPasswordStrengthIndicator,
      @NonNull SwitchCompat uppercaseSwitch) {
    this.rootView = rootView;
    this.adPlaceBottom = adPlaceBottom;
    this.adPlaceTop = adPlaceTop;
    this.bottomAdContainer = bottomAdContainer;
    this.bottomAdaptiveBannerFrame = bottomAdaptiveBannerFrame;
    this.bottomBanner = bottomBanner;
    this.bottomSmallNative = bottomSmallNative;
    this.bottomSmallNativeWM = bottomSmallNativeWM;
    this.btnBack = btnBack;
    this.btnGenerate = btnGenerate;
    this.btnSavePassword = btnSavePassword;
    this.copyButton = copyButton;
    this.lowercaseSwitch = lowercaseSwitch;
    this.main = main;
    this.numericSwitch = numericSwitch;
    this.passwordLengthIndicator = passwordLengthIndicator;
    this.passwordLengthSeekBar = passwordLengthSeekBar;
    this.specialCharsSwitch = specialCharsSwitch;
    this.topAdContainer = topAdContainer;
    this.topAdaptiveBannerFrame = topAdaptiveBannerFrame;
    this.topBanner = topBanner;
    this.topSmallNative = topSmallNative;
    this.topSmallNativeWM = topSmallNativeWM;
    this.txtGeneratedPassword = txtGeneratedPassword;
    this.txtPasswordStrengthIndicator = txtPasswordStrengthIndicator;
    this.uppercaseSwitch = uppercaseSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivityPasswordGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false so that the inflater returns the layout root itself.
   * If the inflater attached, it would return the parent, and bind would search and cast the wrong
   * view. When attachToParent is true, the root is added with addView afterwards.
   */
  @NonNull
  public static ActivityPasswordGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_password_generator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: lookups run in declaration order, and the labeled break skips construction on the
   * first null. A layout missing both btnGenerate and uppercaseSwitch therefore reports only
   * btnGenerate.
   */
  @NonNull
  public static ActivityPasswordGeneratorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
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

      id = R.id.btnGenerate;
      LinearLayout btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.btnSavePassword;
      LinearLayout btnSavePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePassword == null) {
        break missingId;
      }

      id = R.id.copyButton;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.lowercaseSwitch;
      SwitchCompat lowercaseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lowercaseSwitch == null) {
        break missingId;
      }

      // The cast sits among the lookups. A root that is not a FrameLayout throws
      // ClassCastException only after the first twelve ids (adPlaceBottom through lowercaseSwitch)
      // have been found, and before numericSwitch is checked.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.numericSwitch;
      SwitchCompat numericSwitch = ViewBindings.findChildViewById(rootView, id);
      if (numericSwitch == null) {
        break missingId;
      }

      id = R.id.passwordLengthIndicator;
      TextView passwordLengthIndicator = ViewBindings.findChildViewById(rootView, id);
      if (passwordLengthIndicator == null) {
        break missingId;
      }

      id = R.id.passwordLengthSeekBar;
      SeekBar passwordLengthSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (passwordLengthSeekBar == null) {
        break missingId;
      }

      id = R.id.specialCharsSwitch;
      SwitchCompat specialCharsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (specialCharsSwitch == null) {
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

      id = R.id.txtGeneratedPassword;
      TextView txtGeneratedPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtGeneratedPassword == null) {
        break missingId;
      }

      id = R.id.txtPasswordStrengthIndicator;
      TextView txtPasswordStrengthIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordStrengthIndicator == null) {
        break missingId;
      }

      id = R.id.uppercaseSwitch;
      SwitchCompat uppercaseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (uppercaseSwitch == null) {
        break missingId;
      }

      // rootView and main both receive the same cast root, and every local here is non-null,
      // because each null case broke out earlier.
      return new ActivityPasswordGeneratorBinding((FrameLayout) rootView, adPlaceBottom, adPlaceTop,
          bottomAdContainer, bottomAdaptiveBannerFrame, bottomBanner, bottomSmallNative,
          bottomSmallNativeWM, btnBack, btnGenerate, btnSavePassword, copyButton, lowercaseSwitch,
          main, numericSwitch, passwordLengthIndicator, passwordLengthSeekBar, specialCharsSwitch,
          topAdContainer, topAdaptiveBannerFrame, topBanner, topSmallNative, topSmallNativeWM,
          txtGeneratedPassword, txtPasswordStrengthIndicator, uppercaseSwitch);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null; getResourceName gives its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
