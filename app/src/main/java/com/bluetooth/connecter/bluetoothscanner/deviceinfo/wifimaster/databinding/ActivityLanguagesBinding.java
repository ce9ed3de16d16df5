/*
 * Looks up every view of the R.layout.activity_languages screen once and keeps each in a public
 * final field, so callers reach the language rows, their icons and labels, the back and done
 * buttons and the top and bottom ad frames without repeated searches. An instance comes only from
 * bind, either directly or through one of the inflate overloads, which inflate the layout and then
 * hand the root to bind. bind resolves the ids in a fixed order and stops at the first one it
 * cannot find, throwing with that id's resource name. getRoot then gives the FrameLayout that was
 * bound, for use as the activity's content view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

/**
 * Instances never change after construction: each field is final and set once by the constructor,
 * so a binding stays tied to the one view tree it was built from.
 */
public final class ActivityLanguagesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as the public main field,
   * because bind passes the same cast root for both arguments.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field below is filled by bind from the R.id of the same or snake-case name,
   * and bind returns no binding while any of them is null.
   */
  @NonNull
  public final LinearLayout adPlaceBottom;

  @NonNull
  public final LinearLayout adPlaceTop;

  @NonNull
  public final FrameLayout bottomAdContainer;

  /**
   * Resolved from R.id.bottom_adaptive_banner_frame; the field name is the camel-case form of that
   * id.
   */
  @NonNull
  public final FrameLayout bottomAdaptiveBannerFrame;

  @NonNull
  public final FrameLayout bottomBanner;

  @NonNull
  public final FrameLayout bottomSmallNative;

  @NonNull
  public final FrameLayout bottomSmallNativeWM;

  /**
   * The language rows are LinearLayouts, while btnBack and btnDone are ImageViews, so click
   * handling set here covers the whole row and not only its icon or label.
   */
  @NonNull
  public final LinearLayout btnArabic;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnChinese;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final LinearLayout btnEnglish;

  @NonNull
  public final LinearLayout btnFrench;

  /**
   * No iv or txt field in this binding carries a German name, so code that marks a chosen language
   * through icons or labels has no such pair for this row.
   */
  @NonNull
  public final LinearLayout btnGerman;

  @NonNull
  public final LinearLayout btnHindi;

  @NonNull
  public final LinearLayout btnJapanese;

  @NonNull
  public final LinearLayout btnKorean;

  @NonNull
  public final LinearLayout btnPortuguese;

  @NonNull
  public final LinearLayout btnSpanish;

  @NonNull
  public final ImageView ivArabic;

  @NonNull
  public final ImageView ivChinese;

  @NonNull
  public final ImageView ivEng;

  @NonNull
  public final ImageView ivFrench;

  @NonNull
  public final ImageView ivHindi;

  @NonNull
  public final ImageView ivJapanese;

  @NonNull
  public final ImageView ivKorean;

  @NonNull
  public final ImageView ivPortuguese;

  /**
   * Named ivSpn rather than after the full language word, unlike the txtSpanish and btnSpanish
   * fields used for the same language.
   */
  @NonNull
  public final ImageView ivSpn;

  /**
   * Has a txtUrdu partner, but no btn field in this binding bears an Urdu name.
   */
  @NonNull
  public final ImageView ivUrdu;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it equals the value
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final FrameLayout topAdContainer;

  /**
   * Resolved from R.id.top_adaptive_banner_frame, mirroring the snake-case id used for
   * bottomAdaptiveBannerFrame.
   */
  @NonNull
  public final FrameLayout topAdaptiveBannerFrame;

  @NonNull
  public final FrameLayout topBanner;

  @NonNull
  public final FrameLayout topSmallNative;

  @NonNull
  public final FrameLayout topSmallNativeWM;

  /**
   * txtApp and txtLanguage are looked up like the per-language labels, but carry no language name
   * of their own.
   */
  @NonNull
  public final TextView txtApp;

  @NonNull
  public final TextView txtArabic;

  @NonNull
  public final TextView txtChinese;

  @NonNull
  public final TextView txtEnglish;

  @NonNull
  public final TextView txtFrench;

  @NonNull
  public final TextView txtHindi;

  @NonNull
  public final TextView txtJapanese;

  @NonNull
  public final TextView txtKorean;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtPortuguese;

  @NonNull
  public final TextView txtSpanish;

  @NonNull
  public final TextView txtUrdu;

  /**
   * Private, so bind is the only way to build a binding; the argument order here must match the
   * order bind passes the views in, since several adjacent parameters share a type and a swap
   * would still compile.
   */
  private ActivityLanguagesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adPlaceBottom, @NonNull LinearLayout adPlaceTop,
      @NonNull FrameLayout bottomAdContainer, @NonNull FrameLayout bottomAdaptiveBannerFrame,
      @NonNull FrameLayout bottomBanner, @NonNull FrameLayout bottomSmallNative,
      @NonNull FrameLayout bottomSmallNativeWM, @NonNull LinearLayout btnArabic,
      @NonNull ImageView btnBack, @NonNull LinearLayout btnChinese, @NonNull ImageView btnDone,
      @NonNull LinearLayout btnEnglish, @NonNull LinearLayout btnFrench,
      @NonNull LinearLayout btnGerman, @NonNull LinearLayout btnHindi,
      @NonNull LinearLayout btnJapanese, @NonNull LinearLayout btnKorean,
      @NonNull LinearLayout btnPortuguese, @NonNull LinearLayout btnSpanish,
      @NonNull ImageView ivArabic, @NonNull ImageView ivChinese, @NonNull ImageView ivEng,
      @NonNull ImageView ivFrench, @NonNull ImageView ivHindi, @NonNull ImageView ivJapanese,
      @NonNull ImageView ivKorean, @NonNull ImageView ivPortuguese, @NonNull ImageView ivSpn,
      @NonNull ImageView ivUrdu, @NonNull FrameLayout main, @NonNull FrameLayout topAdContainer,
      @NonNull FrameLayout topAdaptiveBannerFrame, @NonNull FrameLayout topBanner,
      @NonNull FrameLayout topSmallNative, @NonNull FrameLayout topSmallNativeWM,
      @NonNull TextView txtApp, @NonNull TextView txtArabic, @NonNull TextView txtChinese,
      @NonNull TextView txtEnglish, @NonNull TextView txtFrench, @NonNull TextView txtHindi,
      @NonNull TextView txtJapanese, @NonNull TextView txtKorean, @NonNull TextView txtLanguage,
      @NonNull TextView txtPortuguese, @NonNull TextView txtSpanish, @NonNull TextView txtUrdu) {
    // Plain field assignments with no checks; non-null values are guaranteed only because bind
    // breaks out before construction when a lookup returns null.
    this.rootView = rootView;
    this.adPlaceBottom = adPlaceBottom;
    this.adPlaceTop = adPlaceTop;
    this.bottomAdContainer = bottomAdContainer;
    this.bottomAdaptiveBannerFrame = bottomAdaptiveBannerFrame;
    this.bottomBanner = bottomBanner;
    this.bottomSmallNative = bottomSmallNative;
    this.bottomSmallNativeWM = bottomSmallNativeWM;
    this.btnArabic = btnArabic;
    this.btnBack = btnBack;
    this.btnChinese = btnChinese;
    this.btnDone = btnDone;
    this.btnEnglish = btnEnglish;
    this.btnFrench = btnFrench;
    this.btnGerman = btnGerman;
    this.btnHindi = btnHindi;
    this.btnJapanese = btnJapanese;
    this.btnKorean = btnKorean;
    this.btnPortuguese = btnPortuguese;
    this.btnSpanish = btnSpanish;
    this.ivArabic = ivArabic;
    this.ivChinese = ivChinese;
    this.ivEng = ivEng;
    this.ivFrench = ivFrench;
    this.ivHindi = ivHindi;
    this.ivJapanese = ivJapanese;
    this.ivKorean = ivKorean;
    this.ivPortuguese = ivPortuguese;
    this.ivSpn = ivSpn;
    this.ivUrdu = ivUrdu;
    // Receives the same reference as rootView above.
    this.main = main;
    this.topAdContainer = topAdContainer;
    this.topAdaptiveBannerFrame = topAdaptiveBannerFrame;
    this.topBanner = topBanner;
    this.topSmallNative = topSmallNative;
    this.topSmallNativeWM = topSmallNativeWM;
    this.txtApp = txtApp;
    this.txtArabic = txtArabic;
    this.txtChinese = txtChinese;
    this.txtEnglish = txtEnglish;
    this.txtFrench = txtFrench;
    this.txtHindi = txtHindi;
    this.txtJapanese = txtJapanese;
    this.txtKorean = txtKorean;
    this.txtLanguage = txtLanguage;
    this.txtPortuguese = txtPortuguese;
    this.txtSpanish = txtSpanish;
    this.txtUrdu = txtUrdu;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, which holds because bind casts the root to
   * FrameLayout before constructing.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is not attached anywhere and has no
    // parent to supply its layout params; the caller adds it, for example through
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false even when a parent is given, so the parent is only
    // used to build the root's layout params and inflate returns the layout root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    // Attaching is done by hand after inflating; when attachToParent is true the parent must be
    // non-null, otherwise addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any attach, so a missing view makes bind throw even though the root
    // may already have been added to the parent.
    return bind(root);
  }

  /**
   * Walks the ids in a fixed sequence, each result typed by the variable it is assigned to; a view
   * found under an id but of another class fails that cast with a ClassCastException instead of
   * breaking out.
   */
  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // with id still holding the id that was just tried.
    missingId: {
      // id is reassigned before each lookup; if adPlaceBottom is present but adPlaceTop is
      // missing, the break leaves id at R.id.adPlaceTop and the exception names that view.
      id = R.id.adPlaceBottom;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, which is why the root is handled separately as main.
      LinearLayout adPlaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceBottom == null) {
        break missingId;
      }

      id = R.id.adPlaceTop;
      LinearLayout adPlaceTop = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceTop == null) {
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

      id = R.id.btnArabic;
      LinearLayout btnArabic = ViewBindings.findChildViewById(rootView, id);
      if (btnArabic == null) {
        break missingId;
      }

      // btnBack and btnDone are read as ImageView, unlike the LinearLayout language rows around
      // them.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChinese;
      LinearLayout btnChinese = ViewBindings.findChildViewById(rootView, id);
      if (btnChinese == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnEnglish;
      LinearLayout btnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.btnFrench;
      LinearLayout btnFrench = ViewBindings.findChildViewById(rootView, id);
      if (btnFrench == null) {
        break missingId;
      }

      id = R.id.btnGerman;
      LinearLayout btnGerman = ViewBindings.findChildViewById(rootView, id);
      if (btnGerman == null) {
        break missingId;
      }

      id = R.id.btnHindi;
      LinearLayout btnHindi = ViewBindings.findChildViewById(rootView, id);
      if (btnHindi == null) {
        break missingId;
      }

      id = R.id.btnJapanese;
      LinearLayout btnJapanese = ViewBindings.findChildViewById(rootView, id);
      if (btnJapanese == null) {
        break missingId;
      }

      id = R.id.btnKorean;
      LinearLayout btnKorean = ViewBindings.findChildViewById(rootView, id);
      if (btnKorean == null) {
        break missingId;
      }

      id = R.id.btnPortuguese;
      LinearLayout btnPortuguese = ViewBindings.findChildViewById(rootView, id);
      if (btnPortuguese == null) {
        break missingId;
      }

      id = R.id.btnSpanish;
      LinearLayout btnSpanish = ViewBindings.findChildViewById(rootView, id);
      if (btnSpanish == null) {
        break missingId;
      }

      id = R.id.ivArabic;
      ImageView ivArabic = ViewBindings.findChildViewById(rootView, id);
      if (ivArabic == null) {
        break missingId;
      }

      id = R.id.ivChinese;
      ImageView ivChinese = ViewBindings.findChildViewById(rootView, id);
      if (ivChinese == null) {
        break missingId;
      }

      id = R.id.ivEng;
      ImageView ivEng = ViewBindings.findChildViewById(rootView, id);
      if (ivEng == null) {
        break missingId;
      }

      id = R.id.ivFrench;
      ImageView ivFrench = ViewBindings.findChildViewById(rootView, id);
      if (ivFrench == null) {
        break missingId;
      }

      id = R.id.ivHindi;
      ImageView ivHindi = ViewBindings.findChildViewById(rootView, id);
      if (ivHindi == null) {
        break missingId;
      }

      id = R.id.ivJapanese;
      ImageView ivJapanese = ViewBindings.findChildViewById(rootView, id);
      if (ivJapanese == null) {
        break missingId;
      }

      id = R.id.ivKorean;
      ImageView ivKorean = ViewBindings.findChildViewById(rootView, id);
      if (ivKorean == null) {
        break missingId;
      }

      id = R.id.ivPortuguese;
      ImageView ivPortuguese = ViewBindings.findChildViewById(rootView, id);
      if (ivPortuguese == null) {
        break missingId;
      }

      id = R.id.ivSpn;
      ImageView ivSpn = ViewBindings.findChildViewById(rootView, id);
      if (ivSpn == null) {
        break missingId;
      }

      id = R.id.ivUrdu;
      ImageView ivUrdu = ViewBindings.findChildViewById(rootView, id);
      if (ivUrdu == null) {
        break missingId;
      }

      // The root is cast rather than searched for; if the inflated root is not a FrameLayout this
      // line throws ClassCastException, which is not caught by the missing-id path.
      FrameLayout main = (FrameLayout) rootView;

      // Lookups resume after main with the top ad frames, still checked one at a time so the first
      // absent id in this order is the one reported.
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

      id = R.id.txtApp;
      TextView txtApp = ViewBindings.findChildViewById(rootView, id);
      if (txtApp == null) {
        break missingId;
      }

      id = R.id.txtArabic;
      TextView txtArabic = ViewBindings.findChildViewById(rootView, id);
      if (txtArabic == null) {
        break missingId;
      }

      id = R.id.txtChinese;
      TextView txtChinese = ViewBindings.findChildViewById(rootView, id);
      if (txtChinese == null) {
        break missingId;
      }

      id = R.id.txtEnglish;
      TextView txtEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtEnglish == null) {
        break missingId;
      }

      id = R.id.txtFrench;
      TextView txtFrench = ViewBindings.findChildViewById(rootView, id);
      if (txtFrench == null) {
        break missingId;
      }

      id = R.id.txtHindi;
      TextView txtHindi = ViewBindings.findChildViewById(rootView, id);
      if (txtHindi == null) {
        break missingId;
      }

      id = R.id.txtJapanese;
      TextView txtJapanese = ViewBindings.findChildViewById(rootView, id);
      if (txtJapanese == null) {
        break missingId;
      }

      id = R.id.txtKorean;
      TextView txtKorean = ViewBindings.findChildViewById(rootView, id);
      if (txtKorean == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txtPortuguese;
      TextView txtPortuguese = ViewBindings.findChildViewById(rootView, id);
      if (txtPortuguese == null) {
        break missingId;
      }

      id = R.id.txtSpanish;
      TextView txtSpanish = ViewBindings.findChildViewById(rootView, id);
      if (txtSpanish == null) {
        break missingId;
      }

      id = R.id.txtUrdu;
      TextView txtUrdu = ViewBindings.findChildViewById(rootView, id);
      if (txtUrdu == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast to FrameLayout again for
      // the rootView argument, giving the same object as main.
      return new ActivityLanguagesBinding((FrameLayout) rootView, adPlaceBottom, adPlaceTop,
          bottomAdContainer, bottomAdaptiveBannerFrame, bottomBanner, bottomSmallNative,
          bottomSmallNativeWM, btnArabic, btnBack, btnChinese, btnDone, btnEnglish, btnFrench,
          btnGerman, btnHindi, btnJapanese, btnKorean, btnPortuguese, btnSpanish, ivArabic,
          ivChinese, ivEng, ivFrench, ivHindi, ivJapanese, ivKorean, ivPortuguese, ivSpn, ivUrdu,
          main, topAdContainer, topAdaptiveBannerFrame, topBanner, topSmallNative, topSmallNativeWM,
          txtApp, txtArabic, txtChinese, txtEnglish, txtFrench, txtHindi, txtJapanese, txtKorean,
          txtLanguage, txtPortuguese, txtSpanish, txtUrdu);
    }
    // Converts the id left by the failed lookup into its full resource name, so the message points
    // at the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name appended is what callers of bind and both
    // inflate overloads see when the layout lacks any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
