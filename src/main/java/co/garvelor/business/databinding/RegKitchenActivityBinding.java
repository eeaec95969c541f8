/*
 * Inflates or wraps the reg_kitchen_activity layout and exposes ten required child views of a
 * LinearLayout root as public final fields. The views include a RecyclerView, a NestedScrollView,
 * a CustomEditText and several MyTextViews. Each inflate overload produces the root and passes it
 * to bind, which resolves every child by id in field order and builds the binding only when all
 * ten are present. Callers reach the widgets through these fields and the root through getRoot.
 * Nothing else is stored, and no field is ever reassigned.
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

public final class RegKitchenActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView categoryTv;

  @NonNull
  public final RecyclerView catsRv;

  /**
   * Typed as the CustomEditText from the ui.customViews package, not the shared MyEditText used by
   * other bindings, so the view with the chalet_et id must be that class.
   */
  @NonNull
  public final CustomEditText chaletEt;

  /**
   * A plain TextView, unlike the MyTextView fields around it.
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

  private RegKitchenActivityBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static RegKitchenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegKitchenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it hands back the inflated LinearLayout rather than the parent.
    // The parent only contributes layout params.
    View root = inflater.inflate(R.layout.reg_kitchen_activity, parent, false);
    // If this is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegKitchenActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups in field order. Because id is reassigned before each search, a break always
    // leaves it set to the lookup that returned null. Views after that one are not searched.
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
      CustomEditText chaletEt = ViewBindings.findChildViewById(rootView, id);
      if (chaletEt == null) {
        break missingId;
      }

      id = R.id.err_units_tv;
      TextView errUnitsTv = ViewBindings.findChildViewById(rootView, id);
      if (errUnitsTv == null) {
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

      id = R.id.minus;
      MyTextView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      // The nestedScroll id is camel-case, unlike the other ids, but it is resolved the same way.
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

      // The root cast comes after every lookup. A root that is not a LinearLayout fails with
      // ClassCastException here, not with the missing-view message.
      return new RegKitchenActivityBinding((LinearLayout) rootView, categoryTv, catsRv, chaletEt,
          errUnitsTv, footerLayout, frameLayout, minus, nestedScroll, next, plus);
    }
    // Gives the error message a readable name. For instance, if minus and plus are both missing,
    // only minus is reported, since it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
