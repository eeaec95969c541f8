/*
 * Adapts EnterUnitUsingKeyActivity's upload, property and S3 results to Kotlin Function1
 * callbacks. It casts the untyped value to the type each handler expects and returns that
 * handler's result.
 */
package co.garvelor.business.ui.activities.enterusingkey.presentation;

import co.garvelor.business.dataModel.DataS3;
import co.garvelor.business.dataModel.PropertyObj;

import kotlin.jvm.functions.Function1;

/**
 * Forwards callback values to the activity handler selected by {@code caseIndex}.
 */
public final class EnterUnitUsingKeyCallback implements Function1 {

    public final int caseIndex;

    public final EnterUnitUsingKeyActivity activity;

    public EnterUnitUsingKeyCallback(EnterUnitUsingKeyActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
            // Cases 0 and 3 pass the Boolean still boxed, so a null reaches the handler. The
            // default case unboxes and would throw NullPointerException on null.
            case 0: return EnterUnitUsingKeyActivity.onUploadReady(activity, (Boolean) value);
            case 1: return EnterUnitUsingKeyActivity.onPropertyLoaded(activity, (PropertyObj) value);
            // A value of another type throws ClassCastException here, before the handler runs.
            case 2: return EnterUnitUsingKeyActivity.onS3UrlLoaded(activity, (DataS3) value);
            case 3: return EnterUnitUsingKeyActivity.onUploadResult(activity, (Boolean) value);
            default: {
                boolean booleanValue = (Boolean) value;
                return EnterUnitUsingKeyActivity.showSuccessOnResult(activity, booleanValue);
            }
        }
    }
}
