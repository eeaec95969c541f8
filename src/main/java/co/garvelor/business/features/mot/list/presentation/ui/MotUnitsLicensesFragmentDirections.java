/*
 * Builds the NavDirections for the three actions that leave the MoT licences list. The blog action
 * carries no arguments; the other two share the private Action class, which puts exactly one
 * argument in its bundle.
 */
package co.garvelor.business.features.mot.list.presentation.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import co.garvelor.business.R;
import co.garvelor.business.features.mot.details.presentation.model.MotUnitLicenseDetailsStarterModel;

/**
 * Navigation directions out of the MoT licences list (mot_nav_graph): the blog page, the verify
 * screen for one unit ("unitId") and the licence details ("model").
 */
public class MotUnitsLicensesFragmentDirections {
  private MotUnitsLicensesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMotUnitsLicensesFragmentToMotWebBlogFragment() {
    return new ActionOnlyNavDirections(R.id.action_motUnitsLicensesFragment_to_motWebBlogFragment);
  }

  @NonNull
  public static NavDirections actionMotUnitsLicensesFragmentToVerifyMotLicenseFragment(long unitId) {
    // The model is null here, so getArguments puts only "unitId"; for example, unitId 42 gives a
    // bundle holding unitId = 42.
    return new Action(R.id.action_motUnitsLicensesFragment_to_verifyMotLicenseFragment, unitId, null);
  }

  @NonNull
  public static NavDirections actionMotUnitsLicensesFragmentToMotUnitLicenseDetailsFragment(
      @NonNull MotUnitLicenseDetailsStarterModel model) {
    // @NonNull is not enforced at runtime, so a null from a caller throws IllegalArgumentException
    // here.
    if (model == null) {
      throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
    }
    // With model set, getArguments writes only "model", and the 0L unitId is left out of the
    // bundle.
    return new Action(R.id.action_motUnitsLicensesFragment_to_motUnitLicenseDetailsFragment, 0L, model);
  }

  /**
   * One action with its arguments: "unitId" for the verify screen, "model" (Parcelable) for the
   * details screen.
   */
  private static class Action implements NavDirections {
    private final int actionId;
    private final long unitId;
    private final MotUnitLicenseDetailsStarterModel model;

    private Action(int actionId, long unitId, MotUnitLicenseDetailsStarterModel model) {
      this.actionId = actionId;
      this.unitId = unitId;
      this.model = model;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // model decides the shape: a non-null model means the details action, otherwise it is the
      // verify action with its unitId.
      if (model != null) {
        __result.putParcelable("model", model);
      } else {
        __result.putLong("unitId", unitId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return actionId;
    }
  }
}
