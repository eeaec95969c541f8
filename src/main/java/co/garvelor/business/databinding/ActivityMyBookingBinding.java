/*
 * Holds typed references to the 40 child views of activity_my_booking and its LinearLayout root.
 * inflate builds the layout and then calls bind. bind looks up each id in a fixed order and stops
 * at the first one that is absent. Only after every lookup succeeds does it call the private
 * constructor, so a binding object never holds a null view. Of the views, 23 are MyTextView, one
 * is MyEditText, and the rest are platform, AndroidX or Lottie widgets or plain Views.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for activity_my_booking: the bookings list with its search field, the type and status
 * filter chips, the sort headers and the bottom bar container. Every field is a view that the
 * layout must contain, otherwise bind throws.
 */
public final class ActivityMyBookingBinding implements ViewBinding {
  /**
   * This is the inflated layout's root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public final field holds the view found under its id in bind and is never reassigned, so
   * callers read it directly instead of using findViewById.
   */
  @NonNull
  public final RecyclerView bookingRecyclerView;

  /**
   * bottomBar is looked up by the camelCase id R.id.bottomBar, while the other ids here are
   * snake_case, such as booking_recycler_view.
   */
  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final MyTextView cancelled;

  @NonNull
  public final MyTextView checkInTv;

  /**
   * checkInView and createInView are typed only as View, so anything beyond View's own methods
   * needs a cast.
   */
  @NonNull
  public final View checkInView;

  @NonNull
  public final MyTextView confirmed;

  @NonNull
  public final MyTextView createInTv;

  @NonNull
  public final View createInView;

  @NonNull
  public final MyTextView emptySearchTv;

  @NonNull
  public final ImageView expandIv;

  @NonNull
  public final LinearLayout expandedLayout;

  @NonNull
  public final MyTextView expired;

  @NonNull
  public final MyTextView garvelor;

  @NonNull
  public final MyTextView garvelorPlus;

  @NonNull
  public final ImageView helpCenterBooking;

  @NonNull
  public final HorizontalScrollView horzontalScrollBar;

  @NonNull
  public final View line;

  /**
   * This is a LottieAnimationView from com.airbnb.lottie, not a platform widget.
   */
  @NonNull
  public final LottieAnimationView loadingBooking;

  @NonNull
  public final MyTextView nameFilterTv;

  @NonNull
  public final MyTextView pending;

  @NonNull
  public final MyTextView reception;

  /**
   * This is the binding's only MyEditText; all 23 other text fields are MyTextView.
   */
  @NonNull
  public final MyEditText searchEditText;

  @NonNull
  public final ImageView searchIv;

  /**
   * There are four status filter views, under ids status_filter_tv1 to status_filter_tv4; code
   * that indexes them must stay within four.
   */
  @NonNull
  public final MyTextView statusFilterTv1;

  @NonNull
  public final MyTextView statusFilterTv2;

  @NonNull
  public final MyTextView statusFilterTv3;

  @NonNull
  public final MyTextView statusFilterTv4;

  /**
   * type1 to type5 are five MyTextViews and typeFilterTv1 to typeFilterTv3 are three more. The two
   * sets differ in size, so they cannot be paired one to one.
   */
  @NonNull
  public final MyTextView type1;

  @NonNull
  public final MyTextView type2;

  @NonNull
  public final MyTextView type3;

  @NonNull
  public final MyTextView type4;

  @NonNull
  public final MyTextView type5;

  @NonNull
  public final MyTextView typeFilterTv1;

  @NonNull
  public final MyTextView typeFilterTv2;

  @NonNull
  public final MyTextView typeFilterTv3;

