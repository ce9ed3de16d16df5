/*
 * Binds the speed test screen's layout, a LinearLayout root holding a start control and three text
 * views for the download, ping and upload counts. inflate creates the layout and passes it to
 * bind, which checks each id in order and throws a NullPointerException naming the first missing
 * one, so a returned binding has no null fields. The field main is the root view itself.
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

public final class ActivityNetSpeedTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView startBtn;

  @NonNull
  public final TextView textCountDown;

  @NonNull
  public final TextView textCountPing;

  @NonNull
  public final TextView textCountUp;

  private ActivityNetSpeedTestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TextView startBtn, @NonNull TextView textCountDown, @NonNull TextView textCountPing,
      @NonNull TextView textCountUp) {
    this.rootView = rootView;
    this.main = main;
    this.startBtn = startBtn;
    this.textCountDown = textCountDown;
    this.textCountPing = textCountPing;
    this.textCountUp = textCountUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added to it directly.
   */
  @NonNull
  public static ActivityNetSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_net_speed_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetSpeedTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root comes before any id lookup, so a root that is not a LinearLayout fails
      // with a ClassCastException before any child is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.startBtn;
      TextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // If startBtn was found but this view is absent, id is R.id.textCountDown when the break
      // reaches the throw.
      id = R.id.textCountDown;
      TextView textCountDown = ViewBindings.findChildViewById(rootView, id);
      if (textCountDown == null) {
        break missingId;
      }

      id = R.id.textCountPing;
      TextView textCountPing = ViewBindings.findChildViewById(rootView, id);
      if (textCountPing == null) {
        break missingId;
      }

      id = R.id.textCountUp;
      TextView textCountUp = ViewBindings.findChildViewById(rootView, id);
      if (textCountUp == null) {
        break missingId;
      }

      // The same root object fills both the private root field and main.
      return new ActivityNetSpeedTestBinding((LinearLayout) rootView, main, startBtn,
          textCountDown, textCountPing, textCountUp);
    }
    // Only reached through a break; id names the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
