/*
 * Binds the normal_prices_row layout with the same six child ids and field types as the black-text
 * price row binding: four CustomEditText inputs, a MyTextView title and a plain View under a
 * LinearLayout root. inflate creates the tree and passes the root to bind. bind resolves each id
 * in turn and builds the binding only when every one is found.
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
import co.garvelor.business.ui.customViews.CustomEditText;

public final class NormalPricesRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View footerV;

  @NonNull
  public final CustomEditText fri;

  @NonNull
  public final CustomEditText mid;

  @NonNull
  public final CustomEditText sat;

  @NonNull
  public final CustomEditText thur;

  /**
   * Like the other fields, this is assigned once in the constructor and always refers to the view
   * found under the id unitTitle.
   */
  @NonNull
  public final MyTextView unitTitle;

  private NormalPricesRowBinding(@NonNull LinearLayout rootView, @NonNull View footerV,
      @NonNull CustomEditText fri, @NonNull CustomEditText mid, @NonNull CustomEditText sat,
      @NonNull CustomEditText thur, @NonNull MyTextView unitTitle) {
    this.rootView = rootView;
    this.footerV = footerV;
    this.fri = fri;
    this.mid = mid;
    this.sat = sat;
    this.thur = thur;
    this.unitTitle = unitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalPricesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalPricesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating; attaching happens in the next step
    // so that bind receives the layout root, not parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.normal_prices_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalPricesRowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Example: with footerV missing, the first break fires at once, id is R.id.footerV, and none
    // of the five later lookups run.
    missingId: {
      id = R.id.footerV;
      View footerV = ViewBindings.findChildViewById(rootView, id);
      if (footerV == null) {
        break missingId;
      }

      id = R.id.fri;
      CustomEditText fri = ViewBindings.findChildViewById(rootView, id);
      if (fri == null) {
        break missingId;
      }

      id = R.id.mid;
      CustomEditText mid = ViewBindings.findChildViewById(rootView, id);
      if (mid == null) {
        break missingId;
      }

      id = R.id.sat;
      CustomEditText sat = ViewBindings.findChildViewById(rootView, id);
      if (sat == null) {
        break missingId;
      }

      id = R.id.thur;
      CustomEditText thur = ViewBindings.findChildViewById(rootView, id);
      if (thur == null) {
        break missingId;
      }

      id = R.id.unitTitle;
      MyTextView unitTitle = ViewBindings.findChildViewById(rootView, id);
      if (unitTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class fails here.
      return new NormalPricesRowBinding((LinearLayout) rootView, footerV, fri, mid, sat, thur,
          unitTitle);
    }
    // Builds the exception message from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
