/*
 * Holds the one required long, unitId, that VerifyMotLicenseFragment is opened with, and moves it
 * between a Bundle, a SavedStateHandle and a map. The two from methods read it and throw
 * IllegalArgumentException when the key is absent, and the two to methods write it back. Builder
 * creates or edits an instance without a Bundle. equals, hashCode and toString all read the value
 * through getUnitId.
 */
package co.garvelor.business.features.mot.verify.presentation.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VerifyMotLicenseFragmentArgs implements NavArgs {
  /**
   * Maps argument names to boxed values. Every public way of building an instance puts unitId, and
   * getUnitId relies on that.
   */
  private final HashMap arguments = new HashMap();

  private VerifyMotLicenseFragmentArgs() {
  }

  private VerifyMotLicenseFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VerifyMotLicenseFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VerifyMotLicenseFragmentArgs __result = new VerifyMotLicenseFragmentArgs();
    // Sets the class loader before reading so the Bundle can unmarshal any custom classes it
    // holds.
    bundle.setClassLoader(VerifyMotLicenseFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("unitId")) {
      long unitId;
      // If the key holds a value that is not a long, getLong returns 0 instead of throwing.
      unitId = bundle.getLong("unitId");
      __result.arguments.put("unitId", unitId);
    } else {
      throw new IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VerifyMotLicenseFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VerifyMotLicenseFragmentArgs __result = new VerifyMotLicenseFragmentArgs();
    if (savedStateHandle.contains("unitId")) {
      long unitId;
      // Unboxes the stored Long, so a key that is present but holds null throws
      // NullPointerException here instead.
      unitId = savedStateHandle.<Long>get("unitId");
      __result.arguments.put("unitId", unitId);
    } else {
      throw new IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getUnitId() {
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VerifyMotLicenseFragmentArgs that = (VerifyMotLicenseFragmentArgs) object;
    // An instance lacking unitId never equals one that has it; otherwise the unboxed values
    // decide.
    if (arguments.containsKey("unitId") != that.arguments.containsKey("unitId")) {
      return false;
    }
    if (getUnitId() != that.getUnitId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // XORs the high and low 32 bits of the id into an int. For unitId 5 the result is 31 * 1 + 5 =
    // 36.
    result = 31 * result + (int)(getUnitId() ^ (getUnitId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "VerifyMotLicenseFragmentArgs{"
        + "unitId=" + getUnitId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull VerifyMotLicenseFragmentArgs original) {
      // Copies the map so that setUnitId on this Builder leaves the original Args unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long unitId) {
      this.arguments.put("unitId", unitId);
    }

    @NonNull
    public VerifyMotLicenseFragmentArgs build() {
      // The constructor copies the map again, so later changes to this Builder do not reach Args
      // already built.
      VerifyMotLicenseFragmentArgs result = new VerifyMotLicenseFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUnitId(long unitId) {
      this.arguments.put("unitId", unitId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getUnitId() {
      return (long) arguments.get("unitId");
    }
  }
}
