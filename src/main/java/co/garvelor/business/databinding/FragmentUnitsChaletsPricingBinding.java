/*
 * Holds typed references to nine views of the units chalets pricing layout, among them a
 * RecyclerView, a NestedScrollView, a loader and several text and image views. Either inflate
 * overload inflates the layout and passes the root to bind, which looks up each child by id and
 * builds the binding only when all nine are found; otherwise it throws a NullPointerException
 * naming the first missing id. The root is cast to ConstraintLayout and returned unchanged by
 * getRoot.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.design.components.loader.GarvelorLoader;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class FragmentUnitsChaletsPricingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AppCompatImageView, not ImageView like imageArrow, so the view under close_IV must be an
   * AppCompatImageView or a subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final GarvelorLoader loader;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Held without an adapter or layout manager; bind only finds it and does not configure it.
   */
  @NonNull
  public final RecyclerView recyclerUnits;

  @NonNull
  public final MyTextView textHeaderTitle;

  @NonNull
  public final MyTextView textSelectChaletTitle;

  @NonNull
  public final MyTextView textSelectChaletValue;

  /**
   * Private; called only from bind with all nine views found.
   */
  private FragmentUnitsChaletsPricingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIV, @NonNull FrameLayout header,
      @NonNull ImageView imageArrow, @NonNull GarvelorLoader loader,
      @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView recyclerUnits,
      @NonNull MyTextView textHeaderTitle, @NonNull MyTextView textSelectChaletTitle,
      @NonNull MyTextView textSelectChaletValue) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.header = header;
    this.imageArrow = imageArrow;
    this.loader = loader;
    this.nestedScrollview = nestedScrollview;
    this.recyclerUnits = recyclerUnits;
    this.textHeaderTitle = textHeaderTitle;
    this.textSelectChaletTitle = textSelectChaletTitle;
    this.textSelectChaletValue = textSelectChaletValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitsChaletsPricingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitsChaletsPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given, but attaching happens only through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_units_chalets_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitsChaletsPricingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Same early-exit pattern as the other lookups: id keeps the last tried value when a break
    // leaves the block.
    missingId: {
      // Ids mix styles (close_IV, image_arrow, nestedScrollview, textHeaderTitle); each R.id
      // constant must match the layout id's spelling exactly.
      id = R.id.close_IV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.loader;
      GarvelorLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // nestedScrollview has a lowercase v, unlike nestedScrollView in the unit price home
      // binding, so the two ids are distinct constants.
      id = R.id.nestedScrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recyclerUnits;
      RecyclerView recyclerUnits = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUnits == null) {
        break missingId;
      }

      id = R.id.textHeaderTitle;
      MyTextView textHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTitle == null) {
        break missingId;
      }

      id = R.id.textSelectChaletTitle;
      MyTextView textSelectChaletTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSelectChaletTitle == null) {
        break missingId;
      }

      id = R.id.textSelectChaletValue;
      MyTextView textSelectChaletValue = ViewBindings.findChildViewById(rootView, id);
      if (textSelectChaletValue == null) {
        break missingId;
      }

      // Casting rootView only here means a wrong root type surfaces as ClassCastException, after
      // every child lookup has succeeded.
      return new FragmentUnitsChaletsPricingBinding((ConstraintLayout) rootView, closeIV, header,
          imageArrow, loader, nestedScrollview, recyclerUnits, textHeaderTitle,
          textSelectChaletTitle, textSelectChaletValue);
    }
    // getResourceName gives a readable package:type/name string for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
