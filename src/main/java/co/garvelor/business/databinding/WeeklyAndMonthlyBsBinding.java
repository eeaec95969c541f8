/*
 * Binds the weekly_and_monthly_bs layout, a FrameLayout holding a sheet with a title, a close
 * icon, two choice rows with their radio images, a loading animation, a scroll view and three
 * included sub-layouts. bind looks up each child in a fixed order. For each included layout it
 * calls that layout's own binding class, so this binding exposes a nested binding instead of a
 * bare View. The root itself fills two fields, rootView and designBottomSheet. If any required
 * view is absent, bind stops at the first one and throws a NullPointerException naming it.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

import com.airbnb.lottie.LottieAnimationView;

public final class WeeklyAndMonthlyBsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  /**
   * Holds a nested binding for an included layout rather than a View; its own fields reach into
   * that sub-tree.
   */
  @NonNull
  public final BottomBarWithNormalButtonNoAnimBinding bottomBar;

  @NonNull
  public final MyTextView bsTitle;

  @NonNull
  public final ChooseUnitLayoutBinding chooseUnitLayout;

  @NonNull
  public final ImageView close;

  /**
   * The same object as rootView, because bind fills it from the root without a lookup.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LinearLayout forAll;

  @NonNull
  public final RoundRectCornerImageView forAllRadioButton;

  @NonNull
  public final LinearLayout forAllUnitsOrIndividualLayout;

  @NonNull
  public final LinearLayout forOne;

  @NonNull
  public final RoundRectCornerImageView forOneRadioButton;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WeeklyAndMonthlyLayoutBinding weeklyAndMonthlyLayout;

  private WeeklyAndMonthlyBsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RmSheet,
      @NonNull BottomBarWithNormalButtonNoAnimBinding bottomBar,
      @NonNull MyTextView bsTitle, @NonNull ChooseUnitLayoutBinding chooseUnitLayout,
      @NonNull ImageView close, @NonNull FrameLayout designBottomSheet,
      @NonNull LinearLayout forAll, @NonNull RoundRectCornerImageView forAllRadioButton,
      @NonNull LinearLayout forAllUnitsOrIndividualLayout, @NonNull LinearLayout forOne,
      @NonNull RoundRectCornerImageView forOneRadioButton,
      @NonNull LottieAnimationView loadingMainPage, @NonNull NestedScrollView scrollView,
      @NonNull WeeklyAndMonthlyLayoutBinding weeklyAndMonthlyLayout) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.bottomBar = bottomBar;
    this.bsTitle = bsTitle;
    this.chooseUnitLayout = chooseUnitLayout;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.forAll = forAll;
    this.forAllRadioButton = forAllRadioButton;
    this.forAllUnitsOrIndividualLayout = forAllUnitsOrIndividualLayout;
    this.forOne = forOne;
    this.forOneRadioButton = forOneRadioButton;
    this.loadingMainPage = loadingMainPage;
    this.scrollView = scrollView;
    this.weeklyAndMonthlyLayout = weeklyAndMonthlyLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyAndMonthlyBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyAndMonthlyBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout parameters; addView below runs
    // only for a true flag and then needs a non-null parent.
    View root = inflater.inflate(R.layout.weekly_and_monthly_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyAndMonthlyBsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      // The include's root is found by its include ID and passed to
      // BottomBarWithNormalButtonNoAnimBinding.bind, which checks that layout's own required
      // views. A view missing there throws from that call, before the remaining IDs of this layout
      // are looked up.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      BottomBarWithNormalButtonNoAnimBinding bottomBarBinding = BottomBarWithNormalButtonNoAnimBinding.bind(bottomBar);

      id = R.id.bsTitle;
      MyTextView bsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsTitle == null) {
        break missingId;
      }

      id = R.id.choose_unit_layout;
      View chooseUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseUnitLayout == null) {
        break missingId;
      }
      ChooseUnitLayoutBinding chooseUnitLayoutBinding = ChooseUnitLayoutBinding.bind(chooseUnitLayout);

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // No lookup happens for design_bottom_sheet; the root itself is cast. id keeps R.id.close,
      // this step can never break out of the block, and a root that is not a FrameLayout throws
      // ClassCastException here before for_all is searched.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.for_all;
      LinearLayout forAll = ViewBindings.findChildViewById(rootView, id);
      if (forAll == null) {
        break missingId;
      }

      id = R.id.for_all_radio_button;
      RoundRectCornerImageView forAllRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (forAllRadioButton == null) {
        break missingId;
      }

      id = R.id.for_all_units_or_individual_layout;
      LinearLayout forAllUnitsOrIndividualLayout = ViewBindings.findChildViewById(rootView, id);
      if (forAllUnitsOrIndividualLayout == null) {
        break missingId;
      }

      id = R.id.for_one;
      LinearLayout forOne = ViewBindings.findChildViewById(rootView, id);
      if (forOne == null) {
        break missingId;
      }

      id = R.id.for_one_radio_button;
      RoundRectCornerImageView forOneRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (forOneRadioButton == null) {
        break missingId;
      }

      id = R.id.loading_main_page;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.weekly_and_monthly_layout;
      // As with the other includes, a view missing inside this sub-layout makes
      // WeeklyAndMonthlyLayoutBinding.bind throw. That message names a sub-layout ID such as
      // monthly_discount_et, not weekly_and_monthly_layout.
      View weeklyAndMonthlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAndMonthlyLayout == null) {
        break missingId;
      }
      WeeklyAndMonthlyLayoutBinding weeklyAndMonthlyLayoutBinding = WeeklyAndMonthlyLayoutBinding.bind(weeklyAndMonthlyLayout);

      // This second cast of the same root cannot fail, since the earlier cast for
      // designBottomSheet already succeeded.
      return new WeeklyAndMonthlyBsBinding((FrameLayout) rootView, RmSheet, bottomBarBinding,
          bsTitle, chooseUnitLayoutBinding, close, designBottomSheet, forAll, forAllRadioButton,
          forAllUnitsOrIndividualLayout, forOne, forOneRadioButton, loadingMainPage, scrollView,
          weeklyAndMonthlyLayoutBinding);
    }
    // For example, if scroll_view is missing, every earlier lookup succeeds, id is left at
    // R.id.scroll_view and the message ends in "id/scroll_view"; weekly_and_monthly_layout is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
