/*
 * Binds the children of the fragment_unit_ical_details layout to typed final fields, so fragment
 * code reaches each view directly instead of searching by id. Callers either use inflate, which
 * inflates the layout and passes its root to bind, or call bind on a view already inflated from
 * that layout. bind looks up every required child in a fixed order and builds an instance only
 * when all of them are present. Otherwise it throws, naming the first id that was not found. After
 * construction the references never change, and getRoot hands back the top ConstraintLayout for
 * the fragment to display.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.design.components.loader.GarvelorLoader;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

/**
 * Instances come only from bind, because the constructor is private, so a caller holding a binding
 * can rely on every public view field being non-null.
 */
public final class FragmentUnitIcalDetailsBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed through getRoot. bind casts the view it
   * receives to this type, so binding a view whose root is not a ConstraintLayout fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final Button buttonAddNewIcal;

  @NonNull
  public final Button buttonIcalSyncUpdate;

  @NonNull
  public final ConstraintLayout emptyStateLayout;

  /**
   * A ConstraintLayout Group has no drawing of its own; setting its visibility applies to all the
   * views it references in the layout, which lets the sync-time views be shown or hidden with one
   * call.
   */
  @NonNull
  public final Group groupSyncLastTime;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final ImageView imageEmptyState;

  @NonNull
  public final GarvelorLoader loader;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recyclerviewIcals;

  @NonNull
  public final MyTextView textEmptyStateDesc;

  @NonNull
  public final MyTextView textEmptyStateTitle;

  @NonNull
  public final MyTextView textHeaderTitle;

  @NonNull
  public final MyTextView textIcalLink;

  @NonNull
  public final MyTextView textIcalSyncFromTime;

  @NonNull
  public final MyTextView textIcalSyncSubtitle;

  @NonNull
  public final MyTextView textIcalSyncTitle;

  @NonNull
  public final MyTextView textMaxLimit;

  @NonNull
  public final MyTextView textSyncListTitle;

  @NonNull
  public final MyTextView textUnitChaletTitle;

  @NonNull
  public final MyTextView textUnitCode;

  @NonNull
  public final MyTextView textUnitLinkSubtitle;

  @NonNull
  public final MyTextView textUnitLinkTitle;

  @NonNull
  public final MyTextView textUnitTitle;

  @NonNull
  public final RoundRectCornerImageView unitImage;

  @NonNull
  public final ConstraintLayout unitLayout;

  /**
   * Only bind calls this, and only after each argument has passed its null check, so the
   * assignments below need no checks of their own.
   */
  private FragmentUnitIcalDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull Button buttonAddNewIcal, @NonNull Button buttonIcalSyncUpdate,
      @NonNull ConstraintLayout emptyStateLayout, @NonNull Group groupSyncLastTime,
      @NonNull AppCompatImageView headerBack, @NonNull ImageView imageEmptyState,
      @NonNull GarvelorLoader loader, @NonNull NestedScrollView nestedScrollview,
      @NonNull RecyclerView recyclerviewIcals, @NonNull MyTextView textEmptyStateDesc,
      @NonNull MyTextView textEmptyStateTitle, @NonNull MyTextView textHeaderTitle,
      @NonNull MyTextView textIcalLink, @NonNull MyTextView textIcalSyncFromTime,
      @NonNull MyTextView textIcalSyncSubtitle, @NonNull MyTextView textIcalSyncTitle,
      @NonNull MyTextView textMaxLimit, @NonNull MyTextView textSyncListTitle,
      @NonNull MyTextView textUnitChaletTitle, @NonNull MyTextView textUnitCode,
      @NonNull MyTextView textUnitLinkSubtitle, @NonNull MyTextView textUnitLinkTitle,
      @NonNull MyTextView textUnitTitle, @NonNull RoundRectCornerImageView unitImage,
      @NonNull ConstraintLayout unitLayout) {
    this.rootView = rootView;
    this.border = border;
    this.buttonAddNewIcal = buttonAddNewIcal;
    this.buttonIcalSyncUpdate = buttonIcalSyncUpdate;
    this.emptyStateLayout = emptyStateLayout;
    this.groupSyncLastTime = groupSyncLastTime;
    this.headerBack = headerBack;
    this.imageEmptyState = imageEmptyState;
    this.loader = loader;
    this.nestedScrollview = nestedScrollview;
    this.recyclerviewIcals = recyclerviewIcals;
    this.textEmptyStateDesc = textEmptyStateDesc;
    this.textEmptyStateTitle = textEmptyStateTitle;
    this.textHeaderTitle = textHeaderTitle;
    this.textIcalLink = textIcalLink;
    this.textIcalSyncFromTime = textIcalSyncFromTime;
    this.textIcalSyncSubtitle = textIcalSyncSubtitle;
    this.textIcalSyncTitle = textIcalSyncTitle;
    this.textMaxLimit = textMaxLimit;
    this.textSyncListTitle = textSyncListTitle;
    this.textUnitChaletTitle = textUnitChaletTitle;
    this.textUnitCode = textUnitCode;
    this.textUnitLinkSubtitle = textUnitLinkSubtitle;
    this.textUnitLinkTitle = textUnitLinkTitle;
    this.textUnitTitle = textUnitTitle;
    this.unitImage = unitImage;
    this.unitLayout = unitLayout;
  }

  /**
   * Returns the same root object on every call; it is the view a fragment would return from
   * onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root is inflated without layout parameters from
   * any container; the caller decides where it goes.
   */
  @NonNull
  public static FragmentUnitIcalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitIcalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; with attachment the result would be the parent, which bind could not read as
    // this layout's root.
    View root = inflater.inflate(R.layout.fragment_unit_ical_details, parent, false);
    // Attaching is done by hand after inflation, which means attachToParent set to true requires a
    // non-null parent; with a null parent the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so if a required view is missing, the exception
    // is thrown while the root is already a child of the parent.
    return bind(root);
  }

  /**
   * The given view must be the root of this layout, because findChildViewById searches only the
   * descendants of the view it is handed.
   */
  @NonNull
  public static FragmentUnitIcalDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break leaves this labelled block and falls through to the throw below, while a run with
    // no break ends in the return, so the throw is reached only when a lookup failed.
    missingId: {
      // Checks run in this order and stop at the first failure. For example, if both border and
      // loader were absent, id would still hold R.id.border when the first break fires, and only
      // border would be reported.
      id = R.id.border;
      // findChildViewById is generic in its return type, so the cast to the declared type happens
      // at this assignment; a view with the right id but the wrong class causes a
      // ClassCastException here, not the missing-view error.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.button_add_new_ical;
      Button buttonAddNewIcal = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNewIcal == null) {
        break missingId;
      }

      id = R.id.button_ical_sync_update;
      Button buttonIcalSyncUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcalSyncUpdate == null) {
        break missingId;
      }

      id = R.id.empty_state_layout;
      ConstraintLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.group_sync_last_time;
      Group groupSyncLastTime = ViewBindings.findChildViewById(rootView, id);
      if (groupSyncLastTime == null) {
        break missingId;
      }

      id = R.id.header_back;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.image_empty_state;
      ImageView imageEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyState == null) {
        break missingId;
      }

      id = R.id.loader;
      // The loader is a custom component class, so the layout must declare this exact class, or a
      // subclass, under this id for the assignment to succeed.
      GarvelorLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recyclerview_icals;
      // The list view is only found here; no adapter or layout manager is set, so the caller must
      // configure it before items appear.
      RecyclerView recyclerviewIcals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewIcals == null) {
        break missingId;
      }

      id = R.id.text_empty_state_desc;
      MyTextView textEmptyStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyStateDesc == null) {
        break missingId;
      }

      id = R.id.text_empty_state_title;
      MyTextView textEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.text_header_title;
      MyTextView textHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTitle == null) {
        break missingId;
      }

      id = R.id.text_ical_link;
      MyTextView textIcalLink = ViewBindings.findChildViewById(rootView, id);
      if (textIcalLink == null) {
        break missingId;
      }

      id = R.id.text_ical_sync_from_time;
      MyTextView textIcalSyncFromTime = ViewBindings.findChildViewById(rootView, id);
      if (textIcalSyncFromTime == null) {
        break missingId;
      }

      id = R.id.text_ical_sync_subtitle;
      MyTextView textIcalSyncSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textIcalSyncSubtitle == null) {
        break missingId;
      }

      id = R.id.text_ical_sync_title;
      MyTextView textIcalSyncTitle = ViewBindings.findChildViewById(rootView, id);
      if (textIcalSyncTitle == null) {
        break missingId;
      }

      id = R.id.text_max_limit;
      MyTextView textMaxLimit = ViewBindings.findChildViewById(rootView, id);
      if (textMaxLimit == null) {
        break missingId;
      }

      id = R.id.text_sync_list_title;
      MyTextView textSyncListTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSyncListTitle == null) {
        break missingId;
      }

      id = R.id.text_unit_chalet_title;
      MyTextView textUnitChaletTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUnitChaletTitle == null) {
        break missingId;
      }

      id = R.id.text_unit_code;
      MyTextView textUnitCode = ViewBindings.findChildViewById(rootView, id);
      if (textUnitCode == null) {
        break missingId;
      }

      id = R.id.text_unit_link_subtitle;
      MyTextView textUnitLinkSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textUnitLinkSubtitle == null) {
        break missingId;
      }

      id = R.id.text_unit_link_title;
      MyTextView textUnitLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUnitLinkTitle == null) {
        break missingId;
      }

      id = R.id.text_unit_title;
      MyTextView textUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUnitTitle == null) {
        break missingId;
      }

      id = R.id.unit_image;
      RoundRectCornerImageView unitImage = ViewBindings.findChildViewById(rootView, id);
      if (unitImage == null) {
        break missingId;
      }

      // This is the last lookup. If only unit_layout were missing, every earlier check would pass
      // and the message would name unit_layout.
      id = R.id.unit_layout;
      ConstraintLayout unitLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitLayout == null) {
        break missingId;
      }

      // All lookups succeeded, so rootView is cast to the layout's root type and passed in with
      // the views in the same order as the constructor's parameters.
      return new FragmentUnitIcalDetailsBinding((ConstraintLayout) rootView, border,
          buttonAddNewIcal, buttonIcalSyncUpdate, emptyStateLayout, groupSyncLastTime, headerBack,
          imageEmptyState, loader, nestedScrollview, recyclerviewIcals, textEmptyStateDesc,
          textEmptyStateTitle, textHeaderTitle, textIcalLink, textIcalSyncFromTime,
          textIcalSyncSubtitle, textIcalSyncTitle, textMaxLimit, textSyncListTitle,
          textUnitChaletTitle, textUnitCode, textUnitLinkSubtitle, textUnitLinkTitle, textUnitTitle,
          unitImage, unitLayout);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // "co.garvelor.business:id/border" when the border lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used as the failure signal, with the message built from a fixed
    // prefix and the resolved name, for example "Missing required view with ID:
    // co.garvelor.business:id/unit_layout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
