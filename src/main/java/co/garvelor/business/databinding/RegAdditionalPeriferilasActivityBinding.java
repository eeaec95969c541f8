/*
 * Holds typed references to the child views of the reg_additional_periferilas_activity layout, so
 * callers can use them without their own lookups. Both inflate overloads inflate that layout and
 * hand its root to bind. bind finds six required children by ID, casts the root to LinearLayout
 * and builds the instance through the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing ID, so a returned binding has every field set.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class RegAdditionalPeriferilasActivityBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that type; a layout with a
   * different root class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView categoryTv;

  @NonNull
  public final RecyclerView catsRv;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final MyTextView next;

  private RegAdditionalPeriferilasActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView categoryTv, @NonNull RecyclerView catsRv,
      @NonNull LinearLayout footerLayout, @NonNull FrameLayout frameLayout,
      @NonNull NestedScrollView nestedScroll, @NonNull MyTextView next) {
    this.rootView = rootView;
    this.categoryTv = categoryTv;
    this.catsRv = catsRv;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.nestedScroll = nestedScroll;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegAdditionalPeriferilasActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegAdditionalPeriferilasActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the new root, and bind would then search the wrong view. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.reg_additional_periferilas_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegAdditionalPeriferilasActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // For example, with cats_rv and next both absent, the break at cats_rv skips the four later
    // lookups, and the error names cats_rv, not next.
    missingId: {
      id = R.id.category_tv;
      MyTextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.cats_rv;
      RecyclerView catsRv = ViewBindings.findChildViewById(rootView, id);
      if (catsRv == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.next;
      MyTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new RegAdditionalPeriferilasActivityBinding((LinearLayout) rootView, categoryTv,
          catsRv, footerLayout, frameLayout, nestedScroll, next);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, so the message ends
    // in id/cats_rv rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
