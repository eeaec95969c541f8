/*
 * Holds the navigation arguments of PricingDiscountsContainerFragment, which carry one required,
 * non-null PricingDiscountsStarterModel under the key "model". An instance is read from a Bundle
 * or a SavedStateHandle when the destination opens, or built through the nested Builder, and can
 * be written back to either form. Every path keeps the value in a private HashMap keyed by
 * argument name. Both readers reject a missing key or a null value with IllegalArgumentException,
 * and equals, hashCode and toString look only at that one model.
 */
package co.garvelor.business.features.pricingdiscounts.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import co.garvelor.business.features.pricingdiscounts.model.PricingDiscountsStarterModel;

import java.io.Serializable;
import java.util.HashMap;

public class PricingDiscountsContainerFragmentArgs implements NavArgs {
    /**
     * Maps argument name to value. The map is raw-typed, so the getters cast on read.
     */
    private final HashMap arguments;

    private PricingDiscountsContainerFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the Builder's entries into a fresh map, so later Builder changes do not alter an
     * instance that has already been built.
     */
    private PricingDiscountsContainerFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static PricingDiscountsContainerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PricingDiscountsContainerFragmentArgs __result = new PricingDiscountsContainerFragmentArgs();
        // Sets the class loader before reading so the Bundle can unparcel the app's own model
        // class. Without it, reading an app-defined Parcelable can fail with
        // ClassNotFoundException.
        bundle.setClassLoader(PricingDiscountsContainerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("model")) {
            // Passes only when the model class implements Parcelable or Serializable. Otherwise
            // UnsupportedOperationException is thrown even though the key is present.
            if (Parcelable.class.isAssignableFrom(PricingDiscountsStarterModel.class) || Serializable.class.isAssignableFrom(PricingDiscountsStarterModel.class)) {
                co.garvelor.business.features.pricingdiscounts.model.PricingDiscountsStarterModel model = (co.garvelor.business.features.pricingdiscounts.model.PricingDiscountsStarterModel) bundle.get("model");
                // A key mapped to null still counts as present, so it is rejected here, separately
                // from the missing-key case below.
                if (model == null) {
                    throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("model", model);
            } else {
                throw new UnsupportedOperationException(PricingDiscountsStarterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static PricingDiscountsContainerFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        PricingDiscountsContainerFragmentArgs __result = new PricingDiscountsContainerFragmentArgs();
        // Unlike fromBundle, there is no class-loader setup or Parcelable/Serializable check; the
        // value is cast straight from the handle.
        if (savedStateHandle.contains("model")) {
            co.garvelor.business.features.pricingdiscounts.model.PricingDiscountsStarterModel model = (co.garvelor.business.features.pricingdiscounts.model.PricingDiscountsStarterModel) savedStateHandle.get("model");
            if (model == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("model", model);
        } else {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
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
        PricingDiscountsContainerFragmentArgs that = (PricingDiscountsContainerFragmentArgs) object;
        // Key presence is compared before the values, because getModel returns null both for a
        // missing key and for a null value.
        if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
            return false;
        }
        if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
            return false;
        }
        return true;
    }

    /**
     * Reads straight from the map with a cast. fromBundle, fromSavedStateHandle and Builder(model)
     * each either put a non-null entry or throw, so built instances hold one.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public PricingDiscountsStarterModel getModel() {
        return (PricingDiscountsStarterModel) arguments.get("model");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash depends only on the model, matching equals. For example, a model hashing to 5
        // gives 31 * 1 + 5 = 36.
        result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("model")) {
            co.garvelor.business.features.pricingdiscounts.model.PricingDiscountsStarterModel model = (co.garvelor.business.features.pricingdiscounts.model.PricingDiscountsStarterModel) arguments.get("model");
            // Parcelable is preferred over Serializable. A null model also takes this branch,
            // because Parcelable.class.cast(null) returns null and putParcelable stores that null.
            if (Parcelable.class.isAssignableFrom(PricingDiscountsStarterModel.class) || model == null) {
                __result.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
            } else if (Serializable.class.isAssignableFrom(PricingDiscountsStarterModel.class)) {
                __result.putSerializable("model", (Serializable) Serializable.class.cast(model));
            } else {
                throw new UnsupportedOperationException(PricingDiscountsStarterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("model")) {
            co.garvelor.business.features.pricingdiscounts.model.PricingDiscountsStarterModel model = (co.garvelor.business.features.pricingdiscounts.model.PricingDiscountsStarterModel) arguments.get("model");
            // Uses the same branching as toBundle, so the handle holds the model typed as
            // Parcelable or Serializable, and a null model is stored as null.
            if (Parcelable.class.isAssignableFrom(PricingDiscountsStarterModel.class) || model == null) {
                __result.set("model", (Parcelable) Parcelable.class.cast(model));
            } else if (Serializable.class.isAssignableFrom(PricingDiscountsStarterModel.class)) {
                __result.set("model", (Serializable) Serializable.class.cast(model));
            } else {
                throw new UnsupportedOperationException(PricingDiscountsStarterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public String toString() {
        return "PricingDiscountsContainerFragmentArgs{"
                + "model=" + getModel()
                + "}";
    }

    /**
     * A mutable builder that starts either from an existing instance or from a required model.
     * build() copies the map, so the same builder can be changed and built again.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the entries rather than sharing the map, so setModel on this builder never
         * changes original.
         */
        public Builder(@NonNull PricingDiscountsContainerFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull PricingDiscountsStarterModel model) {
            if (model == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("model", model);
        }

        @NonNull
        public PricingDiscountsContainerFragmentArgs build() {
            PricingDiscountsContainerFragmentArgs result = new PricingDiscountsContainerFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setModel(@NonNull PricingDiscountsStarterModel model) {
            // Rejects null here so the built args keep their non-null guarantee. The same model
            // can be replaced as many times as needed before build.
            if (model == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("model", model);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public PricingDiscountsStarterModel getModel() {
            return (PricingDiscountsStarterModel) arguments.get("model");
        }
    }
}
