/*
 * Carries the single required long argument unitId for UnitIcalDetailsFragment, kept boxed in a
 * raw HashMap under the key "unitId". Instances come from fromBundle, fromSavedStateHandle or the
 * Builder, and each of these paths puts the key. As a result, toBundle and toSavedStateHandle
 * round-trip the value and getUnitId always finds it. equals and hashCode work on that one value.
 */
package co.garvelor.business.features.ical.details.presentation.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UnitIcalDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private UnitIcalDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UnitIcalDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UnitIcalDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UnitIcalDetailsFragmentArgs __result = new UnitIcalDetailsFragmentArgs();
    // Sets the class loader before reading, so the bundle can unpack values of the app's own
    // classes.
    bundle.setClassLoader(UnitIcalDetailsFragmentArgs.class.getClassLoader());
    // A missing key fails at once with IllegalArgumentException instead of falling back to a
    // default.
    if (bundle.containsKey("unitId")) {
      long unitId;
      unitId = bundle.getLong("unitId");
      __result.arguments.put("unitId", unitId);
    } else {
      throw new IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UnitIcalDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UnitIcalDetailsFragmentArgs __result = new UnitIcalDetailsFragmentArgs();
    if (savedStateHandle.contains("unitId")) {
      long unitId;
      // The stored value is unboxed into a long: a null entry throws NullPointerException and a
      // non-Long entry throws ClassCastException.
      unitId = savedStateHandle.get("unitId");
      __result.arguments.put("unitId", unitId);
    } else {
      throw new IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getUnitId() {
    // Casting the Object to long unboxes a Long; this would throw NullPointerException if the key
    // were absent, which the construction paths prevent.
    return (long) arguments.get("unitId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("unitId")) {
      long unitId = (long) arguments.get("unitId");
      __result.putLong("unitId", unitId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("unitId")) {
      long unitId = (long) arguments.get("unitId");
      __result.set("unitId", unitId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    UnitIcalDetailsFragmentArgs that = (UnitIcalDetailsFragmentArgs) object;
    if (arguments.containsKey("unitId") != that.arguments.containsKey("unitId")) {
      return false;
    }
    if (getUnitId() != that.getUnitId()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Folds the high 32 bits into the low ones before the int cast. For unitId 5 the result is 31
    // + 5 = 36. For 4294967296 (2^32) the xor gives 4294967297, the cast keeps 1, and the result
    // is 32.
    result = 31 * result + (int)(getUnitId() ^ (getUnitId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "UnitIcalDetailsFragmentArgs{"
        + "unitId=" + getUnitId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UnitIcalDetailsFragmentArgs original) {
      // Copies the entries into the builder's own map, so setUnitId on the builder leaves the
      // original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long unitId) {
      this.arguments.put("unitId", unitId);
    }

    @NonNull
    public UnitIcalDetailsFragmentArgs build() {
      // The private constructor copies the map again, so later setters on this builder don't alter
      // an args object already built.
      UnitIcalDetailsFragmentArgs result = new UnitIcalDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUnitId(long unitId) {
      this.arguments.put("unitId", unitId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getUnitId() {
      return (long) arguments.get("unitId");
    }
  }
}
