/*
 * Wraps the unit details pager screen: a header card with a back image and title, a tab strip and
 * a ViewPager2, each held as a typed final field. inflate creates the layout and calls bind, which
 * looks up the five views in order and throws a NullPointerException naming the first missing id,
 * so a returned binding always has all of them.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.google.android.material.tabs.TabLayout;

public final class ActivityUnitDetailsPagerBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewHeader;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TabLayout tabLayoutUnitDetails;

  @NonNull
  public final MyTextView textViewTitle;

  @NonNull
  public final ViewPager2 viewPagerUnitDetails;

  private ActivityUnitDetailsPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewHeader, @NonNull ImageView imageViewBack,
      @NonNull TabLayout tabLayoutUnitDetails, @NonNull MyTextView textViewTitle,
      @NonNull ViewPager2 viewPagerUnitDetails) {
    this.rootView = rootView;
    this.cardViewHeader = cardViewHeader;
    this.imageViewBack = imageViewBack;
    this.tabLayoutUnitDetails = tabLayoutUnitDetails;
    this.textViewTitle = textViewTitle;
    this.viewPagerUnitDetails = viewPagerUnitDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitDetailsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitDetailsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching to it happens below, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unit_details_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitDetailsPagerBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block scheme as the unit details binding: id is set before each lookup so a
    // break leaves it naming the absent view.
    missingId: {
      id = R.id.cardViewHeader;
      CardView cardViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHeader == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.tabLayoutUnitDetails;
      TabLayout tabLayoutUnitDetails = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutUnitDetails == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MyTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerUnitDetails;
      ViewPager2 viewPagerUnitDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerUnitDetails == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, but only after
      // all five lookups have succeeded.
      return new ActivityUnitDetailsPagerBinding((ConstraintLayout) rootView, cardViewHeader,
          imageViewBack, tabLayoutUnitDetails, textViewTitle, viewPagerUnitDetails);
    }
    // For example, if viewPagerUnitDetails is absent the message ends with that id's full resource
    // name, since id was last set to R.id.viewPagerUnitDetails before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
