/*
 * Carries the one required navigation argument for the unit discount add/edit screen: an
 * AddEditStarterModel stored under the key "starterModel". Instances are built from a Bundle or
 * SavedStateHandle through the static factories, which reject a missing or null value, and are
 * written back with toBundle or toSavedStateHandle. The Builder creates a new instance or copies
 * an existing one. All state lives in one raw HashMap keyed by argument name, and equals, hashCode
 * and toString read it through getStarterModel.
 */
package co.garvelor.business.features.discounts.add.presentation.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import co.garvelor.business.features.discounts.add.presentation.model.AddEditStarterModel;

import java.io.Serializable;
import java.util.HashMap;

public class AddEditUnitDiscountFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. The only key ever put is "starterModel", and the
   * factories and Builder never store a null there.
   */
  private final HashMap arguments = new HashMap();

  private AddEditUnitDiscountFragmentArgs() {
  }

  /**
   * Copies the Builder's map entries, so later changes to the Builder do not reach the built
   * instance.
   */
  private AddEditUnitDiscountFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AddEditUnitDiscountFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddEditUnitDiscountFragmentArgs __result = new AddEditUnitDiscountFragmentArgs();
    // Sets the app's class loader on the Bundle so that a stored AddEditStarterModel can be
    // unmarshalled when it is read below.
    bundle.setClassLoader(AddEditUnitDiscountFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("starterModel")) {
      // The type check runs before the read. A model type that is neither Parcelable nor
      // Serializable throws UnsupportedOperationException even if the key is present.
      if (Parcelable.class.isAssignableFrom(AddEditStarterModel.class) ||
          Serializable.class.isAssignableFrom(AddEditStarterModel.class)) {
        AddEditStarterModel starterModel = (AddEditStarterModel) bundle.get("starterModel");
        // A key that is present but holds null is rejected, so every returned instance holds a
        // non-null model.
        if (starterModel == null) {
          throw new IllegalArgumentException("Argument \"starterModel\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("starterModel", starterModel);
      } else {
        throw new UnsupportedOperationException(AddEditStarterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"starterModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AddEditUnitDiscountFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddEditUnitDiscountFragmentArgs __result = new AddEditUnitDiscountFragmentArgs();
    // Unlike fromBundle, there is no class-loader or type check here. The stored value is cast on
    // assignment, so a value of the wrong type fails with ClassCastException.
    if (savedStateHandle.contains("starterModel")) {
      AddEditStarterModel starterModel = savedStateHandle.get("starterModel");
      if (starterModel == null) {
        throw new IllegalArgumentException("Argument \"starterModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("starterModel", starterModel);
    } else {
      throw new IllegalArgumentException("Required argument \"starterModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AddEditStarterModel getStarterModel() {
    // Returns null only if the map lacks the key, which the factories and Builder prevent.
    return (AddEditStarterModel) arguments.get("starterModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the key is absent, the result is an empty Bundle rather than an error.
    if (arguments.containsKey("starterModel")) {
      AddEditStarterModel starterModel = (AddEditStarterModel) arguments.get("starterModel");
      // Parcelable is tried first, and a null value also takes this branch because casting null
      // succeeds. Serializable is only the fallback.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("starterModel")) {
      AddEditStarterModel starterModel = (AddEditStarterModel) arguments.get("starterModel");
      // Uses the same branch order as toBundle: Parcelable first (null included), then
      // Serializable.
      if (Parcelable.class.isAssignableFrom(AddEditStarterModel.class) || starterModel == null) {
        __result.set("starterModel", (Parcelable) Parcelable.class.cast(starterModel));
      } else if (Serializable.class.isAssignableFrom(AddEditStarterModel.class)) {
        __result.set("starterModel", (Serializable) Serializable.class.cast(starterModel));
      } else {
        throw new UnsupportedOperationException(AddEditStarterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    AddEditUnitDiscountFragmentArgs that = (AddEditUnitDiscountFragmentArgs) object;
    // Compares key presence first, so an instance holding the key with a null value is not equal
    // to one lacking the key, even though both getters return null.
    if (arguments.containsKey("starterModel") != that.arguments.containsKey("starterModel")) {
      return false;
    }
    if (getStarterModel() != null ? !getStarterModel().equals(that.getStarterModel()) : that.getStarterModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Produces 31 plus the model's hash, or 31 when the model is null. Equal models give equal
    // hashes, which keeps this consistent with equals.
    result = 31 * result + (getStarterModel() != null ? getStarterModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddEditUnitDiscountFragmentArgs{"
        + "starterModel=" + getStarterModel()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so the arguments can be changed without touching the original
     * instance.
     */
    public Builder(@NonNull AddEditUnitDiscountFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull AddEditStarterModel starterModel) {
      // An explicit check is needed because @NonNull is only an annotation and does not stop a
      // caller from passing null.
      if (starterModel == null) {
        throw new IllegalArgumentException("Argument \"starterModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("starterModel", starterModel);
    }

    @NonNull
    public AddEditUnitDiscountFragmentArgs build() {
      // Each build call copies the current map, so one Builder can produce several independent
      // instances.
      AddEditUnitDiscountFragmentArgs result = new AddEditUnitDiscountFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStarterModel(@NonNull AddEditStarterModel starterModel) {
      if (starterModel == null) {
        throw new IllegalArgumentException("Argument \"starterModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("starterModel", starterModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddEditStarterModel getStarterModel() {
      return (AddEditStarterModel) arguments.get("starterModel");
    }
  }
}
