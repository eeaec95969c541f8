/*
 * Adapts the activity's static result handlers to the Kotlin Function1 shape, so asynchronous
 * results arrive as one untyped value and are dispatched by index. Whatever the chosen handler
 * returns becomes this callback's return value.
 */
package co.garvelor.business.ui.activities.checkininstructions.presentation;

import co.garvelor.business.dataModel.PropertyObj;

import kotlin.jvm.functions.Function1;

/**
 * Forwards callback values to the activity handler selected by {@code caseIndex}.
 */
public final class CheckInInstructionsPropertyCallback implements Function1 {

    public final int caseIndex;

    public final UnitCheckInInstructionsActivity activity;

    public CheckInInstructionsPropertyCallback(UnitCheckInInstructionsActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
            case 0: {
                // Unboxing here means a null value throws NullPointerException before the handler
                // runs, and a value that is not a Boolean throws ClassCastException.
                boolean booleanValue = (Boolean) value;
                return UnitCheckInInstructionsActivity.onEntrancePhotoResult(activity, booleanValue);
            }
            case 1: {
                boolean booleanValue = (Boolean) value;
                return UnitCheckInInstructionsActivity.onOuterDoorPhotoResult(activity, booleanValue);
            }
            case 2: return UnitCheckInInstructionsActivity.onInstructionsLoaded(activity, (PropertyObj) value);
            // Unlike the other Boolean cases, the value stays boxed, so a null result reaches
            // onSaveResult instead of failing in this method.
            case 3: return UnitCheckInInstructionsActivity.onSaveResult(activity, (Boolean) value);
            case 4: {
                boolean booleanValue = (Boolean) value;
                return UnitCheckInInstructionsActivity.onInnerDoorPhotoResult(activity, booleanValue);
            }
            default: {
                // Index 5 and above, and all negatives, land on the building photo handler.
                boolean booleanValue = (Boolean) value;
                return UnitCheckInInstructionsActivity.onBuildingPhotoResult(activity, booleanValue);
            }
        }
    }
}
