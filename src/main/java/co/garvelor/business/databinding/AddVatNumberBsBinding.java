/*
 * Binds the add_vat_number_bs layout: its FrameLayout root, plain child views, and three included
 * sections (bottomBar, chooseUnitLayout, vatNumber), each wrapped in its own binding object.
 * inflate builds the view tree and hands it to bind. bind walks fourteen ids in a fixed order,
 * stops at the first absent one and throws a NullPointerException naming it. The constructor runs
 * only when the whole walk succeeds, so every public field of a returned instance is set. The root
 * is exposed twice, through getRoot and through designBottomSheet.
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

public final class AddVatNumberBsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  /**
   * Holds the binding built from the included bottom bar, not the View that was found; that View
   * itself is not kept in any field here.
   */
  @NonNull
  public final BottomBarWithNormalButtonNoAnimBinding bottomBar;

  @NonNull
  public final MyTextView bsTitle;

  @NonNull
  public final ChooseChaletVatBinding chooseUnitLayout;

  @NonNull
  public final ImageView close;

  /**
   * Same object as rootView. bind assigns the root to it instead of searching, so it has no
   * missing-id case of its own.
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
  public final MyTextView instructions;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final VatNumberBinding vatNumber;

  private AddVatNumberBsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RmSheet,
      @NonNull BottomBarWithNormalButtonNoAnimBinding bottomBar, @NonNull MyTextView bsTitle,
      @NonNull ChooseChaletVatBinding chooseUnitLayout, @NonNull ImageView close,
      @NonNull FrameLayout designBottomSheet, @NonNull LinearLayout forAll,
      @NonNull RoundRectCornerImageView forAllRadioButton,
      @NonNull LinearLayout forAllUnitsOrIndividualLayout, @NonNull LinearLayout forOne,
      @NonNull RoundRectCornerImageView forOneRadioButton, @NonNull MyTextView instructions,
      @NonNull LottieAnimationView loadingMainPage, @NonNull NestedScrollView scrollView,
      @NonNull VatNumberBinding vatNumber) {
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
    this.instructions = instructions;
    this.loadingMainPage = loadingMainPage;
    this.scrollView = scrollView;
    this.vatNumber = vatNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddVatNumberBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddVatNumberBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only shapes the root's layout parameters.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.add_vat_number_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddVatNumberBsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, R.id.RmSheet);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      // An included layout is first found as a plain View. The null check comes before wrapping,
      // so an absent include is reported under bottomBar's own id.
      View bottomBar = ViewBindings.findChildViewById(rootView, R.id.bottomBar);
      if (bottomBar == null) {
        break missingId;
      }
      // Wrapping happens at once, before the remaining lookups. If this bind call throws, bsTitle
      // and every later id are never checked.
      BottomBarWithNormalButtonNoAnimBinding binding_bottomBar = BottomBarWithNormalButtonNoAnimBinding.bind(bottomBar);

      id = R.id.bsTitle;
      MyTextView bsTitle = ViewBindings.findChildViewById(rootView, R.id.bsTitle);
      if (bsTitle == null) {
        break missingId;
      }

      id = R.id.chooseUnitLayout;
      View chooseUnitLayout = ViewBindings.findChildViewById(rootView, R.id.chooseUnitLayout);
      if (chooseUnitLayout == null) {
        break missingId;
      }
      // Same pattern as bottomBar: the found View is replaced by its binding, and only the binding
      // reaches the constructor.
      ChooseChaletVatBinding binding_chooseUnitLayout = ChooseChaletVatBinding.bind(chooseUnitLayout);

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      // No id is assigned and no search is made here. The cast requires the root to be a
      // FrameLayout and throws ClassCastException before any later lookup if it is not.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.for_all;
      LinearLayout forAll = ViewBindings.findChildViewById(rootView, R.id.for_all);
      if (forAll == null) {
        break missingId;
      }

      id = R.id.for_all_radio_button;
      RoundRectCornerImageView forAllRadioButton = ViewBindings.findChildViewById(rootView, R.id.for_all_radio_button);
      if (forAllRadioButton == null) {
        break missingId;
      }

      id = R.id.for_all_units_or_individual_layout;
      LinearLayout forAllUnitsOrIndividualLayout = ViewBindings.findChildViewById(rootView, R.id.for_all_units_or_individual_layout);
      if (forAllUnitsOrIndividualLayout == null) {
        break missingId;
      }

      id = R.id.for_one;
      LinearLayout forOne = ViewBindings.findChildViewById(rootView, R.id.for_one);
      if (forOne == null) {
        break missingId;
      }

      id = R.id.for_one_radio_button;
      RoundRectCornerImageView forOneRadioButton = ViewBindings.findChildViewById(rootView, R.id.for_one_radio_button);
      if (forOneRadioButton == null) {
        break missingId;
      }

      id = R.id.instructions;
      MyTextView instructions = ViewBindings.findChildViewById(rootView, R.id.instructions);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, R.id.loadingMainPage);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.vat_number;
      View vatNumber = ViewBindings.findChildViewById(rootView, R.id.vat_number);
      if (vatNumber == null) {
        break missingId;
      }
      // The last include is wrapped only after every other lookup has passed, so a missing
      // vat_number is the final check bind can fail on.
      VatNumberBinding binding_vatNumber = VatNumberBinding.bind(vatNumber);

      // The root is cast again for rootView, so getRoot() and designBottomSheet return the
      // identical FrameLayout.
      return new AddVatNumberBsBinding((FrameLayout) rootView, RmSheet, binding_bottomBar, bsTitle,
          binding_chooseUnitLayout, close, designBottomSheet, forAll, forAllRadioButton,
          forAllUnitsOrIndividualLayout, forOne, forOneRadioButton, instructions, loadingMainPage,
          scrollView, binding_vatNumber);
    }
    // id holds the first failed lookup. If for_one were absent, the message would end in its
    // resource name, and for_one_radio_button through vat_number would go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
