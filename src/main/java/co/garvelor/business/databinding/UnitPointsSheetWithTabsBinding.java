/*
 * Binds the unit_points_sheet_with_tabs layout, whose FrameLayout root is exposed along with
 * twenty public fields. These are layouts, texts, two plain views, a Lottie animation view and a
 * circular progress bar. Nineteen of the fields are found by id under the root. The twentieth,
 * designBottomSheet, is the root itself. inflate builds the tree and hands it to bind, which fills
 * the fields in declaration order and stops at the first id it cannot resolve. After construction
 * the references never change.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class UnitPointsSheetWithTabsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout MainSheetLayout;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final MyTextView actionButton;

  @NonNull
  public final MyTextView bodyText;

  @NonNull
  public final MyTextView checkInTv;

  /**
   * Declared as plain View, so this lookup accepts any view class with the id; checkInView and
   * createInView are the only plain-View fields here.
   */
  @NonNull
  public final View checkInView;

  /**
   * Typed as FrameLayout, so the view found under the close id must be a FrameLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout close;

  @NonNull
  public final MyTextView createInTv;

  @NonNull
  public final View createInView;

  @NonNull
  public final LinearLayout currentRequestsTab;

  /**
   * This is the same object as rootView and getRoot(). bind assigns it by casting the root, not by
   * an id lookup.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * A LottieAnimationView from the Lottie library; the view with id loading_main_page must be of
   * this class or a subclass.
   */
  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final MyTextView performanceCurrentValue;

  /**
   * A CircularProgressBar from its library; the view with id performanceProgressBar must be that
   * class for bind to succeed.
   */
  @NonNull
  public final CircularProgressBar performanceProgressBar;

  @NonNull
  public final MyTextView performanceTextBesideTotalvalue;

  @NonNull
  public final MyTextView performanceTotalValue;

  @NonNull
  public final LinearLayout rejectedRequestsTab;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final MyTextView title;

  /**
   * Parameters follow field order. Many of them share a type, eleven MyTextView and seven
   * LinearLayout arguments among them, so swapping two of the same type still compiles but wires
   * fields to the wrong views.
   */
  private UnitPointsSheetWithTabsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout MainSheetLayout, @NonNull LinearLayout RmSheet,
      @NonNull MyTextView actionButton, @NonNull MyTextView bodyText, @NonNull MyTextView checkInTv,
      @NonNull View checkInView, @NonNull FrameLayout close, @NonNull MyTextView createInTv,
      @NonNull View createInView, @NonNull LinearLayout currentRequestsTab,
      @NonNull FrameLayout designBottomSheet, @NonNull LinearLayout footerLayout,
      @NonNull LottieAnimationView loadingMainPage,
      @NonNull MyTextView performanceCurrentValue,
      @NonNull CircularProgressBar performanceProgressBar,
      @NonNull MyTextView performanceTextBesideTotalvalue,
      @NonNull MyTextView performanceTotalValue, @NonNull LinearLayout rejectedRequestsTab,
      @NonNull LinearLayout tabs, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.MainSheetLayout = MainSheetLayout;
    this.RmSheet = RmSheet;
    this.actionButton = actionButton;
    this.bodyText = bodyText;
    this.checkInTv = checkInTv;
    this.checkInView = checkInView;
    this.close = close;
    this.createInTv = createInTv;
    this.createInView = createInView;
    this.currentRequestsTab = currentRequestsTab;
    this.designBottomSheet = designBottomSheet;
    this.footerLayout = footerLayout;
    this.loadingMainPage = loadingMainPage;
    this.performanceCurrentValue = performanceCurrentValue;
    this.performanceProgressBar = performanceProgressBar;
    this.performanceTextBesideTotalvalue = performanceTextBesideTotalvalue;
    this.performanceTotalValue = performanceTotalValue;
    this.rejectedRequestsTab = rejectedRequestsTab;
    this.tabs = tabs;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitPointsSheetWithTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitPointsSheetWithTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching happens below and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.unit_points_sheet_with_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitPointsSheetWithTabsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order matters for the error. For example, if both body_text and title are absent, the
    // message names body_text, since that check runs first.
    missingId: {
      id = R.id.MainSheetLayout;
      LinearLayout MainSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainSheetLayout == null) {
        break missingId;
      }

      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MyTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.body_text;
      MyTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.check_in_tv;
      MyTextView checkInTv = ViewBindings.findChildViewById(rootView, id);
      if (checkInTv == null) {
        break missingId;
      }

      id = R.id.check_in_view;
      View checkInView = ViewBindings.findChildViewById(rootView, id);
      if (checkInView == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.create_in_tv;
      MyTextView createInTv = ViewBindings.findChildViewById(rootView, id);
      if (createInTv == null) {
        break missingId;
      }

      id = R.id.create_in_view;
      View createInView = ViewBindings.findChildViewById(rootView, id);
      if (createInView == null) {
        break missingId;
      }

      id = R.id.currentRequestsTab;
      LinearLayout currentRequestsTab = ViewBindings.findChildViewById(rootView, id);
      if (currentRequestsTab == null) {
        break missingId;
      }

      // No id is set for this step, and no break can follow it. The root is cast directly, so a
      // non-FrameLayout root throws ClassCastException here, before footerLayout and the later ids
      // are looked up.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.loading_main_page;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.performanceCurrentValue;
      MyTextView performanceCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (performanceCurrentValue == null) {
        break missingId;
      }

      id = R.id.performanceProgressBar;
      CircularProgressBar performanceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (performanceProgressBar == null) {
        break missingId;
      }

      id = R.id.performanceTextBesideTotalvalue;
      MyTextView performanceTextBesideTotalvalue = ViewBindings.findChildViewById(rootView, id);
      if (performanceTextBesideTotalvalue == null) {
        break missingId;
      }

      id = R.id.performanceTotalValue;
      MyTextView performanceTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (performanceTotalValue == null) {
        break missingId;
      }

      id = R.id.rejectedRequestsTab;
      LinearLayout rejectedRequestsTab = ViewBindings.findChildViewById(rootView, id);
      if (rejectedRequestsTab == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The arguments must stay aligned with the constructor's parameter order. The first cast of
      // rootView repeats the designBottomSheet cast, so both references point at one object.
      return new UnitPointsSheetWithTabsBinding((FrameLayout) rootView, MainSheetLayout, RmSheet,
          actionButton, bodyText, checkInTv, checkInView, close, createInTv, createInView,
          currentRequestsTab, designBottomSheet, footerLayout, loadingMainPage,
          performanceCurrentValue, performanceProgressBar, performanceTextBesideTotalvalue,
          performanceTotalValue, rejectedRequestsTab, tabs, title);
    }
    // id still holds the last id assigned before the failed lookup, which is exactly the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
