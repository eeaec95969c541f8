/*
 * Binds the unit_inside_chalet_row layout, a LinearLayout root with eight MyTextView children, one
 * LinearLayout child and one RoundRectCornerImageView, plus a parentLayout field that refers to
 * the root itself. Callers inflate the layout or pass an existing root to bind. bind finds each
 * child by ID in a fixed order, builds the binding through the private constructor, and throws
 * naming the first missing ID, so every field is non-null once an instance exists.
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

public final class UnitInsideChaletRowBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it unchanged on each call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView areaTv;

  @NonNull
  public final MyTextView catsTv;

  @NonNull
  public final MyTextView downPaymentTv;

  @NonNull
  public final LinearLayout eyeLayout;

  @NonNull
  public final MyTextView open;

  /**
   * The same object as rootView, so parentLayout and getRoot are interchangeable and any change
   * made through one shows on the other.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final MyTextView statusTv;

  @NonNull
  public final MyTextView titleTv;

  @NonNull
  public final MyTextView unitCodeTv;

  /**
   * Typed as RoundRectCornerImageView, so the view found under unitImage must be of that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundRectCornerImageView unitImage;

  @NonNull
  public final MyTextView viewCount;

  /**
   * Private so that only bind creates instances; the argument order must match the call at the end
   * of bind, where most arguments share the MyTextView type and a swap would still compile.
   */
  private UnitInsideChaletRowBinding(@NonNull LinearLayout rootView, @NonNull MyTextView areaTv,
      @NonNull MyTextView catsTv, @NonNull MyTextView downPaymentTv,
      @NonNull LinearLayout eyeLayout, @NonNull MyTextView open,
      @NonNull LinearLayout parentLayout, @NonNull MyTextView statusTv,
      @NonNull MyTextView titleTv, @NonNull MyTextView unitCodeTv,
      @NonNull RoundRectCornerImageView unitImage, @NonNull MyTextView viewCount) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.catsTv = catsTv;
    this.downPaymentTv = downPaymentTv;
    this.eyeLayout = eyeLayout;
    this.open = open;
    this.parentLayout = parentLayout;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
    this.unitCodeTv = unitCodeTv;
    this.unitImage = unitImage;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitInsideChaletRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored and the view stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitInsideChaletRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root for bind; a given parent is used
    // only for layout parameters.
    View root = inflater.inflate(R.layout.unit_inside_chalet_row, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitInsideChaletRowBinding bind(@NonNull View rootView) {
    // Set before each lookup so that on failure it holds the ID of the missing view.
    int id;
    // Any null lookup breaks to the error path; the return is reached only when every child
    // exists.
    missingId: {
      id = R.id.areaTv;
      MyTextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.catsTv;
      MyTextView catsTv = ViewBindings.findChildViewById(rootView, id);
      if (catsTv == null) {
        break missingId;
      }

      id = R.id.downPaymentTv;
      MyTextView downPaymentTv = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentTv == null) {
        break missingId;
      }

      id = R.id.eyeLayout;
      LinearLayout eyeLayout = ViewBindings.findChildViewById(rootView, id);
      if (eyeLayout == null) {
        break missingId;
      }

      id = R.id.open;
      MyTextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      // The root view itself serves as the parent layout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      // The cast above does no lookup and cannot break out, so parentLayout is never the reported
      // missing view; lookups resume here.
      id = R.id.statusTv;
      MyTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The ID is unit_code_tv, with underscores, while the field is unitCodeTv.
      id = R.id.unit_code_tv;
      MyTextView unitCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (unitCodeTv == null) {
        break missingId;
      }

      id = R.id.unitImage;
      RoundRectCornerImageView unitImage = ViewBindings.findChildViewById(rootView, id);
      if (unitImage == null) {
        break missingId;
      }

      // Looked up under view_count, the last check before the binding is built.
      id = R.id.view_count;
      MyTextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the constructor receives the same
      // LinearLayout as both the root and parentLayout.
      return new UnitInsideChaletRowBinding((LinearLayout) rootView, areaTv, catsTv, downPaymentTv,
          eyeLayout, open, parentLayout, statusTv, titleTv, unitCodeTv, unitImage, viewCount);
    }
    // Turns the failing ID into its resource name, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
