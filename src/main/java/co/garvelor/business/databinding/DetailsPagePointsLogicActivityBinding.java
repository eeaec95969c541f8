/*
 * Binds the details_page_points_logic_activity layout, whose LinearLayout root is also exposed as
 * main. inflate passes the inflated root to bind. bind looks up seven children by id in a fixed
 * order and throws a NullPointerException naming the first one missing. The articleLayout child is
 * not stored as a view but wrapped in its own TwoBlocksNewPointsSystemBinding, so its subtree is
 * reached through that nested binding.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class DetailsPagePointsLogicActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view; its views sit under the child with the articleLayout id.
   */
  @NonNull
  public final TwoBlocksNewPointsSystemBinding articleLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ShimmerFrameLayout loadingMainPage;

  /**
   * Same object as rootView, so main and getRoot return the one root LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MyTextView pageTitle;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View purplePart;

  @NonNull
  public final RecyclerView weeklyReportsRV;

  private DetailsPagePointsLogicActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TwoBlocksNewPointsSystemBinding articleLayout, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout layout, @NonNull ShimmerFrameLayout loadingMainPage,
      @NonNull LinearLayout main, @NonNull MyTextView pageTitle, @NonNull View purplePart,
      @NonNull RecyclerView weeklyReportsRV) {
    this.rootView = rootView;
    this.articleLayout = articleLayout;
    this.frameLayout = frameLayout;
    this.layout = layout;
    this.loadingMainPage = loadingMainPage;
    this.main = main;
    this.pageTitle = pageTitle;
    this.purplePart = purplePart;
    this.weeklyReportsRV = weeklyReportsRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsPagePointsLogicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsPagePointsLogicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_page_points_logic_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsPagePointsLogicActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.articleLayout;
      View articleLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleLayout == null) {
        break missingId;
      }
      // The nested bind runs right after the view is found and before the remaining lookups, and
      // only the resulting binding, not the raw view, is passed on.
      TwoBlocksNewPointsSystemBinding binding_articleLayout = TwoBlocksNewPointsSystemBinding.bind(articleLayout);

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      ShimmerFrameLayout loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast rather than looked up and id is left
      // unchanged. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.page_title;
      MyTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.purple_part;
      View purplePart = ViewBindings.findChildViewById(rootView, id);
      if (purplePart == null) {
        break missingId;
      }

      id = R.id.weeklyReportsRV;
      RecyclerView weeklyReportsRV = ViewBindings.findChildViewById(rootView, id);
      if (weeklyReportsRV == null) {
        break missingId;
      }

      // Runs only if every lookup above found its view; the second cast of rootView is the same
      // object as main.
      return new DetailsPagePointsLogicActivityBinding((LinearLayout) rootView, binding_articleLayout,
          frameLayout, layout, loadingMainPage, main, pageTitle, purplePart, weeklyReportsRV);
    }
    // id holds the lookup that broke out of the block, which is the first missing view, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
