/*
 * Builds the NavDirections used to leave UnitMonthCalendarFragment for three destinations, each
 * identified by an action id from R. Two actions carry no arguments and are wrapped in
 * ActionOnlyNavDirections. The action to the pricing-discounts container needs a
 * PricingDiscountsStarterModel; a nested class holds it and writes it into a Bundle under the key
 * "model" when navigation calls getArguments.
 */
package co.garvelor.business.features.calendar.months.presentation.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import co.garvelor.business.R;
import co.garvelor.business.features.pricingdiscounts.model.PricingDiscountsStarterModel;

import java.io.Serializable;
import java.util.HashMap;

public class UnitMonthCalendarFragmentDirections {
  /**
   * Holds no state, so only the static methods are used.
   */
  private UnitMonthCalendarFragmentDirections() {
  }

  @NonNull
  public static ActionUnitMonthCalendarFragmentToPricingDiscountsContainerFragment actionUnitMonthCalendarFragmentToPricingDiscountsContainerFragment(
      @NonNull PricingDiscountsStarterModel model) {
    // The null check lives in the constructor, so this call throws IllegalArgumentException for a
    // null model.
    return new ActionUnitMonthCalendarFragmentToPricingDiscountsContainerFragment(model);
  }

  @NonNull
  public static NavDirections actionUnitMonthCalendarFragmentToEditPriceForUnitBottomSheet() {
    // Carries only the action id. The destination receives no arguments from this direction.
    return new ActionOnlyNavDirections(R.id.action_unitMonthCalendarFragment_to_editPriceForUnitBottomSheet);
  }

  @NonNull
  public static NavDirections actionUnitMonthCalendarFragmentToConfirmSwipeCalendarMonthsBottomSheet(
      ) {
    // Like the edit-price action, this one carries no arguments, only its own action id.
    return new ActionOnlyNavDirections(R.id.action_unitMonthCalendarFragment_to_confirmSwipeCalendarMonthsBottomSheet);
  }

  /**
   * Pairs the fixed action id with one required model. Instances come only from the outer factory
   * method, because the constructor is private.
   */
  public static class ActionUnitMonthCalendarFragmentToPricingDiscountsContainerFragment implements NavDirections {
    /**
     * A raw map keyed by argument name. getModel casts the single "model" entry back to its type.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionUnitMonthCalendarFragmentToPricingDiscountsContainerFragment(
        @NonNull PricingDiscountsStarterModel model) {
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUnitMonthCalendarFragmentToPricingDiscountsContainerFragment setModel(
        @NonNull PricingDiscountsStarterModel model) {
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Built fresh on each call, so a later setModel shows up in the next Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("model")) {
        PricingDiscountsStarterModel model = (PricingDiscountsStarterModel) arguments.get("model");
        // The branch depends on the model's class, and a null value takes the Parcelable path. A
        // class that is neither Parcelable nor Serializable makes this throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(PricingDiscountsStarterModel.class) || model == null) {
          __result.putParcelable("model", Parcelable.class.cast(model));
        } else if (Serializable.class.isAssignableFrom(PricingDiscountsStarterModel.class)) {
          __result.putSerializable("model", Serializable.class.cast(model));
        } else {
          throw new UnsupportedOperationException(PricingDiscountsStarterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The same constant for every instance. It is also folded into equals and hashCode.
      return R.id.action_unitMonthCalendarFragment_to_pricingDiscountsContainerFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PricingDiscountsStarterModel getModel() {
      return (PricingDiscountsStarterModel) arguments.get("model");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUnitMonthCalendarFragmentToPricingDiscountsContainerFragment that = (ActionUnitMonthCalendarFragmentToPricingDiscountsContainerFragment) object;
      // Key presence is compared before values, so a missing entry and a null entry are not
      // treated alike.
      if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
        return false;
      }
      // Models are compared with equals, and two nulls count as equal.
      if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
      // Combines the model hash, then the action id, multiplying by 31 at each step. With a null
      // model the result is 31 × (31 × 1 + 0) + id = 961 + id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the numeric resource id and the model's own toString.
      return "ActionUnitMonthCalendarFragmentToPricingDiscountsContainerFragment(actionId=" + getActionId() + "){"
          + "model=" + getModel()
          + "}";
    }
  }
}
