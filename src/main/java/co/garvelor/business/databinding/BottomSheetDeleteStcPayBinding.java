/*
 * Holds typed references to the views of the delete-STC-Pay bottom sheet: the text labels, icons,
 * a Lottie loading animation and several containers. inflate creates the view tree and passes its
 * root to bind. bind resolves each child by id, one after another, and throws at the first missing
 * one. One field, container, is not a lookup at all but the root itself, so it and getRoot refer
 * to the same ConstraintLayout. Callers work with the public fields after either entry point
 * returns.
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

import com.airbnb.lottie.LottieAnimationView;

public final class BottomSheetDeleteStcPayBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot. The container field points at this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final MyTextView cancel;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MyTextView deleteBankAccount;

  @NonNull
  public final MyTextView descriptionText;

  @NonNull
  public final AppCompatImageView iconLayout;

  /**
   * Lottie animation view from the layout. Its field type means the view with this id must be a
   * LottieAnimationView for the assignment to succeed.
   */
  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final MyTextView mobileNumber;

  /**
   * Nested ConstraintLayout found by its own id. Unlike container, it comes from the id lookup,
   * not from the root cast.
   */
  @NonNull
  public final ConstraintLayout registeredBankTransfer;

  @NonNull
  public final RelativeLayout titleContainer;

  private BottomSheetDeleteStcPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnContainer, @NonNull MyTextView cancel,
      @NonNull AppCompatImageView closeIcon, @NonNull ConstraintLayout container,
      @NonNull MyTextView deleteBankAccount, @NonNull MyTextView descriptionText,
      @NonNull AppCompatImageView iconLayout, @NonNull LottieAnimationView loadingMainPage,
      @NonNull MyTextView mobileNumber, @NonNull ConstraintLayout registeredBankTransfer,
      @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.cancel = cancel;
    this.closeIcon = closeIcon;
    this.container = container;
    this.deleteBankAccount = deleteBankAccount;
    this.descriptionText = descriptionText;
    this.iconLayout = iconLayout;
    this.loadingMainPage = loadingMainPage;
    this.mobileNumber = mobileNumber;
    this.registeredBankTransfer = registeredBankTransfer;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeleteStcPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteStcPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. Attachment is done separately so that both cases
    // return through bind.
    View root = inflater.inflate(R.layout.bottom_sheet_delete_stc_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteStcPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so breaking out leaves id on the missing view. If
    // description_text is absent, the exception names it, and icon_layout, loading_main_page,
    // mobile_number, registered_bank_transfer and title_container are never searched.
    missingId: {
      id = R.id.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.cancel;
      MyTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException before the remaining ids are checked, even if some of
      // them are also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.delete_bank_account;
      MyTextView deleteBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteBankAccount == null) {
        break missingId;
      }

      id = R.id.description_text;
      MyTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      AppCompatImageView iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.loading_main_page;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      MyTextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.registered_bank_transfer;
      ConstraintLayout registeredBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (registeredBankTransfer == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Reached after all ten id lookups succeed. rootView is passed both as the private root and,
      // through container, as a public field.
      return new BottomSheetDeleteStcPayBinding((ConstraintLayout) rootView, btnContainer, cancel,
          closeIcon, container, deleteBankAccount, descriptionText, iconLayout, loadingMainPage,
          mobileNumber, registeredBankTransfer, titleContainer);
    }
    // Resolves the numeric id left in id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
