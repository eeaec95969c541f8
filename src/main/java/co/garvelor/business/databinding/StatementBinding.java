/*
 * Binds the statement layout: a ConstraintLayout root with a loading animation, a top frame
 * layout, a nested scroll view, a LinearLayout, a RecyclerView, a subtitle and a plain View. bind
 * finds seven children by id in a fixed order and throws naming the first one missing. The root is
 * stored twice, as the private rootLayout returned by getRoot and as the public rootView field,
 * and both refer to the same object.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

@SuppressWarnings("all")
public final class StatementBinding implements ViewBinding {
  /**
   * The view getRoot returns; it is the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public handle to the root itself, not a child found by id; the cast in bind supplies it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView subTitleTv;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final View view;

  private StatementBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout mainLayout,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootView, @NonNull MyTextView subTitleTv,
      @NonNull FrameLayout topFrameLayout, @NonNull View view) {
    this.rootLayout = rootLayout;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.nestedScroll = nestedScroll;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.subTitleTv = subTitleTv;
    this.topFrameLayout = topFrameLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static StatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static StatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run loading, main_layout, nested_scroll, recycler_view, subTitle_tv,
    // top_frame_layout, then view; if main_layout and view are both missing, id is
    // R.id.main_layout at the break and that is the name reported.
    missingId: {
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast here for the rootView field rather than looked up, so a root that is not
      // a ConstraintLayout throws ClassCastException only after the first four lookups succeed; id
      // is left unchanged.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.subTitle_tv;
      MyTextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The first argument and rootView_ are casts of the same root, so rootLayout and rootView
      // end up as one object.
      return new StatementBinding((ConstraintLayout) rootView, loading, mainLayout, nestedScroll,
          recyclerView, rootView_, subTitleTv, topFrameLayout, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