  /**
   * v1 to v5, like line, are plain Views under ids of the same names.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  /**
   * The constructor is private, so instances come only from bind, which passes each view after
   * checking it for null. Many parameters share a type, so a swapped pair of arguments would still
   * compile but would wire the wrong view into a field.
   */
  private ActivityMyBookingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bookingRecyclerView,
      @NonNull FrameLayout bottomBar,
      @NonNull MyTextView cancelled,
      @NonNull MyTextView checkInTv,
      @NonNull View checkInView,
      @NonNull MyTextView confirmed,
      @NonNull MyTextView createInTv,
      @NonNull View createInView,
      @NonNull MyTextView emptySearchTv,
      @NonNull ImageView expandIv,
      @NonNull LinearLayout expandedLayout,
      @NonNull MyTextView expired,
      @NonNull MyTextView garvelor,
      @NonNull MyTextView garvelorPlus,
      @NonNull ImageView helpCenterBooking,
      @NonNull HorizontalScrollView horzontalScrollBar,
      @NonNull View line,
      @NonNull LottieAnimationView loadingBooking,
      @NonNull MyTextView nameFilterTv,
      @NonNull MyTextView pending,
      @NonNull MyTextView reception,
      @NonNull MyEditText searchEditText,
      @NonNull ImageView searchIv,
      @NonNull MyTextView statusFilterTv1,
      @NonNull MyTextView statusFilterTv2,
      @NonNull MyTextView statusFilterTv3,
      @NonNull MyTextView statusFilterTv4,
      @NonNull MyTextView type1,
      @NonNull MyTextView type2,
      @NonNull MyTextView type3,
      @NonNull MyTextView type4,
      @NonNull MyTextView type5,
      @NonNull MyTextView typeFilterTv1,
      @NonNull MyTextView typeFilterTv2,
      @NonNull MyTextView typeFilterTv3,
      @NonNull View v1,
      @NonNull View v2,
      @NonNull View v3,
      @NonNull View v4,
      @NonNull View v5) {
    this.rootView = rootView;
    this.bookingRecyclerView = bookingRecyclerView;
    this.bottomBar = bottomBar;
    this.cancelled = cancelled;
    this.checkInTv = checkInTv;
    this.checkInView = checkInView;
    this.confirmed = confirmed;
    this.createInTv = createInTv;
    this.createInView = createInView;
    this.emptySearchTv = emptySearchTv;
    this.expandIv = expandIv;
    this.expandedLayout = expandedLayout;
    this.expired = expired;
    this.garvelor = garvelor;
    this.garvelorPlus = garvelorPlus;
    this.helpCenterBooking = helpCenterBooking;
    this.horzontalScrollBar = horzontalScrollBar;
    this.line = line;
    this.loadingBooking = loadingBooking;
    this.nameFilterTv = nameFilterTv;
    this.pending = pending;
    this.reception = reception;
    this.searchEditText = searchEditText;
    this.searchIv = searchIv;
    this.statusFilterTv1 = statusFilterTv1;
    this.statusFilterTv2 = statusFilterTv2;
    this.statusFilterTv3 = statusFilterTv3;
    this.statusFilterTv4 = statusFilterTv4;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.type4 = type4;
    this.type5 = type5;
    this.typeFilterTv1 = typeFilterTv1;
    this.typeFilterTv2 = typeFilterTv2;
    this.typeFilterTv3 = typeFilterTv3;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not applied and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params from it without attaching.
    // The root is then attached only when asked, and the inflated view, not the parent, is what
    // gets bound.
    View root = inflater.inflate(R.layout.activity_my_booking, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds all 40 ids, not only one made by inflate. If several are
   * missing, only the first in the checking order below is reported.
   */
  @NonNull
  public static ActivityMyBookingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.booking_recycler_view;
      // findChildViewById searches the descendants of rootView but not rootView itself, so the
      // root's own id never satisfies a lookup.
      RecyclerView bookingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookingRecyclerView == null) {
        break missingId;
      }

      // id is overwritten before every lookup, so after a break it holds exactly the id whose
      // lookup failed.
      id = R.id.bottomBar;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cancelled;
      // The local variable's type decides the cast: a view of another class under this id throws
      // ClassCastException here instead of breaking out.
      MyTextView cancelled = ViewBindings.findChildViewById(rootView, id);
      if (cancelled == null) {
        break missingId;
      }

      id = R.id.check_in_tv;
      MyTextView checkInTv = ViewBindings.findChildViewById(rootView, id);
      if (checkInTv == null) {
        break missingId;
      }

      id = R.id.check_in_view;
      View checkInView = ViewBindings.findChildViewById(rootView, id);
      if (checkInView == null) {
        break missingId;
      }

      id = R.id.confirmed;
      MyTextView confirmed = ViewBindings.findChildViewById(rootView, id);
      if (confirmed == null) {
        break missingId;
      }

      id = R.id.create_in_tv;
      MyTextView createInTv = ViewBindings.findChildViewById(rootView, id);
      if (createInTv == null) {
        break missingId;
      }

      id = R.id.create_in_view;
      View createInView = ViewBindings.findChildViewById(rootView, id);
      if (createInView == null) {
        break missingId;
      }

      id = R.id.empty_search_tv;
      MyTextView emptySearchTv = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchTv == null) {
        break missingId;
      }

      id = R.id.expand_iv;
      ImageView expandIv = ViewBindings.findChildViewById(rootView, id);
      if (expandIv == null) {
        break missingId;
      }

      id = R.id.expanded_layout;
      LinearLayout expandedLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout == null) {
        break missingId;
      }

      id = R.id.expired;
      MyTextView expired = ViewBindings.findChildViewById(rootView, id);
      if (expired == null) {
        break missingId;
      }

      id = R.id.garvelor;
      MyTextView garvelor = ViewBindings.findChildViewById(rootView, id);
      if (garvelor == null) {
        break missingId;
      }

      id = R.id.garvelor_plus;
      MyTextView garvelorPlus = ViewBindings.findChildViewById(rootView, id);
      if (garvelorPlus == null) {
        break missingId;
      }

      id = R.id.help_center_booking;
      ImageView helpCenterBooking = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterBooking == null) {
        break missingId;
      }

      id = R.id.horzontal_scroll_bar;
      HorizontalScrollView horzontalScrollBar = ViewBindings.findChildViewById(rootView, id);
      if (horzontalScrollBar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading_booking;
      LottieAnimationView loadingBooking = ViewBindings.findChildViewById(rootView, id);
      if (loadingBooking == null) {
        break missingId;
      }

      id = R.id.name_filter_tv;
      MyTextView nameFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (nameFilterTv == null) {
        break missingId;
      }

      id = R.id.pending;
      MyTextView pending = ViewBindings.findChildViewById(rootView, id);
      if (pending == null) {
        break missingId;
      }

      id = R.id.reception;
      MyTextView reception = ViewBindings.findChildViewById(rootView, id);
      if (reception == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      // The view under search_edit_text must be a MyEditText; a plain EditText there fails with
      // ClassCastException, not the missing-view message.
      MyEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.status_filter_tv1;
      MyTextView statusFilterTv1 = ViewBindings.findChildViewById(rootView, id);
      if (statusFilterTv1 == null) {
        break missingId;
      }

      id = R.id.status_filter_tv2;
      MyTextView statusFilterTv2 = ViewBindings.findChildViewById(rootView, id);
      if (statusFilterTv2 == null) {
        break missingId;
      }

      id = R.id.status_filter_tv3;
      MyTextView statusFilterTv3 = ViewBindings.findChildViewById(rootView, id);
      if (statusFilterTv3 == null) {
        break missingId;
      }

      id = R.id.status_filter_tv4;
      MyTextView statusFilterTv4 = ViewBindings.findChildViewById(rootView, id);
      if (statusFilterTv4 == null) {
        break missingId;
      }

      // type1 to type5 are checked in numeric order, so if several are missing the message names
      // the lowest-numbered one.
      id = R.id.type1;
      MyTextView type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      MyTextView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      MyTextView type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.type4;
      MyTextView type4 = ViewBindings.findChildViewById(rootView, id);
      if (type4 == null) {
        break missingId;
      }

      id = R.id.type5;
      MyTextView type5 = ViewBindings.findChildViewById(rootView, id);
      if (type5 == null) {
        break missingId;
      }

      id = R.id.type_filter_tv1;
      MyTextView typeFilterTv1 = ViewBindings.findChildViewById(rootView, id);
      if (typeFilterTv1 == null) {
        break missingId;
      }

      id = R.id.type_filter_tv2;
      MyTextView typeFilterTv2 = ViewBindings.findChildViewById(rootView, id);
      if (typeFilterTv2 == null) {
        break missingId;
      }

      id = R.id.type_filter_tv3;
      MyTextView typeFilterTv3 = ViewBindings.findChildViewById(rootView, id);
      if (typeFilterTv3 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // v5 is the last check; getting past it means all 40 children were found.
      id = R.id.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      // The argument order must match the constructor. The root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout, and that error does not go through the
      // missing-id message.
      return new ActivityMyBookingBinding((LinearLayout) rootView, bookingRecyclerView, bottomBar, cancelled, checkInTv, checkInView, confirmed, createInTv, createInView, emptySearchTv, expandIv, expandedLayout, expired, garvelor, garvelorPlus, helpCenterBooking, horzontalScrollBar, line, loadingBooking, nameFilterTv, pending, reception, searchEditText, searchIv, statusFilterTv1, statusFilterTv2, statusFilterTv3, statusFilterTv4, type1, type2, type3, type4, type5, typeFilterTv1, typeFilterTv2, typeFilterTv3, v1, v2, v3, v4, v5);
    }
    // This point is reached only through a break. getResourceName returns the package:id/name
    // form, so a missing type3 gives a message ending in :id/type3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
