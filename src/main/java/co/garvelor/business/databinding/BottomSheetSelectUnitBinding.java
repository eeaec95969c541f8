/*
 * Wraps the view tree of R.layout.bottom_sheet_select_unit and exposes its select button, footer
 * card, close icon, header, divider line, title and unit list as fields. Both inflate overloads
 * build the layout and pass it to bind, which can also be called on a view tree that is already
 * inflated. bind looks up the seven children one after another and builds the object only when
 * every one exists, so a caller holding an instance can use every field without a null check.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class BottomSheetSelectUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final CardView cardViewUnitSelectionFooter;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final View line;

  @NonNull
  public final MyTextView titleTv;

  @NonNull
  public final RecyclerView unitRv;

  /**
   * Only bind calls this, after each argument has passed its null check, which keeps every public
   * field non-null.
   */
  private BottomSheetSelectUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSelect, @NonNull CardView cardViewUnitSelectionFooter,
      @NonNull AppCompatImageView closeIV, @NonNull FrameLayout header, @NonNull View line,
      @NonNull MyTextView titleTv, @NonNull RecyclerView unitRv) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
    this.cardViewUnitSelectionFooter = cardViewUnitSelectionFooter;
    this.closeIV = closeIV;
    this.header = header;
    this.line = line;
    this.titleTv = titleTv;
    this.unitRv = unitRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment; the caller is then responsible for placing
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, supplies layout params for the root, but false keeps the
    // inflater from adding it. The manual addView below runs only when attachToParent is set, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_select_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectUnitBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends in the exception below.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw. The
    // checks run in the order written, so if both closeIV and unitRv are missing, only closeIV is
    // reported.
    missingId: {
      id = R.id.buttonSelect;
      // The view found under this id must really be a Button, since the generic lookup is cast to
      // the variable's type here and a mismatch throws ClassCastException.
      Button buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.cardViewUnitSelectionFooter;
      CardView cardViewUnitSelectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUnitSelectionFooter == null) {
        break missingId;
      }

      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unitRv;
      RecyclerView unitRv = ViewBindings.findChildViewById(rootView, id);
      if (unitRv == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's top-level element must be a ConstraintLayout.
      return new BottomSheetSelectUnitBinding((ConstraintLayout) rootView, buttonSelect,
          cardViewUnitSelectionFooter, closeIV, header, line, titleTv, unitRv);
    }
    // id is the last value assigned before the break, so the message names exactly the child that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
