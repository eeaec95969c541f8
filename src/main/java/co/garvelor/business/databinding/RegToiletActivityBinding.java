/*
 * Binds ten views of reg_toilet_activity, among them a RecyclerView, a CustomEditText, minus and
 * plus MyTextView fields, an error TextView and a NestedScrollView, to final fields. inflate
 * builds the tree and forwards it to bind. bind looks up the ids in the order of the fields and
 * constructs the binding only after all ten are found. An absent id ends construction with an
 * exception instead.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.CustomEditText;

public final class RegToiletActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView categoryTv;

  @NonNull
  public final RecyclerView catsRv;

  @NonNull
  public final CustomEditText chaletEt;

  /**
   * Declared as TextView, a looser type than the MyTextView fields, so any TextView under this id
   * is accepted.
   */
  @NonNull
  public final TextView errUnitsTv;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MyTextView minus;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final MyTextView next;

  @NonNull
  public final MyTextView plus;

  /**
   * Both MyTextView parameters minus and plus sit apart in the list, but nothing in the types
   * stops a swap. The call in bind must keep this order.
   */
  private RegToiletActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView categoryTv, @NonNull RecyclerView catsRv,
      @NonNull CustomEditText chaletEt, @NonNull TextView errUnitsTv,
      @NonNull LinearLayout footerLayout, @NonNull FrameLayout frameLayout,
      @NonNull MyTextView minus, @NonNull NestedScrollView nestedScroll, @NonNull MyTextView next,
      @NonNull MyTextView plus) {
    this.rootView = rootView;
    this.categoryTv = categoryTv;
    this.catsRv = catsRv;
    this.chaletEt = chaletEt;
    this.errUnitsTv = errUnitsTv;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.minus = minus;
    this.nestedScroll = nestedScroll;
    this.next = next;
    this.plus = plus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static RegToiletActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegToiletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. The explicit addView below means a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.reg_toilet_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegToiletActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left either by the return at its end or by a break. After a break, id names the
    // first failure. For example, with category_tv and cats_rv present but chalet_et absent, the
    // message names chalet_et.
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

      id = R.id.chalet_et;
      // A view under this id that is not a CustomEditText throws ClassCastException at this
      // assignment.
      CustomEditText chaletEt = ViewBindings.findChildViewById(rootView, id);
      if (chaletEt == null) {
        break missingId;
      }

      id = R.id.errUnitsTv;
      TextView errUnitsTv = ViewBindings.findChildViewById(rootView, id);
      if (errUnitsTv == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.minus;
      MyTextView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.next;
      MyTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.plus;
      MyTextView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      // Succeeds only if the top view is a LinearLayout; otherwise the cast throws.
      return new RegToiletActivityBinding((LinearLayout) rootView, categoryTv, catsRv, chaletEt,
          errUnitsTv, footerLayout, frameLayout, minus, nestedScroll, next, plus);
    }
    // Converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
