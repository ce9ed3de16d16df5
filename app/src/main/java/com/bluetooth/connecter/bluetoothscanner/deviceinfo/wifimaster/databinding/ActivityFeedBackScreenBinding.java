/*
 * Turns the activity_feed_back_screen layout into an object holding typed references to five child
 * views and the root. The inflate overloads inflate the layout, optionally attach it to a parent,
 * and pass the root to bind. bind looks up each child by ID, stops at the first one that is
 * missing with a NullPointerException naming it, and otherwise builds the binding through the
 * private constructor.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

public final class ActivityFeedBackScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final EditText feedbackEditText;

  @NonNull
  public final ImageView ivAttachment;

  /**
   * This field is the root itself, cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout main;

  /**
   * The constructor is reachable only through bind, which supplies a found view for every
   * parameter.
   */
  private ActivityFeedBackScreenBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnContinue, @NonNull EditText etSubject, @NonNull EditText feedbackEditText,
      @NonNull ImageView ivAttachment, @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.etSubject = etSubject;
    this.feedbackEditText = feedbackEditText;
    this.ivAttachment = ivAttachment;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflated root comes back instead of parent. Attaching
    // happens manually below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_back_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, reported below.
    int id;
    missingId: {
      // The five lookups run in this order. When several views are missing, the earliest one in
      // this order is reported.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etSubject;
      EditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.feedbackEditText;
      EditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.ivAttachment;
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      // The cast comes after all five lookups, so a root that is not a FrameLayout throws
      // ClassCastException only when every child was found.
      FrameLayout main = (FrameLayout) rootView;

      return new ActivityFeedBackScreenBinding((FrameLayout) rootView, btnBack, btnContinue,
          etSubject, feedbackEditText, ivAttachment, main);
    }
    // id still names the failed lookup. For example, a missing etSubject gives a message ending in
    // the package-qualified name ending in id/etSubject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
