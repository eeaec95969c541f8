/*
 * Holds typed references to the fragment_arrival_instructions layout: a ConstraintLayout root
 * containing a scroll view, a linear layout, a Lottie animation view and eleven nested sections.
 * Each nested section is exposed as the binding of its own layout, created by passing the found
 * view to that binding class's bind, rather than as a plain view. As with the discount screen
 * binding, both inflate overloads end in bind. bind builds an instance through the private
 * constructor only when every required view is present, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Final, with a private constructor, so bind is the only way to get an instance.
 */
public final class FragmentArrivalInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each include field holds a nested binding object, not a View. The child views of a section are
   * reached through that object. Add and Edit variants are both required and non-null, so the
   * layout must contain both variants of each pair at the same time.
   */
  @NonNull
  public final ViewAddUnitAdditionalInstructionBinding includeAddUnitAdditionalInstructions;

  @NonNull
  public final ViewAddUnitCheckOutInstructionBinding includeAddUnitCheckOutInstructions;

  @NonNull
  public final FragmentCheckinAndCheckoutTimeBinding includeCheckinAndCheckoutTime;

  @NonNull
  public final ViewUnitAdditionalInstructionBinding includeUnitAdditionalInstructions;

  @NonNull
  public final ViewUnitCheckOutInstructionBinding includeUnitCheckOutInstructions;

  @NonNull
  public final ViewEnterUnitEmptyBinding includeUnitEnterMethodAdd;

  @NonNull
  public final ViewEnterUnitFilledBinding includeUnitEnterMethodEdit;

  @NonNull
  public final ViewUnitGateEmptyBinding includeUnitEntranceAdd;

  @NonNull
  public final ViewUnitGateFilledBinding includeUnitEntranceEdit;

  @NonNull
  public final ViewUnitWifiEmptyBinding includeUnitWifiAdd;

  @NonNull
  public final ViewUnitWifiFilledBinding includeUnitWifiEdit;

  @NonNull
  public final LinearLayout linearLayoutArrivalInstructions;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final NestedScrollView scrollLayout;

  /**
   * bind passes the nested bindings in the same order as these parameters. Several neighbours have
   * similar types and names, so keep bind's argument list in step with this order.
   */
  private FragmentArrivalInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAddUnitAdditionalInstructionBinding includeAddUnitAdditionalInstructions,
      @NonNull ViewAddUnitCheckOutInstructionBinding includeAddUnitCheckOutInstructions,
      @NonNull FragmentCheckinAndCheckoutTimeBinding includeCheckinAndCheckoutTime,
      @NonNull ViewUnitAdditionalInstructionBinding includeUnitAdditionalInstructions,
      @NonNull ViewUnitCheckOutInstructionBinding includeUnitCheckOutInstructions,
      @NonNull ViewEnterUnitEmptyBinding includeUnitEnterMethodAdd,
      @NonNull ViewEnterUnitFilledBinding includeUnitEnterMethodEdit,
      @NonNull ViewUnitGateEmptyBinding includeUnitEntranceAdd,
      @NonNull ViewUnitGateFilledBinding includeUnitEntranceEdit,
      @NonNull ViewUnitWifiEmptyBinding includeUnitWifiAdd,
      @NonNull ViewUnitWifiFilledBinding includeUnitWifiEdit,
      @NonNull LinearLayout linearLayoutArrivalInstructions,
      @NonNull LottieAnimationView loadingMainPage, @NonNull NestedScrollView scrollLayout) {
    this.rootView = rootView;
    this.includeAddUnitAdditionalInstructions = includeAddUnitAdditionalInstructions;
    this.includeAddUnitCheckOutInstructions = includeAddUnitCheckOutInstructions;
    this.includeCheckinAndCheckoutTime = includeCheckinAndCheckoutTime;
    this.includeUnitAdditionalInstructions = includeUnitAdditionalInstructions;
    this.includeUnitCheckOutInstructions = includeUnitCheckOutInstructions;
    this.includeUnitEnterMethodAdd = includeUnitEnterMethodAdd;
    this.includeUnitEnterMethodEdit = includeUnitEnterMethodEdit;
    this.includeUnitEntranceAdd = includeUnitEntranceAdd;
    this.includeUnitEntranceEdit = includeUnitEntranceEdit;
    this.includeUnitWifiAdd = includeUnitWifiAdd;
    this.includeUnitWifiEdit = includeUnitWifiEdit;
    this.linearLayoutArrivalInstructions = linearLayoutArrivalInstructions;
    this.loadingMainPage = loadingMainPage;
    this.scrollLayout = scrollLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArrivalInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not resolved against any parent at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArrivalInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root, which bind needs, rather than the
    // parent. The parent is still used to build layout params.
    View root = inflater.inflate(R.layout.fragment_arrival_instructions, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArrivalInstructionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break skips the return below and leaves id holding the lookup that failed, which the lines
    // after the block then report.
    missingId: {
      id = R.id.includeAddUnitAdditionalInstructions;
      View includeAddUnitAdditionalInstructions = ViewBindings.findChildViewById(rootView, id);
      if (includeAddUnitAdditionalInstructions == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before the next lookup. Any exception
      // it throws is not caught here and reaches the caller in place of this method's own error.
      // Nested bindings built before a later miss are discarded.
      ViewAddUnitAdditionalInstructionBinding binding_includeAddUnitAdditionalInstructions = ViewAddUnitAdditionalInstructionBinding.bind(includeAddUnitAdditionalInstructions);

      id = R.id.includeAddUnitCheckOutInstructions;
      View includeAddUnitCheckOutInstructions = ViewBindings.findChildViewById(rootView, id);
      if (includeAddUnitCheckOutInstructions == null) {
        break missingId;
      }
      ViewAddUnitCheckOutInstructionBinding binding_includeAddUnitCheckOutInstructions = ViewAddUnitCheckOutInstructionBinding.bind(includeAddUnitCheckOutInstructions);

      id = R.id.includeCheckinAndCheckoutTime;
      View includeCheckinAndCheckoutTime = ViewBindings.findChildViewById(rootView, id);
      if (includeCheckinAndCheckoutTime == null) {
        break missingId;
      }
      FragmentCheckinAndCheckoutTimeBinding binding_includeCheckinAndCheckoutTime = FragmentCheckinAndCheckoutTimeBinding.bind(includeCheckinAndCheckoutTime);

      id = R.id.includeUnitAdditionalInstructions;
      View includeUnitAdditionalInstructions = ViewBindings.findChildViewById(rootView, id);
      if (includeUnitAdditionalInstructions == null) {
        break missingId;
      }
      ViewUnitAdditionalInstructionBinding binding_includeUnitAdditionalInstructions = ViewUnitAdditionalInstructionBinding.bind(includeUnitAdditionalInstructions);

      id = R.id.includeUnitCheckOutInstructions;
      View includeUnitCheckOutInstructions = ViewBindings.findChildViewById(rootView, id);
      if (includeUnitCheckOutInstructions == null) {
        break missingId;
      }
      ViewUnitCheckOutInstructionBinding binding_includeUnitCheckOutInstructions = ViewUnitCheckOutInstructionBinding.bind(includeUnitCheckOutInstructions);

      id = R.id.includeUnitEnterMethodAdd;
      View includeUnitEnterMethodAdd = ViewBindings.findChildViewById(rootView, id);
      if (includeUnitEnterMethodAdd == null) {
        break missingId;
      }
      ViewEnterUnitEmptyBinding binding_includeUnitEnterMethodAdd = ViewEnterUnitEmptyBinding.bind(includeUnitEnterMethodAdd);

      id = R.id.includeUnitEnterMethodEdit;
      View includeUnitEnterMethodEdit = ViewBindings.findChildViewById(rootView, id);
      if (includeUnitEnterMethodEdit == null) {
        break missingId;
      }
      ViewEnterUnitFilledBinding binding_includeUnitEnterMethodEdit = ViewEnterUnitFilledBinding.bind(includeUnitEnterMethodEdit);

      id = R.id.includeUnitEntranceAdd;
      View includeUnitEntranceAdd = ViewBindings.findChildViewById(rootView, id);
      if (includeUnitEntranceAdd == null) {
        break missingId;
      }
      ViewUnitGateEmptyBinding binding_includeUnitEntranceAdd = ViewUnitGateEmptyBinding.bind(includeUnitEntranceAdd);

      id = R.id.includeUnitEntranceEdit;
      View includeUnitEntranceEdit = ViewBindings.findChildViewById(rootView, id);
      if (includeUnitEntranceEdit == null) {
        break missingId;
      }
      ViewUnitGateFilledBinding binding_includeUnitEntranceEdit = ViewUnitGateFilledBinding.bind(includeUnitEntranceEdit);

      id = R.id.includeUnitWifiAdd;
      View includeUnitWifiAdd = ViewBindings.findChildViewById(rootView, id);
      if (includeUnitWifiAdd == null) {
        break missingId;
      }
      ViewUnitWifiEmptyBinding binding_includeUnitWifiAdd = ViewUnitWifiEmptyBinding.bind(includeUnitWifiAdd);

      id = R.id.includeUnitWifiEdit;
      View includeUnitWifiEdit = ViewBindings.findChildViewById(rootView, id);
      if (includeUnitWifiEdit == null) {
        break missingId;
      }
      ViewUnitWifiFilledBinding binding_includeUnitWifiEdit = ViewUnitWifiFilledBinding.bind(includeUnitWifiEdit);

      // From here on the lookups are plain views with no nested binding, matched by their own ids.
      id = R.id.linearLayoutArrivalInstructions;
      LinearLayout linearLayoutArrivalInstructions = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutArrivalInstructions == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      // The loading view is a LottieAnimationView from the Lottie library.
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout. The
      // arguments must match the constructor's parameter order.
      return new FragmentArrivalInstructionsBinding((ConstraintLayout) rootView,
          binding_includeAddUnitAdditionalInstructions, binding_includeAddUnitCheckOutInstructions,
          binding_includeCheckinAndCheckoutTime, binding_includeUnitAdditionalInstructions,
          binding_includeUnitCheckOutInstructions, binding_includeUnitEnterMethodAdd,
          binding_includeUnitEnterMethodEdit, binding_includeUnitEntranceAdd,
          binding_includeUnitEntranceEdit, binding_includeUnitWifiAdd, binding_includeUnitWifiEdit,
          linearLayoutArrivalInstructions, loadingMainPage, scrollLayout);
    }
    // getResourceName yields a package:type/entry string. For example, a missing scrollLayout ends
    // the message with ":id/scrollLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with null fields is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
