/*
 * Inflates or wraps the native ad layout and keeps typed references to its child views, so callers
 * can fill and register ad assets without repeated lookups. inflate creates the view tree and
 * passes it to bind, which looks up each required child by id and builds an instance whose fields
 * cannot be reassigned. getRoot returns the same NativeAdView that the nativeAdView field holds. A
 * missing child makes bind throw rather than return a partial binding.
 */
package com.example.wifitethering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wifitethering.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which bind casts to NativeAdView, so it is the same object as
   * nativeAdView.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final Button nativeAction;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView nativeAdvertiser;

  @NonNull
  public final TextView nativeBody;

  @NonNull
  public final TextView nativeHeadline;

  @NonNull
  public final ImageView nativeIcon;

  @NonNull
  public final MediaView nativeMedia;

  @NonNull
  public final RelativeLayout rlAd;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private NativeAdLayoutBinding(@NonNull NativeAdView rootView, @NonNull LinearLayout ly,
      @NonNull Button nativeAction, @NonNull NativeAdView nativeAdView,
      @NonNull TextView nativeAdvertiser, @NonNull TextView nativeBody,
      @NonNull TextView nativeHeadline, @NonNull ImageView nativeIcon,
      @NonNull MediaView nativeMedia, @NonNull RelativeLayout rlAd) {
    this.rootView = rootView;
    this.ly = ly;
    this.nativeAction = nativeAction;
    this.nativeAdView = nativeAdView;
    this.nativeAdvertiser = nativeAdvertiser;
    this.nativeBody = nativeBody;
    this.nativeHeadline = nativeHeadline;
    this.nativeIcon = nativeIcon;
    this.nativeMedia = nativeMedia;
    this.rlAd = rlAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the inflater
    // from attaching, so the returned view is the layout root and not the parent. Setting
    // attachToParent to true therefore needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was not found. For example, if nativeBody is absent, the block exits with id equal to
    // R.id.nativeBody and the exception names that resource.
    missingId: {
      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.nativeAction;
      Button nativeAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAction == null) {
        break missingId;
      }

      // The root itself is the ad view, so no lookup is needed. A root that is not a NativeAdView
      // fails here with a ClassCastException, before the remaining lookups run.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.nativeAdvertiser;
      TextView nativeAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdvertiser == null) {
        break missingId;
      }

      id = R.id.nativeBody;
      TextView nativeBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeBody == null) {
        break missingId;
      }

      id = R.id.nativeHeadline;
      TextView nativeHeadline = ViewBindings.findChildViewById(rootView, id);
      if (nativeHeadline == null) {
        break missingId;
      }

      id = R.id.nativeIcon;
      ImageView nativeIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeIcon == null) {
        break missingId;
      }

      id = R.id.nativeMedia;
      MediaView nativeMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeMedia == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      return new NativeAdLayoutBinding((NativeAdView) rootView, ly, nativeAction,
          nativeAdView, nativeAdvertiser, nativeBody, nativeHeadline, nativeIcon, nativeMedia,
          rlAd);
    }
    // Reached only through a break, so id holds the id of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
