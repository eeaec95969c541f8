/*
 * Binds the activity_change_request_details layout, a LinearLayout root with eighteen required
 * children: twelve MyTextViews, a ScrollView, a Lottie animation view, two LinearLayouts and two
 * FrameLayouts. bind finds each child in a fixed order and builds the binding in one constructor
 * call. Callers therefore get every field set, or a NullPointerException naming the first absent
 * id. Typical use is to inflate, set getRoot() as the content view, and then work with the public
 * fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The type Activity change request details binding.
 */
public final class ActivityChangeRequestDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView buildingNameTv;

  @NonNull
  public final MyTextView cancelRequest;

  @NonNull
  public final MyTextView changeHappenedInRequestTV;

  @NonNull
  public final MyTextView creationDateTv;

  @NonNull
  public final MyTextView creationTimeTv;

  /**
   * A ScrollView found by R.id.layout; although it is named layout, the field is typed as
   * ScrollView, not as a layout class.
   */
  @NonNull
  public final ScrollView layout;

  @NonNull
  public final LottieAnimationView loading;

  /**
   * A container found by its own id, separate from the text views, so bind requires it even when
   * the views inside it are also bound individually.
   */
  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final MyTextView requestCreatedByTV;

  @NonNull
  public final MyTextView requestNoTv;

  @NonNull
  public final MyTextView requestStatusTV;

  @NonNull
  public final MyTextView requestTypeTV;

  @NonNull
  public final MyTextView ticketReason;

  @NonNull
  public final MyTextView ticketStatus;

  /**
   * This field and topLayout are two distinct FrameLayouts with ids top_frame_layout and
   * top_layout, and bind requires both.
   */
  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final MyTextView unitNameTv;

  @NonNull
  public final LinearLayout unitRow;

  /**
   * Takes its parameters in the same order bind passes them. Twelve share the MyTextView type, so
   * swapping two arguments in bind would still compile but wire the wrong views to the fields.
   */
  private ActivityChangeRequestDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView buildingNameTv, @NonNull MyTextView cancelRequest,
      @NonNull MyTextView changeHappenedInRequestTV, @NonNull MyTextView creationDateTv,
      @NonNull MyTextView creationTimeTv, @NonNull ScrollView layout,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout reasonLayout,
      @NonNull MyTextView requestCreatedByTV, @NonNull MyTextView requestNoTv,
      @NonNull MyTextView requestStatusTV, @NonNull MyTextView requestTypeTV,
      @NonNull MyTextView ticketReason, @NonNull MyTextView ticketStatus,
      @NonNull FrameLayout topFrameLayout, @NonNull FrameLayout topLayout,
      @NonNull MyTextView unitNameTv, @NonNull LinearLayout unitRow) {
    this.rootView = rootView;
    this.buildingNameTv = buildingNameTv;
    this.cancelRequest = cancelRequest;
    this.changeHappenedInRequestTV = changeHappenedInRequestTV;
    this.creationDateTv = creationDateTv;
    this.creationTimeTv = creationTimeTv;
    this.layout = layout;
    this.loading = loading;
    this.reasonLayout = reasonLayout;
    this.requestCreatedByTV = requestCreatedByTV;
    this.requestNoTv = requestNoTv;
    this.requestStatusTV = requestStatusTV;
    this.requestTypeTV = requestTypeTV;
    this.ticketReason = ticketReason;
    this.ticketStatus = ticketStatus;
    this.topFrameLayout = topFrameLayout;
    this.topLayout = topLayout;
    this.unitNameTv = unitNameTv;
    this.unitRow = unitRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity change request details binding.
   *
   * @param inflater the inflater
   * @return the activity change request details binding
   */
  @NonNull
  public static ActivityChangeRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is detached and gets no parent-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity change request details binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity change request details binding
   */
  @NonNull
  public static ActivityChangeRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing attachToRoot false lets the root's layout parameters match
    // that parent; adding it is a separate step.
    View root = inflater.inflate(R.layout.activity_change_request_details, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity change request details binding.
   *
   * @param rootView the root view
   * @return the activity change request details binding
   */
  @NonNull
  public static ActivityChangeRequestDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id on the failed view. For example, if
    // request_no_tv is absent, the lookups from building_name_tv through request_created_by_TV
    // succeed, id ends on R.id.request_no_tv, and the later lookups never run.
    missingId: {
      id = R.id.building_name_tv;
      MyTextView buildingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (buildingNameTv == null) {
        break missingId;
      }

      id = R.id.cancel_request;
      MyTextView cancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (cancelRequest == null) {
        break missingId;
      }

      id = R.id.change_happened_in_request_TV;
      MyTextView changeHappenedInRequestTV = ViewBindings.findChildViewById(rootView, id);
      if (changeHappenedInRequestTV == null) {
        break missingId;
      }

      id = R.id.creation_date_tv;
      MyTextView creationDateTv = ViewBindings.findChildViewById(rootView, id);
      if (creationDateTv == null) {
        break missingId;
      }

      id = R.id.creation_time_tv;
      MyTextView creationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (creationTimeTv == null) {
        break missingId;
      }

      id = R.id.layout;
      // The found view is assigned to a ScrollView variable; if the view with this id is another
      // class, the assignment throws ClassCastException instead of taking the missing-id path.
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

      id = R.id.request_created_by_TV;
      MyTextView requestCreatedByTV = ViewBindings.findChildViewById(rootView, id);
      if (requestCreatedByTV == null) {
        break missingId;
      }

      id = R.id.request_no_tv;
      MyTextView requestNoTv = ViewBindings.findChildViewById(rootView, id);
      if (requestNoTv == null) {
        break missingId;
      }

      id = R.id.request_status_TV;
      MyTextView requestStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (requestStatusTV == null) {
        break missingId;
      }

      id = R.id.request_type_TV;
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

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.unit_name_tv;
      MyTextView unitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unitNameTv == null) {
        break missingId;
      }

      id = R.id.unit_row;
      LinearLayout unitRow = ViewBindings.findChildViewById(rootView, id);
      if (unitRow == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null views; the root must be a
      // LinearLayout for the cast to succeed.
      return new ActivityChangeRequestDetailsBinding((LinearLayout) rootView, buildingNameTv,
          cancelRequest, changeHappenedInRequestTV, creationDateTv, creationTimeTv, layout, loading,
          reasonLayout, requestCreatedByTV, requestNoTv, requestStatusTV, requestTypeTV, ticketReason,
          ticketStatus, topFrameLayout, topLayout, unitNameTv, unitRow);
    }
    // The failing id is turned into its resource name so the message identifies the absent view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
