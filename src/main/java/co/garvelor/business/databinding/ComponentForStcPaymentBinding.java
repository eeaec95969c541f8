/*
 * Binds the component_for_stc_payment layout, exposing a plain View under divider, a MyTextView
 * for fee_description, an AppCompatImageView and a LinearLayout. inflate creates the tree and
 * passes its root to bind, which checks the four ids in order and builds the instance only if all
 * are present. A missing view ends bind with a NullPointerException whose message carries the
 * resource name of that id, so the lookup order decides which one is reported.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class ComponentForStcPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so bind accepts any view class under the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MyTextView feeDescription;

  @NonNull
  public final AppCompatImageView forBankTransferIcon;

  @NonNull
  public final LinearLayout forPerson;

  private ComponentForStcPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull MyTextView feeDescription, @NonNull AppCompatImageView forBankTransferIcon,
      @NonNull LinearLayout forPerson) {
    this.rootView = rootView;
    this.divider = divider;
    this.feeDescription = feeDescription;
    this.forBankTransferIcon = forBankTransferIcon;
    this.forPerson = forPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentForStcPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentForStcPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. parent then only supplies layout params,
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.component_for_stc_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentForStcPaymentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fee_description;
      MyTextView feeDescription = ViewBindings.findChildViewById(rootView, id);
      if (feeDescription == null) {
        break missingId;
      }

      id = R.id.forBankTransferIcon;
      AppCompatImageView forBankTransferIcon = ViewBindings.findChildViewById(rootView, id);
      if (forBankTransferIcon == null) {
        break missingId;
      }

      id = R.id.forPerson;
      LinearLayout forPerson = ViewBindings.findChildViewById(rootView, id);
      if (forPerson == null) {
        break missingId;
      }

      // Reached after the fourth lookup succeeds. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ComponentForStcPaymentBinding((ConstraintLayout) rootView, divider, feeDescription,
          forBankTransferIcon, forPerson);
    }
    // For example, a missing fee_description gives "Missing required view with ID:
    // <package>:id/fee_description".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
