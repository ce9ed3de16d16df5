/*
 * Binds the activity_storage layout to an object that holds its LinearLayout root and fifteen
 * child views, each found by ID and kept in a final field so callers need no lookups of their own.
 * Either inflate overload inflates the layout and hands its root to bind. bind is the only caller
 * of the private constructor, so every instance holds all fifteen views non-null. A missing view
 * makes bind throw a NullPointerException naming that ID. A root that is not a LinearLayout fails
 * the cast with a ClassCastException.
 */
package com.example.wifitethering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifitethering.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityStorageBinding implements ViewBinding {
  /**
   * The outermost view of the layout: the same object passed to bind, cast to LinearLayout.
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView freeRamTextView;

  @NonNull
  public final TextView freeStorageTextView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lyNativeAd;

  @NonNull
  public final RelativeLayout lyRootAd;

  @NonNull
  public final CircularProgressIndicator ramIndicator;

  /**
   * ShimmerFrameLayout from the shimmer library. The binding only keeps the reference and does not
   * start or stop any effect itself.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CircularProgressIndicator storageIndicator;

  @NonNull
  public final TextView totalRamTextView;

  @NonNull
  public final TextView totalStorageTextView;

  @NonNull
  public final TextView tvRam;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView usedRamTextView;

  @NonNull
  public final TextView usedStorageTextView;

  /**
   * Stores the views exactly as bind found them. The constructor checks nothing, so it relies on
   * bind having rejected any null first.
   */
  private ActivityStorageBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView freeRamTextView, @NonNull TextView freeStorageTextView,
      @NonNull ImageView image, @NonNull LinearLayout lyNativeAd,
      @NonNull RelativeLayout lyRootAd, @NonNull CircularProgressIndicator ramIndicator,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CircularProgressIndicator storageIndicator,
      @NonNull TextView totalRamTextView, @NonNull TextView totalStorageTextView,
      @NonNull TextView tvRam, @NonNull TextView tvStorage, @NonNull TextView usedRamTextView,
      @NonNull TextView usedStorageTextView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.freeRamTextView = freeRamTextView;
    this.freeStorageTextView = freeStorageTextView;
    this.image = image;
    this.lyNativeAd = lyNativeAd;
    this.lyRootAd = lyRootAd;
    this.ramIndicator = ramIndicator;
    this.shimmerView = shimmerView;
    this.storageIndicator = storageIndicator;
    this.totalRamTextView = totalRamTextView;
    this.totalStorageTextView = totalStorageTextView;
    this.tvRam = tvRam;
    this.tvStorage = tvStorage;
    this.usedRamTextView = usedRamTextView;
    this.usedStorageTextView = usedStorageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and the caller decides where getRoot goes.
   */
  @NonNull
  public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true, so the inflater returns this
    // layout's own root rather than the parent, which is what bind needs. parent is still passed
    // so the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.activity_storage, parent, false);
    // Attaching needs a non-null parent. With parent null and attachToParent true, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order, from back_btn to used_storage_text_view. It
   * returns a binding only when all fifteen are found.
   */
  @NonNull
  public static ActivityStorageBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's ID.
    int id;
    // Any failed lookup leaves this labeled block early, skipping the return and reaching the
    // error code below with id still holding the failed ID. Later lookups are never attempted, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById searches beneath rootView and returns null when no view there has the
      // ID. A view of another class under this ID would fail with ClassCastException on
      // assignment.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.free_ram_text_view;
      TextView freeRamTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeRamTextView == null) {
        break missingId;
      }

      id = R.id.free_storage_text_view;
      TextView freeStorageTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeStorageTextView == null) {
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

      id = R.id.ram_indicator;
      CircularProgressIndicator ramIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ramIndicator == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.storage_indicator;
      CircularProgressIndicator storageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (storageIndicator == null) {
        break missingId;
      }

      id = R.id.total_ram_text_view;
      TextView totalRamTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalRamTextView == null) {
        break missingId;
      }

      id = R.id.total_storage_text_view;
      TextView totalStorageTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalStorageTextView == null) {
        break missingId;
      }

      id = R.id.tv_ram;
      TextView tvRam = ViewBindings.findChildViewById(rootView, id);
      if (tvRam == null) {
        break missingId;
      }

      id = R.id.tv_storage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.used_ram_text_view;
      TextView usedRamTextView = ViewBindings.findChildViewById(rootView, id);
      if (usedRamTextView == null) {
        break missingId;
      }

      id = R.id.used_storage_text_view;
      TextView usedStorageTextView = ViewBindings.findChildViewById(rootView, id);
      if (usedStorageTextView == null) {
        break missingId;
      }

      // This cast succeeds only if the layout's root element is a LinearLayout. Any other root
      // type throws ClassCastException here, after all lookups have succeeded.
      return new ActivityStorageBinding((LinearLayout) rootView, backBtn, freeRamTextView,
          freeStorageTextView, image, lyNativeAd, lyRootAd, ramIndicator, shimmerView,
          storageIndicator, totalRamTextView, totalStorageTextView, tvRam, tvStorage,
          usedRamTextView, usedStorageTextView);
    }
    // Example: if back_btn is found but free_ram_text_view is not, id equals
    // R.id.free_ram_text_view here. The message then ends with that resource name, of the form
    // package:id/free_ram_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
