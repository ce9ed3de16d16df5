/*
 * Binds the activity_splash layout to seven typed views under a RelativeLayout root. inflate
 * creates the tree and hands its root to bind, which looks each id up in turn. bind throws with
 * the missing view's resource name on the first failure, otherwise it builds the binding through
 * the private constructor. Every public field is final and non-null in any instance that exists.
 */
package com.example.wifitethering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.wifitethering.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Unlike the other layouts here, this root is a RelativeLayout, so getRoot and the cast in bind
   * use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final Button btnUserConsent;

  @NonNull
  public final TextView getStarted;

  @NonNull
  public final ProgressBar pbSplash;

  @NonNull
  public final TextView txtAd;

  /**
   * Reached only from bind after each of the seven views has been found.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView bg,
      @NonNull LinearLayout btnLayout, @NonNull Button btnUserConsent,
      @NonNull TextView getStarted, @NonNull ProgressBar pbSplash, @NonNull TextView txtAd) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bg = bg;
    this.btnLayout = btnLayout;
    this.btnUserConsent = btnUserConsent;
    this.getStarted = getStarted;
    this.pbSplash = pbSplash;
    this.txtAd = txtAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root itself; with true, the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any missing view breaks out here, skipping the return and leaving id set to the failed
    // lookup's id.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btnUserConsent;
      Button btnUserConsent = ViewBindings.findChildViewById(rootView, id);
      if (btnUserConsent == null) {
        break missingId;
      }

      id = R.id.get_started;
      TextView getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.pbSplash;
      ProgressBar pbSplash = ViewBindings.findChildViewById(rootView, id);
      if (pbSplash == null) {
        break missingId;
      }

      id = R.id.txtAd;
      TextView txtAd = ViewBindings.findChildViewById(rootView, id);
      if (txtAd == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, animationView, bg, btnLayout,
          btnUserConsent, getStarted, pbSplash, txtAd);
    }
    // The full resource name is resolved only on the failure path, so successful binds never call
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
