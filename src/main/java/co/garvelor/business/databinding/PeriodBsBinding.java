/*
 * Binds the period bottom-sheet layout, rooted at a FrameLayout, to fields holding its views.
 * Three of those fields are themselves bindings for nested layouts: bottomBar, chooseUnitLayout
 * and weeklyAndMonthlyLayout. bind looks up each child by id in order; for a nested one it finds
 * the nested root and calls that type's own bind on it, so lookups continue inside it before the
 * outer sequence resumes. The first null lookup at this level throws NullPointerException naming
 * its id, and the inflate overloads only create the view tree and delegate to bind.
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

public final class PeriodBsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  /**
   * Holds a binding, not a view; its getRoot is the view with id bottomBar, and its own fields
   * reach the views inside it.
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
   * The same FrameLayout as rootView, taken by cast in bind rather than found by id.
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
  public final PeriodNightsLayoutBinding weeklyAndMonthlyLayout;

  /**
   * Private; bind calls it only after all thirteen id lookups, including the three nested roots,
   * returned non-null.
   */
  private PeriodBsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RmSheet,
      @NonNull BottomBarWithNormalButtonNoAnimBinding bottomBar, @NonNull MyTextView bsTitle,
      @NonNull ChooseUnitLayoutBinding chooseUnitLayout, @NonNull ImageView close,
      @NonNull FrameLayout designBottomSheet, @NonNull LinearLayout forAll,
      @NonNull RoundRectCornerImageView forAllRadioButton,
      @NonNull LinearLayout forAllUnitsOrIndividualLayout, @NonNull LinearLayout forOne,
      @NonNull RoundRectCornerImageView forOneRadioButton,
      @NonNull LottieAnimationView loadingMainPage, @NonNull NestedScrollView scrollView,
      @NonNull PeriodNightsLayoutBinding weeklyAndMonthlyLayout) {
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
  public static PeriodBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeriodBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false so inflating only borrows the parent's layout parameters; the
    // addView below does the attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.period_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodBsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id left at the failed id; the return at the end
    // of the block is the only way past it without throwing.
    missingId: {
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      // Looked up as a plain View because its type is whatever the nested layout's root is; the
      // nested binding checks its own children.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // A child missing inside the nested layout makes the nested bind throw with that child's id,
      // so an error can name an id not listed in this method; the later outer lookups are then not
      // reached.
      BottomBarWithNormalButtonNoAnimBinding bottomBarBinding = BottomBarWithNormalButtonNoAnimBinding.bind(bottomBar);

      // The id is bs_title while the field is bsTitle, so a missing-view message names bs_title.
      id = R.id.bs_title;
      MyTextView bsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsTitle == null) {
        break missingId;
      }

      id = R.id.chooseUnitLayout;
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

      // The root is cast here, between lookups, so a root that is not a FrameLayout throws
      // ClassCastException before forAll and the rest are checked.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.forAll;
      LinearLayout forAll = ViewBindings.findChildViewById(rootView, id);
      if (forAll == null) {
        break missingId;
      }

      id = R.id.forAllRadioButton;
      RoundRectCornerImageView forAllRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (forAllRadioButton == null) {
        break missingId;
      }

      id = R.id.forAllUnitsOrIndividualLayout;
      LinearLayout forAllUnitsOrIndividualLayout = ViewBindings.findChildViewById(rootView, id);
      if (forAllUnitsOrIndividualLayout == null) {
        break missingId;
      }

      id = R.id.forOne;
      LinearLayout forOne = ViewBindings.findChildViewById(rootView, id);
      if (forOne == null) {
        break missingId;
      }

      id = R.id.forOneRadioButton;
      RoundRectCornerImageView forOneRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (forOneRadioButton == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.weeklyAndMonthlyLayout;
      View weeklyAndMonthlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAndMonthlyLayout == null) {
        break missingId;
      }
      // Last of the three nested binds. For example, if both forOne and a child inside
      // weeklyAndMonthlyLayout are missing, only forOne is reported, because its lookup comes
      // first.
      PeriodNightsLayoutBinding weeklyAndMonthlyLayoutBinding = PeriodNightsLayoutBinding.bind(weeklyAndMonthlyLayout);

      return new PeriodBsBinding((FrameLayout) rootView, RmSheet, bottomBarBinding, bsTitle,
          chooseUnitLayoutBinding, close, designBottomSheet, forAll, forAllRadioButton,
          forAllUnitsOrIndividualLayout, forOne, forOneRadioButton, loadingMainPage, scrollView,
          weeklyAndMonthlyLayoutBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break from the block above; the message holds the full resource name of
    // the first missing view at this level.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
