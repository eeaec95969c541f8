/*
 * Carries the single navigation argument, a non-null AddEditIcalStarterModel under the key
 * "model", into the add/edit iCal fragment. Instances are read from a Bundle or a
 * SavedStateHandle, or built through Builder, and each path rejects a missing or null model, so
 * getModel() on a built instance returns non-null. toBundle and toSavedStateHandle write the model
 * back out, trying Parcelable storage before Serializable. equals and hashCode depend only on the
 * model.
 */
package co.garvelor.business.features.ical.add.presentation.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import co.garvelor.business.features.ical.add.presentation.model.AddEditIcalStarterModel;

import java.io.Serializable;
import java.util.HashMap;

public class AddEditIcalUnitFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only "model" is ever stored.
   */
  private final HashMap arguments = new HashMap();

  private AddEditIcalUnitFragmentArgs() {
  }

  private AddEditIcalUnitFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so a Builder changed after build() does not alter this instance.
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AddEditIcalUnitFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddEditIcalUnitFragmentArgs __result = new AddEditIcalUnitFragmentArgs();
    // Set before reading so the Bundle can unmarshal the app's model class with the right class
    // loader.
    bundle.setClassLoader(AddEditIcalUnitFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("model")) {
      // Tests the declared type, not the value; if the model class were neither Parcelable nor
      // Serializable, a present key would still fail with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(AddEditIcalStarterModel.class) || Serializable.class.isAssignableFrom(AddEditIcalStarterModel.class)) {
        AddEditIcalStarterModel model = (AddEditIcalStarterModel) bundle.get("model");
        if (model == null) {
          throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("model", model);
      } else {
        throw new UnsupportedOperationException(AddEditIcalStarterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key and a null value are separate IllegalArgumentException cases with different
      // messages.
      throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AddEditIcalUnitFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddEditIcalUnitFragmentArgs __result = new AddEditIcalUnitFragmentArgs();
    // Unlike fromBundle, no class loader or type check is applied here; the stored value is cast
    // directly, so a wrong type surfaces as ClassCastException.
    if (savedStateHandle.contains("model")) {
      AddEditIcalStarterModel model = (AddEditIcalStarterModel) savedStateHandle.get("model");
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("model", model);
    } else {
      throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AddEditIcalStarterModel getModel() {
    // Cast from the raw map; null only if the key is absent, which the factory methods and Builder
    // constructors never allow.
    return (AddEditIcalStarterModel) arguments.get("model");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance without the key yields an empty Bundle rather than throwing.
    if (arguments.containsKey("model")) {
      AddEditIcalStarterModel model = (AddEditIcalStarterModel) arguments.get("model");
      // Parcelable wins when the class implements both interfaces, so a model that is both
      // Parcelable and Serializable is stored with putParcelable.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("model")) {
      AddEditIcalStarterModel model = (AddEditIcalStarterModel) arguments.get("model");
      // Same type order as toBundle, so both outputs store the model the same way.
      if (Parcelable.class.isAssignableFrom(AddEditIcalStarterModel.class) || model == null) {
        __result.set("model", Parcelable.class.cast(model));
      } else if (Serializable.class.isAssignableFrom(AddEditIcalStarterModel.class)) {
        __result.set("model", Serializable.class.cast(model));
      } else {
        throw new UnsupportedOperationException(AddEditIcalStarterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddEditIcalUnitFragmentArgs that = (AddEditIcalUnitFragmentArgs) object;
    // Key presence is compared first, then the models by equals; two instances holding equal
    // models are equal.
    if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
      return false;
    }
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Evaluates to 31 * 1 plus the model's hash, or 31 when the model is null, which keeps it
    // consistent with equals.
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddEditIcalUnitFragmentArgs{"
        + "model=" + getModel()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so calling setModel here does not change
     * the original.
     */
    public Builder(@NonNull AddEditIcalUnitFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull AddEditIcalStarterModel model) {
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
    }

    @NonNull
    public AddEditIcalUnitFragmentArgs build() {
      // Each build() copies the map again, so one Builder can produce several independent
      // instances.
      AddEditIcalUnitFragmentArgs result = new AddEditIcalUnitFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setModel(@NonNull AddEditIcalStarterModel model) {
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddEditIcalStarterModel getModel() {
      return (AddEditIcalStarterModel) arguments.get("model");
    }
  }
}
