/*
 * Inflates one bottom-sheet layout and keeps typed, non-null references to its views: weekday and
 * month/year texts, previous and next icons, a days RecyclerView, a select button, a close icon
 * and a title. inflate builds the view tree and passes it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind looks up each view by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a binding object exists only when
 * all of its views were found. The fields are final and set once, so the object is a fixed holder
 * after bind returns.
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

public final class BottomSheetAddEditSelectedDaysDiscountBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which the ViewBinding interface requires; it is the same view that
   * bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSheetTop;

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final RecyclerView daysRecyclerView;

  @NonNull
  public final View freeSpace;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final AppCompatImageView iconCalendarNextMonth;

  @NonNull
  public final AppCompatImageView iconCalendarPreviousMonth;

  @NonNull
  public final View line;

  @NonNull
  public final MyTextView textFriday;

  @NonNull
  public final MyTextView textMonday;

  @NonNull
  public final MyTextView textMonth;

  @NonNull
  public final MyTextView textSaturday;

  @NonNull
  public final MyTextView textSunday;

  @NonNull
  public final MyTextView textThursday;

  @NonNull
  public final MyTextView textTuesday;

  @NonNull
  public final MyTextView textWednesday;

  @NonNull
  public final MyTextView textYear;

  @NonNull
  public final MyTextView titleTv;

  /**
   * Only stores the references. It is private, so bind is its only caller, and bind has already
   * checked every argument for null.
   */
  private BottomSheetAddEditSelectedDaysDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSheetTop, @NonNull Button buttonSelect, @NonNull CardView cardView,
      @NonNull AppCompatImageView closeIV, @NonNull RecyclerView daysRecyclerView,
      @NonNull View freeSpace, @NonNull FrameLayout header,
      @NonNull AppCompatImageView iconCalendarNextMonth,
      @NonNull AppCompatImageView iconCalendarPreviousMonth, @NonNull View line,
      @NonNull MyTextView textFriday, @NonNull MyTextView textMonday, @NonNull MyTextView textMonth,
      @NonNull MyTextView textSaturday, @NonNull MyTextView textSunday,
      @NonNull MyTextView textThursday, @NonNull MyTextView textTuesday,
      @NonNull MyTextView textWednesday, @NonNull MyTextView textYear,
      @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.bottomSheetTop = bottomSheetTop;
    this.buttonSelect = buttonSelect;
    this.cardView = cardView;
    this.closeIV = closeIV;
    this.daysRecyclerView = daysRecyclerView;
    this.freeSpace = freeSpace;
    this.header = header;
    this.iconCalendarNextMonth = iconCalendarNextMonth;
    this.iconCalendarPreviousMonth = iconCalendarPreviousMonth;
    this.line = line;
    this.textFriday = textFriday;
    this.textMonday = textMonday;
    this.textMonth = textMonth;
    this.textSaturday = textSaturday;
    this.textSunday = textSunday;
    this.textThursday = textThursday;
    this.textTuesday = textTuesday;
    this.textWednesday = textWednesday;
    this.textYear = textYear;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached;
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static BottomSheetAddEditSelectedDaysDiscountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddEditSelectedDaysDiscountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true, LayoutInflater.inflate would return the parent
    // instead of the new root, and bind would then search and cast the wrong view. The parent is
    // still passed so the root gets layout params that match it.
    View root = inflater.inflate(R.layout.bottom_sheet_add_edit_selected_days_discount, parent, false);
    // Attaching is done by hand after inflating; parent must be non-null whenever attachToParent
    // is true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout; any other root type fails
   * with a ClassCastException at the cast in the return statement.
   */
  @NonNull
  public static BottomSheetAddEditSelectedDaysDiscountBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each lookup breaks out of this labeled block on the first null and skips the rest, so only
    // one missing id is reported even when several views are absent.
    missingId: {
      id = R.id.bottom_sheet_top;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      View bottomSheetTop = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTop == null) {
        break missingId;
      }

      id = R.id.buttonSelect;
      Button buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.daysRecyclerView;
      RecyclerView daysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (daysRecyclerView == null) {
        break missingId;
      }

      id = R.id.freeSpace;
      View freeSpace = ViewBindings.findChildViewById(rootView, id);
      if (freeSpace == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iconCalendarNextMonth;
      AppCompatImageView iconCalendarNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (iconCalendarNextMonth == null) {
        break missingId;
      }

      id = R.id.iconCalendarPreviousMonth;
      AppCompatImageView iconCalendarPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (iconCalendarPreviousMonth == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textFriday;
      MyTextView textFriday = ViewBindings.findChildViewById(rootView, id);
      if (textFriday == null) {
        break missingId;
      }

      id = R.id.textMonday;
      MyTextView textMonday = ViewBindings.findChildViewById(rootView, id);
      if (textMonday == null) {
        break missingId;
      }

      id = R.id.textMonth;
      MyTextView textMonth = ViewBindings.findChildViewById(rootView, id);
      if (textMonth == null) {
        break missingId;
      }

      id = R.id.textSaturday;
      MyTextView textSaturday = ViewBindings.findChildViewById(rootView, id);
      if (textSaturday == null) {
        break missingId;
      }

      id = R.id.textSunday;
      MyTextView textSunday = ViewBindings.findChildViewById(rootView, id);
      if (textSunday == null) {
        break missingId;
      }

      id = R.id.textThursday;
      MyTextView textThursday = ViewBindings.findChildViewById(rootView, id);
      if (textThursday == null) {
        break missingId;
      }

      id = R.id.textTuesday;
      MyTextView textTuesday = ViewBindings.findChildViewById(rootView, id);
      if (textTuesday == null) {
        break missingId;
      }

      id = R.id.textWednesday;
      MyTextView textWednesday = ViewBindings.findChildViewById(rootView, id);
      if (textWednesday == null) {
        break missingId;
      }

      id = R.id.textYear;
      MyTextView textYear = ViewBindings.findChildViewById(rootView, id);
      if (textYear == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, which is what backs the @NonNull on each
      // field.
      return new BottomSheetAddEditSelectedDaysDiscountBinding((ConstraintLayout) rootView,
          bottomSheetTop, buttonSelect, cardView, closeIV, daysRecyclerView, freeSpace, header,
          iconCalendarNextMonth, iconCalendarPreviousMonth, line, textFriday, textMonday, textMonth,
          textSaturday, textSunday, textThursday, textTuesday, textWednesday, textYear, titleTv);
    }
    // Example: if the layout lacks the buttonSelect view, the block exits with id equal to
    // R.id.buttonSelect, and getResourceName turns it into a readable name of the form
    // package:id/buttonSelect for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
