/*
 * Gives typed access to the views of the dashboard_sales_layout layout, rooted at a LinearLayout.
 * A caller can use inflate, which builds the view tree and hands its root to bind. A caller can
 * instead call bind on a root already inflated from this layout. bind looks up forty child ids in
 * a fixed order and builds the binding only once every lookup has returned a view, so each public
 * field of an instance is set once and never reassigned. If an id is absent, the lookups stop at
 * it and bind throws a NullPointerException naming that resource.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

/**
 * ViewBinding asks only for getRoot; all other access goes through the final fields below, which
 * the private constructor fills.
 */
public final class DashboardSalesLayoutBinding implements ViewBinding {
  /**
   * The same view object passed to bind, cast to LinearLayout; getRoot hands back this reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of seven TextViews, coloumDate1 to coloumDate7, bound from ids coloum_date_1 to
   * coloum_date_7. The digit in each field name matches the digit in its id.
   */
  @NonNull
  public final TextView coloumDate1;

  @NonNull
  public final TextView coloumDate2;

  @NonNull
  public final TextView coloumDate3;

  @NonNull
  public final TextView coloumDate4;

  @NonNull
  public final TextView coloumDate5;

  @NonNull
  public final TextView coloumDate6;

  @NonNull
  public final TextView coloumDate7;

  /**
   * coloumValue1 to coloumValue7 follow the same numbering, bound from coloum_value_1 to
   * coloum_value_7.
   */
  @NonNull
  public final TextView coloumValue1;

  @NonNull
  public final TextView coloumValue2;

  @NonNull
  public final TextView coloumValue3;

  @NonNull
  public final TextView coloumValue4;

  @NonNull
  public final TextView coloumValue5;

  @NonNull
  public final TextView coloumValue6;

  @NonNull
  public final TextView coloumValue7;

  /**
   * day, month, week, periodTv, salesFrameTv and salesInfo1 to salesInfo5 are typed MyTextView, so
   * the view found for each id must be that class. Any other class there makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final MyTextView day;

  /**
   * linear1 to linear7 are bound from linear_1 to linear_7, and each must be a LinearLayout in the
   * inflated tree.
   */
  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final LinearLayout linear5;

  @NonNull
  public final LinearLayout linear6;

  @NonNull
  public final LinearLayout linear7;

  @NonNull
  public final MyTextView month;

  @NonNull
  public final MyTextView periodTv;

  /**
   * Stored as found; bind sets no adapter or layout manager on this RecyclerView or on salesRv, so
   * the caller has to supply both before either one shows items.
   */
  @NonNull
  public final RecyclerView salesDaysRv;

  @NonNull
  public final MyTextView salesFrameTv;

  @NonNull
  public final MyTextView salesInfo1;

  @NonNull
  public final MyTextView salesInfo2;

  @NonNull
  public final MyTextView salesInfo3;

  @NonNull
  public final MyTextView salesInfo4;

  @NonNull
  public final MyTextView salesInfo5;

  @NonNull
  public final RecyclerView salesRv;

  /**
   * salesView1 to salesView7 are typed as plain View, so any view class with ids sales_view_1 to
   * sales_view_7 satisfies bind. Only View methods are available on them without a cast.
   */
  @NonNull
  public final View salesView1;

  @NonNull
  public final View salesView2;

  @NonNull
  public final View salesView3;

  @NonNull
  public final View salesView4;

  @NonNull
  public final View salesView5;

  @NonNull
  public final View salesView6;

  @NonNull
  public final View salesView7;

