/*
 * Binds the subscription screen's layout, whose root is a FrameLayout, exposing two RecyclerViews,
 * a TabLayout with a ViewPager2, the continue button and three text views. inflate builds the
 * layout and hands the root to bind, which checks each required id in order and throws a
 * NullPointerException naming the first one that is missing. A returned binding therefore has
 * every field non-null, and main is the root itself rather than a looked-up child.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMultipleSubsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout continueBtn;

  @NonNull
  public final RecyclerView headlineRecyclerview;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RecyclerView subscriptionRecyclerview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtCancelAnytime;

  @NonNull
  public final TextView txtFree;

  @NonNull
  public final TextView txtTermsOfUse;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only from bind, after every reference has been checked.
   */
  private ActivityMultipleSubsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout continueBtn, @NonNull RecyclerView headlineRecyclerview,
      @NonNull FrameLayout main, @NonNull RecyclerView subscriptionRecyclerview,
      @NonNull TabLayout tabLayout, @NonNull TextView txtCancelAnytime, @NonNull TextView txtFree,
      @NonNull TextView txtTermsOfUse, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.headlineRecyclerview = headlineRecyclerview;
    this.main = main;
    this.subscriptionRecyclerview = subscriptionRecyclerview;
    this.tabLayout = tabLayout;
    this.txtCancelAnytime = txtCancelAnytime;
    this.txtFree = txtFree;
    this.txtTermsOfUse = txtTermsOfUse;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivityMultipleSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_multiple_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleSubsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here to the throw below, with id still set to the view that was not
    // found.
    missingId: {
      // The id continue_btn maps to the field continueBtn, so error messages use the underscored
      // name.
      id = R.id.continue_btn;
      LinearLayout continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.headline_recyclerview;
      RecyclerView headlineRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (headlineRecyclerview == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup; a root that is not a FrameLayout fails here
      // with a ClassCastException.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.subscription_recyclerview;
      RecyclerView subscriptionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRecyclerview == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtCancelAnytime;
      TextView txtCancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelAnytime == null) {
        break missingId;
      }

      id = R.id.txtFree;
      TextView txtFree = ViewBindings.findChildViewById(rootView, id);
      if (txtFree == null) {
        break missingId;
      }

      id = R.id.txtTermsOfUse;
      TextView txtTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsOfUse == null) {
        break missingId;
      }

      // Last lookup; if viewPager alone is missing, the error names R.id.viewPager after all
      // earlier views were found.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as main, so both refer to one
      // object.
      return new ActivityMultipleSubsBinding((FrameLayout) rootView, continueBtn,
          headlineRecyclerview, main, subscriptionRecyclerview, tabLayout, txtCancelAnytime,
          txtFree, txtTermsOfUse, viewPager);
    }
    // Runs only after a break, turning the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
