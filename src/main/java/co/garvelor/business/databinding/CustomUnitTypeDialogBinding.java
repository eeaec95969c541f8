/*
 * Binds the layout custom_unit_type_dialog to an object holding non-null references to its
 * LinearLayout root and seven child views, including two RadioButtons, a Lottie animation view and
 * a NestedScrollView. Both inflate methods end in bind, which builds the binding only after
 * finding all seven by ID and throws on the first one missing.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

import com.airbnb.lottie.LottieAnimationView;

public final class CustomUnitTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView chaletName;

  @NonNull
  public final RadioButton commercialRadioButton;

  @NonNull
  public final RoundRectCornerImageView dismissDialog;

  @NonNull
  public final LottieAnimationView loadingPopUp;

  @NonNull
  public final NestedScrollView nestedList;

  @NonNull
  public final RadioButton personalRadioButton;

  @NonNull
  public final Button save;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private CustomUnitTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView chaletName, @NonNull RadioButton commercialRadioButton,
      @NonNull RoundRectCornerImageView dismissDialog, @NonNull LottieAnimationView loadingPopUp,
      @NonNull NestedScrollView nestedList, @NonNull RadioButton personalRadioButton,
      @NonNull Button save) {
    this.rootView = rootView;
    this.chaletName = chaletName;
    this.commercialRadioButton = commercialRadioButton;
    this.dismissDialog = dismissDialog;
    this.loadingPopUp = loadingPopUp;
    this.nestedList = nestedList;
    this.personalRadioButton = personalRadioButton;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUnitTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUnitTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root instead of the parent, which bind
    // needs; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.custom_unit_type_dialog, parent, false);
    // Needs a non-null parent when true, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUnitTypeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id holding the ID that failed, which the code after the block reports.
    // Lookups follow alphabetical ID order, so with both dismiss_dialog and save missing, only
    // dismiss_dialog is named.
    missingId: {
      id = R.id.chalet_name;
      MyTextView chaletName = ViewBindings.findChildViewById(rootView, id);
      if (chaletName == null) {
        break missingId;
      }

      id = R.id.commercial_radio_button;
      RadioButton commercialRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (commercialRadioButton == null) {
        break missingId;
      }

      id = R.id.dismiss_dialog;
      RoundRectCornerImageView dismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialog == null) {
        break missingId;
      }

      id = R.id.loading_pop_up;
      LottieAnimationView loadingPopUp = ViewBindings.findChildViewById(rootView, id);
      if (loadingPopUp == null) {
        break missingId;
      }

      id = R.id.nested_list;
      // Types are inferred from the variables: a view with this ID but of another type throws
      // ClassCastException instead of reading as missing.
      NestedScrollView nestedList = ViewBindings.findChildViewById(rootView, id);
      if (nestedList == null) {
        break missingId;
      }

      id = R.id.personal_radio_button;
      RadioButton personalRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (personalRadioButton == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new CustomUnitTypeDialogBinding((LinearLayout) rootView, chaletName,
          commercialRadioButton, dismissDialog, loadingPopUp, nestedList, personalRadioButton, save);
    }
    // Resolves the int ID to its resource name so the message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
