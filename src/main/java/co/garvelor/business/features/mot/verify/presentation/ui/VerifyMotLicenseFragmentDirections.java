/*
 * Builds the two navigation actions that leave VerifyMotLicenseFragment. One goes to the web blog
 * screen with no arguments. The other goes to the unit license details screen and carries a
 * non-null MotUnitLicenseDetailsStarterModel. That model is kept in a map and turned into a Bundle
 * only when getArguments is called, and the choice between Parcelable and Serializable storage is
 * made at that point.
 */
package co.garvelor.business.features.mot.verify.presentation.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import co.garvelor.business.R;
import co.garvelor.business.features.mot.details.presentation.model.MotUnitLicenseDetailsStarterModel;

import java.io.Serializable;
import java.util.HashMap;

public class VerifyMotLicenseFragmentDirections {
  private VerifyMotLicenseFragmentDirections() {
  }

  @NonNull
  public static ActionVerifyMotLicenseFragmentToMotUnitLicenseDetailsFragment actionVerifyMotLicenseFragmentToMotUnitLicenseDetailsFragment(
      @NonNull MotUnitLicenseDetailsStarterModel model) {
    return new ActionVerifyMotLicenseFragmentToMotUnitLicenseDetailsFragment(model);
  }

  @NonNull
  public static NavDirections actionVerifyMotLicenseFragmentToMotWebBlogFragment() {
    // No arguments are needed, so the action id alone is wrapped, and it yields an empty argument
    // Bundle.
    return new ActionOnlyNavDirections(R.id.action_verifyMotLicenseFragment_to_motWebBlogFragment);
  }

  public static class ActionVerifyMotLicenseFragmentToMotUnitLicenseDetailsFragment implements NavDirections {
    /**
     * Holds the model under the key "model". Both the constructor and setModel reject null, so
     * getModel returns a non-null value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionVerifyMotLicenseFragmentToMotUnitLicenseDetailsFragment(
        @NonNull MotUnitLicenseDetailsStarterModel model) {
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionVerifyMotLicenseFragmentToMotUnitLicenseDetailsFragment setModel(
        @NonNull MotUnitLicenseDetailsStarterModel model) {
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
      Bundle __result = new Bundle();
      if (arguments.containsKey("model")) {
        MotUnitLicenseDetailsStarterModel model = (MotUnitLicenseDetailsStarterModel) arguments.get("model");
        // The type test is on the declared class, so the same branch is taken on every call. A
        // Parcelable model class uses putParcelable, a Serializable one uses putSerializable, and
        // any other class throws UnsupportedOperationException. The null test only matters if the
        // map held null, which the constructor and setModel prevent.
        if (Parcelable.class.isAssignableFrom(MotUnitLicenseDetailsStarterModel.class) || model == null) {
          __result.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
        } else if (Serializable.class.isAssignableFrom(MotUnitLicenseDetailsStarterModel.class)) {
          __result.putSerializable("model", (Serializable) Serializable.class.cast(model));
        } else {
          throw new UnsupportedOperationException(MotUnitLicenseDetailsStarterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_verifyMotLicenseFragment_to_motUnitLicenseDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MotUnitLicenseDetailsStarterModel getModel() {
      return (MotUnitLicenseDetailsStarterModel) arguments.get("model");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVerifyMotLicenseFragmentToMotUnitLicenseDetailsFragment that = (ActionVerifyMotLicenseFragmentToMotUnitLicenseDetailsFragment) object;
      if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
        return false;
      }
      // Compares the models null-safely and then the action ids. The action id is a constant, so
      // two instances are equal exactly when their models are equal.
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
      // Combines the model hash and the action id using the 31-multiplier pattern. For a model
      // hashing to 0, the result is 31 * 31 + actionId, which is 961 + actionId.
      result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVerifyMotLicenseFragmentToMotUnitLicenseDetailsFragment(actionId=" + getActionId() + "){"
          + "model=" + getModel()
          + "}";
    }
  }
}
