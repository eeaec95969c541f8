/*
 * Holds typed, final references to the thirteen required child views of the reg_bed_rooms_activity
 * layout. inflate builds the view tree from that layout and passes its root to bind. bind looks up
 * each child by id, stops at the first one it cannot find and throws a NullPointerException naming
 * it. If all are found, bind calls the private constructor, so any instance carries only non-null
 * views under the LinearLayout that getRoot returns.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.CustomEditText;

public final class RegBedRoomsActivityBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot. bind fills it by casting the view it was given to
   * LinearLayout, so binding a view of another class fails with ClassCastException, but only after
   * every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field here is assigned once, from a lookup bind has already checked for null,
   * so it can be used without a null check for this object's lifetime.
   */
  @NonNull
  public final CustomEditText bedRoomsEt;

  @NonNull
  public final MyTextView bedRoomsMinus;

  @NonNull
  public final MyTextView bedRoomsPlus;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CustomEditText masterBedsEt;

  @NonNull
  public final MyTextView masterBedsMinus;

  @NonNull
  public final MyTextView masterBedsPlus;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final MyTextView next;

  @NonNull
  public final CustomEditText singleBedsEt;

  @NonNull
  public final MyTextView singleBedsEtMinus;

  @NonNull
  public final MyTextView singleBedsEtPlus;

  private RegBedRoomsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText bedRoomsEt, @NonNull MyTextView bedRoomsMinus,
      @NonNull MyTextView bedRoomsPlus, @NonNull LinearLayout footerLayout,
      @NonNull FrameLayout frameLayout, @NonNull CustomEditText masterBedsEt,
      @NonNull MyTextView masterBedsMinus, @NonNull MyTextView masterBedsPlus,
      @NonNull NestedScrollView nestedScroll, @NonNull MyTextView next,
      @NonNull CustomEditText singleBedsEt, @NonNull MyTextView singleBedsEtMinus,
      @NonNull MyTextView singleBedsEtPlus) {
    this.rootView = rootView;
    this.bedRoomsEt = bedRoomsEt;
    this.bedRoomsMinus = bedRoomsMinus;
    this.bedRoomsPlus = bedRoomsPlus;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.masterBedsEt = masterBedsEt;
    this.masterBedsMinus = masterBedsMinus;
    this.masterBedsPlus = masterBedsPlus;
    this.nestedScroll = nestedScroll;
    this.next = next;
    this.singleBedsEt = singleBedsEt;
    this.singleBedsEtMinus = singleBedsEtMinus;
    this.singleBedsEtPlus = singleBedsEtPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegBedRoomsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-derived layout params and stays
    // unattached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegBedRoomsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater returns the parent rather than
    // the inflated view when asked to attach, and bind needs the layout's own root. A non-null
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.reg_bed_rooms_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegBedRoomsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the view that was
    // not found. The lookups run in a fixed order, so if several views are missing, only the
    // earliest is reported.
    missingId: {
      id = R.id.bedRoomsEt;
      CustomEditText bedRoomsEt = ViewBindings.findChildViewById(rootView, id);
      if (bedRoomsEt == null) {
        break missingId;
      }

      id = R.id.bedRoomsMinus;
      MyTextView bedRoomsMinus = ViewBindings.findChildViewById(rootView, id);
      if (bedRoomsMinus == null) {
        break missingId;
      }

      id = R.id.bedRoomsPlus;
      MyTextView bedRoomsPlus = ViewBindings.findChildViewById(rootView, id);
      if (bedRoomsPlus == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.masterBedsEt;
      CustomEditText masterBedsEt = ViewBindings.findChildViewById(rootView, id);
      if (masterBedsEt == null) {
        break missingId;
      }

      id = R.id.masterBedsMinus;
      MyTextView masterBedsMinus = ViewBindings.findChildViewById(rootView, id);
      if (masterBedsMinus == null) {
        break missingId;
      }

      id = R.id.masterBedsPlus;
      MyTextView masterBedsPlus = ViewBindings.findChildViewById(rootView, id);
      if (masterBedsPlus == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.next;
      MyTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.singleBedsEt;
      CustomEditText singleBedsEt = ViewBindings.findChildViewById(rootView, id);
      if (singleBedsEt == null) {
        break missingId;
      }

      id = R.id.singleBedsEtMinus;
      MyTextView singleBedsEtMinus = ViewBindings.findChildViewById(rootView, id);
      if (singleBedsEtMinus == null) {
        break missingId;
      }

      id = R.id.singleBedsEtPlus;
      MyTextView singleBedsEtPlus = ViewBindings.findChildViewById(rootView, id);
      if (singleBedsEtPlus == null) {
        break missingId;
      }

      return new RegBedRoomsActivityBinding((LinearLayout) rootView, bedRoomsEt, bedRoomsMinus,
          bedRoomsPlus, footerLayout, frameLayout, masterBedsEt, masterBedsMinus, masterBedsPlus,
          nestedScroll, next, singleBedsEt, singleBedsEtMinus, singleBedsEtPlus);
    }
    // getResourceName gives a package:type/entry string. For example, if bedRoomsEt and
    // bedRoomsMinus are found but bedRoomsPlus is not, id is R.id.bedRoomsPlus and the message
    // ends in <package>:id/bedRoomsPlus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
