/*
 * Holds typed references to the six child views of the fragment_pricing_discounts_container
 * layout, including a TabLayout and a ViewPager2, under a ConstraintLayout root. inflate builds
 * the layout and passes its root to bind. bind finds each child by ID and constructs the binding
 * only if all of them are present; otherwise it throws with the first missing ID's name. The
 * binding only stores these views; it does not link the TabLayout to the ViewPager2 or set any
 * adapter.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

import com.google.android.material.tabs.TabLayout;

public final class FragmentPricingDiscountsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyTextView textUnitChaletTitle;

  @NonNull
  public final MyTextView textUnitTitle;

  /**
   * Typed as RoundRectCornerImageView, so the layout must use that class for unit_image, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundRectCornerImageView unitImage;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPricingDiscountsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headerBack, @NonNull TabLayout tabLayout,
      @NonNull MyTextView textUnitChaletTitle, @NonNull MyTextView textUnitTitle,
      @NonNull RoundRectCornerImageView unitImage, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.headerBack = headerBack;
    this.tabLayout = tabLayout;
    this.textUnitChaletTitle = textUnitChaletTitle;
    this.textUnitTitle = textUnitTitle;
    this.unitImage = unitImage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPricingDiscountsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPricingDiscountsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that bind gets the inflated root rather than the
    // parent. With attachToParent true, the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_pricing_discounts_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPricingDiscountsContainerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves the labelled block with id set to the last ID tried. For example, id is
    // R.id.tab_layout when header_back was found but tab_layout was not, and control skips to the
    // exception code after the block.
    missingId: {
      id = R.id.header_back;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textUnitChaletTitle;
      MyTextView textUnitChaletTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUnitChaletTitle == null) {
        break missingId;
      }

      id = R.id.textUnitTitle;
      MyTextView textUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUnitTitle == null) {
        break missingId;
      }

      id = R.id.unit_image;
      RoundRectCornerImageView unitImage = ViewBindings.findChildViewById(rootView, id);
      if (unitImage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root cast requires a
      // ConstraintLayout root.
      return new FragmentPricingDiscountsContainerBinding((ConstraintLayout) rootView, headerBack,
          tabLayout, textUnitChaletTitle, textUnitTitle, unitImage, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and this binding surfaces as this NullPointerException at bind
    // time, rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
