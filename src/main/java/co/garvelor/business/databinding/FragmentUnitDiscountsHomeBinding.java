/*
 * Gives typed, final references to every view with an id in the fragment_unit_discounts_home
 * layout, so callers read fields instead of repeating id lookups. Control runs from the
 * one-argument inflate to the three-argument inflate, then to bind, which looks up each required
 * view by id and hands all of them to the private constructor. If any lookup fails, bind stops at
 * the first missing id and throws instead of returning a partly filled binding. The layout root
 * must be a ConstraintLayout, and an instance keeps no state beyond the references set once at
 * construction.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.design.components.loader.GarvelorLoader;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class FragmentUnitDiscountsHomeBinding implements ViewBinding {
  /**
   * The exact view object passed to bind, after a cast to ConstraintLayout. It stays private and
   * is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addNewDiscountEmpty;

  @NonNull
  public final ImageView buttonAddDiscount;

  @NonNull
  public final MyTextView buttonAddMonthly;

  @NonNull
  public final MyTextView buttonAddMonthlyExistWeekly;

  @NonNull
  public final MyTextView buttonAddWeekly;

  @NonNull
  public final MyTextView buttonAddWeeklyExistMonthly;

  @NonNull
  public final ConstraintLayout emptyStateLayout;

  /**
   * A ConstraintLayout Group. It applies its visibility to the views it references, so setting
   * visibility here changes several views at once without touching each one.
   */
  @NonNull
  public final Group groupMonthlyExist;

  @NonNull
  public final Group groupWeeklyExist;

  @NonNull
  public final ImageView imageDefault;

  @NonNull
  public final ImageView imageEmptyState;

  @NonNull
  public final ImageView imageEmptyStateArrow;

  @NonNull
  public final ImageView imageMonthlyStatus;

  @NonNull
  public final ImageView imageWeeklyStatus;

  @NonNull
  public final GarvelorLoader loader;

  @NonNull
  public final LinearLayout monthlyStatusLayout;

  /**
   * The binding only finds this RecyclerView. It sets no adapter or layout manager, so items
   * appear only after the caller supplies both.
   */
  @NonNull
  public final RecyclerView recyclerDiscounts;

  @NonNull
  public final ImageView removeFilter;

  @NonNull
  public final MyTextView textDefaultDes;

  @NonNull
  public final MyTextView textDefaultTitle;

  @NonNull
  public final MyTextView textEmptyStateDesc;

  @NonNull
  public final MyTextView textEmptyStateTitle;

  @NonNull
  public final MyTextView textFilteredDiscounts;

  @NonNull
  public final MyTextView textFilteredTitle;

  @NonNull
  public final MyTextView textMonthlyButtonDesc;

  @NonNull
  public final MyTextView textMonthlyDesc;

  @NonNull
  public final MyTextView textMonthlyPercent;

  @NonNull
  public final MyTextView textMonthlyStatus;

  @NonNull
  public final MyTextView textWeeklyButtonDesc;

  @NonNull
  public final MyTextView textWeeklyDesc;

  @NonNull
  public final MyTextView textWeeklyMonthlyExistTitle;

  @NonNull
  public final MyTextView textWeeklyPercent;

  @NonNull
  public final MyTextView textWeeklyStatus;

  @NonNull
  public final ConstraintLayout weeklyMonthlyDefaultLayout;

  @NonNull
  public final ConstraintLayout weeklyMonthlyExistLayout;

  @NonNull
  public final LinearLayout weeklyStatusLayout;

  /**
   * Only bind calls this constructor, and it stores each argument without checking it. Many
   * parameters share a type, for example the 17 MyTextView ones, so swapping two of them here or
   * at the call in bind still compiles but wires a field to the wrong view. Keep the parameter
   * order, the assignments and the call site in step.
   */
  private FragmentUnitDiscountsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addNewDiscountEmpty, @NonNull ImageView buttonAddDiscount,
      @NonNull MyTextView buttonAddMonthly, @NonNull MyTextView buttonAddMonthlyExistWeekly,
      @NonNull MyTextView buttonAddWeekly, @NonNull MyTextView buttonAddWeeklyExistMonthly,
      @NonNull ConstraintLayout emptyStateLayout, @NonNull Group groupMonthlyExist,
      @NonNull Group groupWeeklyExist, @NonNull ImageView imageDefault,
      @NonNull ImageView imageEmptyState, @NonNull ImageView imageEmptyStateArrow,
      @NonNull ImageView imageMonthlyStatus, @NonNull ImageView imageWeeklyStatus,
      @NonNull GarvelorLoader loader, @NonNull LinearLayout monthlyStatusLayout,
      @NonNull RecyclerView recyclerDiscounts, @NonNull ImageView removeFilter,
      @NonNull MyTextView textDefaultDes, @NonNull MyTextView textDefaultTitle,
      @NonNull MyTextView textEmptyStateDesc, @NonNull MyTextView textEmptyStateTitle,
      @NonNull MyTextView textFilteredDiscounts, @NonNull MyTextView textFilteredTitle,
      @NonNull MyTextView textMonthlyButtonDesc, @NonNull MyTextView textMonthlyDesc,
      @NonNull MyTextView textMonthlyPercent, @NonNull MyTextView textMonthlyStatus,
      @NonNull MyTextView textWeeklyButtonDesc, @NonNull MyTextView textWeeklyDesc,
      @NonNull MyTextView textWeeklyMonthlyExistTitle, @NonNull MyTextView textWeeklyPercent,
      @NonNull MyTextView textWeeklyStatus, @NonNull ConstraintLayout weeklyMonthlyDefaultLayout,
      @NonNull ConstraintLayout weeklyMonthlyExistLayout, @NonNull LinearLayout weeklyStatusLayout) {
    // Plain field stores. Nothing here validates or copies, so the binding shares the live view
    // objects with the hierarchy they belong to.
    this.rootView = rootView;
    this.addNewDiscountEmpty = addNewDiscountEmpty;
    this.buttonAddDiscount = buttonAddDiscount;
    this.buttonAddMonthly = buttonAddMonthly;
    this.buttonAddMonthlyExistWeekly = buttonAddMonthlyExistWeekly;
    this.buttonAddWeekly = buttonAddWeekly;
    this.buttonAddWeeklyExistMonthly = buttonAddWeeklyExistMonthly;
    this.emptyStateLayout = emptyStateLayout;
    this.groupMonthlyExist = groupMonthlyExist;
    this.groupWeeklyExist = groupWeeklyExist;
    this.imageDefault = imageDefault;
    this.imageEmptyState = imageEmptyState;
    this.imageEmptyStateArrow = imageEmptyStateArrow;
    this.imageMonthlyStatus = imageMonthlyStatus;
    this.imageWeeklyStatus = imageWeeklyStatus;
    this.loader = loader;
    this.monthlyStatusLayout = monthlyStatusLayout;
    this.recyclerDiscounts = recyclerDiscounts;
    this.removeFilter = removeFilter;
    this.textDefaultDes = textDefaultDes;
    this.textDefaultTitle = textDefaultTitle;
    this.textEmptyStateDesc = textEmptyStateDesc;
    this.textEmptyStateTitle = textEmptyStateTitle;
    this.textFilteredDiscounts = textFilteredDiscounts;
    this.textFilteredTitle = textFilteredTitle;
    this.textMonthlyButtonDesc = textMonthlyButtonDesc;
    this.textMonthlyDesc = textMonthlyDesc;
    this.textMonthlyPercent = textMonthlyPercent;
    this.textMonthlyStatus = textMonthlyStatus;
    this.textWeeklyButtonDesc = textWeeklyButtonDesc;
    this.textWeeklyDesc = textWeeklyDesc;
    this.textWeeklyMonthlyExistTitle = textWeeklyMonthlyExistTitle;
    this.textWeeklyPercent = textWeeklyPercent;
    this.textWeeklyStatus = textWeeklyStatus;
    this.weeklyMonthlyDefaultLayout = weeklyMonthlyDefaultLayout;
    this.weeklyMonthlyExistLayout = weeklyMonthlyExistLayout;
    this.weeklyStatusLayout = weeklyStatusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitDiscountsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitDiscountsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true, LayoutInflater.inflate
    // returns the parent rather than the layout root, and bind would then search the wrong view
    // and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_unit_discounts_home, parent, false);
    // Adding the view by hand keeps root pointing at the inflated layout. It also attaches it with
    // the LayoutParams produced in the line above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so a failed bind after addView leaves the inflated root
    // attached to parent even though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static FragmentUnitDiscountsHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every null check breaks out of this labeled block and skips the return at its end. Control
    // therefore reaches the code after the block only through a break, and at that point id holds
    // the id whose lookup failed.
    missingId: {
      id = R.id.add_new_discount_empty;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // result is cast to the declared local type at the assignment, so a view with the right id
      // but an unrelated class throws ClassCastException rather than breaking to the missing-id
      // path.
      LinearLayout addNewDiscountEmpty = ViewBindings.findChildViewById(rootView, id);
      if (addNewDiscountEmpty == null) {
        break missingId;
      }

      id = R.id.button_add_discount;
      ImageView buttonAddDiscount = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddDiscount == null) {
        break missingId;
      }

      id = R.id.button_add_monthly;
      MyTextView buttonAddMonthly = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddMonthly == null) {
        break missingId;
      }

      id = R.id.button_add_monthly_exist_weekly;
      MyTextView buttonAddMonthlyExistWeekly = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddMonthlyExistWeekly == null) {
        break missingId;
      }

      id = R.id.button_add_weekly;
      MyTextView buttonAddWeekly = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddWeekly == null) {
        break missingId;
      }

      id = R.id.button_add_weekly_exist_monthly;
      MyTextView buttonAddWeeklyExistMonthly = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddWeeklyExistMonthly == null) {
        break missingId;
      }

      id = R.id.empty_state_layout;
      ConstraintLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.group_monthly_exist;
      // A Group extends View, so it is found by id like any other view even though it draws
      // nothing itself.
      Group groupMonthlyExist = ViewBindings.findChildViewById(rootView, id);
      if (groupMonthlyExist == null) {
        break missingId;
      }

      id = R.id.group_weekly_exist;
      Group groupWeeklyExist = ViewBindings.findChildViewById(rootView, id);
      if (groupWeeklyExist == null) {
        break missingId;
      }

      id = R.id.image_default;
      ImageView imageDefault = ViewBindings.findChildViewById(rootView, id);
      if (imageDefault == null) {
        break missingId;
      }

      id = R.id.image_empty_state;
      ImageView imageEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyState == null) {
        break missingId;
      }

      id = R.id.image_empty_state_arrow;
      ImageView imageEmptyStateArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyStateArrow == null) {
        break missingId;
      }

      id = R.id.image_monthly_status;
      ImageView imageMonthlyStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageMonthlyStatus == null) {
        break missingId;
      }

      id = R.id.image_weekly_status;
      ImageView imageWeeklyStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageWeeklyStatus == null) {
        break missingId;
      }

      id = R.id.loader;
      // The declared type fixes what the layout must contain at this id. A plain View or other
      // class there throws ClassCastException on this assignment.
      GarvelorLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.monthly_status_layout;
      LinearLayout monthlyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyStatusLayout == null) {
        break missingId;
      }

      id = R.id.recycler_discounts;
      // The lookups from here to the end use the same pattern, where a null ends the block with id
      // still set to the id that was just tried.
      RecyclerView recyclerDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDiscounts == null) {
        break missingId;
      }

      id = R.id.remove_filter;
      ImageView removeFilter = ViewBindings.findChildViewById(rootView, id);
      if (removeFilter == null) {
        break missingId;
      }

      id = R.id.text_default_des;
      MyTextView textDefaultDes = ViewBindings.findChildViewById(rootView, id);
      if (textDefaultDes == null) {
        break missingId;
      }

      id = R.id.text_default_title;
      MyTextView textDefaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDefaultTitle == null) {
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

      id = R.id.text_filtered_discounts;
      MyTextView textFilteredDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (textFilteredDiscounts == null) {
        break missingId;
      }

      id = R.id.text_filtered_title;
      MyTextView textFilteredTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFilteredTitle == null) {
        break missingId;
      }

      id = R.id.text_monthly_button_desc;
      MyTextView textMonthlyButtonDesc = ViewBindings.findChildViewById(rootView, id);
      if (textMonthlyButtonDesc == null) {
        break missingId;
      }

      id = R.id.text_monthly_desc;
      MyTextView textMonthlyDesc = ViewBindings.findChildViewById(rootView, id);
      if (textMonthlyDesc == null) {
        break missingId;
      }

      id = R.id.text_monthly_percent;
      MyTextView textMonthlyPercent = ViewBindings.findChildViewById(rootView, id);
      if (textMonthlyPercent == null) {
        break missingId;
      }

      id = R.id.text_monthly_status;
      MyTextView textMonthlyStatus = ViewBindings.findChildViewById(rootView, id);
      if (textMonthlyStatus == null) {
        break missingId;
      }

      id = R.id.text_weekly_button_desc;
      MyTextView textWeeklyButtonDesc = ViewBindings.findChildViewById(rootView, id);
      if (textWeeklyButtonDesc == null) {
        break missingId;
      }

      id = R.id.text_weekly_desc;
      MyTextView textWeeklyDesc = ViewBindings.findChildViewById(rootView, id);
      if (textWeeklyDesc == null) {
        break missingId;
      }

      id = R.id.text_weekly_monthly_exist_title;
      MyTextView textWeeklyMonthlyExistTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWeeklyMonthlyExistTitle == null) {
        break missingId;
      }

      id = R.id.text_weekly_percent;
      MyTextView textWeeklyPercent = ViewBindings.findChildViewById(rootView, id);
      if (textWeeklyPercent == null) {
        break missingId;
      }

      id = R.id.text_weekly_status;
      MyTextView textWeeklyStatus = ViewBindings.findChildViewById(rootView, id);
      if (textWeeklyStatus == null) {
        break missingId;
      }

      id = R.id.weekly_monthly_default_layout;
      ConstraintLayout weeklyMonthlyDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyMonthlyDefaultLayout == null) {
        break missingId;
      }

      id = R.id.weekly_monthly_exist_layout;
      ConstraintLayout weeklyMonthlyExistLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyMonthlyExistLayout == null) {
        break missingId;
      }

      id = R.id.weekly_status_layout;
      // This is the last required view. If it is found, every local above is non-null, which is
      // what the @NonNull fields promise.
      LinearLayout weeklyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyStatusLayout == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. A root of any other type throws
      // ClassCastException here, after all the child lookups have already succeeded. The arguments
      // follow the constructor's parameter order one for one.
      return new FragmentUnitDiscountsHomeBinding((ConstraintLayout) rootView, addNewDiscountEmpty,
          buttonAddDiscount, buttonAddMonthly, buttonAddMonthlyExistWeekly, buttonAddWeekly,
          buttonAddWeeklyExistMonthly, emptyStateLayout, groupMonthlyExist, groupWeeklyExist,
          imageDefault, imageEmptyState, imageEmptyStateArrow, imageMonthlyStatus,
          imageWeeklyStatus, loader, monthlyStatusLayout, recyclerDiscounts, removeFilter,
          textDefaultDes, textDefaultTitle, textEmptyStateDesc, textEmptyStateTitle,
          textFilteredDiscounts, textFilteredTitle, textMonthlyButtonDesc, textMonthlyDesc,
          textMonthlyPercent, textMonthlyStatus, textWeeklyButtonDesc, textWeeklyDesc,
          textWeeklyMonthlyExistTitle, textWeeklyPercent, textWeeklyStatus,
          weeklyMonthlyDefaultLayout, weeklyMonthlyExistLayout, weeklyStatusLayout);
    }
    // getResourceName turns the int id into a readable "package:type/entry" string, such as one
    // ending in ":id/loader". It asks rootView's own Resources, so the name comes from the same
    // resources the layout was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, not a custom type, so callers that catch it
    // cannot tell it apart from other null errors except by the "Missing required view with ID: "
    // message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
