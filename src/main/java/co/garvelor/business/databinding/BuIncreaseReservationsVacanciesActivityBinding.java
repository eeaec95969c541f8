/*
 * Binds the children of the bu_increase_reservations_vacancies_activity layout, whose root is a
 * LinearLayout, to typed fields. inflate builds the view tree and hands it to bind, which searches
 * for each of the eight required ids in order and, on the first one it can't find, throws a
 * NullPointerException carrying that id's resource name instead of returning.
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

import com.airbnb.lottie.LottieAnimationView;

public final class BuIncreaseReservationsVacanciesActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so binding a tree with any other
   * root type throws ClassCastException once all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LottieAnimationView loadingStatement;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final MyTextView next;

  @NonNull
  public final FrameLayout nextFrameLayout;

  @NonNull
  public final RecyclerView recyclerViewPhotosSections;

  @NonNull
  public final MyTextView title;

  private BuIncreaseReservationsVacanciesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footerLayout, @NonNull FrameLayout frameLayout,
      @NonNull LottieAnimationView loadingStatement, @NonNull NestedScrollView nestedScroll,
      @NonNull MyTextView next, @NonNull FrameLayout nextFrameLayout,
      @NonNull RecyclerView recyclerViewPhotosSections, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.loadingStatement = loadingStatement;
    this.nestedScroll = nestedScroll;
    this.next = next;
    this.nextFrameLayout = nextFrameLayout;
    this.recyclerViewPhotosSections = recyclerViewPhotosSections;
    this.title = title;
  }

  /**
   * The same LinearLayout that bind received; it needs no id lookup and is never null.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuIncreaseReservationsVacanciesActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's layout params inside the inflater; attaching
   * happens separately through addView, which needs a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static BuIncreaseReservationsVacanciesActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bu_increase_reservations_vacancies_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuIncreaseReservationsVacanciesActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // Lookups run footerLayout, frameLayout, loadingStatement, nestedScroll, next,
    // nextFrameLayout, recyclerViewPhotosSections, title; the first absent one leaves its id here
    // and is the only one named in the exception.
    missingId: {
      id = R.id.footerLayout;
      // findChildViewById returns null for an id absent below rootView and casts the match
      // unchecked, so a view of the wrong class under footerLayout fails with ClassCastException
      // here.
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.loadingStatement;
      LottieAnimationView loadingStatement = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatement == null) {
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

      id = R.id.nextFrameLayout;
      FrameLayout nextFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextFrameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewPhotosSections;
      RecyclerView recyclerViewPhotosSections = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhotosSections == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BuIncreaseReservationsVacanciesActivityBinding((LinearLayout) rootView,
          footerLayout, frameLayout, loadingStatement, nestedScroll, next, nextFrameLayout,
          recyclerViewPhotosSections, title);
    }
    // getResourceName yields package:id/entry, so a layout without the next button is reported as
    // ...:id/next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
