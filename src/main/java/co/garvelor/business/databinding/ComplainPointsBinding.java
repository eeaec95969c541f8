/*
 * Gives typed access to the ten named children of the complain_points layout: a LinearLayout root
 * holding text fields, one ShapeableImageView and a nested LinearLayout. inflate turns the layout
 * into views and passes the root to bind. bind resolves every id in a fixed order and only then
 * builds the instance through the private constructor. Because bind throws as soon as one lookup
 * fails, no instance ever holds a null field, and callers may read any field without checks.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class ComplainPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView closeButton;

  @NonNull
  public final ShapeableImageView complainImage;

  @NonNull
  public final MyTextView complainReason;

  @NonNull
  public final MyTextView date;

  @NonNull
  public final MyTextView name;

  /**
   * A container view, not text. bind only checks that it exists under the rating_block id and does
   * nothing with its children.
   */
  @NonNull
  public final LinearLayout ratingBlock;

  @NonNull
  public final MyTextView reasonTagBeforeReason;

  @NonNull
  public final MyTextView recommendation;

  @NonNull
  public final MyTextView titleItemMain;

  @NonNull
  public final MyTextView titleItemSecond;

  /**
   * The parameter order must match the argument order in bind's return statement. Several
   * parameters share the MyTextView type, so swapping two would still compile and silently bind
   * the wrong views.
   */
  private ComplainPointsBinding(@NonNull LinearLayout rootView, @NonNull MyTextView closeButton,
      @NonNull ShapeableImageView complainImage, @NonNull MyTextView complainReason,
      @NonNull MyTextView date, @NonNull MyTextView name, @NonNull LinearLayout ratingBlock,
      @NonNull MyTextView reasonTagBeforeReason, @NonNull MyTextView recommendation,
      @NonNull MyTextView titleItemMain, @NonNull MyTextView titleItemSecond) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.complainImage = complainImage;
    this.complainReason = complainReason;
    this.date = date;
    this.name = name;
    this.ratingBlock = ratingBlock;
    this.reasonTagBeforeReason = reasonTagBeforeReason;
    this.recommendation = recommendation;
    this.titleItemMain = titleItemMain;
    this.titleItemSecond = titleItemSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplainPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout params from the XML are not applied. Pass a parent
    // to have them applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplainPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root. Attaching is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.complain_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplainPointsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Ten lookups run from close_button to title_item_second. On the first null, control jumps
    // past the return with id set to the missing view. For example, a layout lacking date reports
    // date even if later ids are also missing.
    missingId: {
      id = R.id.close_button;
      MyTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.complain_image;
      ShapeableImageView complainImage = ViewBindings.findChildViewById(rootView, id);
      if (complainImage == null) {
        break missingId;
      }

      id = R.id.complain_reason;
      MyTextView complainReason = ViewBindings.findChildViewById(rootView, id);
      if (complainReason == null) {
        break missingId;
      }

      id = R.id.date;
      MyTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rating_block;
      LinearLayout ratingBlock = ViewBindings.findChildViewById(rootView, id);
      if (ratingBlock == null) {
        break missingId;
      }

      id = R.id.reason_tag_before_reason;
      MyTextView reasonTagBeforeReason = ViewBindings.findChildViewById(rootView, id);
      if (reasonTagBeforeReason == null) {
        break missingId;
      }

      id = R.id.recommendation;
      MyTextView recommendation = ViewBindings.findChildViewById(rootView, id);
      if (recommendation == null) {
        break missingId;
      }

      id = R.id.title_item_main;
      MyTextView titleItemMain = ViewBindings.findChildViewById(rootView, id);
      if (titleItemMain == null) {
        break missingId;
      }

      id = R.id.title_item_second;
      MyTextView titleItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (titleItemSecond == null) {
        break missingId;
      }

      // Reached only once all ten lookups have returned views. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ComplainPointsBinding((LinearLayout) rootView, closeButton, complainImage,
          complainReason, date, name, ratingBlock, reasonTagBeforeReason, recommendation,
          titleItemMain, titleItemSecond);
    }
    // getResourceName returns a name in package:type/entry form, such as <package>:id/date, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
