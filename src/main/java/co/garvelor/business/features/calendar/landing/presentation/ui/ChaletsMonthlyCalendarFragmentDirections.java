/*
 * Describes one navigation action, from the chalets monthly calendar screen to the unit month
 * calendar screen, carrying one required starterModel argument. The static builder passes the
 * model to a private constructor, which rejects null and stores the model in a string-keyed map.
 * getArguments later turns that map into a Bundle through Parcelable or Serializable. equals and
 * hashCode compare the stored model together with the action id.
 */
package co.garvelor.business.features.calendar.landing.presentation.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.garvelor.business.R;
import co.garvelor.business.features.calendar.months.presentation.model.UnitMonthCalendarStarterModel;

import java.io.Serializable;
import java.util.HashMap;

public class ChaletsMonthlyCalendarFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static action builder.
   */
  private ChaletsMonthlyCalendarFragmentDirections() {
  }

  @NonNull
  public static ActionChaletsMonthlyViewFragmentToUnitMonthCalendarFragment actionChaletsMonthlyViewFragmentToUnitMonthCalendarFragment(
      @NonNull UnitMonthCalendarStarterModel starterModel) {
    // The int argument is ignored; the two-argument constructor forwards to the private one that
    // checks the model.
    return new ActionChaletsMonthlyViewFragmentToUnitMonthCalendarFragment(starterModel, 0);
  }

  public static class ActionChaletsMonthlyViewFragmentToUnitMonthCalendarFragment implements NavDirections {
    /**
     * Holds "starterModel" from construction onward, because both the private constructor and the
     * setter refuse null.
     */
    private final HashMap arguments = new HashMap();

    public ActionChaletsMonthlyViewFragmentToUnitMonthCalendarFragment(
        UnitMonthCalendarStarterModel starterModel, int unused) {
      this(starterModel);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChaletsMonthlyViewFragmentToUnitMonthCalendarFragment that = (ActionChaletsMonthlyViewFragmentToUnitMonthCalendarFragment) object;
      if (arguments.containsKey("starterModel") != that.arguments.containsKey("starterModel")) {
        return false;
      }
      // Null-aware comparison: two actions match here when both models are null or when the
      // model's own equals says they match.
      if (getStarterModel() != null ? !getStarterModel().equals(that.getStarterModel()) : that.getStarterModel() != null) {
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
      // Uses the 31-multiplier combination over only the model and the action id, the same values
      // equals compares, so equal actions get equal hashes.
      result = 31 * result + (getStarterModel() != null ? getStarterModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.actionChaletsMonthlyViewFragmentToUnitMonthCalendarFragment;
    }

    private ActionChaletsMonthlyViewFragmentToUnitMonthCalendarFragment(
        @NonNull UnitMonthCalendarStarterModel starterModel) {
      if (starterModel == null) {
        throw new IllegalArgumentException("Argument \"starterModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("starterModel", starterModel);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionChaletsMonthlyViewFragmentToUnitMonthCalendarFragment setStarterModel(
        @NonNull UnitMonthCalendarStarterModel starterModel) {
      if (starterModel == null) {
        throw new IllegalArgumentException("Argument \"starterModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("starterModel", starterModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("starterModel")) {
        UnitMonthCalendarStarterModel starterModel = (UnitMonthCalendarStarterModel) arguments.get("starterModel");
        // The branch is chosen by the declared class, not the runtime value. A null model would go
        // to putParcelable, but the null checks above keep null from ever being stored.
        if (Parcelable.class.isAssignableFrom(UnitMonthCalendarStarterModel.class) || starterModel == null) {
          __result.putParcelable("starterModel", Parcelable.class.cast(starterModel));
        } else if (Serializable.class.isAssignableFrom(UnitMonthCalendarStarterModel.class)) {
          __result.putSerializable("starterModel", Serializable.class.cast(starterModel));
        } else {
          // Reached only if UnitMonthCalendarStarterModel implements neither interface; the
          // failure then happens when the arguments are read, not when the action is built.
          throw new UnsupportedOperationException(UnitMonthCalendarStarterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UnitMonthCalendarStarterModel getStarterModel() {
      // Would return null only if the key were absent, which both construction paths prevent.
      return (UnitMonthCalendarStarterModel) arguments.get("starterModel");
    }

    @Override
    public String toString() {
      return "ActionChaletsMonthlyViewFragmentToUnitMonthCalendarFragment(actionId=" + getActionId() + "){"
          + "starterModel=" + getStarterModel()
          + "}";
    }
  }
}
