/*
 * Registers view attributes with an inspection PropertyMapper. Each helper passes a fixed property
 * name plus an attribute id and returns the int property id the mapper assigns, which a companion
 * later uses when reading values. Two extra helpers create the exception for reading before
 * mapping and turn off status bar contrast enforcement on a window.
 */
package app.inspector;

import android.view.Window;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class ViewPropertyMappers {
    public static int mapAutoSizeStepGranularity(PropertyMapper mapper, int attrId) {
        return mapper.mapInt("autoSizeStepGranularity", attrId);
    }

    public static int mapButtonTint(PropertyMapper mapper, int attrId) {
        // Tint and tint-mode properties go through mapObject, so readers must supply object values
        // for these ids rather than ints.
        return mapper.mapObject("buttonTint", attrId);
    }

    public static int mapButtonTintMode(PropertyMapper mapper, int attrId) {
        return mapper.mapObject("buttonTintMode", attrId);
    }

    public static int mapCheckMarkTint(PropertyMapper mapper, int attrId) {
        return mapper.mapObject("checkMarkTint", attrId);
    }

    public static int mapBaselineAligned(PropertyMapper mapper) {
        // Unlike the other helpers, this one takes its attribute id from the platform
        // baselineAligned attribute instead of from the caller.
        return mapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int mapBackgroundTint(PropertyMapper mapper, int attrId) {
        return mapper.mapObject("backgroundTint", attrId);
    }

    public static int mapAutoSizeTextType(PropertyMapper mapper, int attrId, IntFunction function) {
        // The IntFunction maps each stored int value to the name shown for it during inspection.
        return mapper.mapIntEnum("autoSizeTextType", attrId, function);
    }

    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
        // Companions throw this when asked to read properties before mapProperties has stored the
        // ids.
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static void disableStatusBarContrastEnforcement(Window window) {
        // With enforcement off, the system no longer adds a contrast scrim behind the status bar,
        // which leaves contrast to the app.
        window.setStatusBarContrastEnforced(false);
    }

    public static int mapBackgroundTintMode(PropertyMapper mapper, int attrId) {
        return mapper.mapObject("backgroundTintMode", attrId);
    }

    public static int mapCheckMarkTintMode(PropertyMapper mapper, int attrId) {
        return mapper.mapObject("checkMarkTintMode", attrId);
    }

    public static int mapTint(PropertyMapper mapper, int attrId) {
        return mapper.mapObject("tint", attrId);
    }

    public static int mapTintMode(PropertyMapper mapper, int attrId) {
        return mapper.mapObject("tintMode", attrId);
    }

    public static int mapDrawableTint(PropertyMapper mapper, int attrId) {
        return mapper.mapObject("drawableTint", attrId);
    }

    public static int mapDrawableTintMode(PropertyMapper mapper, int attrId) {
        return mapper.mapObject("drawableTintMode", attrId);
    }

    public static int mapAutoSizeMaxTextSize(PropertyMapper mapper, int attrId) {
        return mapper.mapInt("autoSizeMaxTextSize", attrId);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper mapper, int attrId) {
        return mapper.mapInt("autoSizeMinTextSize", attrId);
    }
}
