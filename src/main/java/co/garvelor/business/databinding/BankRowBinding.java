/*
 * Binds the bank_row layout, a LinearLayout root holding six MyTextView and three MyEditText
 * children, to public final fields. Each inflate overload inflates the layout and passes the root
 * to bind. bind looks the nine ids up beneath the root in alphabetical order by field and stops at
 * the first one absent with a NullPointerException that names it. The private constructor is
 * reached only after every lookup succeeds, so each @NonNull field of a returned instance holds a
 * real view.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class BankRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is final and set once by the constructor, so a binding does not follow views that
   * replace these later; a fresh bind call is needed for that.
   */
  @NonNull
  public final MyTextView accountNumber;

  @NonNull
  public final MyEditText accountNumberEt;

  @NonNull
  public final MyTextView bankName;

  @NonNull
  public final MyTextView deleteBank;

  @NonNull
  public final MyTextView editBank;

  @NonNull
  public final MyTextView holderName;

  @NonNull
  public final MyEditText holderNameEt;

  @NonNull
  public final MyTextView ibanNumber;

  @NonNull
  public final MyEditText ibanNumberEt;

  /**
   * Private, so instances come only from bind, which passes an argument here only after its lookup
   * returned non-null.
   */
  private BankRowBinding(@NonNull LinearLayout rootView, @NonNull MyTextView accountNumber,
      @NonNull MyEditText accountNumberEt, @NonNull MyTextView bankName,
      @NonNull MyTextView deleteBank, @NonNull MyTextView editBank, @NonNull MyTextView holderName,
      @NonNull MyEditText holderNameEt, @NonNull MyTextView ibanNumber,
      @NonNull MyEditText ibanNumberEt) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.accountNumberEt = accountNumberEt;
    this.bankName = bankName;
    this.deleteBank = deleteBank;
    this.editBank = editBank;
    this.holderName = holderName;
    this.holderNameEt = holderNameEt;
    this.ibanNumber = ibanNumber;
    this.ibanNumberEt = ibanNumberEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate: the root's layout_* attributes are not applied until the row is added
    // to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, and parent only gives it layout parameters to build.
    // With attachToParent true, the parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bank_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out, so later ids stay unchecked;
    // with account_number absent, nothing else is searched.
    missingId: {
      id = R.id.account_number;
      MyTextView accountNumber = ViewBindings.findChildViewById(rootView, R.id.account_number);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.account_number_et;
      MyEditText accountNumberEt = ViewBindings.findChildViewById(rootView, R.id.account_number_et);
      if (accountNumberEt == null) {
        break missingId;
      }

      id = R.id.bank_name;
      MyTextView bankName = ViewBindings.findChildViewById(rootView, R.id.bank_name);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.delete_bank;
      MyTextView deleteBank = ViewBindings.findChildViewById(rootView, R.id.delete_bank);
      if (deleteBank == null) {
        break missingId;
      }

      id = R.id.edit_bank;
      MyTextView editBank = ViewBindings.findChildViewById(rootView, R.id.edit_bank);
      if (editBank == null) {
        break missingId;
      }

      id = R.id.holder_name;
      MyTextView holderName = ViewBindings.findChildViewById(rootView, R.id.holder_name);
      if (holderName == null) {
        break missingId;
      }

      id = R.id.holder_name_et;
      MyEditText holderNameEt = ViewBindings.findChildViewById(rootView, R.id.holder_name_et);
      if (holderNameEt == null) {
        break missingId;
      }

      id = R.id.iban_number;
      MyTextView ibanNumber = ViewBindings.findChildViewById(rootView, R.id.iban_number);
      if (ibanNumber == null) {
        break missingId;
      }

      id = R.id.iban_number_et;
      MyEditText ibanNumberEt = ViewBindings.findChildViewById(rootView, R.id.iban_number_et);
      if (ibanNumberEt == null) {
        break missingId;
      }

      // Built only when all nine views exist. The cast requires the root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new BankRowBinding((LinearLayout) rootView, accountNumber, accountNumberEt, bankName,
          deleteBank, editBank, holderName, holderNameEt, ibanNumber, ibanNumberEt);
    }
    // id names only the first failed lookup; a row missing both delete_bank and iban_number_et
    // reports delete_bank.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "co.garvelor.business:id/bank_name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
