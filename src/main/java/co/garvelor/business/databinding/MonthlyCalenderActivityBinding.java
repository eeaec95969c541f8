/*
 * Binds the monthly calendar screen layout, whose root is a ConstraintLayout, to typed final
 * fields for its twelve child views. The inflate overloads create the view tree and pass the root
 * to bind. bind looks up each child by id in a fixed order and builds the binding only if all are
 * found. Otherwise it throws a NullPointerException naming the first missing id, so a returned
 * binding has every field set.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalviza.mycalender.CalendarRecyclerView;

public final class MonthlyCalenderActivityBinding implements ViewBinding {
  /**
   * Outermost ConstraintLayout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backArrow;

  /**
   * A plain LinearLayout found by id, not a nested binding, so its children are not exposed here.
   */
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final CalendarRecyclerView calender;

  @NonNull
  public final MyTextView deserve;

  @NonNull
  public final MyTextView hintFromPublishExperience;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LottieAnimationView loadingStatement;

  @NonNull
  public final MyTextView reserve;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final MyTextView unitName;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup; the same holds
   * for view5.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  /**
   * Only bind calls this, after all twelve lookups have returned non-null views.
   */
  private MonthlyCalenderActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backArrow, @NonNull LinearLayout bottomBar,
      @NonNull CalendarRecyclerView calender, @NonNull MyTextView deserve,
      @NonNull MyTextView hintFromPublishExperience, @NonNull LinearLayout linearLayout3,
      @NonNull LottieAnimationView loadingStatement, @NonNull MyTextView reserve,
      @NonNull FrameLayout topFrameLayout, @NonNull MyTextView unitName, @NonNull View view3,
      @NonNull View view5) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bottomBar = bottomBar;
    this.calender = calender;
    this.deserve = deserve;
    this.hintFromPublishExperience = hintFromPublishExperience;
    this.linearLayout3 = linearLayout3;
    this.loadingStatement = loadingStatement;
    this.reserve = reserve;
    this.topFrameLayout = topFrameLayout;
    this.unitName = unitName;
    this.view3 = view3;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthlyCalenderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthlyCalenderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the call returns the layout root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.monthly_calender_activity, parent, false);
    // Attaching requires a non-null parent; a null parent with attachToParent true makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyCalenderActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup, so a break leaves it at the first missing view in
      // this order; for example, if calender and view5 are both missing, the message names
      // calender.
      id = R.id.back_arrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.calender;
      // A view with this id but of another type throws ClassCastException on assignment, not the
      // missing-view exception.
      CalendarRecyclerView calender = ViewBindings.findChildViewById(rootView, id);
      if (calender == null) {
        break missingId;
      }

      id = R.id.deserve;
      MyTextView deserve = ViewBindings.findChildViewById(rootView, id);
      if (deserve == null) {
        break missingId;
      }

      id = R.id.hintFromPublishExperience;
      MyTextView hintFromPublishExperience = ViewBindings.findChildViewById(rootView, id);
      if (hintFromPublishExperience == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.loading_statement;
      LottieAnimationView loadingStatement = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatement == null) {
        break missingId;
      }

      id = R.id.reserve;
      MyTextView reserve = ViewBindings.findChildViewById(rootView, id);
      if (reserve == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.unit_name;
      MyTextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // All lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new MonthlyCalenderActivityBinding((ConstraintLayout) rootView, backArrow, bottomBar,
          calender, deserve, hintFromPublishExperience, linearLayout3, loadingStatement, reserve,
          topFrameLayout, unitName, view3, view5);
    }
    // Resolves the missing view's id to its resource name so that the exception message identifies
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
