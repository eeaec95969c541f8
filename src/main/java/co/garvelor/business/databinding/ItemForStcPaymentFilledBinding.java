/*
 * Gives typed access to the item_for_stc_payment_filled layout: texts for an owner name and a
 * mobile number, delete and edit texts, an icon, and the root container. inflate builds the tree
 * and passes it to bind, which resolves five children in order and throws on the first missing
 * one. The root is exposed both by getRoot and by the public registeredStc field, which refer to
 * the same object.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class ItemForStcPaymentFilledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id name as the field in the bank payment binding; each binding resolves it only
   * within its own root.
   */
  @NonNull
  public final MyTextView NameOfBankAccountOwnerAfterSuccess;

  @NonNull
  public final MyTextView deleteStcPay;

  @NonNull
  public final MyTextView editStcPay;

  @NonNull
  public final AppCompatImageView iconLayout;

  @NonNull
  public final MyTextView mobileAfterSuccess;

  /**
   * Alias of rootView, filled by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout registeredStc;

  private ItemForStcPaymentFilledBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView NameOfBankAccountOwnerAfterSuccess, @NonNull MyTextView deleteStcPay,
      @NonNull MyTextView editStcPay, @NonNull AppCompatImageView iconLayout,
      @NonNull MyTextView mobileAfterSuccess, @NonNull ConstraintLayout registeredStc) {
    this.rootView = rootView;
    this.NameOfBankAccountOwnerAfterSuccess = NameOfBankAccountOwnerAfterSuccess;
    this.deleteStcPay = deleteStcPay;
    this.editStcPay = editStcPay;
    this.iconLayout = iconLayout;
    this.mobileAfterSuccess = mobileAfterSuccess;
    this.registeredStc = registeredStc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForStcPaymentFilledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForStcPaymentFilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the addView below is called on it;
    // otherwise the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_for_stc_payment_filled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForStcPaymentFilledBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each step sets id, looks up the child and breaks on null; e.g. with mobileAfterSuccess
    // missing, the first four lookups succeed and the exception names mobileAfterSuccess.
    missingId: {
      id = R.id.NameOfBankAccountOwnerAfterSuccess;
      MyTextView NameOfBankAccountOwnerAfterSuccess = ViewBindings.findChildViewById(rootView, id);
      if (NameOfBankAccountOwnerAfterSuccess == null) {
        break missingId;
      }

      id = R.id.deleteStcPay;
      MyTextView deleteStcPay = ViewBindings.findChildViewById(rootView, id);
      if (deleteStcPay == null) {
        break missingId;
      }

      id = R.id.editStcPay;
      MyTextView editStcPay = ViewBindings.findChildViewById(rootView, id);
      if (editStcPay == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      AppCompatImageView iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.mobileAfterSuccess;
      MyTextView mobileAfterSuccess = ViewBindings.findChildViewById(rootView, id);
      if (mobileAfterSuccess == null) {
        break missingId;
      }

      // The root is not among its own descendants for findChildViewById, so it is cast directly; a
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout registeredStc = (ConstraintLayout) rootView;

      return new ItemForStcPaymentFilledBinding((ConstraintLayout) rootView,
          NameOfBankAccountOwnerAfterSuccess, deleteStcPay, editStcPay, iconLayout,
          mobileAfterSuccess, registeredStc);
    }
    // id here is the last one assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
