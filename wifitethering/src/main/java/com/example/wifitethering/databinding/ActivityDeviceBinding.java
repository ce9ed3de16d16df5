/*
 * Binds the activity_device layout: a LinearLayout root with a back button, an image, a
 * LinearLayout and a RelativeLayout, a RecyclerView and a ShimmerFrameLayout. Inflation goes
 * through either inflate overload, which ends in bind. bind resolves the six ids one by one and
 * only then builds the instance.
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
 * bind calls the private constructor only after all six lookups have succeeded, so none of the
 * final fields can be null.
 */
public final class ActivityDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lyNativeAd;

  @NonNull
  public final RelativeLayout lyRootAd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private ActivityDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView image, @NonNull LinearLayout lyNativeAd,
      @NonNull RelativeLayout lyRootAd, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.image = image;
    this.lyNativeAd = lyNativeAd;
    this.lyRootAd = lyRootAd;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root and not parent. That keeps the
    // view handed to bind the same whether or not the caller attaches it.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    // A null parent is allowed only when attachToParent is false; the one-argument overload always
    // takes this safe path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run from back_btn to shimmer_view, so when several views are missing, the
    // earliest in this list is the one reported; with both image and recycler_view missing, the
    // error names image.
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

      // The cast fixes the precondition that the layout root is a LinearLayout; any other root
      // type throws a ClassCastException.
      return new ActivityDeviceBinding((LinearLayout) rootView, backBtn, image, lyNativeAd,
          lyRootAd, recyclerView, shimmerView);
    }
    // The integer id is turned into its resource name, for example
    // com.example.wifitethering:id/shimmer_view when shimmer_view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
