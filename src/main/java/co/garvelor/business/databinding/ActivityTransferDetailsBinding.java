/*
 * Wraps the view tree of the activity_transfer_details layout so callers reach its child views
 * through typed final fields instead of repeated id lookups. Callers go through an inflate
 * overload, which inflates the layout and passes the root to bind, or call bind directly on a tree
 * they already hold. bind resolves every id in a fixed order and then hands all the views to the
 * private constructor. If any id is absent, construction stops with a NullPointerException that
 * names that id, so a binding object exists only when every field is filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityTransferDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which every other field lies under; it must be a LinearLayout
   * because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView buildingNameTv;

  @NonNull
  public final MyTextView changeHappenedInRequestTV;

  @NonNull
  public final MyTextView creationDateTv;

  @NonNull
  public final MyTextView creationTimeTv;

  @NonNull
  public final RecyclerView instructionsRV;

  @NonNull
  public final ScrollView layout;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final MyTextView requestNoTv;

  @NonNull
  public final MyTextView requestTypeTV;

  @NonNull
  public final MyTextView ticketReason;

  @NonNull
  public final MyTextView ticketStatus;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final MyTextView unitNameTv;

  @NonNull
  public final LinearLayout unitRow;

  /**
   * Only reachable from bind, so the non-null fields hold views that were each found under
   * rootView.
   */
  private ActivityTransferDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView buildingNameTv, @NonNull MyTextView changeHappenedInRequestTV,
      @NonNull MyTextView creationDateTv, @NonNull MyTextView creationTimeTv,
      @NonNull RecyclerView instructionsRV, @NonNull ScrollView layout,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout reasonLayout,
      @NonNull MyTextView requestNoTv, @NonNull MyTextView requestTypeTV,
      @NonNull MyTextView ticketReason, @NonNull MyTextView ticketStatus,
      @NonNull MyTextView title, @NonNull FrameLayout topFrameLayout,
      @NonNull FrameLayout topLayout, @NonNull MyTextView unitNameTv,
      @NonNull LinearLayout unitRow) {
    this.rootView = rootView;
    this.buildingNameTv = buildingNameTv;
    this.changeHappenedInRequestTV = changeHappenedInRequestTV;
    this.creationDateTv = creationDateTv;
    this.creationTimeTv = creationTimeTv;
    this.instructionsRV = instructionsRV;
    this.layout = layout;
    this.loading = loading;
    this.reasonLayout = reasonLayout;
    this.requestNoTv = requestNoTv;
    this.requestTypeTV = requestTypeTV;
    this.ticketReason = ticketReason;
    this.ticketStatus = ticketStatus;
    this.title = title;
    this.topFrameLayout = topFrameLayout;
    this.topLayout = topLayout;
    this.unitNameTv = unitNameTv;
    this.unitRow = unitRow;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowing ViewBinding's View return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attach, so the XML layout params of the root are
   * not applied; it suits a root given to Activity.setContentView.
   */
  @NonNull
  public static ActivityTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still passing parent lets the parent build the root's layout params
    // without adding the view yet, so the attach decision stays under this method's control.
    View root = inflater.inflate(R.layout.activity_transfer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere, as long as that tree has a LinearLayout root and contains
   * each required id.
   */
  @NonNull
  public static ActivityTransferDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup that succeeds falls through to the return at the end; a null result jumps past
    // it, leaving id set to the id that failed.
    missingId: {
      id = R.id.buildingNameTv;
      MyTextView buildingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (buildingNameTv == null) {
        break missingId;
      }

      id = R.id.change_happened_in_request_TV;
      MyTextView changeHappenedInRequestTV = ViewBindings.findChildViewById(rootView, id);
      if (changeHappenedInRequestTV == null) {
        break missingId;
      }

      id = R.id.creationDateTv;
      MyTextView creationDateTv = ViewBindings.findChildViewById(rootView, id);
      if (creationDateTv == null) {
        break missingId;
      }

      id = R.id.creationTimeTv;
      MyTextView creationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (creationTimeTv == null) {
        break missingId;
      }

      id = R.id.instructionsRV;
      RecyclerView instructionsRV = ViewBindings.findChildViewById(rootView, id);
      if (instructionsRV == null) {
        break missingId;
      }

      id = R.id.layout;
      ScrollView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.reason_layout;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.requestNoTv;
      MyTextView requestNoTv = ViewBindings.findChildViewById(rootView, id);
      if (requestNoTv == null) {
        break missingId;
      }

      id = R.id.requestTypeTV;
      MyTextView requestTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (requestTypeTV == null) {
        break missingId;
      }

      id = R.id.ticket_reason;
      MyTextView ticketReason = ViewBindings.findChildViewById(rootView, id);
      if (ticketReason == null) {
        break missingId;
      }

      id = R.id.ticket_status;
      MyTextView ticketStatus = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatus == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.unitNameTv;
      MyTextView unitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unitNameTv == null) {
        break missingId;
      }

      id = R.id.unitRow;
      LinearLayout unitRow = ViewBindings.findChildViewById(rootView, id);
      if (unitRow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new ActivityTransferDetailsBinding((LinearLayout) rootView, buildingNameTv,
          changeHappenedInRequestTV, creationDateTv, creationTimeTv, instructionsRV, layout,
          loading, reasonLayout, requestNoTv, requestTypeTV, ticketReason, ticketStatus, title,
          topFrameLayout, topLayout, unitNameTv, unitRow);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing unitRow
    // produces a message ending in ":id/unitRow" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
