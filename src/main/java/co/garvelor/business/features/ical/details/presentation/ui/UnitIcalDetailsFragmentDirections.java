/*
 * Offers the single navigation action from UnitIcalDetailsFragment to the add-iCal screen,
 * carrying a non-null AddEditIcalStarterModel. The static factory builds the action object. Its
 * getActionId gives the resource id of the navigation action, and getArguments packs the model
 * into a Bundle under "model". The model sits in a raw HashMap, can be replaced through setModel,
 * and drives equals and hashCode together with the action id.
 */
package co.garvelor.business.features.ical.details.presentation.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.garvelor.business.R;
import co.garvelor.business.features.ical.add.presentation.model.AddEditIcalStarterModel;

import java.io.Serializable;
import java.util.HashMap;

public class UnitIcalDetailsFragmentDirections {
  /**
   * The private constructor leaves the class as a holder for the static factory method only.
   */
  private UnitIcalDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionUnitIcalDetailsFragmentToAddIcalUnitFragment actionUnitIcalDetailsFragmentToAddIcalUnitFragment(
      @NonNull AddEditIcalStarterModel model) {
    return new ActionUnitIcalDetailsFragmentToAddIcalUnitFragment(model);
  }

  public static class ActionUnitIcalDetailsFragmentToAddIcalUnitFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionUnitIcalDetailsFragmentToAddIcalUnitFragment(
        @NonNull AddEditIcalStarterModel model) {
      // The check runs at runtime because the NonNull annotation alone does not stop Java callers
      // from passing null.
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUnitIcalDetailsFragmentToAddIcalUnitFragment setModel(
        @NonNull AddEditIcalStarterModel model) {
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
      // Returns the same mutable object, so calls can be chained before the action is handed to
      // navigation.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("model")) {
        AddEditIcalStarterModel model = (AddEditIcalStarterModel) arguments.get("model");
        // The model's class decides which Bundle method is used: putParcelable if it implements
        // Parcelable, otherwise putSerializable if it implements Serializable. A type implementing
        // neither throws UnsupportedOperationException here, when the bundle is built. The null
        // branch is never reached through this class, since both the constructor and setModel
        // reject null.
        if (Parcelable.class.isAssignableFrom(AddEditIcalStarterModel.class) || model == null) {
          __result.putParcelable("model", Parcelable.class.cast(model));
        } else if (Serializable.class.isAssignableFrom(AddEditIcalStarterModel.class)) {
          __result.putSerializable("model", Serializable.class.cast(model));
        } else {
          throw new UnsupportedOperationException(AddEditIcalStarterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_unitIcalDetailsFragment_to_addIcalUnitFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddEditIcalStarterModel getModel() {
      return (AddEditIcalStarterModel) arguments.get("model");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUnitIcalDetailsFragmentToAddIcalUnitFragment that = (ActionUnitIcalDetailsFragmentToAddIcalUnitFragment) object;
      if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
        return false;
      }
      // Models are compared with equals, not by identity, so two actions built from equal models
      // are equal.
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
      // Combines the model hash and the action id; for a model hash of 7 and an action id of 100
      // the result is 31 * (31 + 7) + 100 = 1278.
      result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUnitIcalDetailsFragmentToAddIcalUnitFragment(actionId=" + getActionId() + "){"
          + "model=" + getModel()
          + "}";
    }
  }
}
