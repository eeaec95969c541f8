/*
 * Routes touch events either to the activity's floor-level handler or to Balloon.l, using an
 * untyped target whose real type must match the chosen index.
 */
package co.garvelor.business.ui.activities.checkininstructions.presentation;

import android.view.MotionEvent;
import android.view.View;

import com.skydoves.balloon.Balloon;

import kotlin.jvm.functions.Function2;

/**
 * Forwards touch events to the activity or to a balloon touch callback, selected by {@code caseIndex}.
 */
public final class CheckInInstructionsTouchListener implements View.OnTouchListener {

    public final int caseIndex;

    /**
     * Held as Object because index 0 needs a UnitCheckInInstructionsActivity and every other index
     * needs a Function2. A mismatch throws ClassCastException on the first touch.
     */
    public final Object target;

    public CheckInInstructionsTouchListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (caseIndex) {
            case 0: return UnitCheckInInstructionsActivity.handleFloorLevelTouch((UnitCheckInInstructionsActivity) target, view, motionEvent);
            default: return Balloon.l((Function2) target, view, motionEvent);
        }
    }
}
