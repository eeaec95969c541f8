/*
 * Wraps the bottom_sheet_options_ical layout in typed references. These are a header FrameLayout,
 * a close image, a title text, two LinearLayout options, two plain View instances, and the
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind searches for each of
 * the seven children in turn. Only a complete set yields a binding; the first absent view causes
 * an exception naming its id.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class BottomSheetOptionsIcalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final View bottomSheetTop;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final LinearLayout deleteOption;

  @NonNull
  public final LinearLayout editOption;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final MyTextView titleTv;

  /**
   * Private, so bind is the sole caller, and every argument has been checked as non-null there.
   */
  private BottomSheetOptionsIcalBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull View bottomSheetTop, @NonNull AppCompatImageView closeIV,
      @NonNull LinearLayout deleteOption, @NonNull LinearLayout editOption,
      @NonNull FrameLayout header, @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.border = border;
    this.bottomSheetTop = bottomSheetTop;
    this.closeIV = closeIV;
    this.deleteOption = deleteOption;
    this.editOption = editOption;
    this.header = header;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOptionsIcalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOptionsIcalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root. The explicit addView does the
    // attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_options_ical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOptionsIcalBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the missing view. For example,
    // if editOption is absent, the four earlier views are found, header and title_tv are never
    // searched, and the message reports editOption.
    missingId: {
      // border and bottomSheetTop accept any View subclass, because they are declared as plain
      // View.
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.bottomSheetTop;
      View bottomSheetTop = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTop == null) {
        break missingId;
      }

      id = R.id.close_i_v;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.deleteOption;
      LinearLayout deleteOption = ViewBindings.findChildViewById(rootView, id);
      if (deleteOption == null) {
        break missingId;
      }

      id = R.id.editOption;
      LinearLayout editOption = ViewBindings.findChildViewById(rootView, id);
      if (editOption == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new BottomSheetOptionsIcalBinding((ConstraintLayout) rootView, border, bottomSheetTop,
          closeIV, deleteOption, editOption, header, titleTv);
    }
    // Reached only after a break. It reports the first missing view by resource name, not by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
