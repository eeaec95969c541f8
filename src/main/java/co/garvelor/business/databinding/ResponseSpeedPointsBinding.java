/*
 * Binds the response_speed_points layout into a holder with typed, final fields for its nine child
 * views: one ShapeableImageView, a LinearLayout rating container and seven MyTextView fields. It
 * looks up the same ids, in the same order, as ResponseRatePointsBinding, and differs from it only
 * in the layout it inflates. The inflate overloads create the tree and forward it to bind, which
 * either returns a complete holder or throws for the first id it cannot find.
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

public final class ResponseSpeedPointsBinding implements ViewBinding {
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

  private ResponseSpeedPointsBinding(@NonNull LinearLayout rootView,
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
  public static ResponseSpeedPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, and layout_ attributes on it have no
    // parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResponseSpeedPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent is used only for LayoutParams; adding the view is
    // left to the check below, so it is never added twice.
    View root = inflater.inflate(R.layout.response_speed_points, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponseSpeedPointsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every lookup can break to the throw below; only the final return leaves the block normally.
    missingId: {
      id = R.id.circularImageView_garvelor_support;
      ShapeableImageView circularImageViewGarvelorSupport = ViewBindings.findChildViewById(rootView, id);
      if (circularImageViewGarvelorSupport == null) {
        break missingId;
      }

      // Order matters for the message: when several ids are absent, only the first one in this
      // sequence is reported, e.g. date is reported ahead of time when both are missing.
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

      // unitName is the last lookup, so it is named only when every earlier view was found.
      id = R.id.unitName;
      MyTextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only the
      // children of rootView; a root that is not a LinearLayout throws ClassCastException.
      return new ResponseSpeedPointsBinding((LinearLayout) rootView,
          circularImageViewGarvelorSupport, date, message, name, ratingBlock, time, titleItemMain,
          titleItemSecond, unitName);
    }
    // The resource name is resolved only on the failure path, so a successful bind does no string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
