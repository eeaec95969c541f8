/*
 * Binds the item_mot_license layout, whose ConstraintLayout root holds two MyTextView fields, a
 * RecyclerView and an ImageView. bind resolves the four children in a fixed order and stops at the
 * first one it cannot find; only when all four are present does it build an instance through the
 * private constructor. The inflate overloads create the view tree from R.layout.item_mot_license
 * and delegate to bind, so both paths apply the same checks. The RecyclerView is passed on exactly
 * as found, and no adapter or layout manager is set here.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class ItemMotLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView chaletTitle;

  @NonNull
  public final MyTextView chaletUnitsCount;

  @NonNull
  public final RecyclerView chaletUnitsRecyclerView;

  @NonNull
  public final ImageView imageArrow;

  private ItemMotLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView chaletTitle, @NonNull MyTextView chaletUnitsCount,
      @NonNull RecyclerView chaletUnitsRecyclerView, @NonNull ImageView imageArrow) {
    this.rootView = rootView;
    this.chaletTitle = chaletTitle;
    this.chaletUnitsCount = chaletUnitsCount;
    this.chaletUnitsRecyclerView = chaletUnitsRecyclerView;
    this.imageArrow = imageArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMotLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMotLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that bind always receives the layout's own
    // root. With attachToRoot set to true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_mot_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMotLicenseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order decides which view is reported. If both chaletUnitsCount and imageArrow are
    // absent, only chaletUnitsCount is named, because the first break ends the block.
    missingId: {
      id = R.id.chaletTitle;
      MyTextView chaletTitle = ViewBindings.findChildViewById(rootView, id);
      if (chaletTitle == null) {
        break missingId;
      }

      id = R.id.chaletUnitsCount;
      MyTextView chaletUnitsCount = ViewBindings.findChildViewById(rootView, id);
      if (chaletUnitsCount == null) {
        break missingId;
      }

      id = R.id.chaletUnitsRecyclerView;
      RecyclerView chaletUnitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chaletUnitsRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      return new ItemMotLicenseBinding((ConstraintLayout) rootView, chaletTitle, chaletUnitsCount,
          chaletUnitsRecyclerView, imageArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
