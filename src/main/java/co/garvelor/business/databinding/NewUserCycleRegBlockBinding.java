/*
 * Gives typed access to the views of the new_user_cycle_reg_block layout, whose root is a
 * LinearLayout. Callers get an instance in one of two ways: inflate builds the view tree and
 * passes its root to bind, or bind is called directly on a root that already exists. bind looks up
 * all thirteen child views by id and builds the instance only if every one of them is found. The
 * private constructor sets each field once, so an instance stays tied to a single inflated view
 * tree.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class NewUserCycleRegBlockBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView checkInTv;

  @NonNull
  public final View checkInView;

  @NonNull
  public final MyTextView contactUs;

  @NonNull
  public final MyTextView createInTv;

  @NonNull
  public final View createInView;

  @NonNull
  public final LinearLayout currentLayout;

  /**
   * The binding only holds this reference and sets no adapter or layout manager on it, so anything
   * shown in the list has to be set up on this view by the caller.
   */
  @NonNull
  public final RecyclerView currentRv;

  @NonNull
  public final LinearLayout rejectedLayout;

  @NonNull
  public final RecyclerView rejectedRv;

  @NonNull
  public final MyTextView showAllClickableTextBE;

  @NonNull
  public final MyTextView showUnitTextBE;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final MyTextView unitNoteText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private NewUserCycleRegBlockBinding(@NonNull LinearLayout rootView, @NonNull MyTextView checkInTv,
      @NonNull View checkInView, @NonNull MyTextView contactUs, @NonNull MyTextView createInTv,
      @NonNull View createInView, @NonNull LinearLayout currentLayout,
      @NonNull RecyclerView currentRv, @NonNull LinearLayout rejectedLayout,
      @NonNull RecyclerView rejectedRv, @NonNull MyTextView showAllClickableTextBE,
      @NonNull MyTextView showUnitTextBE, @NonNull LinearLayout tabs,
      @NonNull MyTextView unitNoteText) {
    this.rootView = rootView;
    this.checkInTv = checkInTv;
    this.checkInView = checkInView;
    this.contactUs = contactUs;
    this.createInTv = createInTv;
    this.createInView = createInView;
    this.currentLayout = currentLayout;
    this.currentRv = currentRv;
    this.rejectedLayout = rejectedLayout;
    this.rejectedRv = rejectedRv;
    this.showAllClickableTextBE = showAllClickableTextBE;
    this.showUnitTextBE = showUnitTextBE;
    this.tabs = tabs;
    this.unitNoteText = unitNoteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserCycleRegBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached anywhere, and its layout_* attributes have no
    // container to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserCycleRegBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below matters because inflating with attachToRoot true would
    // return parent rather than the layout's own root, and bind needs the layout root. The parent
    // is still passed so the root's layout_* attributes become layout params suited to that
    // parent.
    View root = inflater.inflate(R.layout.new_user_cycle_reg_block, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserCycleRegBlockBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Every missing view breaks out to the throw below with id still holding that view's id. The
    // normal path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.checkInTv;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no view there has the id.
      MyTextView checkInTv = ViewBindings.findChildViewById(rootView, id);
      if (checkInTv == null) {
        break missingId;
      }

      id = R.id.checkInView;
      View checkInView = ViewBindings.findChildViewById(rootView, id);
      if (checkInView == null) {
        break missingId;
      }

      id = R.id.contactUs;
      MyTextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.createInTv;
      MyTextView createInTv = ViewBindings.findChildViewById(rootView, id);
      if (createInTv == null) {
        break missingId;
      }

      id = R.id.createInView;
      View createInView = ViewBindings.findChildViewById(rootView, id);
      if (createInView == null) {
        break missingId;
      }

      id = R.id.currentLayout;
      LinearLayout currentLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLayout == null) {
        break missingId;
      }

      id = R.id.currentRv;
      RecyclerView currentRv = ViewBindings.findChildViewById(rootView, id);
      if (currentRv == null) {
        break missingId;
      }

      id = R.id.rejectedLayout;
      LinearLayout rejectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (rejectedLayout == null) {
        break missingId;
      }

      id = R.id.rejectedRv;
      RecyclerView rejectedRv = ViewBindings.findChildViewById(rootView, id);
      if (rejectedRv == null) {
        break missingId;
      }

      id = R.id.showAllClickableTextBE;
      MyTextView showAllClickableTextBE = ViewBindings.findChildViewById(rootView, id);
      if (showAllClickableTextBE == null) {
        break missingId;
      }

      id = R.id.showUnitTextBE;
      MyTextView showUnitTextBE = ViewBindings.findChildViewById(rootView, id);
      if (showUnitTextBE == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.unitNoteText;
      MyTextView unitNoteText = ViewBindings.findChildViewById(rootView, id);
      if (unitNoteText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast still requires the layout root
      // to be a LinearLayout.
      return new NewUserCycleRegBlockBinding((LinearLayout) rootView, checkInTv, checkInView,
          contactUs, createInTv, createInView, currentLayout, currentRv, rejectedLayout, rejectedRv,
          showAllClickableTextBE, showUnitTextBE, tabs, unitNoteText);
    }
    // Example: if checkInTv and checkInView are found but contactUs is not, id here is
    // R.id.contactUs and the message carries its full resource name. The first absent view in
    // lookup order is always the one reported, and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
