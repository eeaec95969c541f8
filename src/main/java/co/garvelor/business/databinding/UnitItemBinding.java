/*
 * Holds typed references to the LinearLayout root of the unit_item layout and five views beneath
 * it, so callers read fields instead of looking views up by id. Both inflate overloads build the
 * view tree and pass it to bind. bind can also be called directly on a view that is already
 * inflated; it resolves each child id in a fixed order and throws on the first one it cannot find.
 * Every reference is final, so a binding always points at the same views.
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
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class UnitItemBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chaletLayout;

  @NonNull
  public final MyTextView unitIDTv;

  @NonNull
  public final RoundRectCornerImageView unitImage;

  @NonNull
  public final MyTextView unitNameTv;

  @NonNull
  public final MyTextView unitStatusTv;

  private UnitItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chaletLayout,
      @NonNull MyTextView unitIDTv, @NonNull RoundRectCornerImageView unitImage,
      @NonNull MyTextView unitNameTv, @NonNull MyTextView unitStatusTv) {
    this.rootView = rootView;
    this.chaletLayout = chaletLayout;
    this.unitIDTv = unitIDTv;
    this.unitImage = unitImage;
    this.unitNameTv = unitNameTv;
    this.unitStatusTv = unitStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere; the
    // caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params for the root from
    // parent, while attaching is left to the step below. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.unit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The checks follow field order. For example, if both unit_image and unit_name_tv are absent,
    // the exception names unit_image, because that lookup fails first.
    missingId: {
      id = R.id.chaletLayout;
      LinearLayout chaletLayout = ViewBindings.findChildViewById(rootView, id);
      if (chaletLayout == null) {
        break missingId;
      }

      id = R.id.unit_ID_tv;
      MyTextView unitIDTv = ViewBindings.findChildViewById(rootView, id);
      if (unitIDTv == null) {
        break missingId;
      }

      id = R.id.unit_image;
      RoundRectCornerImageView unitImage = ViewBindings.findChildViewById(rootView, id);
      if (unitImage == null) {
        break missingId;
      }

      id = R.id.unit_name_tv;
      MyTextView unitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unitNameTv == null) {
        break missingId;
      }

      id = R.id.unit_status_tv;
      MyTextView unitStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (unitStatusTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all five children were found.
      return new UnitItemBinding((LinearLayout) rootView, chaletLayout, unitIDTv, unitImage,
          unitNameTv, unitStatusTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
