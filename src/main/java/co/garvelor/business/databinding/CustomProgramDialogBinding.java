/*
 * Binds the layout custom_program_dialog to an object holding non-null references to its
 * LinearLayout root and five child views, two of them plain Buttons. The inflate methods end in
 * bind, which finds each child by ID and builds the binding only when all five exist, throwing
 * otherwise.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class CustomProgramDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectCornerImageView dismissDialogProgram;

  @NonNull
  public final Button goToProgram;

  @NonNull
  public final Button laterProgram;

  @NonNull
  public final MyTextView messageProgram;

  @NonNull
  public final View viewProgram;

  /**
   * Reached only from bind, after each argument was checked for null.
   */
  private CustomProgramDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectCornerImageView dismissDialogProgram, @NonNull Button goToProgram,
      @NonNull Button laterProgram, @NonNull MyTextView messageProgram, @NonNull View viewProgram) {
    this.rootView = rootView;
    this.dismissDialogProgram = dismissDialogProgram;
    this.goToProgram = goToProgram;
    this.laterProgram = laterProgram;
    this.messageProgram = messageProgram;
    this.viewProgram = viewProgram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgramDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgramDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root; a given parent only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.custom_program_dialog, parent, false);
    // attachToParent true with a null parent fails on parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgramDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id always names the lookup in progress, so a break leaves it pointing at the missing view;
    // lookups run in alphabetical ID order, so if goToProgram and laterProgram are both absent,
    // goToProgram is reported.
    missingId: {
      id = R.id.dismissDialogProgram;
      RoundRectCornerImageView dismissDialogProgram = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialogProgram == null) {
        break missingId;
      }

      id = R.id.goToProgram;
      Button goToProgram = ViewBindings.findChildViewById(rootView, id);
      if (goToProgram == null) {
        break missingId;
      }

      id = R.id.laterProgram;
      Button laterProgram = ViewBindings.findChildViewById(rootView, id);
      if (laterProgram == null) {
        break missingId;
      }

      id = R.id.messageProgram;
      MyTextView messageProgram = ViewBindings.findChildViewById(rootView, id);
      if (messageProgram == null) {
        break missingId;
      }

      id = R.id.view_program;
      View viewProgram = ViewBindings.findChildViewById(rootView, id);
      if (viewProgram == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; another root type throws ClassCastException here.
      return new CustomProgramDialogBinding((LinearLayout) rootView, dismissDialogProgram,
          goToProgram, laterProgram, messageProgram, viewProgram);
    }
    // getResourceName turns the int ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
