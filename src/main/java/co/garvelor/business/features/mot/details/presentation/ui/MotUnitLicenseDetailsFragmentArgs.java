/*
 * Turns a navigation Bundle into a typed holder. fromBundle checks and reads the Parcelable stored
 * under "model", and the private constructor leaves fromBundle as the only way to build one.
 */
package co.garvelor.business.features.mot.details.presentation.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import co.garvelor.business.features.mot.details.presentation.model.MotUnitLicenseDetailsStarterModel;

/**
 * Holds the one required argument of the licence details screen, "model".
 */
public class MotUnitLicenseDetailsFragmentArgs implements NavArgs {
  private final MotUnitLicenseDetailsStarterModel model;

  private MotUnitLicenseDetailsFragmentArgs(MotUnitLicenseDetailsStarterModel model) {
    this.model = model;
  }

  @NonNull
  public static MotUnitLicenseDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // The class loader must be set before getParcelable so that the model's class can be found
    // when it is unparcelled.
    bundle.setClassLoader(MotUnitLicenseDetailsFragmentArgs.class.getClassLoader());
    // A missing key and a stored null both throw IllegalArgumentException, so getModel never
    // returns null.
    if (!bundle.containsKey("model")) {
      throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
    }
    MotUnitLicenseDetailsStarterModel model = bundle.getParcelable("model");
    if (model == null) {
      throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
    }
    return new MotUnitLicenseDetailsFragmentArgs(model);
  }

  @NonNull
  public MotUnitLicenseDetailsStarterModel getModel() {
    return model;
  }
}
