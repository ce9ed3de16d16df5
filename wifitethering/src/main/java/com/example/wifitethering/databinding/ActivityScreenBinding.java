/*
 * Binds the activity_screen layout, a LinearLayout root holding nine views including a
 * RecyclerView and two shimmer containers, to final typed fields. inflate produces the tree and
 * passes its root to bind. bind checks each id in the order declared and, at the first absent
 * view, throws with that view's resource name. Otherwise it passes all nine views to the private
 * constructor. A binding either has every field set or is never created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifitethering.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Name kept exactly as the id deisplay_info_image in the layout, since the field name is derived
   * from that id.
   */
  @NonNull
  public final ImageView deisplayInfoImage;

  @NonNull
  public final LinearLayout lower;

  @NonNull
  public final LinearLayout lyNativeAd;

  @NonNull
  public final RelativeLayout lyRootAd;

  @NonNull
  public final LinearLayout nativeBannerAdContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Two separate ShimmerFrameLayout fields, shimmerView and shimmerViewContainer, come from
   * distinct ids and must not be swapped.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ActivityScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView deisplayInfoImage, @NonNull LinearLayout lower,
      @NonNull LinearLayout lyNativeAd, @NonNull RelativeLayout lyRootAd,
      @NonNull LinearLayout nativeBannerAdContainer, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.deisplayInfoImage = deisplayInfoImage;
    this.lower = lower;
    this.lyNativeAd = lyNativeAd;
    this.lyRootAd = lyRootAd;
    this.nativeBannerAdContainer = nativeBannerAdContainer;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, which bind expects;
    // attaching happens afterwards via addView.
    View root = inflater.inflate(R.layout.activity_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order. If both lower and recycler_view were missing, the error
    // would name lower, because it is checked first.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.deisplay_info_image;
      ImageView deisplayInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (deisplayInfoImage == null) {
        break missingId;
      }

      id = R.id.lower;
      LinearLayout lower = ViewBindings.findChildViewById(rootView, id);
      if (lower == null) {
        break missingId;
      }

      // The same id is used in activity_main, and it resolves here only among this layout's
      // descendants.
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

      id = R.id.native_banner_ad_container;
      LinearLayout nativeBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeBannerAdContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityScreenBinding((LinearLayout) rootView, backBtn, deisplayInfoImage, lower,
          lyNativeAd, lyRootAd, nativeBannerAdContainer, recyclerView, shimmerView,
          shimmerViewContainer);
    }
    // Turns the failed id into its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
