/*
 * Holds typed references to the views of the chalet_row layout, whose root is a FrameLayout. These
 * include text fields, two LinearLayouts, an image view and a nested RecyclerView. The inflate
 * overloads create the row and always pass its root to bind. bind searches for eight children by
 * id in a fixed order and stores them in final fields only if all are found. Otherwise, it throws
 * a NullPointerException naming the first missing resource.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class ChaletRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field name starts with a capital letter because it matches its id, R.id.ChaletPlaceTv,
   * exactly.
   */
  @NonNull
  public final MyTextView ChaletPlaceTv;

  @NonNull
  public final LinearLayout arrowInChalet;

  @NonNull
  public final RoundRectCornerImageView chaletArrow;

  @NonNull
  public final LinearLayout chaletLayout;

  @NonNull
  public final MyTextView chaletNameTv;

  @NonNull
  public final MyTextView statusTv;

  @NonNull
  public final MyTextView unitCountTv;

  /**
   * This is a second RecyclerView inside a row. It is a separate list nested in each row, and its
   * adapter and layout manager are set outside this class.
   */
  @NonNull
  public final RecyclerView unitsRV;

  /**
   * Private, so instances come only from bind after all eight lookups succeed.
   */
  private ChaletRowBinding(@NonNull FrameLayout rootView, @NonNull MyTextView ChaletPlaceTv,
      @NonNull LinearLayout arrowInChalet, @NonNull RoundRectCornerImageView chaletArrow,
      @NonNull LinearLayout chaletLayout, @NonNull MyTextView chaletNameTv,
      @NonNull MyTextView statusTv, @NonNull MyTextView unitCountTv, @NonNull RecyclerView unitsRV) {
    this.rootView = rootView;
    this.ChaletPlaceTv = ChaletPlaceTv;
    this.arrowInChalet = arrowInChalet;
    this.chaletArrow = chaletArrow;
    this.chaletLayout = chaletLayout;
    this.chaletNameTv = chaletNameTv;
    this.statusTv = statusTv;
    this.unitCountTv = unitCountTv;
    this.unitsRV = unitsRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChaletRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChaletRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; when attachToParent is true, the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.chalet_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The row is added to the parent before bind checks its children, so a missing child still
    // leaves the row attached when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ChaletRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break it names the first child not found. For example,
    // if statusTv is missing, the five searches before it succeed, id holds R.id.statusTv, and
    // unitCountTv and unitsRV are never searched.
    missingId: {
      id = R.id.ChaletPlaceTv;
      MyTextView ChaletPlaceTv = ViewBindings.findChildViewById(rootView, id);
      if (ChaletPlaceTv == null) {
        break missingId;
      }

      id = R.id.arrowInChalet;
      LinearLayout arrowInChalet = ViewBindings.findChildViewById(rootView, id);
      if (arrowInChalet == null) {
        break missingId;
      }

      id = R.id.chaletArrow;
      RoundRectCornerImageView chaletArrow = ViewBindings.findChildViewById(rootView, id);
      if (chaletArrow == null) {
        break missingId;
      }

      id = R.id.chaletLayout;
      LinearLayout chaletLayout = ViewBindings.findChildViewById(rootView, id);
      if (chaletLayout == null) {
        break missingId;
      }

      id = R.id.chaletNameTv;
      MyTextView chaletNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chaletNameTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      MyTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.unitCountTv;
      MyTextView unitCountTv = ViewBindings.findChildViewById(rootView, id);
      if (unitCountTv == null) {
        break missingId;
      }

      id = R.id.unitsRV;
      RecyclerView unitsRV = ViewBindings.findChildViewById(rootView, id);
      if (unitsRV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout, and this cast runs
      // only after all eight children are found.
      return new ChaletRowBinding((FrameLayout) rootView, ChaletPlaceTv, arrowInChalet,
          chaletArrow, chaletLayout, chaletNameTv, statusTv, unitCountTv, unitsRV);
    }
    // Converts the numeric id into its full package:type/entry resource name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
