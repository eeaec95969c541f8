/*
 * Wraps one item layout that holds seven text views and two rounded images, so callers get typed
 * fields instead of repeated view lookups. Either inflate overload builds the tree from
 * R.layout.mot_unit_item and passes it to bind. bind finds each child by id and hands them all to
 * the private constructor. bind can also be called alone on a tree inflated elsewhere. Every field
 * is final and set once, and bind throws rather than return a binding with any of the nine views
 * missing.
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

public final class MotUnitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView complainNoTv;

  @NonNull
  public final MyTextView poolDescriptionTV;

  @NonNull
  public final MyTextView reasonOfRegection;

  @NonNull
  public final MyTextView requestDateAndTime;

  @NonNull
  public final RoundRectCornerImageView statusUnitImage;

  @NonNull
  public final MyTextView txt1;

  @NonNull
  public final MyTextView txt2;

  @NonNull
  public final MyTextView txt3;

  @NonNull
  public final RoundRectCornerImageView unitImage;

  /**
   * Private, so instances only come from bind, which passes a view for every argument only after
   * finding it.
   */
  private MotUnitItemBinding(@NonNull LinearLayout rootView, @NonNull MyTextView complainNoTv,
      @NonNull MyTextView poolDescriptionTV, @NonNull MyTextView reasonOfRegection,
      @NonNull MyTextView requestDateAndTime, @NonNull RoundRectCornerImageView statusUnitImage,
      @NonNull MyTextView txt1, @NonNull MyTextView txt2, @NonNull MyTextView txt3,
      @NonNull RoundRectCornerImageView unitImage) {
    this.rootView = rootView;
    this.complainNoTv = complainNoTv;
    this.poolDescriptionTV = poolDescriptionTV;
    this.reasonOfRegection = reasonOfRegection;
    this.requestDateAndTime = requestDateAndTime;
    this.statusUnitImage = statusUnitImage;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.unitImage = unitImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent: no parent layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the inflater returns the item
    // root itself rather than the parent; passing parent still lets it build layout params for the
    // root.
    View root = inflater.inflate(R.layout.mot_unit_item, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotUnitItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found; this fixed order decides which id is reported when several are missing.
    missingId: {
      id = R.id.complainNo_tv;
      MyTextView complainNoTv = ViewBindings.findChildViewById(rootView, id);
      if (complainNoTv == null) {
        break missingId;
      }

      id = R.id.poolDescriptionTV;
      MyTextView poolDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (poolDescriptionTV == null) {
        break missingId;
      }

      id = R.id.reason_of_regection;
      MyTextView reasonOfRegection = ViewBindings.findChildViewById(rootView, id);
      if (reasonOfRegection == null) {
        break missingId;
      }

      id = R.id.requestDateAndTime;
      MyTextView requestDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (requestDateAndTime == null) {
        break missingId;
      }

      id = R.id.statusUnitImage;
      RoundRectCornerImageView statusUnitImage = ViewBindings.findChildViewById(rootView, id);
      if (statusUnitImage == null) {
        break missingId;
      }

      id = R.id.txt_1;
      MyTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      MyTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      MyTextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.unitImage;
      RoundRectCornerImageView unitImage = ViewBindings.findChildViewById(rootView, id);
      if (unitImage == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the LinearLayout cast happens here, so a
      // layout with another root type fails with ClassCastException even though every child was
      // found.
      return new MotUnitItemBinding((LinearLayout) rootView, complainNoTv, poolDescriptionTV,
          reasonOfRegection, requestDateAndTime, statusUnitImage, txt1, txt2, txt3, unitImage);
    }
    // Turns the numeric id into its resource name for the message. For example, if complainNo_tv
    // through txt_1 are found but txt_2 is not, the name has the form package:id/txt_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
