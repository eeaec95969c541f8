/*
 * Binds the views of the activity_deactivate_unit_availability layout to typed, final fields so
 * that callers reach each one without doing their own id lookups. Callers either use inflate,
 * which inflates the layout, optionally adds it to a parent and then calls bind, or pass an
 * already inflated view straight to bind. bind resolves each required id in a fixed order and
 * builds the object only when every lookup succeeds; the first absent id aborts with a
 * NullPointerException naming that resource. An instance holds nothing but view references, set
 * once in the private constructor.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.design.components.loader.GarvelorLoader;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class ActivityDeactivateUnitAvailabilityBinding implements ViewBinding {
  /**
   * The layout's top view, handed back by getRoot; bind passes the same object here and as
   * container, so both fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final MyTextView buttonSkipDeactivate;

  @NonNull
  public final AppCompatImageView closeIV;

  /**
   * Unlike the other children this is not looked up by id: bind fills it with the root view
   * itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView daysRecyclerView;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final AppCompatImageView iconCalendarNextMonth;

  @NonNull
  public final AppCompatImageView iconCalendarPreviousMonth;

  @NonNull
  public final AppCompatImageView infoIcon;

  /**
   * Project-specific loader view; bind only requires that a view with this id exists and has this
   * type.
   */
  @NonNull
  public final GarvelorLoader loader;

  @NonNull
  public final MyTextView textDiscountInfo;

  @NonNull
  public final ConstraintLayout textDiscountInfoSection;

  /**
   * The seven weekday labels are declared alphabetically, not in calendar order, and each one is
   * required just like the other views.
   */
  @NonNull
  public final MyTextView textFriday;

  @NonNull
  public final MyTextView textHeaderTitle;

  @NonNull
  public final MyTextView textMonday;

  @NonNull
  public final MyTextView textMonth;

  @NonNull
  public final MyTextView textSaturday;

  @NonNull
  public final MyTextView textSunday;

  @NonNull
  public final MyTextView textThursday;

  @NonNull
  public final MyTextView textTuesday;

  @NonNull
  public final MyTextView textWednesday;

  @NonNull
  public final MyTextView textYear;

  private ActivityDeactivateUnitAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSelect, @NonNull MyTextView buttonSkipDeactivate,
      @NonNull AppCompatImageView closeIV, @NonNull ConstraintLayout container,
      @NonNull RecyclerView daysRecyclerView, @NonNull FrameLayout header,
      @NonNull AppCompatImageView iconCalendarNextMonth,
      @NonNull AppCompatImageView iconCalendarPreviousMonth,
      @NonNull AppCompatImageView infoIcon, @NonNull GarvelorLoader loader,
      @NonNull MyTextView textDiscountInfo, @NonNull ConstraintLayout textDiscountInfoSection,
      @NonNull MyTextView textFriday, @NonNull MyTextView textHeaderTitle,
      @NonNull MyTextView textMonday, @NonNull MyTextView textMonth,
      @NonNull MyTextView textSaturday, @NonNull MyTextView textSunday,
      @NonNull MyTextView textThursday, @NonNull MyTextView textTuesday,
      @NonNull MyTextView textWednesday, @NonNull MyTextView textYear) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
    this.buttonSkipDeactivate = buttonSkipDeactivate;
    this.closeIV = closeIV;
    this.container = container;
    this.daysRecyclerView = daysRecyclerView;
    this.header = header;
    this.iconCalendarNextMonth = iconCalendarNextMonth;
    this.iconCalendarPreviousMonth = iconCalendarPreviousMonth;
    this.infoIcon = infoIcon;
    this.loader = loader;
    this.textDiscountInfo = textDiscountInfo;
    this.textDiscountInfoSection = textDiscountInfoSection;
    this.textFriday = textFriday;
    this.textHeaderTitle = textHeaderTitle;
    this.textMonday = textMonday;
    this.textMonth = textMonth;
    this.textSaturday = textSaturday;
    this.textSunday = textSunday;
    this.textThursday = textThursday;
    this.textTuesday = textTuesday;
    this.textWednesday = textWednesday;
    this.textYear = textYear;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout type, so callers can use the root as
   * a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller must place getRoot() into a hierarchy
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityDeactivateUnitAvailabilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeactivateUnitAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root's layout params are built against
    // the parent, while attaching is done separately below; with attachToParent true the parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_deactivate_unit_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its hierarchy contains every id looked up
   * below and its root is a ConstraintLayout.
   */
  @NonNull
  public static ActivityDeactivateUnitAvailabilityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labelled block, skipping the constructor and falling
    // through to the throw with id still holding the failing lookup's value; for example, if
    // closeIV is absent, id is R.id.closeIV and the message ends with that id's resource name.
    missingId: {
      id = R.id.buttonSelect;
      // The lookup's result type is inferred from the variable, so a view that exists under this
      // id but has a different class fails with a ClassCastException here instead of the
      // missing-view error.
      Button buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.buttonSkipDeactivate;
      MyTextView buttonSkipDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkipDeactivate == null) {
        break missingId;
      }

      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this point, before any
      // of the later lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.daysRecyclerView;
      RecyclerView daysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (daysRecyclerView == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iconCalendarNextMonth;
      AppCompatImageView iconCalendarNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (iconCalendarNextMonth == null) {
        break missingId;
      }

      id = R.id.iconCalendarPreviousMonth;
      AppCompatImageView iconCalendarPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (iconCalendarPreviousMonth == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.loader;
      GarvelorLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.textDiscountInfo;
      MyTextView textDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountInfo == null) {
        break missingId;
      }

      id = R.id.textDiscountInfoSection;
      ConstraintLayout textDiscountInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountInfoSection == null) {
        break missingId;
      }

      id = R.id.textFriday;
      MyTextView textFriday = ViewBindings.findChildViewById(rootView, id);
      if (textFriday == null) {
        break missingId;
      }

      id = R.id.textHeaderTitle;
      MyTextView textHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTitle == null) {
        break missingId;
      }

      id = R.id.textMonday;
      MyTextView textMonday = ViewBindings.findChildViewById(rootView, id);
      if (textMonday == null) {
        break missingId;
      }

      id = R.id.textMonth;
      MyTextView textMonth = ViewBindings.findChildViewById(rootView, id);
      if (textMonth == null) {
        break missingId;
      }

      id = R.id.textSaturday;
      MyTextView textSaturday = ViewBindings.findChildViewById(rootView, id);
      if (textSaturday == null) {
        break missingId;
      }

      id = R.id.textSunday;
      MyTextView textSunday = ViewBindings.findChildViewById(rootView, id);
      if (textSunday == null) {
        break missingId;
      }

      id = R.id.textThursday;
      MyTextView textThursday = ViewBindings.findChildViewById(rootView, id);
      if (textThursday == null) {
        break missingId;
      }

      id = R.id.textTuesday;
      MyTextView textTuesday = ViewBindings.findChildViewById(rootView, id);
      if (textTuesday == null) {
        break missingId;
      }

      id = R.id.textWednesday;
      MyTextView textWednesday = ViewBindings.findChildViewById(rootView, id);
      if (textWednesday == null) {
        break missingId;
      }

      id = R.id.textYear;
      MyTextView textYear = ViewBindings.findChildViewById(rootView, id);
      if (textYear == null) {
        break missingId;
      }

      // Reached only once all twenty-one lookups have returned non-null; the root is cast again
      // for the rootView parameter, so the first two arguments are the same object.
      return new ActivityDeactivateUnitAvailabilityBinding((ConstraintLayout) rootView, buttonSelect,
          buttonSkipDeactivate, closeIV, container, daysRecyclerView, header,
          iconCalendarNextMonth, iconCalendarPreviousMonth, infoIcon, loader, textDiscountInfo,
          textDiscountInfoSection, textFriday, textHeaderTitle, textMonday, textMonth,
          textSaturday, textSunday, textThursday, textTuesday, textWednesday, textYear);
    }
    // Runs only on failure and turns the numeric id into its package:type/entry resource name so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException surfaces the missing view when binding, rather than leaving a null
    // in a field declared non-null for later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
