/*
 * Adapts a two-argument Kotlin Function2 callback to one of eight static helpers. The receiver is
 * fixed at construction, and the two arguments given at call time are cast differently in each
 * case. Selectors 0 to 2 serve fragment callbacks that receive a String key and a Bundle.
 * Selectors 3 to 5 hand a String plus a String or a List to a connection, request-builder or
 * URL-builder helper. Selector 6 unboxes an Integer, and any other value reaches the
 * CompletableDeferred helper.
 */
package co.garvelor.business.features.calendar.months.presentation.ui;

import android.os.Bundle;

import co.garvelor.business.features.ical.details.presentation.ui.UnitIcalDetailsFragment;
import co.garvelor.business.features.pricingdiscounts.ui.PricingDiscountsContainerFragment;

import io.ktor.client.engine.android.AndroidClientEngine;
import io.ktor.client.engine.okhttp.OkHttpEngineKt;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import java.net.HttpURLConnection;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;
import kotlinx.coroutines.future.FutureKt;

import okhttp3.Request;

public final class TwoArgCallbackDispatcher implements Function2 {
    public final Object target;
    /**
     * Any value above 6 or below 0 uses the default branch.
     */
    public final int switching_field;

    public TwoArgCallbackDispatcher(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                return UnitMonthCalendarFragment.registerUnitUpdateObserver$lambda$17$lambda$12((UnitMonthCalendarFragment) this.target, (String) obj, (Bundle) obj2);
            case 1:
                return UnitIcalDetailsFragment.onReceiveIcalResult$lambda$45$lambda$31((UnitIcalDetailsFragment) this.target, (String) obj, (Bundle) obj2);
            case 2:
                return PricingDiscountsContainerFragment.setupFragmentResultListener$lambda$10((PricingDiscountsContainerFragment) this.target, (String) obj, (Bundle) obj2);
            case 3:
                return AndroidClientEngine.c((HttpURLConnection) this.target, (String) obj, (String) obj2);
            case 4:
                return OkHttpEngineKt.b((Request.Builder) this.target, (String) obj, (String) obj2);
            case 5:
                return URLParserKt.a((URLBuilder) this.target, (String) obj, (List) obj2);
            case 6:
                // obj must be a non-null Integer, because unboxing null throws
                // NullPointerException before the helper runs.
                return SafeCollector_commonKt.a((SafeCollector) this.target, ((Integer) obj).intValue(), (CoroutineContext.Element) obj2);
            default:
                // obj is passed on without a cast, so the first argument may be of any type here.
                return FutureKt.c((CompletableDeferred) this.target, obj, (Throwable) obj2);
        }
    }
}
