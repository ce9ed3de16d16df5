/*
 * Gathers the views of fragment_on_boarding_fifth into final fields so a caller reaches them
 * without searching the view tree. inflate reads the layout and passes its root to bind. bind
 * looks up fourteen views by id and throws a NullPointerException naming the first one absent.
 * Otherwise bind builds the binding through the private constructor. Callers then read the
 * switches, the seek bar and the text views directly, and hand getRoot to whatever displays the
 * page.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Binding for fragment_on_boarding_fifth, the password generator onboarding page: its images, the
 * four character switches, the length bar and the password with its strength, under a
 * LinearLayout root.
 */
public final class FragmentOnBoardingFifthBinding implements ViewBinding {
  /**
   * The layout's top view; only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields follow the ids in alphabetical order, which is also the order bind checks them in.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final SwitchCompat lowercaseSwitch;

  @NonNull
  public final SwitchCompat numericSwitch;

  @NonNull
  public final TextView passwordLengthIndicator;

  @NonNull
  public final SeekBar passwordLengthSeekBar;

  @NonNull
  public final SwitchCompat specialCharsSwitch;

  @NonNull
  public final TextView txtGeneratedPassword;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtPasswordStrengthIndicator;

  @NonNull
  public final SwitchCompat uppercaseSwitch;

  /**
   * A LinearLayout nested inside the root, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout viewMessage;

  /**
   * Private, so every instance comes from bind after all fourteen lookups have succeeded.
   */
  private FragmentOnBoardingFifthBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull SwitchCompat lowercaseSwitch, @NonNull SwitchCompat numericSwitch,
      @NonNull TextView passwordLengthIndicator, @NonNull SeekBar passwordLengthSeekBar,
      @NonNull SwitchCompat specialCharsSwitch, @NonNull TextView txtGeneratedPassword,
      @NonNull TextView txtMessage, @NonNull TextView txtPasswordStrengthIndicator,
      @NonNull SwitchCompat uppercaseSwitch, @NonNull LinearLayout viewMessage) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.lowercaseSwitch = lowercaseSwitch;
    this.numericSwitch = numericSwitch;
    this.passwordLengthIndicator = passwordLengthIndicator;
    this.passwordLengthSeekBar = passwordLengthSeekBar;
    this.specialCharsSwitch = specialCharsSwitch;
    this.txtGeneratedPassword = txtGeneratedPassword;
    this.txtMessage = txtMessage;
    this.txtPasswordStrengthIndicator = txtPasswordStrengthIndicator;
    this.uppercaseSwitch = uppercaseSwitch;
    this.viewMessage = viewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout stored at construction, typed as LinearLayout rather than View.
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingFifthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingFifthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself, which bind needs. The
    // parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_on_boarding_fifth, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingFifthBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after any break it still holds the id that failed.
    int id;
    // Lookups run in field order and stop at the first missing view, whose id the message names.
    missingId: {
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.lowercaseSwitch;
      // findChildViewById is generic, so a view of another type under this id fails here with
      // ClassCastException rather than returning null.
      SwitchCompat lowercaseSwitch = ViewBindings.findChildViewById(rootView, id);
      // Example: if both lowercaseSwitch and uppercaseSwitch are absent, the break happens here
      // and the message names lowercaseSwitch.
      if (lowercaseSwitch == null) {
        break missingId;
      }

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

      id = R.id.txtGeneratedPassword;
      TextView txtGeneratedPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtGeneratedPassword == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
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

      id = R.id.viewMessage;
      LinearLayout viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentOnBoardingFifthBinding((LinearLayout) rootView, image1, image2, image3,
          image4, lowercaseSwitch, numericSwitch, passwordLengthIndicator, passwordLengthSeekBar,
          specialCharsSwitch, txtGeneratedPassword, txtMessage, txtPasswordStrengthIndicator,
          uppercaseSwitch, viewMessage);
    }
    // getResourceName gives the id's full package:id/name form, for example a name ending in
    // id/txtMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
