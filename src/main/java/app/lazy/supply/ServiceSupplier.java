/*
 * Serves as many zero-argument lambdas through one Function0 class: each instance stores an
 * integer chosen at construction, and invoke() switches on it to call one static supplier and hand
 * back its result. The integer never changes, so a given instance always runs the same branch and
 * needs no setup beyond being built with the right index. Indices 0 to 28 each name a supplier,
 * from feature-flag, logger and tracker clients to chat use cases and helpers. Any other value,
 * negatives included, reaches the default branch.
 */
package app.lazy.supply;

import co.garvelor.business.design.components.custombottomnavigation.CustomBottomNavigationIcon;
import co.garvelor.business.ui.activities.chat.presentation.activity.ChatListActivity;
import co.garvelor.business.ui.activities.chat.presentation.activity.ChatResponseTimeActivity;
import co.garvelor.common.featureflag.domain.GFlags;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.presentation.compose.component.TopBarKt;
import co.garvelor.common.tracking.domain.GTracker;

import com.moengage.core.internal.data.events.EventUtils;
import com.moengage.core.internal.utils.MoEUtils;
import com.moengage.core.internal.utils.ReflectionUtils;
import com.moengage.inapp.internal.engine.ViewEngine;

import kotlin.jvm.functions.Function0;

// Shared Function0 whose body is picked by switching_field.
public final class ServiceSupplier implements Function0 {
    /**
     * The only field, and final, so the constructor fixes which case every later invoke() call
     * takes.
     */
    public final int switching_field;

    public ServiceSupplier(int i) {
        this.switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, an instance built with 5 returns ChatListActivity.createPusherManager() on
        // each call, while one built with 29 or -1 falls through to the default.
        switch (this.switching_field) {
            case 0:
                return GFlags.featureFlagClientSupplier();
            case 1:
                return GLog.loggerSupplier();
            case 2:
                return GTracker.trackerSupplier();
            case 3:
                return CustomBottomNavigationIcon.emptyAction();
            case 4:
                return ChatListActivity.createLocalGeneralAppDataUseCase();
            case 5:
                return ChatListActivity.createPusherManager();
            case 6:
                return ChatResponseTimeActivity.createLocalGeneralAppDataUseCase();
            case 7:
                return TopBarKt.noopUnit();
            case 8:
                return EventUtils.a();
            case 9:
                return EventUtils.b();
            case 10:
                return MoEUtils.a();
            case 11:
                return MoEUtils.b();
            case 12:
                return ReflectionUtils.d();
            case 13:
                return ReflectionUtils.a();
            case 14:
                return ReflectionUtils.c();
            case 15:
                return ViewEngine.D();
            case 16:
                return ViewEngine.b0();
            case 17:
                return ViewEngine.q();
            case 18:
                return ViewEngine.z0();
            case 19:
                return ViewEngine.e0();
            case 20:
                return ViewEngine.w0();
            case 21:
                return ViewEngine.m0();
            case 22:
                return ViewEngine.n();
            case 23:
                return ViewEngine.i();
            case 24:
                return ViewEngine.S();
            case 25:
                return ViewEngine.C();
            case 26:
                return ViewEngine.t0();
            case 27:
                return ViewEngine.g0();
            case 28:
                return ViewEngine.v0();
            // Catches every index not listed above, so an index outside 0 to 28 still returns
            // ViewEngine.T() instead of raising an error.
            default:
                return ViewEngine.T();
        }
    }
}
