/*
 * Gives typed access to the views of the account_statement_table_row_item layout: a LinearLayout
 * root holding four MyTextView children, three LinearLayout children and one plain View. inflate
 * builds the tree from that layout and delegates to bind. bind resolves the eight children one by
 * one and builds the binding only when all are present, so no field is ever null. A missing child
 * stops the lookups, and bind throws a NullPointerException that names that child's resource id.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

@SuppressWarnings("ALL")
public final class AccountStatementTableRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView availableAmount;

  @NonNull
  public final MyTextView dateAndData;

  @NonNull
  public final LinearLayout endingRecord;

  @NonNull
  public final MyTextView money;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final MyTextView statementEndingText;

  @NonNull
  public final LinearLayout staticFirstRow;

  @NonNull
  public final View staticFirstRowView;

  /**
   * Reached only from bind once all eight lookups have succeeded, so every assignment receives a
   * non-null view.
   */
  private AccountStatementTableRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView availableAmount, @NonNull MyTextView dateAndData,
      @NonNull LinearLayout endingRecord, @NonNull MyTextView money,
      @NonNull LinearLayout recordLayout, @NonNull MyTextView statementEndingText,
      @NonNull LinearLayout staticFirstRow, @NonNull View staticFirstRowView) {
    this.rootView = rootView;
    this.availableAmount = availableAmount;
    this.dateAndData = dateAndData;
    this.endingRecord = endingRecord;
    this.money = money;
    this.recordLayout = recordLayout;
    this.statementEndingText = statementEndingText;
    this.staticFirstRow = staticFirstRow;
    this.staticFirstRowView = staticFirstRowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params stay unset until the caller adds it to
   * a container.
   */
  @NonNull
  public static AccountStatementTableRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountStatementTableRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and adding is done below. attachToParent true
    // with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.account_statement_table_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountStatementTableRowItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups fixes which id the error names when several are missing. With
      // both date_and_data and money absent, the message reports date_and_data, because it is
      // checked first.
      id = R.id.available_amount;
      MyTextView availableAmount = ViewBindings.findChildViewById(rootView, id);
      if (availableAmount == null) {
        break missingId;
      }

      id = R.id.date_and_data;
      MyTextView dateAndData = ViewBindings.findChildViewById(rootView, id);
      if (dateAndData == null) {
        break missingId;
      }

      id = R.id.ending_record;
      // findChildViewById is generic, so the view is cast to the declared variable type on
      // assignment. A view with the id ending_record that is not a LinearLayout throws
      // ClassCastException here instead of taking the missing-view path.
      LinearLayout endingRecord = ViewBindings.findChildViewById(rootView, id);
      if (endingRecord == null) {
        break missingId;
      }

      id = R.id.money;
      MyTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.record_layout;
      LinearLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.statement_ending_text;
      MyTextView statementEndingText = ViewBindings.findChildViewById(rootView, id);
      if (statementEndingText == null) {
        break missingId;
      }

      id = R.id.static_first_row;
      LinearLayout staticFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (staticFirstRow == null) {
        break missingId;
      }

      id = R.id.static_first_row_view;
      // Declared as a plain View, so any view type carrying static_first_row_view is accepted;
      // only its absence fails.
      View staticFirstRowView = ViewBindings.findChildViewById(rootView, id);
      if (staticFirstRowView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast is checked only after every child has been
      // found.
      return new AccountStatementTableRowItemBinding((LinearLayout) rootView, availableAmount,
          dateAndData, endingRecord, money, recordLayout, statementEndingText, staticFirstRow,
          staticFirstRowView);
    }
    // Only reached through a break, so id always holds the last id tried, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
