/*
 * Holds typed references to the views of the fragment_unit_month_calendar layout, so callers reach
 * them through final fields instead of repeated id lookups. Callers either call inflate, which
 * builds the view tree and then hands it to bind, or call bind on a tree they already have. bind
 * resolves each child id in a fixed order and constructs the object only once every lookup has
 * succeeded. Any absent child aborts the whole binding with a NullPointerException naming that id,
 * so a returned instance never holds a null field. Instances do not change after construction, and
 * two bindings made from the same tree refer to the same view objects.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Every field is public
 * and final and is assigned once in the private constructor, which is called only from bind.
 */
public final class FragmentUnitMonthCalendarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to this type, so the
   * layout's top element must be a ConstraintLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View borderCalendar;

  @NonNull
  public final View borderHeaderCalendar;

  @NonNull
  public final FrameLayout daysFrameLayout;

  @NonNull
  public final RecyclerView daysRecyclerView;

  @NonNull
  public final View freeSpace;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final RecyclerView highlightedSeasonsRecyclerView;

  @NonNull
  public final AppCompatImageView iconCalendarNextMonth;

  @NonNull
  public final AppCompatImageView iconCalendarPreviousMonth;

  @NonNull
  public final ImageView imageHeaderOptions;

  /**
   * The declared type must match the class the layout uses for this id, because bind casts the
   * found view to it on assignment.
   */
  @NonNull
  public final ShimmerFrameLayout layoutHeaderShimmer;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recyclerViewIndicatorsType;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshHome;

  @NonNull
  public final MyTextView textFriday;

  @NonNull
  public final MyTextView textMonday;

  @NonNull
  public final MyTextView textMonth;

  @NonNull
  public final MyTextView textSaturday;

  @NonNull
  public final MyTextView textSunday;

  @NonNull
  public final MyTextView textThursday;

  @NonNull
  public final MyTextView textTuesday;

  @NonNull
  public final MyTextView textUnitChaletTitle;

  @NonNull
  public final MyTextView textUnitTitle;

  @NonNull
  public final MyTextView textWednesday;

  @NonNull
  public final MyTextView textYear;

  @NonNull
  public final View unitDescriptionShimmer;

  @NonNull
  public final RoundRectCornerImageView unitImage;

  @NonNull
  public final View unitImageShimmer;

  @NonNull
  public final View unitTitleShimmer;

  @NonNull
  public final View viewTopRecyclerView;

  @NonNull
  public final RecyclerView yearsRecyclerView;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, so it depends on bind
   * having already rejected every null.
   */
  private FragmentUnitMonthCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View borderCalendar, @NonNull View borderHeaderCalendar,
      @NonNull FrameLayout daysFrameLayout, @NonNull RecyclerView daysRecyclerView,
      @NonNull View freeSpace, @NonNull AppCompatImageView headerBack,
      @NonNull RecyclerView highlightedSeasonsRecyclerView,
      @NonNull AppCompatImageView iconCalendarNextMonth,
      @NonNull AppCompatImageView iconCalendarPreviousMonth, @NonNull ImageView imageHeaderOptions,
      @NonNull ShimmerFrameLayout layoutHeaderShimmer, @NonNull NestedScrollView nestedScrollview,
      @NonNull RecyclerView recyclerViewIndicatorsType,
      @NonNull SwipeRefreshLayout swipeToRefreshHome, @NonNull MyTextView textFriday,
      @NonNull MyTextView textMonday, @NonNull MyTextView textMonth, @NonNull MyTextView textSaturday,
      @NonNull MyTextView textSunday, @NonNull MyTextView textThursday,
      @NonNull MyTextView textTuesday, @NonNull MyTextView textUnitChaletTitle,
      @NonNull MyTextView textUnitTitle, @NonNull MyTextView textWednesday,
      @NonNull MyTextView textYear, @NonNull View unitDescriptionShimmer,
      @NonNull RoundRectCornerImageView unitImage, @NonNull View unitImageShimmer,
      @NonNull View unitTitleShimmer, @NonNull View viewTopRecyclerView,
      @NonNull RecyclerView yearsRecyclerView) {
    // Many parameters share a type (View, RecyclerView, MyTextView), so if two arguments in bind's
    // call were swapped the code would still compile but the fields would point at the wrong
    // views; argument order must match parameter order.
    this.rootView = rootView;
    this.borderCalendar = borderCalendar;
    this.borderHeaderCalendar = borderHeaderCalendar;
    this.daysFrameLayout = daysFrameLayout;
    this.daysRecyclerView = daysRecyclerView;
    this.freeSpace = freeSpace;
    this.headerBack = headerBack;
    this.highlightedSeasonsRecyclerView = highlightedSeasonsRecyclerView;
    this.iconCalendarNextMonth = iconCalendarNextMonth;
    this.iconCalendarPreviousMonth = iconCalendarPreviousMonth;
    this.imageHeaderOptions = imageHeaderOptions;
    this.layoutHeaderShimmer = layoutHeaderShimmer;
    this.nestedScrollview = nestedScrollview;
    this.recyclerViewIndicatorsType = recyclerViewIndicatorsType;
    this.swipeToRefreshHome = swipeToRefreshHome;
    this.textFriday = textFriday;
    this.textMonday = textMonday;
    this.textMonth = textMonth;
    this.textSaturday = textSaturday;
    this.textSunday = textSunday;
    this.textThursday = textThursday;
    this.textTuesday = textTuesday;
    this.textUnitChaletTitle = textUnitChaletTitle;
    this.textUnitTitle = textUnitTitle;
    this.textWednesday = textWednesday;
    this.textYear = textYear;
    this.unitDescriptionShimmer = unitDescriptionShimmer;
    this.unitImage = unitImage;
    this.unitImageShimmer = unitImageShimmer;
    this.unitTitleShimmer = unitTitleShimmer;
    this.viewTopRecyclerView = viewTopRecyclerView;
    this.yearsRecyclerView = yearsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
    // layout-specific methods without casting.
    return rootView;
  }

  @NonNull
  public static FragmentUnitMonthCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes from the XML into
    // LayoutParams, so the root is left without them until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitMonthCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. A non-null
    // parent is still passed so the inflater can build LayoutParams for the root from its XML
    // attributes.
    View root = inflater.inflate(R.layout.fragment_unit_month_calendar, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required child is missing, the root has already been
    // added to parent when the exception propagates out of inflate.
    return bind(root);
  }

  @NonNull
  public static FragmentUnitMonthCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives all lookups one exit. The success path leaves through the return
    // inside the block. Any break skips the remaining lookups and the constructor and falls
    // through to the error report after the block.
    missingId: {
      // Lookups run in alphabetical order of id name, and that order decides which id is reported
      // when several are missing.
      id = R.id.border_calendar;
      // findChildViewById searches the views beneath rootView, not rootView itself. Its result is
      // cast to the local's declared type on assignment, so a view that has the right id but the
      // wrong class throws ClassCastException instead of taking the break.
      View borderCalendar = ViewBindings.findChildViewById(rootView, id);
      if (borderCalendar == null) {
        break missingId;
      }

      id = R.id.border_header_calendar;
      View borderHeaderCalendar = ViewBindings.findChildViewById(rootView, id);
      if (borderHeaderCalendar == null) {
        break missingId;
      }

      id = R.id.days_frame_layout;
      FrameLayout daysFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysFrameLayout == null) {
        break missingId;
      }

      id = R.id.days_recycler_view;
      // The binding only finds this RecyclerView and the others below; it sets no adapter or
      // layout manager on them.
      RecyclerView daysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (daysRecyclerView == null) {
        break missingId;
      }

      id = R.id.free_space;
      View freeSpace = ViewBindings.findChildViewById(rootView, id);
      if (freeSpace == null) {
        break missingId;
      }

      id = R.id.header_back;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.highlighted_seasons_recycler_view;
      RecyclerView highlightedSeasonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (highlightedSeasonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.icon_calendar_next_month;
      AppCompatImageView iconCalendarNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (iconCalendarNextMonth == null) {
        break missingId;
      }

      id = R.id.icon_calendar_previous_month;
      AppCompatImageView iconCalendarPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (iconCalendarPreviousMonth == null) {
        break missingId;
      }

      id = R.id.image_header_options;
      ImageView imageHeaderOptions = ViewBindings.findChildViewById(rootView, id);
      if (imageHeaderOptions == null) {
        break missingId;
      }

      id = R.id.layout_header_shimmer;
      ShimmerFrameLayout layoutHeaderShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderShimmer == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recycler_view_indicators_type;
      RecyclerView recyclerViewIndicatorsType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIndicatorsType == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh_home;
      SwipeRefreshLayout swipeToRefreshHome = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshHome == null) {
        break missingId;
      }

      id = R.id.text_friday;
      MyTextView textFriday = ViewBindings.findChildViewById(rootView, id);
      if (textFriday == null) {
        break missingId;
      }

      id = R.id.text_monday;
      MyTextView textMonday = ViewBindings.findChildViewById(rootView, id);
      if (textMonday == null) {
        break missingId;
      }

      id = R.id.text_month;
      // If this view were absent while text_year also was, the break here would stop the chain and
      // text_year would never be looked up, so only text_month would be named.
      MyTextView textMonth = ViewBindings.findChildViewById(rootView, id);
      if (textMonth == null) {
        break missingId;
      }

      id = R.id.text_saturday;
      MyTextView textSaturday = ViewBindings.findChildViewById(rootView, id);
      if (textSaturday == null) {
        break missingId;
      }

      id = R.id.text_sunday;
      MyTextView textSunday = ViewBindings.findChildViewById(rootView, id);
      if (textSunday == null) {
        break missingId;
      }

      id = R.id.text_thursday;
      MyTextView textThursday = ViewBindings.findChildViewById(rootView, id);
      if (textThursday == null) {
        break missingId;
      }

      id = R.id.text_tuesday;
      MyTextView textTuesday = ViewBindings.findChildViewById(rootView, id);
      if (textTuesday == null) {
        break missingId;
      }

      id = R.id.text_unit_chalet_title;
      MyTextView textUnitChaletTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUnitChaletTitle == null) {
        break missingId;
      }

      id = R.id.text_unit_title;
      MyTextView textUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUnitTitle == null) {
        break missingId;
      }

      id = R.id.text_wednesday;
      MyTextView textWednesday = ViewBindings.findChildViewById(rootView, id);
      if (textWednesday == null) {
        break missingId;
      }

      id = R.id.text_year;
      MyTextView textYear = ViewBindings.findChildViewById(rootView, id);
      if (textYear == null) {
        break missingId;
      }

      id = R.id.unit_description_shimmer;
      View unitDescriptionShimmer = ViewBindings.findChildViewById(rootView, id);
      if (unitDescriptionShimmer == null) {
        break missingId;
      }

      id = R.id.unit_image;
      RoundRectCornerImageView unitImage = ViewBindings.findChildViewById(rootView, id);
      if (unitImage == null) {
        break missingId;
      }

      id = R.id.unit_image_shimmer;
      View unitImageShimmer = ViewBindings.findChildViewById(rootView, id);
      if (unitImageShimmer == null) {
        break missingId;
      }

      id = R.id.unit_title_shimmer;
      View unitTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (unitTitleShimmer == null) {
        break missingId;
      }

      id = R.id.view_top_recycler_view;
      View viewTopRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewTopRecyclerView == null) {
        break missingId;
      }

      id = R.id.years_recycler_view;
      RecyclerView yearsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yearsRecyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView is the only
      // check on the root's class, and it runs after all children have been found.
      return new FragmentUnitMonthCalendarBinding((ConstraintLayout) rootView, borderCalendar,
          borderHeaderCalendar, daysFrameLayout, daysRecyclerView, freeSpace, headerBack,
          highlightedSeasonsRecyclerView, iconCalendarNextMonth, iconCalendarPreviousMonth,
          imageHeaderOptions, layoutHeaderShimmer, nestedScrollview, recyclerViewIndicatorsType,
          swipeToRefreshHome, textFriday, textMonday, textMonth, textSaturday, textSunday,
          textThursday, textTuesday, textUnitChaletTitle, textUnitTitle, textWednesday, textYear,
          unitDescriptionShimmer, unitImage, unitImageShimmer, unitTitleShimmer, viewTopRecyclerView,
          yearsRecyclerView);
    }
    // id still holds the failing value because each step assigns id before its lookup and a break
    // leaves it unchanged. getResourceName returns the package:type/entry form, so a missing
    // text_month produces a message ending in :id/text_month.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so neither bind nor inflate needs a throws clause, and
    // callers that do not catch it crash with the id named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
