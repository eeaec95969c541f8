/*
 * Holds direct references to the views of the week report layout, so callers read them as fields
 * instead of looking each one up. Either inflate overload inflates R.layout.activity_week_report
 * and passes the root to bind, and bind can also be called alone on a hierarchy that was inflated
 * elsewhere. bind resolves the ids in a fixed sequence and stops at the first one that is absent,
 * throwing with that id's resource name. Only when all are found does it call the private
 * constructor. Every field is final and set once, so an instance never changes which views it
 * points to.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The generated ViewBinding class that holds all views of the week report layout.
 * The class is named after the layout file with a suffix of Binding.
 * EX. if the layout file is called activity_profile.xml then the binding name is ActivityProfileBinding
 */
public final class ActivityWeekReportBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot; bind casts the
   * view it receives to LinearLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so bind accepts whatever view class carries the busy_view id; unlike
   * most fields, its name is the camel-case form of a snake_case id.
   */
  @NonNull
  public final View busyView;

  /**
   * MyTextView is the type of most fields; the layout must declare these ids with that class or a
   * subclass, since a plain TextView under the same id fails the typed assignment in bind.
   */
  @NonNull
  public final MyTextView changeCount;

  @NonNull
  public final MyTextView changeLastTimeCount;

  @NonNull
  public final MyTextView changeRateCount;

  @NonNull
  public final MyTextView cleaningCount;

  @NonNull
  public final MyTextView clickToReservationRateCount;

  @NonNull
  public final MyTextView complainCount;

  @NonNull
  public final MyTextView complainsCount;

  /**
   * Only the RecyclerView reference is held; nothing in this class sets an adapter or layout
   * manager, so the owning screen must attach them before any rows appear.
   */
  @NonNull
  public final RecyclerView complainsRv;

  @NonNull
  public final MyTextView conversationsAnsweredCount;

  @NonNull
  public final MyTextView conversationsCount;

  @NonNull
  public final MyTextView feedbackCount;

  @NonNull
  public final MyTextView generalFeedbackCount;

  @NonNull
  public final AppCompatImageView infoChangeRate;

  @NonNull
  public final AppCompatImageView infoClickToReservationRate;

  @NonNull
  public final AppCompatImageView infoComplain;

  @NonNull
  public final AppCompatImageView infoConversations;

  @NonNull
  public final AppCompatImageView infoFeedback;

  @NonNull
  public final AppCompatImageView infoNoOfClicks;

  @NonNull
  public final AppCompatImageView infoNoOfReservationRate;

  @NonNull
  public final AppCompatImageView infoNoOfShowing;

  @NonNull
  public final AppCompatImageView infoPoints;

  @NonNull
  public final AppCompatImageView infoReservationPoints;

  @NonNull
  public final AppCompatImageView infoResponseRate;

  @NonNull
  public final AppCompatImageView infoResponseSpeed;

  @NonNull
  public final AppCompatImageView infoSales;

  @NonNull
  public final AppCompatImageView infoShowToClickRate;

  @NonNull
  public final AppCompatImageView infoTotalReservation;

  @NonNull
  public final MyTextView informationAccurateCount;

  /**
   * The Lottie view is stored like the others; this class neither starts nor stops any animation
   * on it.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final MyTextView negativeChangeCount;

  @NonNull
  public final MyTextView negativeChangeLastTimeCount;

  @NonNull
  public final AppCompatImageView newRatings;

  @NonNull
  public final AppCompatImageView newSales;

  @NonNull
  public final MyTextView noComplainText;

  @NonNull
  public final MyTextView noOfClicksCount;

  @NonNull
  public final MyTextView noOfFeedbacksCount;

  @NonNull
  public final MyTextView noOfReservationRateCount;

  @NonNull
  public final MyTextView noOfShowingCount;

  @NonNull
  public final MyTextView percentageChangeCount;

  @NonNull
  public final MyTextView percentagePoints;

  @NonNull
  public final MyTextView placeConditionCount;

  @NonNull
  public final MyTextView positiveSignResponseSpeedRateCount;

  /**
   * Bound from the id report_word's snake_case form report_week, the only ScrollView the binding
   * tracks.
   */
  @NonNull
  public final ScrollView reportWeek;

  @NonNull
  public final MyTextView reservationPointsCount;

  @NonNull
  public final MyTextView respondRateCount;

  @NonNull
  public final MyTextView responseRateCount;

  @NonNull
  public final MyTextView responseSpeedCount;

  @NonNull
  public final MyTextView responseSpeedRateCount;

  @NonNull
  public final MyTextView salesCount;

  @NonNull
  public final MyTextView showAllAgain;

  @NonNull
  public final MyTextView showToClickRateCount;

  @NonNull
  public final RecyclerView statisticsItemsRV;

  @NonNull
  public final LinearLayout statisticsLayout;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final MyTextView totalReservationCount;

  @NonNull
  public final MyTextView visitorServiceCount;

  @NonNull
  public final MyTextView weekPointsCount;

  private ActivityWeekReportBinding(@NonNull LinearLayout rootView, @NonNull View busyView,
      @NonNull MyTextView changeCount, @NonNull MyTextView changeLastTimeCount,
      @NonNull MyTextView changeRateCount, @NonNull MyTextView cleaningCount,
      @NonNull MyTextView clickToReservationRateCount, @NonNull MyTextView complainCount,
      @NonNull MyTextView complainsCount, @NonNull RecyclerView complainsRv,
      @NonNull MyTextView conversationsAnsweredCount, @NonNull MyTextView conversationsCount,
      @NonNull MyTextView feedbackCount, @NonNull MyTextView generalFeedbackCount,
      @NonNull AppCompatImageView infoChangeRate,
      @NonNull AppCompatImageView infoClickToReservationRate,
      @NonNull AppCompatImageView infoComplain, @NonNull AppCompatImageView infoConversations,
      @NonNull AppCompatImageView infoFeedback, @NonNull AppCompatImageView infoNoOfClicks,
      @NonNull AppCompatImageView infoNoOfReservationRate,
      @NonNull AppCompatImageView infoNoOfShowing, @NonNull AppCompatImageView infoPoints,
      @NonNull AppCompatImageView infoReservationPoints,
      @NonNull AppCompatImageView infoResponseRate, @NonNull AppCompatImageView infoResponseSpeed,
      @NonNull AppCompatImageView infoSales, @NonNull AppCompatImageView infoShowToClickRate,
      @NonNull AppCompatImageView infoTotalReservation,
      @NonNull MyTextView informationAccurateCount, @NonNull LottieAnimationView loading,
      @NonNull MyTextView negativeChangeCount, @NonNull MyTextView negativeChangeLastTimeCount,
      @NonNull AppCompatImageView newRatings, @NonNull AppCompatImageView newSales,
      @NonNull MyTextView noComplainText, @NonNull MyTextView noOfClicksCount,
      @NonNull MyTextView noOfFeedbacksCount, @NonNull MyTextView noOfReservationRateCount,
      @NonNull MyTextView noOfShowingCount, @NonNull MyTextView percentageChangeCount,
      @NonNull MyTextView percentagePoints, @NonNull MyTextView placeConditionCount,
      @NonNull MyTextView positiveSignResponseSpeedRateCount, @NonNull ScrollView reportWeek,
      @NonNull MyTextView reservationPointsCount, @NonNull MyTextView respondRateCount,
      @NonNull MyTextView responseRateCount, @NonNull MyTextView responseSpeedCount,
      @NonNull MyTextView responseSpeedRateCount, @NonNull MyTextView salesCount,
      @NonNull MyTextView showAllAgain, @NonNull MyTextView showToClickRateCount,
      @NonNull RecyclerView statisticsItemsRV, @NonNull LinearLayout statisticsLayout,
      @NonNull FrameLayout topFrameLayout, @NonNull MyTextView totalReservationCount,
      @NonNull MyTextView visitorServiceCount, @NonNull MyTextView weekPointsCount) {
    // Plain assignments with no validation; the views stay owned by the hierarchy they were found
    // in, and the binding only refers to them.
    this.rootView = rootView;
    this.busyView = busyView;
    this.changeCount = changeCount;
    this.changeLastTimeCount = changeLastTimeCount;
    this.changeRateCount = changeRateCount;
    this.cleaningCount = cleaningCount;
    this.clickToReservationRateCount = clickToReservationRateCount;
    this.complainCount = complainCount;
    this.complainsCount = complainsCount;
    this.complainsRv = complainsRv;
    this.conversationsAnsweredCount = conversationsAnsweredCount;
    this.conversationsCount = conversationsCount;
    this.feedbackCount = feedbackCount;
    this.generalFeedbackCount = generalFeedbackCount;
    this.infoChangeRate = infoChangeRate;
    this.infoClickToReservationRate = infoClickToReservationRate;
    this.infoComplain = infoComplain;
    this.infoConversations = infoConversations;
    this.infoFeedback = infoFeedback;
    this.infoNoOfClicks = infoNoOfClicks;
    this.infoNoOfReservationRate = infoNoOfReservationRate;
    this.infoNoOfShowing = infoNoOfShowing;
    this.infoPoints = infoPoints;
    this.infoReservationPoints = infoReservationPoints;
    this.infoResponseRate = infoResponseRate;
    this.infoResponseSpeed = infoResponseSpeed;
    this.infoSales = infoSales;
    this.infoShowToClickRate = infoShowToClickRate;
    this.infoTotalReservation = infoTotalReservation;
    this.informationAccurateCount = informationAccurateCount;
    this.loading = loading;
    this.negativeChangeCount = negativeChangeCount;
    this.negativeChangeLastTimeCount = negativeChangeLastTimeCount;
    this.newRatings = newRatings;
    this.newSales = newSales;
    this.noComplainText = noComplainText;
    this.noOfClicksCount = noOfClicksCount;
    this.noOfFeedbacksCount = noOfFeedbacksCount;
    this.noOfReservationRateCount = noOfReservationRateCount;
    this.noOfShowingCount = noOfShowingCount;
    this.percentageChangeCount = percentageChangeCount;
    this.percentagePoints = percentagePoints;
    this.placeConditionCount = placeConditionCount;
    this.positiveSignResponseSpeedRateCount = positiveSignResponseSpeedRateCount;
    this.reportWeek = reportWeek;
    this.reservationPointsCount = reservationPointsCount;
    this.respondRateCount = respondRateCount;
    this.responseRateCount = responseRateCount;
    this.responseSpeedCount = responseSpeedCount;
    this.responseSpeedRateCount = responseSpeedRateCount;
    this.salesCount = salesCount;
    this.showAllAgain = showAllAgain;
    this.showToClickRateCount = showToClickRateCount;
    this.statisticsItemsRV = statisticsItemsRV;
    this.statisticsLayout = statisticsLayout;
    this.topFrameLayout = topFrameLayout;
    this.totalReservationCount = totalReservationCount;
    this.visitorServiceCount = visitorServiceCount;
    this.weekPointsCount = weekPointsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment; with a null parent the root's layout_ attributes have no
   * parent to build LayoutParams from, so whoever adds the root later supplies them.
   */
  @NonNull
  public static ActivityWeekReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller give a parent either only for LayoutParams (attachToParent false) or also as the
   * place to add the root (true).
   */
  @NonNull
  public static ActivityWeekReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when parent is given: LayoutInflater.inflate returns
    // the parent instead of the layout root when it attaches, and bind needs the layout root. The
    // parent then serves only to generate LayoutParams.
    View root = inflater.inflate(R.layout.activity_week_report, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any hierarchy whose root is a LinearLayout and that holds every expected id with a
   * compatible view class. Each result comes through ViewBindings.findChildViewById's generic
   * return, so a view of the wrong class under a correct id fails with ClassCastException on
   * assignment rather than with the missing-view exception below.
   */
  @NonNull
  public static ActivityWeekReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block stands in for a deep chain of nested ifs: any break jumps past the return
    // to the error path, and reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in the same order as the fields are declared, not in layout order, so when
      // several views are missing only the first in this sequence is reported; for example, if
      // both loading and weekPointsCount are absent, the message names loading.
      id = R.id.busy_view;
      View busyView = ViewBindings.findChildViewById(rootView, id);
      if (busyView == null) {
        break missingId;
      }

      id = R.id.changeCount;
      MyTextView changeCount = ViewBindings.findChildViewById(rootView, id);
      if (changeCount == null) {
        break missingId;
      }

      id = R.id.changeLastTimeCount;
      MyTextView changeLastTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (changeLastTimeCount == null) {
        break missingId;
      }

      id = R.id.changeRateCount;
      MyTextView changeRateCount = ViewBindings.findChildViewById(rootView, id);
      if (changeRateCount == null) {
        break missingId;
      }

      id = R.id.cleaningCount;
      MyTextView cleaningCount = ViewBindings.findChildViewById(rootView, id);
      if (cleaningCount == null) {
        break missingId;
      }

      id = R.id.clickToReservationRateCount;
      MyTextView clickToReservationRateCount = ViewBindings.findChildViewById(rootView, id);
      if (clickToReservationRateCount == null) {
        break missingId;
      }

      id = R.id.complainCount;
      MyTextView complainCount = ViewBindings.findChildViewById(rootView, id);
      if (complainCount == null) {
        break missingId;
      }

      id = R.id.complainsCount;
      MyTextView complainsCount = ViewBindings.findChildViewById(rootView, id);
      if (complainsCount == null) {
        break missingId;
      }

      id = R.id.complainsRv;
      RecyclerView complainsRv = ViewBindings.findChildViewById(rootView, id);
      if (complainsRv == null) {
        break missingId;
      }

      id = R.id.conversationsAnsweredCount;
      MyTextView conversationsAnsweredCount = ViewBindings.findChildViewById(rootView, id);
      if (conversationsAnsweredCount == null) {
        break missingId;
      }

      id = R.id.conversationsCount;
      MyTextView conversationsCount = ViewBindings.findChildViewById(rootView, id);
      if (conversationsCount == null) {
        break missingId;
      }

      id = R.id.feedbackCount;
      MyTextView feedbackCount = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCount == null) {
        break missingId;
      }

      id = R.id.generalFeedbackCount;
      MyTextView generalFeedbackCount = ViewBindings.findChildViewById(rootView, id);
      if (generalFeedbackCount == null) {
        break missingId;
      }

      // From here through infoTotalReservation, fifteen AppCompatImageView lookups follow the same
      // pattern; a view under one of these ids that is not an AppCompatImageView fails the
      // assignment with ClassCastException.
      id = R.id.infoChangeRate;
      AppCompatImageView infoChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (infoChangeRate == null) {
        break missingId;
      }

      id = R.id.infoClickToReservationRate;
      AppCompatImageView infoClickToReservationRate = ViewBindings.findChildViewById(rootView, id);
      if (infoClickToReservationRate == null) {
        break missingId;
      }

      id = R.id.infoComplain;
      AppCompatImageView infoComplain = ViewBindings.findChildViewById(rootView, id);
      if (infoComplain == null) {
        break missingId;
      }

      id = R.id.infoConversations;
      AppCompatImageView infoConversations = ViewBindings.findChildViewById(rootView, id);
      if (infoConversations == null) {
        break missingId;
      }

      id = R.id.infoFeedback;
      AppCompatImageView infoFeedback = ViewBindings.findChildViewById(rootView, id);
      if (infoFeedback == null) {
        break missingId;
      }

      id = R.id.infoNoOfClicks;
      AppCompatImageView infoNoOfClicks = ViewBindings.findChildViewById(rootView, id);
      if (infoNoOfClicks == null) {
        break missingId;
      }

      id = R.id.infoNoOfReservationRate;
      AppCompatImageView infoNoOfReservationRate = ViewBindings.findChildViewById(rootView, id);
      if (infoNoOfReservationRate == null) {
        break missingId;
      }

      id = R.id.infoNoOfShowing;
      AppCompatImageView infoNoOfShowing = ViewBindings.findChildViewById(rootView, id);
      if (infoNoOfShowing == null) {
        break missingId;
      }

      id = R.id.infoPoints;
      AppCompatImageView infoPoints = ViewBindings.findChildViewById(rootView, id);
      if (infoPoints == null) {
        break missingId;
      }

      id = R.id.infoReservationPoints;
      AppCompatImageView infoReservationPoints = ViewBindings.findChildViewById(rootView, id);
      if (infoReservationPoints == null) {
        break missingId;
      }

      id = R.id.infoResponseRate;
      AppCompatImageView infoResponseRate = ViewBindings.findChildViewById(rootView, id);
      if (infoResponseRate == null) {
        break missingId;
      }

      id = R.id.infoResponseSpeed;
      AppCompatImageView infoResponseSpeed = ViewBindings.findChildViewById(rootView, id);
      if (infoResponseSpeed == null) {
        break missingId;
      }

      id = R.id.infoSales;
      AppCompatImageView infoSales = ViewBindings.findChildViewById(rootView, id);
      if (infoSales == null) {
        break missingId;
      }

      id = R.id.infoShowToClickRate;
      AppCompatImageView infoShowToClickRate = ViewBindings.findChildViewById(rootView, id);
      if (infoShowToClickRate == null) {
        break missingId;
      }

      id = R.id.infoTotalReservation;
      AppCompatImageView infoTotalReservation = ViewBindings.findChildViewById(rootView, id);
      if (infoTotalReservation == null) {
        break missingId;
      }

      id = R.id.informationAccurateCount;
      MyTextView informationAccurateCount = ViewBindings.findChildViewById(rootView, id);
      if (informationAccurateCount == null) {
        break missingId;
      }

      // Required like every other view: a layout variant without this id makes bind throw, even
      // though no other code in this class touches the animation.
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.negativeChangeCount;
      MyTextView negativeChangeCount = ViewBindings.findChildViewById(rootView, id);
      if (negativeChangeCount == null) {
        break missingId;
      }

      id = R.id.negativeChangeLastTimeCount;
      MyTextView negativeChangeLastTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (negativeChangeLastTimeCount == null) {
        break missingId;
      }

      id = R.id.newRatings;
      AppCompatImageView newRatings = ViewBindings.findChildViewById(rootView, id);
      if (newRatings == null) {
        break missingId;
      }

      id = R.id.newSales;
      AppCompatImageView newSales = ViewBindings.findChildViewById(rootView, id);
      if (newSales == null) {
        break missingId;
      }

      id = R.id.noComplainText;
      MyTextView noComplainText = ViewBindings.findChildViewById(rootView, id);
      if (noComplainText == null) {
        break missingId;
      }

      id = R.id.noOfClicksCount;
      MyTextView noOfClicksCount = ViewBindings.findChildViewById(rootView, id);
      if (noOfClicksCount == null) {
        break missingId;
      }

      id = R.id.noOfFeedbacksCount;
      MyTextView noOfFeedbacksCount = ViewBindings.findChildViewById(rootView, id);
      if (noOfFeedbacksCount == null) {
        break missingId;
      }

      id = R.id.noOfReservationRateCount;
      MyTextView noOfReservationRateCount = ViewBindings.findChildViewById(rootView, id);
      if (noOfReservationRateCount == null) {
        break missingId;
      }

      id = R.id.noOfShowingCount;
      MyTextView noOfShowingCount = ViewBindings.findChildViewById(rootView, id);
      if (noOfShowingCount == null) {
        break missingId;
      }

      id = R.id.percentageChangeCount;
      MyTextView percentageChangeCount = ViewBindings.findChildViewById(rootView, id);
      if (percentageChangeCount == null) {
        break missingId;
      }

      id = R.id.percentagePoints;
      MyTextView percentagePoints = ViewBindings.findChildViewById(rootView, id);
      if (percentagePoints == null) {
        break missingId;
      }

      id = R.id.placeConditionCount;
      MyTextView placeConditionCount = ViewBindings.findChildViewById(rootView, id);
      if (placeConditionCount == null) {
        break missingId;
      }

      id = R.id.positiveSignResponseSpeedRateCount;
      MyTextView positiveSignResponseSpeedRateCount = ViewBindings.findChildViewById(rootView, id);
      if (positiveSignResponseSpeedRateCount == null) {
        break missingId;
      }

      // The lookup uses the snake_case resource id while the local and the field use camel case,
      // so renaming the id in the layout changes R.id.report_week here but not the field name.
      id = R.id.report_week;
      ScrollView reportWeek = ViewBindings.findChildViewById(rootView, id);
      if (reportWeek == null) {
        break missingId;
      }

      id = R.id.reservationPointsCount;
      MyTextView reservationPointsCount = ViewBindings.findChildViewById(rootView, id);
      if (reservationPointsCount == null) {
        break missingId;
      }

      id = R.id.respondRateCount;
      MyTextView respondRateCount = ViewBindings.findChildViewById(rootView, id);
      if (respondRateCount == null) {
        break missingId;
      }

      id = R.id.responseRateCount;
      MyTextView responseRateCount = ViewBindings.findChildViewById(rootView, id);
      if (responseRateCount == null) {
        break missingId;
      }

      id = R.id.responseSpeedCount;
      MyTextView responseSpeedCount = ViewBindings.findChildViewById(rootView, id);
      if (responseSpeedCount == null) {
        break missingId;
      }

      id = R.id.responseSpeedRateCount;
      MyTextView responseSpeedRateCount = ViewBindings.findChildViewById(rootView, id);
      if (responseSpeedRateCount == null) {
        break missingId;
      }

      id = R.id.salesCount;
      MyTextView salesCount = ViewBindings.findChildViewById(rootView, id);
      if (salesCount == null) {
        break missingId;
      }

      id = R.id.showAllAgain;
      MyTextView showAllAgain = ViewBindings.findChildViewById(rootView, id);
      if (showAllAgain == null) {
        break missingId;
      }

      id = R.id.showToClickRateCount;
      MyTextView showToClickRateCount = ViewBindings.findChildViewById(rootView, id);
      if (showToClickRateCount == null) {
        break missingId;
      }

      // Second RecyclerView lookup, after complainsRv; like that one it is only located here and
      // handed over unconfigured.
      id = R.id.statisticsItemsRV;
      RecyclerView statisticsItemsRV = ViewBindings.findChildViewById(rootView, id);
      if (statisticsItemsRV == null) {
        break missingId;
      }

      // Found by its own id and kept in its own field, apart from the root LinearLayout held in
      // rootView.
      id = R.id.statisticsLayout;
      LinearLayout statisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticsLayout == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.totalReservationCount;
      MyTextView totalReservationCount = ViewBindings.findChildViewById(rootView, id);
      if (totalReservationCount == null) {
        break missingId;
      }

      id = R.id.visitorServiceCount;
      MyTextView visitorServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (visitorServiceCount == null) {
        break missingId;
      }

      id = R.id.weekPointsCount;
      MyTextView weekPointsCount = ViewBindings.findChildViewById(rootView, id);
      if (weekPointsCount == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null here. The cast of rootView
      // to LinearLayout is the last check, so a root of the wrong class that is also missing an id
      // throws the NullPointerException below first, not a ClassCastException.
      return new ActivityWeekReportBinding((LinearLayout) rootView, busyView, changeCount,
          changeLastTimeCount, changeRateCount, cleaningCount, clickToReservationRateCount,
          complainCount, complainsCount, complainsRv, conversationsAnsweredCount, conversationsCount,
          feedbackCount, generalFeedbackCount, infoChangeRate, infoClickToReservationRate,
          infoComplain, infoConversations, infoFeedback, infoNoOfClicks, infoNoOfReservationRate,
          infoNoOfShowing, infoPoints, infoReservationPoints, infoResponseRate, infoResponseSpeed,
          infoSales, infoShowToClickRate, infoTotalReservation, informationAccurateCount, loading,
          negativeChangeCount, negativeChangeLastTimeCount, newRatings, newSales, noComplainText,
          noOfClicksCount, noOfFeedbacksCount, noOfReservationRateCount, noOfShowingCount,
          percentageChangeCount, percentagePoints, placeConditionCount,
          positiveSignResponseSpeedRateCount, reportWeek, reservationPointsCount, respondRateCount,
          responseRateCount, responseSpeedCount, responseSpeedRateCount, salesCount, showAllAgain,
          showToClickRateCount, statisticsItemsRV, statisticsLayout, topFrameLayout,
          totalReservationCount, visitorServiceCount, weekPointsCount);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, ending for
    // example in id/weekPointsCount, so the message names the layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance; a layout
    // that lacks a view fails at bind time instead of later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
