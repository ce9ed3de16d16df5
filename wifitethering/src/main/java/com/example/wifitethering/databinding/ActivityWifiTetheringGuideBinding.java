/*
 * Binds the activity_wifi_tethering_guide layout, keeping its LinearLayout root and four children
 * found by ID: an ImageView, a LinearLayout, a RelativeLayout and a ShimmerFrameLayout. inflate
 * builds the view tree and passes its root to bind. bind checks each ID before calling the private
 * constructor, so all fields are non-null. The first missing ID raises a NullPointerException that
 * names it.
 */
package com.example.wifitethering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifitethering.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityWifiTetheringGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout lyNativeAd;

  @NonNull
  public final RelativeLayout lyRootAd;

  /**
   * ShimmerFrameLayout from the shimmer library. Nothing in this class starts or stops its effect.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private ActivityWifiTetheringGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout lyNativeAd,
      @NonNull RelativeLayout lyRootAd, @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.lyNativeAd = lyNativeAd;
    this.lyRootAd = lyRootAd;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiTetheringGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiTetheringGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root, which is what bind must
    // receive. parent is used only for the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_wifi_tethering_guide, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiTetheringGuideBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's ID.
    int id;
    // The four lookups run in field order. A null result jumps past the return with id naming the
    // missing view, and later IDs are not checked.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.ly_native_ad;
      LinearLayout lyNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (lyNativeAd == null) {
        break missingId;
      }

      id = R.id.ly_root_ad;
      RelativeLayout lyRootAd = ViewBindings.findChildViewById(rootView, id);
      if (lyRootAd == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      return new ActivityWifiTetheringGuideBinding((LinearLayout) rootView, backBtn, lyNativeAd,
          lyRootAd, shimmerView);
    }
    // Example: with back_btn present and ly_native_ad absent, the checks stop at the second one.
    // getResourceName then turns R.id.ly_native_ad into the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
