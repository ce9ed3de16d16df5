/*
 * Holds typed references to the nine required views of the activity_cpu layout, which has a
 * LinearLayout root. The layout includes a RecyclerView, two separate ShimmerFrameLayouts and
 * several LinearLayout and RelativeLayout containers. The inflate overloads build the tree and
 * pass its root to bind. bind finds every id in a fixed order and either returns a full binding or
 * throws a NullPointerException naming the first missing view.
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

/**
 * The constructor is private, so bind is the only route to an instance, and all nine fields are
 * final and never null.
 */
public final class ActivityCpuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView image;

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
   * shimmerView and shimmerViewContainer come from two different ids, shimmer_view and
   * shimmer_view_container, and both must be present for binding to succeed.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ActivityCpuBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView image, @NonNull LinearLayout lower, @NonNull LinearLayout lyNativeAd,
      @NonNull RelativeLayout lyRootAd, @NonNull LinearLayout nativeBannerAdContainer,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.image = image;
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
  public static ActivityCpuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the returned view is always its own
    // root. parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_cpu, parent, false);
    // Attaching relies on addView after inflation, so a true flag with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The nine lookups follow the order of the fields. The first null result breaks out, so later
    // ids are not checked and only one missing view is ever reported per call. For example, if
    // recycler_view and shimmer_view are both absent, recycler_view is named.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lower;
      LinearLayout lower = ViewBindings.findChildViewById(rootView, id);
      if (lower == null) {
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

      // All nine views passed their checks. The cast requires the inflated root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ActivityCpuBinding((LinearLayout) rootView, backBtn, image, lower, lyNativeAd,
          lyRootAd, nativeBannerAdContainer, recyclerView, shimmerView, shimmerViewContainer);
    }
    // id still holds the id whose lookup just failed, and getResourceName turns it into a readable
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
