/*
 * Holds typed references to nine child views of the response_rate_points layout: a
 * ShapeableImageView, a LinearLayout rating container and seven MyTextView fields. The inflate
 * overloads inflate the layout and hand the tree to bind. bind checks the children in a fixed
 * order, stops at the first id it cannot find and throws; otherwise it builds the holder with
 * every field set. The fields are final, so a holder keeps pointing at the views of the single
 * tree it was built from.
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

public final class ResponseRatePointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView circularImageViewGarvelorSupport;

  @NonNull
  public final MyTextView date;

  @NonNull
  public final MyTextView message;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final LinearLayout ratingBlock;

  @NonNull
  public final MyTextView time;

  @NonNull
  public final MyTextView titleItemMain;

  @NonNull
  public final MyTextView titleItemSecond;

  @NonNull
  public final MyTextView unitName;

  private ResponseRatePointsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView circularImageViewGarvelorSupport, @NonNull MyTextView date,
      @NonNull MyTextView message, @NonNull MyTextView name, @NonNull LinearLayout ratingBlock,
      @NonNull MyTextView time, @NonNull MyTextView titleItemMain,
      @NonNull MyTextView titleItemSecond, @NonNull MyTextView unitName) {
    this.rootView = rootView;
    this.circularImageViewGarvelorSupport = circularImageViewGarvelorSupport;
    this.date = date;
    this.message = message;
    this.name = name;
    this.ratingBlock = ratingBlock;
    this.time = time;
    this.titleItemMain = titleItemMain;
    this.titleItemSecond = titleItemSecond;
    this.unitName = unitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponseRatePointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResponseRatePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the root get LayoutParams from that
    // parent; whether it is actually added is decided by the flag below.
    View root = inflater.inflate(R.layout.response_rate_points, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponseRatePointsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The block ends in a return, so the throw after it is reached only through a break, with id
    // still holding the lookup that returned null.
    missingId: {
      id = R.id.circularImageView_garvelor_support;
      ShapeableImageView circularImageViewGarvelorSupport = ViewBindings.findChildViewById(rootView, id);
      if (circularImageViewGarvelorSupport == null) {
        break missingId;
      }

      // Example: if the image is found but no child has id date, id is R.id.date at the break, the
      // exception names date, and message, name and the later views are never looked up.
      id = R.id.date;
      MyTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.message;
      MyTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ratingBlock;
      // ratingBlock is bound as a LinearLayout container, so the holder gives no typed access to
      // whatever it contains.
      LinearLayout ratingBlock = ViewBindings.findChildViewById(rootView, id);
      if (ratingBlock == null) {
        break missingId;
      }

      id = R.id.time;
      MyTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleItemMain;
      MyTextView titleItemMain = ViewBindings.findChildViewById(rootView, id);
      if (titleItemMain == null) {
        break missingId;
      }

      id = R.id.titleItemSecond;
      MyTextView titleItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (titleItemSecond == null) {
        break missingId;
      }

      id = R.id.unitName;
      MyTextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ResponseRatePointsBinding((LinearLayout) rootView,
          circularImageViewGarvelorSupport, date, message, name, ratingBlock, time, titleItemMain,
          titleItemSecond, unitName);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
