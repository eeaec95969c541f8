/*
 * Binds the activity_pe_chalets_and_units_list layout to typed fields for 16 child views plus a
 * LinearLayout root. Both inflate overloads build the tree from the layout resource and hand its
 * root to bind. bind checks each required id among the root's descendants, in alphabetical field
 * order. On success it passes every view to the private constructor; on the first absent id it
 * throws with that id's resource name. The binding keeps final references to this one inflated
 * tree, and getRoot exposes the root for the caller to display or attach.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityPeChaletsAndUnitsListBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind to LinearLayout; a different root type fails there
   * with ClassCastException. currentLayout, rejectedLayout and tabs are separate descendants, not
   * this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView chaletName;

  @NonNull
  public final MyTextView checkInTv;

  /**
   * checkInView and createInView are typed as plain View, so callers get only View methods without
   * a cast.
   */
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

  @NonNull
  public final RecyclerView currentRv;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Held as a NestedScrollView found by R.id.layout; a view with that id of another class fails
   * the assignment in bind.
   */
  @NonNull
  public final NestedScrollView layout;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final MyTextView pageTitleFromBE;

  @NonNull
  public final LinearLayout rejectedLayout;

  @NonNull
  public final RecyclerView rejectedRv;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final MyTextView unitNoteText;

  /**
   * Only stores references; bind has already checked that every argument is non-null.
   */
  private ActivityPeChaletsAndUnitsListBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView chaletName, @NonNull MyTextView checkInTv, @NonNull View checkInView,
      @NonNull MyTextView contactUs, @NonNull MyTextView createInTv, @NonNull View createInView,
      @NonNull LinearLayout currentLayout, @NonNull RecyclerView currentRv,
      @NonNull FrameLayout frameLayout, @NonNull NestedScrollView layout,
      @NonNull LottieAnimationView loadingMainPage, @NonNull MyTextView pageTitleFromBE,
      @NonNull LinearLayout rejectedLayout, @NonNull RecyclerView rejectedRv,
      @NonNull LinearLayout tabs, @NonNull MyTextView unitNoteText) {
    this.rootView = rootView;
    this.chaletName = chaletName;
    this.checkInTv = checkInTv;
    this.checkInView = checkInView;
    this.contactUs = contactUs;
    this.createInTv = createInTv;
    this.createInView = createInView;
    this.currentLayout = currentLayout;
    this.currentRv = currentRv;
    this.frameLayout = frameLayout;
    this.layout = layout;
    this.loadingMainPage = loadingMainPage;
    this.pageTitleFromBE = pageTitleFromBE;
    this.rejectedLayout = rejectedLayout;
    this.rejectedRv = rejectedRv;
    this.tabs = tabs;
    this.unitNoteText = unitNoteText;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-generated layout params and stays
   * unattached.
   */
  @NonNull
  public static ActivityPeChaletsAndUnitsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeChaletsAndUnitsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so the parent only shapes layout params and
    // the inflated view itself is returned for binding.
    View root = inflater.inflate(R.layout.activity_pe_chalets_and_units_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly;
    // this happens before any lookup, so a missing view throws with the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeChaletsAndUnitsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order runs from chalet_name first to unit_note_text last. If currentRv and tabs are both
    // missing, id holds R.id.currentRv when the block exits, and only that id is reported.
    missingId: {
      id = R.id.chalet_name;
      // findChildViewById is generic, so a view with this id but an incompatible class throws
      // ClassCastException on assignment instead of counting as missing.
      MyTextView chaletName = ViewBindings.findChildViewById(rootView, id);
      if (chaletName == null) {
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

      id = R.id.contact_us;
      MyTextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.createIn_tv;
      MyTextView createInTv = ViewBindings.findChildViewById(rootView, id);
      if (createInTv == null) {
        break missingId;
      }

      id = R.id.createIn_view;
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

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      NestedScrollView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loading_main_page;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.page_title_from_be;
      MyTextView pageTitleFromBE = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleFromBE == null) {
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

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.unit_note_text;
      MyTextView unitNoteText = ViewBindings.findChildViewById(rootView, id);
      if (unitNoteText == null) {
        break missingId;
      }

      // Reached only when every check passed; the arguments follow the field declaration order.
      return new ActivityPeChaletsAndUnitsListBinding((LinearLayout) rootView, chaletName,
          checkInTv, checkInView, contactUs, createInTv, createInView, currentLayout, currentRv,
          frameLayout, layout, loadingMainPage, pageTitleFromBE, rejectedLayout, rejectedRv, tabs,
          unitNoteText);
    }
    // Turns the id of the failed step into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
