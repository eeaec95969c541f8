/*
 * Gives typed access to the views of a saved bank payment entry: texts for account owner, bank
 * name and IBAN, delete and edit texts, an icon, and the root container. inflate creates the tree
 * and delegates to bind, which looks up the six children in field order and throws on the first
 * one missing. The root is reachable both through getRoot and through the public
 * registeredBankTransfer field, which hold the same object. Every field is final and non-null once
 * construction succeeds.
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

public final class ItemForBankPaymentFilledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalised name matches the id R.id.NameOfBankAccountOwnerAfterSuccess that bind looks
   * up.
   */
  @NonNull
  public final MyTextView NameOfBankAccountOwnerAfterSuccess;

  @NonNull
  public final MyTextView bankNameAfterSuccess;

  /**
   * The delete and edit controls are MyTextView instances; no click handling is attached in this
   * class.
   */
  @NonNull
  public final MyTextView deleteBankAccount;

  @NonNull
  public final MyTextView editBankAccount;

  @NonNull
  public final MyTextView ibanNumberAfterSuccess;

  @NonNull
  public final AppCompatImageView iconLayout;

  /**
   * Same object as rootView, assigned by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout registeredBankTransfer;

  private ItemForBankPaymentFilledBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView NameOfBankAccountOwnerAfterSuccess,
      @NonNull MyTextView bankNameAfterSuccess, @NonNull MyTextView deleteBankAccount,
      @NonNull MyTextView editBankAccount, @NonNull MyTextView ibanNumberAfterSuccess,
      @NonNull AppCompatImageView iconLayout, @NonNull ConstraintLayout registeredBankTransfer) {
    this.rootView = rootView;
    this.NameOfBankAccountOwnerAfterSuccess = NameOfBankAccountOwnerAfterSuccess;
    this.bankNameAfterSuccess = bankNameAfterSuccess;
    this.deleteBankAccount = deleteBankAccount;
    this.editBankAccount = editBankAccount;
    this.ibanNumberAfterSuccess = ibanNumberAfterSuccess;
    this.iconLayout = iconLayout;
    this.registeredBankTransfer = registeredBankTransfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForBankPaymentFilledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForBankPaymentFilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; with attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_for_bank_payment_filled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForBankPaymentFilledBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // If bankNameAfterSuccess is absent, the first check passes, id becomes
    // R.id.bankNameAfterSuccess, the second check breaks out, and that id is what the exception
    // reports; the later four lookups never run.
    missingId: {
      id = R.id.NameOfBankAccountOwnerAfterSuccess;
      MyTextView NameOfBankAccountOwnerAfterSuccess = ViewBindings.findChildViewById(rootView, id);
      if (NameOfBankAccountOwnerAfterSuccess == null) {
        break missingId;
      }

      id = R.id.bankNameAfterSuccess;
      MyTextView bankNameAfterSuccess = ViewBindings.findChildViewById(rootView, id);
      if (bankNameAfterSuccess == null) {
        break missingId;
      }

      id = R.id.deleteBankAccount;
      MyTextView deleteBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteBankAccount == null) {
        break missingId;
      }

      id = R.id.editBankAccount;
      MyTextView editBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (editBankAccount == null) {
        break missingId;
      }

      id = R.id.ibanNumberAfterSuccess;
      MyTextView ibanNumberAfterSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ibanNumberAfterSuccess == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      AppCompatImageView iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so the root cannot be found by its own id and
      // is taken by cast; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout registeredBankTransfer = (ConstraintLayout) rootView;

      return new ItemForBankPaymentFilledBinding((ConstraintLayout) rootView,
          NameOfBankAccountOwnerAfterSuccess, bankNameAfterSuccess, deleteBankAccount,
          editBankAccount, ibanNumberAfterSuccess, iconLayout, registeredBankTransfer);
    }
    // Reached only through a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
