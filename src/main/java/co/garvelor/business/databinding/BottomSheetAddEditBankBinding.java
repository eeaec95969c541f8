/*
 * Binds the bottom_sheet_add_edit_bank layout, a ConstraintLayout root with twelve required
 * children: two CustomEditText fields, a LottieAnimationView, an AppCompatImageView, a
 * LinearLayout, a RelativeLayout and six MyTextView labels. Inflating and binding an existing tree
 * both go through bind, which resolves the children in declaration order and builds the instance
 * only when none is missing. Every field is therefore non-null for the life of the object, so
 * callers can use the views without further checks.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.CustomEditText;

import com.airbnb.lottie.LottieAnimationView;

public final class BottomSheetAddEditBankBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText accountNameForBankET;

  @NonNull
  public final MyTextView addEditBankHeading;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MyTextView errName;

  @NonNull
  public final MyTextView errorIbanTV;

  @NonNull
  public final CustomEditText ibanNumberET;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final MyTextView saveBankTransfer;

  @NonNull
  public final MyTextView spinnerTitle;

  @NonNull
  public final MyTextView spinnerUnits;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Takes the twelve children in the same order that bind resolves them; bind is its only caller.
   */
  private BottomSheetAddEditBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText accountNameForBankET, @NonNull MyTextView addEditBankHeading,
      @NonNull AppCompatImageView closeIcon, @NonNull LinearLayout container,
      @NonNull MyTextView errName, @NonNull MyTextView errorIbanTV,
      @NonNull CustomEditText ibanNumberET, @NonNull LottieAnimationView loadingMainPage,
      @NonNull MyTextView saveBankTransfer, @NonNull MyTextView spinnerTitle,
      @NonNull MyTextView spinnerUnits, @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.accountNameForBankET = accountNameForBankET;
    this.addEditBankHeading = addEditBankHeading;
    this.closeIcon = closeIcon;
    this.container = container;
    this.errName = errName;
    this.errorIbanTV = errorIbanTV;
    this.ibanNumberET = ibanNumberET;
    this.loadingMainPage = loadingMainPage;
    this.saveBankTransfer = saveBankTransfer;
    this.spinnerTitle = spinnerTitle;
    this.spinnerUnits = spinnerUnits;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddEditBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddEditBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ConstraintLayout itself is returned rather than the parent;
    // any attaching happens in the next step.
    View root = inflater.inflate(R.layout.bottom_sheet_add_edit_bank, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then the parent must be non-null, because
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddEditBankBinding bind(@NonNull View rootView) {
    int id;
    // Because each step sets id before its lookup, a break leaves the failing id in place: if
    // err_name is absent, the four lookups before it have succeeded, id stays R.id.err_name, and
    // the seven after it are never tried.
    missingId: {
      // Fields are camelCase forms of the snake_case ids, for example account_name_for_bank_ET
      // becomes accountNameForBankET; renaming an id in the layout removes its R.id constant, so
      // this line stops compiling instead of failing at run time.
      id = R.id.account_name_for_bank_ET;
      // findChildViewById returns its result with an unchecked generic cast, so a view of another
      // class under this id causes a ClassCastException at this assignment rather than a null.
      CustomEditText accountNameForBankET = ViewBindings.findChildViewById(rootView, id);
      if (accountNameForBankET == null) {
        break missingId;
      }

      id = R.id.add_edit_bank_heading;
      MyTextView addEditBankHeading = ViewBindings.findChildViewById(rootView, id);
      if (addEditBankHeading == null) {
        break missingId;
      }

      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.err_name;
      MyTextView errName = ViewBindings.findChildViewById(rootView, id);
      if (errName == null) {
        break missingId;
      }

      id = R.id.error_iban_TV;
      MyTextView errorIbanTV = ViewBindings.findChildViewById(rootView, id);
      if (errorIbanTV == null) {
        break missingId;
      }

      id = R.id.iban_number_ET;
      CustomEditText ibanNumberET = ViewBindings.findChildViewById(rootView, id);
      if (ibanNumberET == null) {
        break missingId;
      }

      id = R.id.loading_main_page;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.save_bank_transfer;
      MyTextView saveBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (saveBankTransfer == null) {
        break missingId;
      }

      id = R.id.spinnerTitle;
      MyTextView spinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTitle == null) {
        break missingId;
      }

      id = R.id.spinner_units;
      MyTextView spinnerUnits = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUnits == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have succeeded; the root cast must also hold here.
      return new BottomSheetAddEditBankBinding((ConstraintLayout) rootView, accountNameForBankET,
          addEditBankHeading, closeIcon, container, errName, errorIbanTV, ibanNumberET,
          loadingMainPage, saveBankTransfer, spinnerTitle, spinnerUnits, titleContainer);
    }
    // The resource name, not the raw integer, goes into the message, so a crash report shows which
    // id was missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
