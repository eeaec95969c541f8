/*
 * Maps the activity_articles_category layout onto typed fields, so callers reach its text view,
 * two RecyclerViews, Lottie view, NestedScrollView, edit text and frame without repeated lookups.
 * Both inflate overloads end in bind. bind resolves every required view once and either returns a
 * binding whose fields are all set or throws. Callers inflate, hand getRoot() to the host as its
 * content, and then read the public fields.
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
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The type Activity articles category binding.
 */
public final class ActivityArticlesCategoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the LinearLayout type; bind casts
   * the supplied view to it, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView categoryName;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final RecyclerView recentArticlesRv;

  @NonNull
  public final MyEditText searchEt;

  @NonNull
  public final FrameLayout searchFrame;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityArticlesCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView categoryName, @NonNull RecyclerView categoryRv,
      @NonNull LottieAnimationView loading, @NonNull NestedScrollView mainScroll,
      @NonNull RecyclerView recentArticlesRv, @NonNull MyEditText searchEt,
      @NonNull FrameLayout searchFrame) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.categoryRv = categoryRv;
    this.loading = loading;
    this.mainScroll = mainScroll;
    this.recentArticlesRv = recentArticlesRv;
    this.searchEt = searchEt;
    this.searchFrame = searchFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity articles category binding.
   *
   * @param inflater the inflater
   * @return the activity articles category binding
   */
  @NonNull
  public static ActivityArticlesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root that the caller must place in
    // a window or hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity articles category binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity articles category binding
   */
  @NonNull
  public static ActivityArticlesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater even when not attaching, so the root gets layout parameters
    // built for that parent type; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_articles_category, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity articles category binding.
   *
   * @param rootView the root view
   * @return the activity articles category binding
   */
  @NonNull
  public static ActivityArticlesCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id on the first absent
    // view and skips the later lookups. For example, if category_rv is absent, id holds
    // R.id.category_rv and the message names that entry even if search_et is missing too.
    missingId: {
      id = R.id.category_name;
      MyTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.category_rv;
      RecyclerView categoryRv = ViewBindings.findChildViewById(rootView, id);
      if (categoryRv == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.main_scroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.recent_articles_rv;
      RecyclerView recentArticlesRv = ViewBindings.findChildViewById(rootView, id);
      if (recentArticlesRv == null) {
        break missingId;
      }

      id = R.id.search_et;
      MyEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_frame;
      FrameLayout searchFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchFrame == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new ActivityArticlesCategoryBinding((LinearLayout) rootView, categoryName, categoryRv,
          loading, mainScroll, recentArticlesRv, searchEt, searchFrame);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
