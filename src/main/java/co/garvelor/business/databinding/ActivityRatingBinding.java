/*
 * Binds the views of the activity_rating layout to typed, non-null fields so callers can reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up ten child views by id in a fixed order and builds the binding only when
 * every one is found. Otherwise it reports the first missing id by resource name in a
 * NullPointerException, so an instance never holds an absent view.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.google.android.material.tabs.TabLayout;

public final class ActivityRatingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView commentsTabTv;

  @NonNull
  public final View commentsTabView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final LinearLayout layoutPager;

  @NonNull
  public final MyTextView ratingTabTv;

  @NonNull
  public final View ratingTabView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final MyTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRatingBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView commentsTabTv, @NonNull View commentsTabView,
      @NonNull FragmentContainerView container, @NonNull LinearLayout layoutPager,
      @NonNull MyTextView ratingTabTv, @NonNull View ratingTabView,
      @NonNull TabLayout tabLayout, @NonNull FrameLayout topFrameLayout, @NonNull MyTextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.commentsTabTv = commentsTabTv;
    this.commentsTabView = commentsTabView;
    this.container = container;
    this.layoutPager = layoutPager;
    this.ratingTabTv = ratingTabTv;
    this.ratingTabView = ratingTabView;
    this.tabLayout = tabLayout;
    this.topFrameLayout = topFrameLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's XML layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching on its own, while passing parent still lets it build
    // layout parameters suited to that container; attaching is done just below and only on
    // request.
    View root = inflater.inflate(R.layout.activity_rating, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this call throws NullPointerException before
      // any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so after a break it still names exactly the view
    // that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below; success leaves
    // through the return at its end, so the error path runs only after a break.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one here is
      // reported, e.g. commentsTabTv ahead of tvTitle.
      id = R.id.commentsTabTv;
      MyTextView commentsTabTv = ViewBindings.findChildViewById(rootView, id);
      if (commentsTabTv == null) {
        break missingId;
      }

      id = R.id.commentsTabView;
      View commentsTabView = ViewBindings.findChildViewById(rootView, id);
      if (commentsTabView == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layoutPager;
      LinearLayout layoutPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutPager == null) {
        break missingId;
      }

      id = R.id.ratingTabTv;
      MyTextView ratingTabTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTabTv == null) {
        break missingId;
      }

      id = R.id.ratingTabView;
      View ratingTabView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTabView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // ten children were found.
      return new ActivityRatingBinding((LinearLayout) rootView, commentsTabTv, commentsTabView,
          container, layoutPager, ratingTabTv, ratingTabView, tabLayout, topFrameLayout, tvTitle,
          viewPager);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, so the
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
