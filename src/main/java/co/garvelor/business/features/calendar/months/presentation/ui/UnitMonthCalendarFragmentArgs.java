/*
 * Carries the navigation arguments for UnitMonthCalendarFragment: one required, non-null
 * UnitMonthCalendarStarterModel under the key "starterModel". Values enter through fromBundle,
 * fromSavedStateHandle or the Builder, all of which reject a missing or null model, and are kept
 * in one untyped HashMap. toBundle and toSavedStateHandle write them back out under the same key.
 * Every reader and writer here shares that key string, so changing it in one place breaks the
 * round trip.
 */
package co.garvelor.business.features.calendar.months.presentation.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import co.garvelor.business.features.calendar.months.presentation.model.UnitMonthCalendarStarterModel;

import java.io.Serializable;
import java.util.HashMap;

public class UnitMonthCalendarFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Because the map is raw, each read casts back to
   * UnitMonthCalendarStarterModel.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill the map or throw before returning.
   */
  private UnitMonthCalendarFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UnitMonthCalendarFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UnitMonthCalendarFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UnitMonthCalendarFragmentArgs __result = new UnitMonthCalendarFragmentArgs();
    // Sets the class loader before any read so the Bundle can resolve the app's own model class
    // when unparcelling it.
    bundle.setClassLoader(UnitMonthCalendarFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("starterModel")) {
      // This test checks the class, not the value. If UnitMonthCalendarStarterModel were neither
      // Parcelable nor Serializable, this path would throw UnsupportedOperationException even with
      // the key present.
      if (Parcelable.class.isAssignableFrom(UnitMonthCalendarStarterModel.class) || Serializable.class.isAssignableFrom(UnitMonthCalendarStarterModel.class)) {
        UnitMonthCalendarStarterModel starterModel = (UnitMonthCalendarStarterModel) bundle.get("starterModel");
        // A key that is present but holds null is rejected here, separately from the missing-key
        // case below.
        if (starterModel == null) {
          throw new IllegalArgumentException("Argument \"starterModel\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("starterModel", starterModel);
      } else {
        throw new UnsupportedOperationException(UnitMonthCalendarStarterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // No default value exists, so a Bundle without the key cannot produce args.
      throw new IllegalArgumentException("Required argument \"starterModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UnitMonthCalendarFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UnitMonthCalendarFragmentArgs __result = new UnitMonthCalendarFragmentArgs();
    if (savedStateHandle.contains("starterModel")) {
      UnitMonthCalendarStarterModel starterModel = savedStateHandle.get("starterModel");
      if (starterModel == null) {
        throw new IllegalArgumentException("Argument \"starterModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("starterModel", starterModel);
    } else {
      throw new IllegalArgumentException("Required argument \"starterModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public UnitMonthCalendarStarterModel getStarterModel() {
    return (UnitMonthCalendarStarterModel) arguments.get("starterModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("starterModel")) {
      UnitMonthCalendarStarterModel starterModel = (UnitMonthCalendarStarterModel) arguments.get("starterModel");
      // The branch depends on the class, or on a null value. A null goes through putParcelable as
      // null instead of reaching the Serializable branch.
      if (Parcelable.class.isAssignableFrom(UnitMonthCalendarStarterModel.class) || starterModel == null) {
        __result.putParcelable("starterModel", Parcelable.class.cast(starterModel));
      } else if (Serializable.class.isAssignableFrom(UnitMonthCalendarStarterModel.class)) {
        __result.putSerializable("starterModel", Serializable.class.cast(starterModel));
      } else {
        throw new UnsupportedOperationException(UnitMonthCalendarStarterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("starterModel")) {
      UnitMonthCalendarStarterModel starterModel = (UnitMonthCalendarStarterModel) arguments.get("starterModel");
      if (Parcelable.class.isAssignableFrom(UnitMonthCalendarStarterModel.class) || starterModel == null) {
        __result.set("starterModel", Parcelable.class.cast(starterModel));
      } else if (Serializable.class.isAssignableFrom(UnitMonthCalendarStarterModel.class)) {
        __result.set("starterModel", Serializable.class.cast(starterModel));
      } else {
        throw new UnsupportedOperationException(UnitMonthCalendarStarterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    UnitMonthCalendarFragmentArgs that = (UnitMonthCalendarFragmentArgs) object;
    // Compares key presence first, so an args holding null under the key is not equal to one
    // lacking the key.
    if (arguments.containsKey("starterModel") != that.arguments.containsKey("starterModel")) {
      return false;
    }
    // Then compares the models with equals, treating two nulls as equal.
    if (getStarterModel() != null ? !getStarterModel().equals(that.getStarterModel()) : that.getStarterModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the model's hash with factor 31. For a null model the result is 31
    // × 1 + 0 = 31.
    result = 31 * result + (getStarterModel() != null ? getStarterModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The model appears through its own toString. A null prints as "null".
    return "UnitMonthCalendarFragmentArgs{"
        + "starterModel=" + getStarterModel()
        + "}";
  }

  /**
   * A mutable builder with its own map. build() copies that map, so one builder can produce
   * several independent args objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UnitMonthCalendarFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires the model up front and refuses null, so every args built from this constructor has
     * the key.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull UnitMonthCalendarStarterModel starterModel) {
      if (starterModel == null) {
        throw new IllegalArgumentException("Argument \"starterModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("starterModel", starterModel);
    }

    @NonNull
    public UnitMonthCalendarFragmentArgs build() {
      // Each build() returns a separate args object holding a snapshot of the builder's current
      // map.
      UnitMonthCalendarFragmentArgs result = new UnitMonthCalendarFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStarterModel(@NonNull UnitMonthCalendarStarterModel starterModel) {
      if (starterModel == null) {
        throw new IllegalArgumentException("Argument \"starterModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("starterModel", starterModel);
      return this;
    }

    @NonNull
    public UnitMonthCalendarStarterModel getStarterModel() {
      return (UnitMonthCalendarStarterModel) arguments.get("starterModel");
    }
  }
}
