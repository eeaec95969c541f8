/*
 * Wraps one inflated bottom-sheet layout so callers reach its views as typed, non-null fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child, stops at the first one that is absent, and hands the rest
 * to the private constructor. The root also serves as the container field. The infobox child is
 * exposed through its own nested binding rather than as a raw view.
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

public final class BottomSheetSwitchAccountConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that bind also stores as
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView activeIcon;

  @NonNull
  public final MyTextView cancel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MyTextView deleteBankAccount;

  @NonNull
  public final MyTextView description;

  @NonNull
  public final AppCompatImageView disableIcon;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final LinearLayout iconsContainer;

  /**
   * Holds the nested binding built from the infobox child, so that sub-layout's views are reached
   * through it rather than through a plain View.
   */
  @NonNull
  public final ComponentInfoboxBinding infobox;

  @NonNull
  public final RelativeLayout titleContainer;

  private BottomSheetSwitchAccountConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView activeIcon, @NonNull MyTextView cancel,
      @NonNull ConstraintLayout container, @NonNull MyTextView deleteBankAccount,
      @NonNull MyTextView description, @NonNull AppCompatImageView disableIcon,
      @NonNull AppCompatImageView icClose, @NonNull LinearLayout iconsContainer,
      @NonNull ComponentInfoboxBinding infobox, @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.activeIcon = activeIcon;
    this.cancel = cancel;
    this.container = container;
    this.deleteBankAccount = deleteBankAccount;
    this.description = description;
    this.disableIcon = disableIcon;
    this.icClose = icClose;
    this.iconsContainer = iconsContainer;
    this.infobox = infobox;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSwitchAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSwitchAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater derive layout params from
    // parent without adding the view. The addView below then runs only when asked. If
    // attachToParent is true with a null parent, that call fails.
    View root = inflater.inflate(R.layout.bottom_sheet_switch_account_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSwitchAccountConfirmBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor. id still
    // holds the last ID tried, which is the missing one.
    missingId: {
      id = R.id.active_icon;
      AppCompatImageView activeIcon = ViewBindings.findChildViewById(rootView, id);
      if (activeIcon == null) {
        break missingId;
      }

      id = R.id.cancel;
      MyTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root itself is the container, so no lookup or null check is made. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the first two children were already
      // found.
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

      id = R.id.disable_icon;
      AppCompatImageView disableIcon = ViewBindings.findChildViewById(rootView, id);
      if (disableIcon == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.icons_container;
      LinearLayout iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
        break missingId;
      }

      id = R.id.infobox;
      View infobox = ViewBindings.findChildViewById(rootView, id);
      if (infobox == null) {
        break missingId;
      }
      // Only the nested binding, not the raw infobox view, is passed to the constructor.
      ComponentInfoboxBinding binding_infobox = ComponentInfoboxBinding.bind(infobox);

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new BottomSheetSwitchAccountConfirmBinding((ConstraintLayout) rootView, activeIcon,
          cancel, container, deleteBankAccount, description, disableIcon, icClose, iconsContainer,
          binding_infobox, titleContainer);
    }
    // Reached only through a break. getResourceName turns the integer ID into a package:type/entry
    // name; for example, if cancel is absent the message ends in id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
