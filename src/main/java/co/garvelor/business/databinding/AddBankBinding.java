/*
 * Gives typed access to the views of the add_bank layout, whose root is a FrameLayout. inflate
 * creates the tree and hands it to bind, which looks up seven required children in a fixed order.
 * bind throws a NullPointerException naming the first missing child; otherwise it builds the
 * binding, with designBottomSheet and the private root being the same view. Instances keep only
 * these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.BankSpinner;

public final class AddBankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final MyEditText accountHolderTv;

  @NonNull
  public final MyEditText accountNumberTv;

  @NonNull
  public final BankSpinner bankSpinner;

  @NonNull
  public final ImageView close;

  /**
   * This is not looked up as a child. bind assigns the root itself here, so it is always identical
   * to getRoot().
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final MyEditText ibanNumberTv;

  @NonNull
  public final MyTextView saveBtnTv;

  private AddBankBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RmSheet,
      @NonNull MyEditText accountHolderTv, @NonNull MyEditText accountNumberTv,
      @NonNull BankSpinner bankSpinner, @NonNull ImageView close,
      @NonNull FrameLayout designBottomSheet, @NonNull MyEditText ibanNumberTv,
      @NonNull MyTextView saveBtnTv) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.accountHolderTv = accountHolderTv;
    this.accountNumberTv = accountNumberTv;
    this.bankSpinner = bankSpinner;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.ibanNumberTv = ibanNumberTv;
    this.saveBtnTv = saveBtnTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the returned root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, and the addView below does the attaching, so callers passing
    // true must supply a non-null parent.
    View root = inflater.inflate(R.layout.add_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBankBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw. id is updated before
    // each lookup, so it holds the failing id at that point.
    missingId: {
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.accountHolderTv;
      MyEditText accountHolderTv = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderTv == null) {
        break missingId;
      }

      id = R.id.accountNumberTv;
      MyEditText accountNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTv == null) {
        break missingId;
      }

      id = R.id.bankSpinner;
      BankSpinner bankSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bankSpinner == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // A cast rather than a lookup, because the child search does not include the root. If the
      // root is not a FrameLayout, this throws ClassCastException before ibanNumberTv and
      // saveBtnTv are checked.
      FrameLayout designBottomSheet = (FrameLayout) rootView;
      id = R.id.ibanNumberTv;
      MyEditText ibanNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (ibanNumberTv == null) {
        break missingId;
      }

      id = R.id.saveBtnTv;
      MyTextView saveBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnTv == null) {
        break missingId;
      }

      // The root is cast again for the private field; both casts yield the same object.
      return new AddBankBinding((FrameLayout) rootView, RmSheet, accountHolderTv, accountNumberTv,
          bankSpinner, close, designBottomSheet, ibanNumberTv, saveBtnTv);
    }
    // Reports the resource name rather than the raw integer, e.g. the name of ibanNumberTv if that
    // view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