  @NonNull
  public final MyTextView week;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after all forty
   * lookups have returned non-null views.
   */
  private DashboardSalesLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView coloumDate1,
      @NonNull TextView coloumDate2, @NonNull TextView coloumDate3, @NonNull TextView coloumDate4,
      @NonNull TextView coloumDate5, @NonNull TextView coloumDate6, @NonNull TextView coloumDate7,
      @NonNull TextView coloumValue1, @NonNull TextView coloumValue2,
      @NonNull TextView coloumValue3, @NonNull TextView coloumValue4,
      @NonNull TextView coloumValue5, @NonNull TextView coloumValue6,
      @NonNull TextView coloumValue7, @NonNull MyTextView day, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull LinearLayout linear3, @NonNull LinearLayout linear4,
      @NonNull LinearLayout linear5, @NonNull LinearLayout linear6, @NonNull LinearLayout linear7,
      @NonNull MyTextView month, @NonNull MyTextView periodTv, @NonNull RecyclerView salesDaysRv,
      @NonNull MyTextView salesFrameTv, @NonNull MyTextView salesInfo1,
      @NonNull MyTextView salesInfo2, @NonNull MyTextView salesInfo3, @NonNull MyTextView salesInfo4,
      @NonNull MyTextView salesInfo5, @NonNull RecyclerView salesRv, @NonNull View salesView1,
      @NonNull View salesView2, @NonNull View salesView3, @NonNull View salesView4,
      @NonNull View salesView5, @NonNull View salesView6, @NonNull View salesView7,
      @NonNull MyTextView week) {
    // No null checks here: @NonNull is not enforced at runtime, so the guarantee rests on bind
    // checking each view before calling.
    this.rootView = rootView;
    this.coloumDate1 = coloumDate1;
    this.coloumDate2 = coloumDate2;
    this.coloumDate3 = coloumDate3;
    this.coloumDate4 = coloumDate4;
    this.coloumDate5 = coloumDate5;
    this.coloumDate6 = coloumDate6;
    this.coloumDate7 = coloumDate7;
    this.coloumValue1 = coloumValue1;
    this.coloumValue2 = coloumValue2;
    this.coloumValue3 = coloumValue3;
    this.coloumValue4 = coloumValue4;
    this.coloumValue5 = coloumValue5;
    this.coloumValue6 = coloumValue6;
    this.coloumValue7 = coloumValue7;
    this.day = day;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.linear5 = linear5;
    this.linear6 = linear6;
    this.linear7 = linear7;
    this.month = month;
    this.periodTv = periodTv;
    this.salesDaysRv = salesDaysRv;
    this.salesFrameTv = salesFrameTv;
    this.salesInfo1 = salesInfo1;
    this.salesInfo2 = salesInfo2;
    this.salesInfo3 = salesInfo3;
    this.salesInfo4 = salesInfo4;
    this.salesInfo5 = salesInfo5;
    this.salesRv = salesRv;
    this.salesView1 = salesView1;
    this.salesView2 = salesView2;
    this.salesView3 = salesView3;
    this.salesView4 = salesView4;
    this.salesView5 = salesView5;
    this.salesView6 = salesView6;
    this.salesView7 = salesView7;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout, so callers can use LinearLayout
    // methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static DashboardSalesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater has no container to build layout params from and the
    // root's layout_ attributes are dropped. Use the three-argument form when the target parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardSalesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater would return the parent
    // rather than the inflated root, and bind needs the root. Passing parent still turns the
    // root's layout_ attributes into layout params for that parent.
    View root = inflater.inflate(R.layout.dashboard_sales_layout, parent, false);
    // Adding the view by hand gives the same tree as attaching during inflation while keeping root
    // as the inflated view. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required id fails here with the same
    // NullPointerException as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts any view but expects the root of dashboard_sales_layout. It must be a LinearLayout for
   * the cast at the end, and it must contain all forty ids beneath it.
   */
  @NonNull
  public static DashboardSalesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block gives failures a single exit: any null lookup breaks out of it, skipping
    // the remaining lookups and the return. The code after the block therefore runs only when id
    // holds the first missing view's id.
    missingId: {
      // Lookups run in the order of the constructor parameters, so only the earliest missing id is
      // reported. For example, if only sales_info_3 is absent, the 28 lookups before it succeed,
      // the 29th breaks out, and the 11 after it never run.
      id = R.id.coloum_date_1;
      // findChildViewById searches the children of rootView and their descendants. Its generic
      // result is checked against the declared variable type at this assignment.
      TextView coloumDate1 = ViewBindings.findChildViewById(rootView, id);
      if (coloumDate1 == null) {
        break missingId;
      }

      id = R.id.coloum_date_2;
      TextView coloumDate2 = ViewBindings.findChildViewById(rootView, id);
      if (coloumDate2 == null) {
        break missingId;
      }

      id = R.id.coloum_date_3;
      TextView coloumDate3 = ViewBindings.findChildViewById(rootView, id);
      if (coloumDate3 == null) {
        break missingId;
      }

      id = R.id.coloum_date_4;
      TextView coloumDate4 = ViewBindings.findChildViewById(rootView, id);
      if (coloumDate4 == null) {
        break missingId;
      }

      id = R.id.coloum_date_5;
      TextView coloumDate5 = ViewBindings.findChildViewById(rootView, id);
      if (coloumDate5 == null) {
        break missingId;
      }

      id = R.id.coloum_date_6;
      TextView coloumDate6 = ViewBindings.findChildViewById(rootView, id);
      if (coloumDate6 == null) {
        break missingId;
      }

      id = R.id.coloum_date_7;
      TextView coloumDate7 = ViewBindings.findChildViewById(rootView, id);
      if (coloumDate7 == null) {
        break missingId;
      }

      id = R.id.coloum_value_1;
      TextView coloumValue1 = ViewBindings.findChildViewById(rootView, id);
      if (coloumValue1 == null) {
        break missingId;
      }

      id = R.id.coloum_value_2;
      TextView coloumValue2 = ViewBindings.findChildViewById(rootView, id);
      if (coloumValue2 == null) {
        break missingId;
      }

      id = R.id.coloum_value_3;
      TextView coloumValue3 = ViewBindings.findChildViewById(rootView, id);
      if (coloumValue3 == null) {
        break missingId;
      }

      id = R.id.coloum_value_4;
      TextView coloumValue4 = ViewBindings.findChildViewById(rootView, id);
      if (coloumValue4 == null) {
        break missingId;
      }

      id = R.id.coloum_value_5;
      TextView coloumValue5 = ViewBindings.findChildViewById(rootView, id);
      if (coloumValue5 == null) {
        break missingId;
      }

      id = R.id.coloum_value_6;
      TextView coloumValue6 = ViewBindings.findChildViewById(rootView, id);
      if (coloumValue6 == null) {
        break missingId;
      }

      id = R.id.coloum_value_7;
      TextView coloumValue7 = ViewBindings.findChildViewById(rootView, id);
      if (coloumValue7 == null) {
        break missingId;
      }

      id = R.id.day;
      MyTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.linear_1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear_2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear_3;
      LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linear_4;
      LinearLayout linear4 = ViewBindings.findChildViewById(rootView, id);
      if (linear4 == null) {
        break missingId;
      }

      id = R.id.linear_5;
      LinearLayout linear5 = ViewBindings.findChildViewById(rootView, id);
      if (linear5 == null) {
        break missingId;
      }

      id = R.id.linear_6;
      LinearLayout linear6 = ViewBindings.findChildViewById(rootView, id);
      if (linear6 == null) {
        break missingId;
      }

      id = R.id.linear_7;
      LinearLayout linear7 = ViewBindings.findChildViewById(rootView, id);
      if (linear7 == null) {
        break missingId;
      }

      id = R.id.month;
      MyTextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.period_tv;
      MyTextView periodTv = ViewBindings.findChildViewById(rootView, id);
      if (periodTv == null) {
        break missingId;
      }

      id = R.id.sales_days_rv;
      RecyclerView salesDaysRv = ViewBindings.findChildViewById(rootView, id);
      if (salesDaysRv == null) {
        break missingId;
      }

      id = R.id.sales_frame_tv;
      MyTextView salesFrameTv = ViewBindings.findChildViewById(rootView, id);
      if (salesFrameTv == null) {
        break missingId;
      }

      id = R.id.sales_info_1;
      MyTextView salesInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (salesInfo1 == null) {
        break missingId;
      }

      id = R.id.sales_info_2;
      MyTextView salesInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (salesInfo2 == null) {
        break missingId;
      }

      id = R.id.sales_info_3;
      MyTextView salesInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (salesInfo3 == null) {
        break missingId;
      }

      id = R.id.sales_info_4;
      MyTextView salesInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (salesInfo4 == null) {
        break missingId;
      }

      id = R.id.sales_info_5;
      MyTextView salesInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (salesInfo5 == null) {
        break missingId;
      }

      id = R.id.sales_rv;
      RecyclerView salesRv = ViewBindings.findChildViewById(rootView, id);
      if (salesRv == null) {
        break missingId;
      }

      id = R.id.sales_view_1;
      View salesView1 = ViewBindings.findChildViewById(rootView, id);
      if (salesView1 == null) {
        break missingId;
      }

      id = R.id.sales_view_2;
      View salesView2 = ViewBindings.findChildViewById(rootView, id);
      if (salesView2 == null) {
        break missingId;
      }

      id = R.id.sales_view_3;
      View salesView3 = ViewBindings.findChildViewById(rootView, id);
      if (salesView3 == null) {
        break missingId;
      }

      id = R.id.sales_view_4;
      View salesView4 = ViewBindings.findChildViewById(rootView, id);
      if (salesView4 == null) {
        break missingId;
      }

      id = R.id.sales_view_5;
      View salesView5 = ViewBindings.findChildViewById(rootView, id);
      if (salesView5 == null) {
        break missingId;
      }

      id = R.id.sales_view_6;
      View salesView6 = ViewBindings.findChildViewById(rootView, id);
      if (salesView6 == null) {
        break missingId;
      }

      id = R.id.sales_view_7;
      View salesView7 = ViewBindings.findChildViewById(rootView, id);
      if (salesView7 == null) {
        break missingId;
      }

      id = R.id.week;
      MyTextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; a root of another class throws
      // ClassCastException here even after every child was found.
      return new DashboardSalesLayoutBinding((LinearLayout) rootView, coloumDate1, coloumDate2,
          coloumDate3, coloumDate4, coloumDate5, coloumDate6, coloumDate7, coloumValue1,
          coloumValue2, coloumValue3, coloumValue4, coloumValue5, coloumValue6, coloumValue7, day,
          linear1, linear2, linear3, linear4, linear5, linear6, linear7, month, periodTv,
          salesDaysRv, salesFrameTv, salesInfo1, salesInfo2, salesInfo3, salesInfo4, salesInfo5,
          salesRv, salesView1, salesView2, salesView3, salesView4, salesView5, salesView6, salesView7,
          week);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-filled binding. The
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
