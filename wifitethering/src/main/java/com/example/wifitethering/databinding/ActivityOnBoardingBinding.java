/*
 * Binds the activity_on_boarding layout to six typed views under a LinearLayout root. inflate
 * creates the tree and passes the root to bind, which checks each id in turn and either builds the
 * binding or throws, naming the first missing view. Every public field is final and non-null once
 * an instance exists.
 */
package com.example.wifitethering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.wifitethering.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnGetStarted;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final LinearLayout linearLayoutGetStarted;

  @NonNull
  public final LinearLayout linearLayoutNext;

  /**
   * Holds the paging view, with tabIndicator in the same layout; this binding only exposes the two
   * and does not connect them.
   */
  @NonNull
  public final ViewPager screenViewpager;

  @NonNull
  public final TabLayout tabIndicator;

  /**
   * Only bind calls this, after every view has been found.
   */
  private ActivityOnBoardingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnGetStarted, @NonNull ImageView btnNext,
      @NonNull LinearLayout linearLayoutGetStarted, @NonNull LinearLayout linearLayoutNext,
      @NonNull ViewPager screenViewpager, @NonNull TabLayout tabIndicator) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.btnNext = btnNext;
    this.linearLayoutGetStarted = linearLayoutGetStarted;
    this.linearLayoutNext = linearLayoutNext;
    this.screenViewpager = screenViewpager;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, so the return is skipped and id still holds the
    // missing view's id for the message below.
    missingId: {
      id = R.id.btn_get_started;
      ImageView btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.linear_layout_get_started;
      LinearLayout linearLayoutGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGetStarted == null) {
        break missingId;
      }

      id = R.id.linear_layout_next;
      LinearLayout linearLayoutNext = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNext == null) {
        break missingId;
      }

      id = R.id.screen_viewpager;
      ViewPager screenViewpager = ViewBindings.findChildViewById(rootView, id);
      if (screenViewpager == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityOnBoardingBinding((LinearLayout) rootView, btnGetStarted, btnNext,
          linearLayoutGetStarted, linearLayoutNext, screenViewpager, tabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name of the first missing id, not its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
