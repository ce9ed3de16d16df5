/*
 * Binds the activity_new_bluetooth layout to typed references. inflate turns the layout into a
 * view tree and always ends by calling bind, so both entry points share the same checks. bind
 * looks up each required child by id and passes the results to the private constructor, which
 * stores them in final fields that callers read directly. bind either returns a fully populated
 * object or throws, so no field is null once an instance exists. The root FrameLayout is held
 * twice, as rootView for getRoot and as the public field main.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

/**
 * Instances come only from bind because the constructor is private; every field is final, so the
 * references stay fixed to the views found at bind time even if the tree changes later.
 */
public final class ActivityNewBluetoothBinding implements ViewBinding {
  /**
   * Same object as main; kept private and exposed through getRoot to satisfy the ViewBinding
   * contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adPlaceBottom;

  @NonNull
  public final LinearLayout adPlaceTop;

  @NonNull
  public final RecyclerView beLeRecycler;

  @NonNull
  public final RecyclerView beRecycler;

  @NonNull
  public final FrameLayout bottomAdContainer;

  @NonNull
  public final FrameLayout bottomAdaptiveBannerFrame;

  @NonNull
  public final FrameLayout bottomBanner;

  @NonNull
  public final FrameLayout bottomSmallNative;

  @NonNull
  public final FrameLayout bottomSmallNativeWM;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LottieAnimationView lottieFile;

  /**
   * Not looked up by id: bind casts the root itself, so main and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final TextView scanningTxt;

  @NonNull
  public final FrameLayout topAdContainer;

  @NonNull
  public final FrameLayout topAdaptiveBannerFrame;

  @NonNull
  public final FrameLayout topBanner;

  @NonNull
  public final FrameLayout topSmallNative;

  @NonNull
  public final FrameLayout topSmallNativeWM;

  @NonNull
  public final TextView txtHeadingUpr;

  @NonNull
  public final TextView txtHeadinglwr;

  /**
   * Takes the views in the order bind finds them; it does no checks of its own and relies on bind
   * to pass only non-null references.
   */
  private ActivityNewBluetoothBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adPlaceBottom, @NonNull LinearLayout adPlaceTop,
      @NonNull RecyclerView beLeRecycler, @NonNull RecyclerView beRecycler,
      @NonNull FrameLayout bottomAdContainer, @NonNull FrameLayout bottomAdaptiveBannerFrame,
      @NonNull FrameLayout bottomBanner, @NonNull FrameLayout bottomSmallNative,
      @NonNull FrameLayout bottomSmallNativeWM, @NonNull ImageView btnBack,
      @NonNull LottieAnimationView lottieFile, @NonNull FrameLayout main,
      @NonNull TextView scanningTxt, @NonNull FrameLayout topAdContainer,
      @NonNull FrameLayout topAdaptiveBannerFrame, @NonNull FrameLayout topBanner,
      @NonNull FrameLayout topSmallNative, @NonNull FrameLayout topSmallNativeWM,
      @NonNull TextView txtHeadingUpr, @NonNull TextView txtHeadinglwr) {
    this.rootView = rootView;
    this.adPlaceBottom = adPlaceBottom;
    this.adPlaceTop = adPlaceTop;
    this.beLeRecycler = beLeRecycler;
    this.beRecycler = beRecycler;
    this.bottomAdContainer = bottomAdContainer;
    this.bottomAdaptiveBannerFrame = bottomAdaptiveBannerFrame;
    this.bottomBanner = bottomBanner;
    this.bottomSmallNative = bottomSmallNative;
    this.bottomSmallNativeWM = bottomSmallNativeWM;
    this.btnBack = btnBack;
    this.lottieFile = lottieFile;
    this.main = main;
    this.scanningTxt = scanningTxt;
    this.topAdContainer = topAdContainer;
    this.topAdaptiveBannerFrame = topAdaptiveBannerFrame;
    this.topBanner = topBanner;
    this.topSmallNative = topSmallNative;
    this.topSmallNativeWM = topSmallNativeWM;
    this.txtHeadingUpr = txtHeadingUpr;
    this.txtHeadinglwr = txtHeadinglwr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, because inflating with attach true
    // would return the parent instead of the layout root. Passing parent still lets the inflater
    // build layout params suited to it. Attaching is done by hand below, so bind receives the root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_new_bluetooth, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBluetoothBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    // Each lookup sets id first, then searches beneath rootView; the first null breaks out of the
    // block and skips the rest. Example: if adPlaceBottom and adPlaceTop are found but
    // be_le_recycler is not, id is left at R.id.be_le_recycler and no later ids are checked.
    missingId: {
      id = R.id.adPlaceBottom;
      LinearLayout adPlaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceBottom == null) {
        break missingId;
      }

      id = R.id.adPlaceTop;
      LinearLayout adPlaceTop = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceTop == null) {
        break missingId;
      }

      id = R.id.be_le_recycler;
      RecyclerView beLeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (beLeRecycler == null) {
        break missingId;
      }

      id = R.id.be_recycler;
      RecyclerView beRecycler = ViewBindings.findChildViewById(rootView, id);
      if (beRecycler == null) {
        break missingId;
      }

      id = R.id.bottomAdContainer;
      FrameLayout bottomAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdContainer == null) {
        break missingId;
      }

      id = R.id.bottom_adaptive_banner_frame;
      FrameLayout bottomAdaptiveBannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdaptiveBannerFrame == null) {
        break missingId;
      }

      id = R.id.bottomBanner;
      FrameLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.bottomSmallNative;
      FrameLayout bottomSmallNative = ViewBindings.findChildViewById(rootView, id);
      if (bottomSmallNative == null) {
        break missingId;
      }

      id = R.id.bottomSmallNativeWM;
      FrameLayout bottomSmallNativeWM = ViewBindings.findChildViewById(rootView, id);
      if (bottomSmallNativeWM == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lottie_file;
      LottieAnimationView lottieFile = ViewBindings.findChildViewById(rootView, id);
      if (lottieFile == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so no id is checked here; a root that is not a
      // FrameLayout throws ClassCastException rather than the missing-view error.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.scanning_txt;
      TextView scanningTxt = ViewBindings.findChildViewById(rootView, id);
      if (scanningTxt == null) {
        break missingId;
      }

      id = R.id.topAdContainer;
      FrameLayout topAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (topAdContainer == null) {
        break missingId;
      }

      id = R.id.top_adaptive_banner_frame;
      FrameLayout topAdaptiveBannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (topAdaptiveBannerFrame == null) {
        break missingId;
      }

      id = R.id.topBanner;
      FrameLayout topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.topSmallNative;
      FrameLayout topSmallNative = ViewBindings.findChildViewById(rootView, id);
      if (topSmallNative == null) {
        break missingId;
      }

      id = R.id.topSmallNativeWM;
      FrameLayout topSmallNativeWM = ViewBindings.findChildViewById(rootView, id);
      if (topSmallNativeWM == null) {
        break missingId;
      }

      id = R.id.txtHeadingUpr;
      TextView txtHeadingUpr = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingUpr == null) {
        break missingId;
      }

      id = R.id.txtHeadinglwr;
      TextView txtHeadinglwr = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadinglwr == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as main.
      return new ActivityNewBluetoothBinding((FrameLayout) rootView, adPlaceBottom, adPlaceTop,
          beLeRecycler, beRecycler, bottomAdContainer, bottomAdaptiveBannerFrame, bottomBanner,
          bottomSmallNative, bottomSmallNativeWM, btnBack, lottieFile, main, scanningTxt,
          topAdContainer, topAdaptiveBannerFrame, topBanner, topSmallNative, topSmallNativeWM,
          txtHeadingUpr, txtHeadinglwr);
    }
    // Converts the numeric id into its resource name, in the form package:id/entry, so the message
    // names the missing view, for example ending in id/be_le_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the @NonNull return
    // type honest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
