/*
 * Provides the navigation action from PricingDiscountsContainerFragment to the add/edit unit
 * discount screen, carrying one required, non-null AddEditStarterModel under the key
 * "starterModel". The static factory creates the NavDirections object. Navigation then reads
 * getActionId to pick the action in the navigation graph and getArguments for the Bundle handed to
 * the target. equals and hashCode cover both the argument and the action id, so two directions
 * match only when they carry equal models for the same action.
 */
package co.garvelor.business.features.pricingdiscounts.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.garvelor.business.R;
import co.garvelor.business.features.discounts.add.presentation.model.AddEditStarterModel;

import java.io.Serializable;
import java.util.HashMap;

public class PricingDiscountsContainerFragmentDirections {
    /**
     * The private constructor leaves only the static factory as an entry point; the class is never
     * instantiated.
     */
    private PricingDiscountsContainerFragmentDirections() {
    }

    @NonNull
    public static ActionPricingDiscountsContainerFragmentToAddEditUnitDiscountFragment actionPricingDiscountsContainerFragmentToAddEditUnitDiscountFragment(
            @NonNull AddEditStarterModel starterModel) {
        return new ActionPricingDiscountsContainerFragmentToAddEditUnitDiscountFragment(starterModel);
    }

    public static class ActionPricingDiscountsContainerFragmentToAddEditUnitDiscountFragment implements NavDirections {
        /**
         * Maps argument name to value, raw-typed so the getters cast on read. Both the constructor
         * and setStarterModel reject null, so the entry is always present and non-null.
         */
        private final HashMap arguments = new HashMap();

        private ActionPricingDiscountsContainerFragmentToAddEditUnitDiscountFragment(
                @NonNull AddEditStarterModel starterModel) {
            if (starterModel == null) {
                throw new IllegalArgumentException("Argument \"starterModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("starterModel", starterModel);
        }

        /**
         * Replaces the model in place and returns this for chaining. An instance already handed to
         * navigation is the same object, so a change here alters what a later getArguments call
         * returns.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionPricingDiscountsContainerFragmentToAddEditUnitDiscountFragment setStarterModel(
                @NonNull AddEditStarterModel starterModel) {
            if (starterModel == null) {
                throw new IllegalArgumentException("Argument \"starterModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("starterModel", starterModel);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("starterModel")) {
                AddEditStarterModel starterModel = (AddEditStarterModel) arguments.get("starterModel");
                // Parcelable is preferred over Serializable. A model class that is neither throws
                // UnsupportedOperationException only when the arguments are read for navigation,
                // not when the action is created.
                if (Parcelable.class.isAssignableFrom(AddEditStarterModel.class) || starterModel == null) {
                    __result.putParcelable("starterModel", (Parcelable) Parcelable.class.cast(starterModel));
                } else if (Serializable.class.isAssignableFrom(AddEditStarterModel.class)) {
                    __result.putSerializable("starterModel", (Serializable) Serializable.class.cast(starterModel));
                } else {
                    throw new UnsupportedOperationException(AddEditStarterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Resource id of the action in the navigation graph; navigation uses it to find the
            // target destination.
            return R.id.action_pricingDiscountsContainerFragment_to_addEditUnitDiscountFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public AddEditStarterModel getStarterModel() {
            return (AddEditStarterModel) arguments.get("starterModel");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPricingDiscountsContainerFragmentToAddEditUnitDiscountFragment that = (ActionPricingDiscountsContainerFragmentToAddEditUnitDiscountFragment) object;
            if (arguments.containsKey("starterModel") != that.arguments.containsKey("starterModel")) {
                return false;
            }
            if (getStarterModel() != null ? !getStarterModel().equals(that.getStarterModel()) : that.getStarterModel() != null) {
                return false;
            }
            // The action id is compared too, although every instance of this class returns the
            // same constant.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getStarterModel() != null ? getStarterModel().hashCode() : 0);
            // Mixes in the action id after the model. For example, a model hash of 5 and an action
            // id of 7 give 31 * (31 * 1 + 5) + 7 = 1123.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPricingDiscountsContainerFragmentToAddEditUnitDiscountFragment(actionId=" + getActionId() + "){"
                    + "starterModel=" + getStarterModel()
                    + "}";
        }
    }
}
