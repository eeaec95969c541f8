/*
 * Inflates a bottom-sheet layout with a mobile-number input, a Lottie loading animation, a save
 * text, a title row and an instructions block, and keeps non-null references to those views.
 * inflate builds the tree and hands it to bind, and bind can also wrap a tree inflated elsewhere.
 * bind looks up each child by id in order and throws a NullPointerException naming the first one
 * it cannot find. container is taken from the root rather than looked up, so container and
 * getRoot() return the same view.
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

public final class BottomSheetAddEditStcPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  /**
   * Same object as rootView; both fields refer to the layout root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView forBankTransferIcon;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final LinearLayout instructions;

  @NonNull
  public final MyTextView itemTitle;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final CustomEditText mobileNumber;

  @NonNull
  public final MyTextView saveStcMobile;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final MyTextView usageMaxNumber;

  private BottomSheetAddEditStcPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView forBankTransferIcon, @NonNull AppCompatImageView icClose,
      @NonNull LinearLayout instructions, @NonNull MyTextView itemTitle,
      @NonNull LottieAnimationView loadingMainPage, @NonNull CustomEditText mobileNumber,
      @NonNull MyTextView saveStcMobile, @NonNull RelativeLayout titleContainer,
      @NonNull MyTextView usageMaxNumber) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.container = container;
    this.forBankTransferIcon = forBankTransferIcon;
    this.icClose = icClose;
    this.instructions = instructions;
    this.itemTitle = itemTitle;
    this.loadingMainPage = loadingMainPage;
    this.mobileNumber = mobileNumber;
    this.saveStcMobile = saveStcMobile;
    this.titleContainer = titleContainer;
    this.usageMaxNumber = usageMaxNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddEditStcPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddEditStcPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the new layout root rather than parent; parent, when non-null,
    // only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.bottom_sheet_add_edit_stc_pay, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast for container throws a ClassCastException
   * right after the arrow lookup, before any other view is checked; if arrow is missing, the
   * NullPointerException for it comes first.
   */
  @NonNull
  public static BottomSheetAddEditStcPayBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to that view's id.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The container is the root view itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups resume here after container; because findChildViewById skips rootView itself, a
      // lookup could not have returned the root as container.
      id = R.id.forBankTransferIcon;
      AppCompatImageView forBankTransferIcon = ViewBindings.findChildViewById(rootView, id);
      if (forBankTransferIcon == null) {
        break missingId;
      }

      id = R.id.icClose;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.instructions;
      LinearLayout instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      MyTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      // These ids are snake_case while the fields are camel case, so renaming an id in the layout
      // means changing the R.id reference here, not the field name.
      id = R.id.mobile_number;
      CustomEditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.save_stc_mobile;
      MyTextView saveStcMobile = ViewBindings.findChildViewById(rootView, id);
      if (saveStcMobile == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.usage_max_number;
      MyTextView usageMaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (usageMaxNumber == null) {
        break missingId;
      }

      // Passes the root twice: once as the view that getRoot returns and once as container.
      return new BottomSheetAddEditStcPayBinding((ConstraintLayout) rootView, arrow, container,
          forBankTransferIcon, icClose, instructions, itemTitle, loadingMainPage, mobileNumber,
          saveStcMobile, titleContainer, usageMaxNumber);
    }
    // Example: a layout without icClose exits the block with id equal to R.id.icClose, so the
    // message ends with that id's resource name, of the form package:id/icClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
