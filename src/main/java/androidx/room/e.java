/*
 * Packs a deferred call into a Runnable: the constructor captures a kind number and three untyped
 * arguments, and each call to run casts them to the types the selected helper expects and invokes
 * that helper. The kinds cover database query callbacks, work scheduling, photo results in three
 * activities, storage and crash hooks, performance transport, remote config, cards, compliance,
 * reports, logging, registration and geofencing. The four fields are final and nothing is shared
 * between instances, so the only ordering rule is that construction comes before run.
 */
package androidx.room;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkerWrapper;

import co.garvelor.business.ui.activities.EditUnitPhotosTabsActivity;
import co.garvelor.business.ui.activities.PePhotosPageStateActivity;
import co.garvelor.business.ui.activities.newReg.RegBuildingPhotosNewActivity;
import co.garvelor.business.ui.dialog.LoadingDialogBU;

import com.datadog.android.api.feature.FeatureSdkCore;
import com.datadog.android.core.internal.persistence.AbstractStorage;
import com.datadog.android.ndk.internal.DatadogNdkCrashHandler;
import com.datadog.android.ndk.internal.NdkCrashHandler;
import com.datadog.android.privacy.TrackingConsent;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.moengage.cards.core.internal.CardController;
import com.moengage.cards.core.listener.CardAvailableListener;
import com.moengage.cards.ui.internal.adapter.IllustrationViewHolder;
import com.moengage.core.internal.ComplianceHelper;
import com.moengage.core.internal.CoreController;
import com.moengage.core.internal.LogoutHandler;
import com.moengage.core.internal.data.reports.ReportSyncTriggerPoint;
import com.moengage.core.internal.data.reports.ReportsHandler;
import com.moengage.core.internal.data.reports.ReportsManager;
import com.moengage.core.internal.integrations.MoEIntegrationHelper;
import com.moengage.core.internal.lifecycle.ActivityLifecycleHandler;
import com.moengage.core.internal.logger.RemoteLogManager;
import com.moengage.core.internal.model.ActivityMetaData;
import com.moengage.core.internal.model.ComplianceType;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.model.SdkStatus;
import com.moengage.core.internal.model.ViewDimension;
import com.moengage.core.internal.model.logging.RemoteLogSource;
import com.moengage.core.internal.user.registration.UserRegistrationHandler;
import com.moengage.core.listeners.OnLogoutCompleteListener;
import com.moengage.core.listeners.UserDeletionListener;
import com.moengage.core.listeners.UserRegistrationListener;
import com.moengage.core.model.AppStatus;
import com.moengage.core.model.GeoLocation;
import com.moengage.core.model.LogoutData;
import com.moengage.core.model.user.registration.RegistrationData;
import com.moengage.geofence.internal.GeofenceController;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/* Runnable that forwards its three stored arguments to one of several static helpers, chosen by the kind in field a. */
public final class e implements Runnable {
    /**
     * Selector read by run. Values 0 through 28 pick a named case; any other value, including
     * negatives or 29 and above, falls to the default branch.
     */
    public final int a;
    /**
     * First argument handed to the helper. It is usually the object that owns the helper, but not
     * always. For kinds 7, 9, 14, 16, 17, 22, 24, 27 and the default it holds something else, such
     * as a consent value, callable, listener, view, SDK instance or context.
     */
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * The parameter order differs from the field order: the target goes into b and the kind into
     * a, so callers pass the target first. No type check happens here, so a kind that does not
     * match its arguments is only detected when run casts them.
     */
    public e(Object target, int kind, Object first, Object second) {
        this.a = kind;
        this.b = target;
        this.c = first;
        this.d = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every cast happens here, at run time. A wrong argument type throws ClassCastException on
        // whichever thread runs this object, not where it was built. A null field casts without
        // error and reaches the helper as null.
        switch (this.a) {
            case 0:
                // Kinds 0 and 1 call different helpers on the same database object. This one
                // passes the bound arguments as an Object array, while kind 1 passes a List.
                QueryInterceptorDatabase.g((QueryInterceptorDatabase) this.b, (String) this.c, (Object[]) this.d);
                return;
            case 1:
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) this.b, (String) this.c, (List) this.d);
                return;
            case 2:
                Processor.c((Processor) this.b, (ListenableFuture) this.c, (WorkerWrapper) this.d);
                return;
            case 3:
                WorkLauncherImpl.a((WorkLauncherImpl) this.b, (StartStopToken) this.c, (WorkerParameters.RuntimeExtras) this.d);
                return;
            case 4:
                // Kinds 4, 5 and 6 share one shape: an activity, its result Intent and a loading
                // dialog, each sent to that activity's own handler.
                EditUnitPhotosTabsActivity.onMultiImageForSectionsResult((EditUnitPhotosTabsActivity) this.b, (Intent) this.c, (LoadingDialogBU) this.d);
                return;
            case 5:
                PePhotosPageStateActivity.handleMultiImageResult((PePhotosPageStateActivity) this.b, (Intent) this.c, (LoadingDialogBU) this.d);
                return;
            case 6:
                RegBuildingPhotosNewActivity.processSectionImagesResult((RegBuildingPhotosNewActivity) this.b, (Intent) this.c, (LoadingDialogBU) this.d);
                return;
            case 7:
                // Both consent values come first and the storage object comes last, so here d, not
                // b, holds the owning instance.
                AbstractStorage.b((TrackingConsent) this.b, (TrackingConsent) this.c, (AbstractStorage) this.d);
                return;
            case 8:
                DatadogNdkCrashHandler.b((DatadogNdkCrashHandler) this.b, (FeatureSdkCore) this.c, (NdkCrashHandler.ReportTarget) this.d);
                return;
            case 9:
                // There is no owning instance here. The callable, executor and completion source
                // go to a static utility in that order.
                Utils.e((Callable) this.b, (Executor) this.c, (TaskCompletionSource) this.d);
                return;
            case 10:
                SessionManager.a((SessionManager) this.b, (Context) this.c, (PerfSession) this.d);
                return;
            case 11:
                // Kinds 11, 12 and 13 reach the same transport manager with a process state. They
                // differ only in the metric type held in c: gauge, trace or network request.
                TransportManager.f((TransportManager) this.b, (GaugeMetric) this.c, (ApplicationProcessState) this.d);
                return;
            case 12:
                TransportManager.c((TransportManager) this.b, (TraceMetric) this.c, (ApplicationProcessState) this.d);
                return;
            case 13:
                TransportManager.d((TransportManager) this.b, (NetworkRequestMetric) this.c, (ApplicationProcessState) this.d);
                return;
            case 14:
                ConfigGetParameterHandler.a((BiConsumer) this.b, (String) this.c, (ConfigContainer) this.d);
                return;
            case 15:
                CardController.f((CardController) this.b, (Context) this.c, (CardAvailableListener) this.d);
                return;
            case 16:
                // Unlike kind 15, the listener sits in b and the controller in c, and the third
                // argument is a List.
                CardController.c((CardAvailableListener) this.b, (CardController) this.c, (List) this.d);
                return;
            case 17:
                IllustrationViewHolder.a((ImageView) this.b, (Bitmap) this.c, (ViewDimension) this.d);
                return;
            case 18:
                ComplianceHelper.d((ComplianceHelper) this.b, (Context) this.c, (ComplianceType) this.d);
                return;
            case 19:
                ComplianceHelper.c((ComplianceHelper) this.b, (Context) this.c, (SdkStatus) this.d);
                return;
            case 20:
                CoreController.b((CoreController) this.b, (Context) this.c, (UserDeletionListener) this.d);
                return;
            case 21:
                CoreController.c((CoreController) this.b, (Context) this.c, (AppStatus) this.d);
                return;
            case 22:
                // The listener comes first and the handler last, the reverse of the usual
                // target-first layout.
                LogoutHandler.a((OnLogoutCompleteListener) this.b, (LogoutData) this.c, (LogoutHandler) this.d);
                return;
            case 23:
                ReportsHandler.a((ReportsHandler) this.b, (Context) this.c, (ReportSyncTriggerPoint) this.d);
                return;
            case 24:
                ReportsManager.e((SdkInstance) this.b, (Context) this.c, (ReportSyncTriggerPoint) this.d);
                return;
            case 25:
                MoEIntegrationHelper.a((MoEIntegrationHelper) this.b, (SdkInstance) this.c, (Map) this.d);
                return;
            case 26:
                ActivityLifecycleHandler.a((ActivityLifecycleHandler) this.b, (Context) this.c, (ActivityMetaData) this.d);
                return;
            case 27:
                // The context is passed last, after the SDK instance and log source.
                RemoteLogManager.a((SdkInstance) this.b, (RemoteLogSource) this.c, (Context) this.d);
                return;
            case 28:
                UserRegistrationHandler.a((UserRegistrationHandler) this.b, (UserRegistrationListener) this.c, (RegistrationData) this.d);
                return;
            default:
                // Every kind not listed above lands here, so a mistyped kind still makes a call
                // rather than doing nothing. It throws ClassCastException unless b, c and d are a
                // context, a geofence controller and a location, or null.
                GeofenceController.b((Context) this.b, (GeofenceController) this.c, (GeoLocation) this.d);
                return;
        }
    }
}
