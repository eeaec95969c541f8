/*
 * Ties together the views of the edit-bank confirmation bottom sheet, including an included
 * infobox that is held as its own ComponentInfoboxBinding instead of a raw view. inflate builds
 * the view tree and delegates to bind. bind looks up each required child by id and casts the root
 * into the container field. For the infobox, it hands the found view to
 * ComponentInfoboxBinding.bind, so that nested layout's children are resolved by that class. Any
 * missing id ends the process with an exception naming it.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class BottomSheetEditBankConfirmBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot. It is the same object as the public container field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView cancel;

  /**
   * Filled by casting the root in bind rather than by an id lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MyTextView deleteBankAccount;

  @NonNull
  public final MyTextView description;

  @NonNull
  public final AppCompatImageView icClose;

  /**
   * A binding object for the included layout, not a view. Its own fields reach the infobox's
   * children.
   */
  @NonNull
  public final ComponentInfoboxBinding infobox;

  @NonNull
  public final RelativeLayout titleContainer;

  private BottomSheetEditBankConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView cancel, @NonNull ConstraintLayout container,
      @NonNull MyTextView deleteBankAccount, @NonNull MyTextView description,
      @NonNull AppCompatImageView icClose, @NonNull ComponentInfoboxBinding infobox,
      @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.container = container;
    this.deleteBankAccount = deleteBankAccount;
    this.description = description;
    this.icClose = icClose;
    this.infobox = infobox;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditBankConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditBankConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done afterwards, if requested, so both
    // cases return through bind.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_bank_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditBankConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before the lookup. If ic_close is missing, the break leaves id on
    // ic_close, and infobox and title_container are never checked.
    missingId: {
      id = R.id.cancel;
      MyTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Casting the root here, before the later lookups, means a non-ConstraintLayout root throws
      // ClassCastException even if later ids are also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.delete_bank_account;
      MyTextView deleteBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteBankAccount == null) {
        break missingId;
      }

      id = R.id.description;
      MyTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.infobox;
      View infobox = ViewBindings.findChildViewById(rootView, id);
      if (infobox == null) {
        break missingId;
      }
      // Runs only after the infobox view was found. The nested bind works on that view as its own
      // root, so its children are resolved by ComponentInfoboxBinding.
      ComponentInfoboxBinding binding_infobox = ComponentInfoboxBinding.bind(infobox);

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new BottomSheetEditBankConfirmBinding((ConstraintLayout) rootView, cancel, container,
          deleteBankAccount, description, icClose, binding_infobox, titleContainer);
    }
    // Gets the resource name for the id that broke the block, so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
