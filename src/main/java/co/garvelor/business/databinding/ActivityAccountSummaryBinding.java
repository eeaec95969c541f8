/*
 * Gives typed access to the views of the activity_account_summary layout: a LinearLayout root with
 * twenty-four children, including text views, nested LinearLayouts, two RecyclerViews, a
 * NestedScrollView and a Lottie animation. The inflate overloads build the tree from that layout
 * and pass the root to bind. bind looks up every child by id in field order and calls the private
 * constructor only once all have been found. A binding therefore either holds every view or is
 * never created, and the first absent child is named in the NullPointerException that bind throws.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

@SuppressWarnings("ALL")
public final class ActivityAccountSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final: callers reach the views through these fields directly but cannot replace
   * them after bind has filled them.
   */
  @NonNull
  public final LinearLayout blocksLayout;

  @NonNull
  public final MyTextView calenderText;

  @NonNull
  public final MyTextView chaletName;

  /**
   * Bound from the id info_b_s, so an error for this field names info_b_s rather than infoBS.
   */
  @NonNull
  public final AppCompatImageView infoBS;

  @NonNull
  public final LinearLayout invoiceLayout;

  /**
   * The id loading is also used by the reservations page binding; each binding searches only its
   * own root, so the shared id name does not mix the two layouts.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final MyTextView noDataMessage;

  /**
   * Filled from paidOnPlaceBlock_layout, an id that mixes camel case and underscores; renaming the
   * id in the layout means changing the lookup in bind to match.
   */
  @NonNull
  public final LinearLayout paidOnPlaceBlockLayout;

  @NonNull
  public final MyTextView paidOnPlaceBlockTv;

  @NonNull
  public final MyTextView payableTitle;

  @NonNull
  public final LinearLayout payingLayout;

  @NonNull
  public final LinearLayout reservationLayout;

  @NonNull
  public final MyTextView reservationsCount;

  @NonNull
  public final MyTextView salesTitle;

  /**
   * Bound from services_2_rv, the second of two RecyclerViews; each needs its own adapter and
   * layout manager set by the caller before it shows anything.
   */
  @NonNull
  public final RecyclerView services2Rv;

  @NonNull
  public final RecyclerView servicesRv;

  @NonNull
  public final MyTextView summaryForHeader;

  /**
   * The id top_frame_layout also appears in the reservations page binding, and both bind it as a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Despite its name, this is a NestedScrollView, which accepts only one direct child, so content
   * added under it must go inside that child.
   */
  @NonNull
  public final NestedScrollView totalLayout;

  @NonNull
  public final MyTextView totalPayableAmount;

  @NonNull
  public final MyTextView totalPayableComment;

  @NonNull
  public final MyTextView totalSalesAmount;

  @NonNull
  public final MyTextView totalSalesComment;

  @NonNull
  public final MyTextView unitName;

  /**
   * Called only from bind with all twenty-four children resolved, so the argument order here must
   * match the order used at the call in bind.
   */
  private ActivityAccountSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blocksLayout, @NonNull MyTextView calenderText,
      @NonNull MyTextView chaletName, @NonNull AppCompatImageView infoBS,
      @NonNull LinearLayout invoiceLayout, @NonNull LottieAnimationView loading,
      @NonNull MyTextView noDataMessage, @NonNull LinearLayout paidOnPlaceBlockLayout,
      @NonNull MyTextView paidOnPlaceBlockTv, @NonNull MyTextView payableTitle,
      @NonNull LinearLayout payingLayout, @NonNull LinearLayout reservationLayout,
      @NonNull MyTextView reservationsCount, @NonNull MyTextView salesTitle,
      @NonNull RecyclerView services2Rv, @NonNull RecyclerView servicesRv,
      @NonNull MyTextView summaryForHeader, @NonNull FrameLayout topFrameLayout,
      @NonNull NestedScrollView totalLayout, @NonNull MyTextView totalPayableAmount,
      @NonNull MyTextView totalPayableComment, @NonNull MyTextView totalSalesAmount,
      @NonNull MyTextView totalSalesComment, @NonNull MyTextView unitName) {
    this.rootView = rootView;
    this.blocksLayout = blocksLayout;
    this.calenderText = calenderText;
    this.chaletName = chaletName;
    this.infoBS = infoBS;
    this.invoiceLayout = invoiceLayout;
    this.loading = loading;
    this.noDataMessage = noDataMessage;
    this.paidOnPlaceBlockLayout = paidOnPlaceBlockLayout;
    this.paidOnPlaceBlockTv = paidOnPlaceBlockTv;
    this.payableTitle = payableTitle;
    this.payingLayout = payingLayout;
    this.reservationLayout = reservationLayout;
    this.reservationsCount = reservationsCount;
    this.salesTitle = salesTitle;
    this.services2Rv = services2Rv;
    this.servicesRv = servicesRv;
    this.summaryForHeader = summaryForHeader;
    this.topFrameLayout = topFrameLayout;
    this.totalLayout = totalLayout;
    this.totalPayableAmount = totalPayableAmount;
    this.totalPayableComment = totalPayableComment;
    this.totalSalesAmount = totalSalesAmount;
    this.totalSalesComment = totalSalesComment;
    this.unitName = unitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout params from the layout are not applied until it is placed
   * in a container.
   */
  @NonNull
  public static ActivityAccountSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from the parent,
    // and the explicit addView below attaches it. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_account_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSummaryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first lookup to return null ends the block with id left pointing at that child. If
      // blocksLayout exists but calender_text does not, the error names calender_text and no later
      // child is checked.
      id = R.id.blocksLayout;
      LinearLayout blocksLayout = ViewBindings.findChildViewById(rootView, id);
      if (blocksLayout == null) {
        break missingId;
      }

      id = R.id.calender_text;
      MyTextView calenderText = ViewBindings.findChildViewById(rootView, id);
      if (calenderText == null) {
        break missingId;
      }

      id = R.id.chalet_name;
      MyTextView chaletName = ViewBindings.findChildViewById(rootView, id);
      if (chaletName == null) {
        break missingId;
      }

      // The view is cast to AppCompatImageView on assignment, so a view with id info_b_s of
      // another type throws ClassCastException instead of the missing-view error.
      id = R.id.info_b_s;
      AppCompatImageView infoBS = ViewBindings.findChildViewById(rootView, id);
      if (infoBS == null) {
        break missingId;
      }

      id = R.id.invoice_layout;
      LinearLayout invoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_data_message;
      MyTextView noDataMessage = ViewBindings.findChildViewById(rootView, id);
      if (noDataMessage == null) {
        break missingId;
      }

      // Two ids share the paidOnPlaceBlock prefix; this one is bound as a LinearLayout and the
      // next as a MyTextView, so swapping them in the layout would fail on the cast.
      id = R.id.paidOnPlaceBlock_layout;
      LinearLayout paidOnPlaceBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidOnPlaceBlockLayout == null) {
        break missingId;
      }

      id = R.id.paidOnPlaceBlock_tv;
      MyTextView paidOnPlaceBlockTv = ViewBindings.findChildViewById(rootView, id);
      if (paidOnPlaceBlockTv == null) {
        break missingId;
      }

      id = R.id.payable_title;
      MyTextView payableTitle = ViewBindings.findChildViewById(rootView, id);
      if (payableTitle == null) {
        break missingId;
      }

      id = R.id.paying_layout;
      LinearLayout payingLayout = ViewBindings.findChildViewById(rootView, id);
      if (payingLayout == null) {
        break missingId;
      }

      id = R.id.reservation_layout;
      LinearLayout reservationLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservationLayout == null) {
        break missingId;
      }

      id = R.id.reservations_count;
      MyTextView reservationsCount = ViewBindings.findChildViewById(rootView, id);
      if (reservationsCount == null) {
        break missingId;
      }

      id = R.id.sales_title;
      MyTextView salesTitle = ViewBindings.findChildViewById(rootView, id);
      if (salesTitle == null) {
        break missingId;
      }

      // The id services_2_rv maps to services2Rv; the message for a failure here reports
      // services_2_rv.
      id = R.id.services_2_rv;
      RecyclerView services2Rv = ViewBindings.findChildViewById(rootView, id);
      if (services2Rv == null) {
        break missingId;
      }

      id = R.id.services_rv;
      RecyclerView servicesRv = ViewBindings.findChildViewById(rootView, id);
      if (servicesRv == null) {
        break missingId;
      }

      id = R.id.summary_for_header;
      MyTextView summaryForHeader = ViewBindings.findChildViewById(rootView, id);
      if (summaryForHeader == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // Looked up as a NestedScrollView, so the layout element with id total_layout must be one,
      // whatever its name suggests.
      id = R.id.total_layout;
      NestedScrollView totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.total_payable_amount;
      MyTextView totalPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalPayableAmount == null) {
        break missingId;
      }

      id = R.id.total_payable_comment;
      MyTextView totalPayableComment = ViewBindings.findChildViewById(rootView, id);
      if (totalPayableComment == null) {
        break missingId;
      }

      id = R.id.total_sales_amount;
      MyTextView totalSalesAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalSalesAmount == null) {
        break missingId;
      }

      id = R.id.total_sales_comment;
      MyTextView totalSalesComment = ViewBindings.findChildViewById(rootView, id);
      if (totalSalesComment == null) {
        break missingId;
      }

      // unit_name is the last child checked, so it is reported only when all twenty-three earlier
      // lookups succeeded.
      id = R.id.unit_name;
      MyTextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups; a root of another type
      // throws ClassCastException, not the missing-view exception.
      return new ActivityAccountSummaryBinding((LinearLayout) rootView, blocksLayout, calenderText,
          chaletName, infoBS, invoiceLayout, loading, noDataMessage, paidOnPlaceBlockLayout,
          paidOnPlaceBlockTv, payableTitle, payingLayout, reservationLayout, reservationsCount,
          salesTitle, services2Rv, servicesRv, summaryForHeader, topFrameLayout, totalLayout,
          totalPayableAmount, totalPayableComment, totalSalesAmount, totalSalesComment, unitName);
    }
    // Reached only by a break, so id always holds the id whose lookup returned null, and
    // getResourceName renders it as a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
