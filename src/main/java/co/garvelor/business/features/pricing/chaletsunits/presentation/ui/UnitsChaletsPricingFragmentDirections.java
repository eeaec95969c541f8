/*
 * Builds the navigation action from the units and chalets pricing fragment to the pricing and
 * discounts container. It puts the chosen unit's starter model into the arguments bundle under the
 * key "model".
 */
package co.garvelor.business.features.pricing.chaletsunits.presentation.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.garvelor.business.R;
import co.garvelor.business.features.pricingdiscounts.model.PricingDiscountsStarterModel;

/**
 * Navigation directions out of the units and chalets pricing list (calendar_app_content_graph):
 * the pricing and discounts screen of one unit, with its "model".
 */
public class UnitsChaletsPricingFragmentDirections {
  /**
   * Only the static factory method is meant to be used, so no instances are created.
   */
  private UnitsChaletsPricingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUnitsChaletsPricingFragmentToPricingDiscountsContainerFragment(
      @NonNull PricingDiscountsStarterModel model) {
    // The @NonNull annotation is not checked at runtime for Java callers, so null is rejected here
    // before it can reach the bundle.
    if (model == null) {
      throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
    }
    return new NavDirections() {
      @Override
      @NonNull
      public Bundle getArguments() {
        // A new bundle is built on each call, so a caller that changes it does not affect later
        // calls.
        Bundle __result = new Bundle();
        __result.putParcelable("model", model);
        return __result;
      }

      @Override
      public int getActionId() {
        return R.id.action_unitsChaletsPricingFragment_to_pricingDiscountsContainerFragment;
      }
    };
  }
}
