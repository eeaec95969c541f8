/*
 * Binds the new_points_layout layout: a LinearLayout root holding four text views, a RecyclerView
 * and a RecyclerViewIndicator. No field aliases the root; every public field comes from an id
 * lookup under it. bind checks the six ids in declaration order, stops at the first absent one and
 * reports its resource name in a NullPointerException. Only a complete set of views yields an
 * instance.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.kingfisher.easyviewindicator.RecyclerViewIndicator;

public final class NewPointsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView allUnitsPage;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final MyTextView noUnitsPointsText;

  @NonNull
  public final MyTextView pointsHint;

  @NonNull
  public final MyTextView pointsTitle;

  @NonNull
  public final RecyclerViewIndicator recyclerViewIndicator;

  private NewPointsLayoutBinding(@NonNull LinearLayout rootView, @NonNull MyTextView allUnitsPage,
      @NonNull RecyclerView categoryRv, @NonNull MyTextView noUnitsPointsText,
      @NonNull MyTextView pointsHint, @NonNull MyTextView pointsTitle,
      @NonNull RecyclerViewIndicator recyclerViewIndicator) {
    this.rootView = rootView;
    this.allUnitsPage = allUnitsPage;
    this.categoryRv = categoryRv;
    this.noUnitsPointsText = noUnitsPointsText;
    this.pointsHint = pointsHint;
    this.pointsTitle = pointsTitle;
    this.recyclerViewIndicator = recyclerViewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPointsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only shapes the root's layout params during inflation; attaching is a separate
   * addView step done before bind, so a failed bind still leaves the root attached, and a null
   * parent with a true flag throws there.
   */
  @NonNull
  public static NewPointsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_points_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPointsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return to the throw; for example, if pointsHint and
    // recyclerViewIndicator are both absent, pointsHint is checked first, so its name is reported.
    missingId: {
      id = R.id.allUnitsPage;
      MyTextView allUnitsPage = ViewBindings.findChildViewById(rootView, id);
      if (allUnitsPage == null) {
        break missingId;
      }

      id = R.id.categoryRv;
      RecyclerView categoryRv = ViewBindings.findChildViewById(rootView, id);
      if (categoryRv == null) {
        break missingId;
      }

      id = R.id.noUnitsPointsText;
      MyTextView noUnitsPointsText = ViewBindings.findChildViewById(rootView, id);
      if (noUnitsPointsText == null) {
        break missingId;
      }

      id = R.id.pointsHint;
      MyTextView pointsHint = ViewBindings.findChildViewById(rootView, id);
      if (pointsHint == null) {
        break missingId;
      }

      id = R.id.pointsTitle;
      MyTextView pointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointsTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewIndicator;
      // The result is assigned straight to RecyclerViewIndicator, so a view of another class under
      // this id fails with ClassCastException rather than the missing-view error.
      RecyclerViewIndicator recyclerViewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIndicator == null) {
        break missingId;
      }

      // The root cast happens only after every lookup passes, so a non-LinearLayout root that
      // still contains all six ids throws ClassCastException here.
      return new NewPointsLayoutBinding((LinearLayout) rootView, allUnitsPage, categoryRv,
          noUnitsPointsText, pointsHint, pointsTitle, recyclerViewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
