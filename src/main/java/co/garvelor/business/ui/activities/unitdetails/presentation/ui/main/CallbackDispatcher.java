/*
 * Packs callbacks for many unrelated owners into one class. It implements a set of listener and
 * task interfaces and holds an untyped target and an action code. Each interface method casts the
 * target to the type its handler needs before forwarding. Where a method has several possible
 * handlers, the action code chooses among them; methods with a single handler ignore the code.
 * Code, target and interface must match: a dispatcher invoked through the wrong interface, or
 * holding a target of another type, fails with ClassCastException at the cast.
 */
package co.garvelor.business.ui.activities.unitdetails.presentation.ui.main;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.widget.NestedScrollView;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.dialog.AddSuggestionBS;
import co.garvelor.business.ui.dialog.AddVatNumberBS;
import co.garvelor.business.ui.dialog.BuChoosingMainSheet;
import co.garvelor.business.ui.dialog.ChangeSuppliesUnit;
import co.garvelor.business.ui.dialog.ColorPickerDialog;
import co.garvelor.business.ui.dialog.ConfirmUnpublished;
import co.garvelor.business.ui.dialog.LoadingSuccessBuSheet;
import co.garvelor.business.ui.dialog.MinNightsBS;
import co.garvelor.business.ui.dialog.NewDiscountCodeBS;
import co.garvelor.business.ui.dialog.PointsUnitSheet;
import co.garvelor.business.ui.fragments.CommentsFragment;
import co.garvelor.business.ui.fragments.DiscountPromosFragment;
import co.garvelor.business.ui.fragments.ReferralFragment;

import com.github.danielnilsson9.colorpickerview.view.ColorPickerView;
import com.gkemon.XMLtoPDF.PdfGenerator;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import io.reactivex.functions.Predicate;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class CallbackDispatcher implements ConfirmUnpublished.ReasonListener, Connect.ListenJson, NestedScrollView.OnScrollChangeListener, ColorPickerView.OnColorChangedListener, Connect.ListenString, PermissionRequestErrorListener, SynchronizationGuard.CriticalSection, AccessibilityViewCommand, CanvasCompat.CanvasOperation, Deferred.DeferredHandler, Continuation, Predicate, SuccessContinuation {
    /**
     * Only read by methods that switch on it. The numbers are spread across interfaces: for
     * example, 14 to 16 select in execute and 23 and 24 in then(Task).
     */
    public final /* synthetic */ int action;
    /**
     * Owner of the callback. Its required type depends on the method and code, such as a
     * CountDownLatch for code 24 in then(Task) or a String array for onReasonSelected.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ CallbackDispatcher(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    /**
     * Continuation over a completed Task. Code 23 casts the target to SessionReportingCoordinator
     * and 24 to CountDownLatch. Any other code treats the target itself as a Task and passes both
     * tasks to FirebaseRemoteConfig.d.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        switch (action) {
            case 23:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) target, task);
            case 24:
                return Utils.b((CountDownLatch) target, task);
            default:
                return FirebaseRemoteConfig.d((Task) target, task);
        }
    }

    /**
     * Passes Dexter permission-request errors to the PdfGenerator builder held as target, whatever
     * the action code.
     */
    @Override // com.karumi.dexter.listener.PermissionRequestErrorListener
    public void onError(DexterError dexterError) {
        PdfGenerator.Builder.d((PdfGenerator.Builder) target, dexterError);
    }

    /**
     * Forwards the scroll view and its new and old x and y scroll positions unchanged to
     * ChangeSuppliesUnit.onFirstScroll on every scroll change.
     */
    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        ChangeSuppliesUnit.onFirstScroll((ChangeSuppliesUnit) target, nestedScrollView, i, i2, i3, i4);
    }

    /**
     * Deferred Firebase handler, given the Provider once the dependency is available. Code 21
     * targets the native-component proxy. Code 22 casts the target to
     * CrashlyticsRemoteConfigListener, not to the proxy class it calls. Any other code goes to
     * ProxyAnalyticsConnector.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        switch (action) {
            case 21:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) target, provider);
                return;
            case 22:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) target, provider);
                return;
            default:
                ProxyAnalyticsConnector.a((ProxyAnalyticsConnector) target, provider);
                return;
        }
    }

    /**
     * SuccessContinuation overload of then, with no switch. The successful result must be a
     * ConfigContainer and the target a FetchResponse; the returned Task continues the chain.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) target, (ConfigContainer) obj);
    }

    /**
     * Canvas operation: code 19 expects a MaskableFrameLayout target, and every other code a
     * NavigationView.
     */
    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public void run(Canvas canvas) {
        switch (action) {
            case 19:
                MaskableFrameLayout.b((MaskableFrameLayout) target, canvas);
                return;
            default:
                NavigationView.a((NavigationView) target, canvas);
                return;
        }
    }

    /**
     * Body run under the data-transport SynchronizationGuard; its return value becomes the guard's
     * result. Code 14 calls cleanUp on the EventStore, 15 loads client metrics, 16 goes to
     * Uploader, and any other code, such as 17, goes to WorkInitializer.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        switch (action) {
            case 14:
                return ((EventStore) target).cleanUp();
            case 15:
                return ((ClientHealthMetricsStore) target).loadClientMetrics();
            case 16:
                return Uploader.c((Uploader) target);
            default:
                return WorkInitializer.a((WorkInitializer) target);
        }
    }

    /**
     * Passes each colour int from the picker to ColorPickerDialog.applyPickedColor on the dialog
     * held as target.
     */
    @Override // com.github.danielnilsson9.colorpickerview.view.ColorPickerView.OnColorChangedListener
    public void onColorChanged(int i) {
        ColorPickerDialog.applyPickedColor((ColorPickerDialog) target, i);
    }

    /**
     * RxJava filter: the returned boolean decides whether the item passes. Code 25 tests a
     * FetchEligibleCampaignsResponse; any other code tests a single campaign's ThickContent.
     */
    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        switch (action) {
            case 25:
                return CampaignCacheClient.c((CampaignCacheClient) target, (FetchEligibleCampaignsResponse) obj);
            default:
                return InAppMessageStreamManager.r((InAppMessageStreamManager) target, (CampaignProto.ThickContent) obj);
        }
    }

    /**
     * Accessibility command on the bottom-sheet drag handle; the returned boolean tells the
     * framework whether the action was handled.
     */
    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) target, view, commandArguments);
    }

    /**
     * Ignores the action code and passes the selected string together with the target, cast to
     * String[], to UnitDetailsFrgament.storeUnpublishReason.
     */
    @Override // co.garvelor.business.ui.dialog.ConfirmUnpublished.ReasonListener
    public void onReasonSelected(String str) {
        UnitDetailsFrgament.storeUnpublishReason(str, (String[]) target);
    }

    /**
     * JSON callback from Connect shared by several dialogs and fragments. The response and the
     * accompanying int go unchanged to the handler the code selects. Any code not listed, such as
     * 4 or 11, goes to ReferralFragment.
     */
    @Override // co.garvelor.business.helper.Connect.ListenJson
    public void result(JSONObject response, int i) {
        switch (action) {
            case 1:
                AddSuggestionBS.handleSaveResponse((AddSuggestionBS) target, response, i);
                return;
            case 2:
                AddVatNumberBS.onVatNumberResponse((AddVatNumberBS) target, response, i);
                return;
            case 3:
                BuChoosingMainSheet.onSaveResponse((BuChoosingMainSheet) target, response, i);
                return;
            case 6:
                LoadingSuccessBuSheet.handleReviewResponse((LoadingSuccessBuSheet) target, response, i);
                return;
            case 7:
                MinNightsBS.onDataLoaded((MinNightsBS) target, response, i);
                return;
            case 8:
                NewDiscountCodeBS.handleCouponResponse((NewDiscountCodeBS) target, response, i);
                return;
            case 9:
                PointsUnitSheet.onSaveResult((PointsUnitSheet) target, response, i);
                return;
            case 10:
                CommentsFragment.onCommentsDataReceived((CommentsFragment) target, response, i);
                return;
            default:
                ReferralFragment.handleReferralLoaded((ReferralFragment) target, response, i);
                return;
        }
    }

    /**
     * String-response callback from Connect; it always forwards to DiscountPromosFragment,
     * whatever the code.
     */
    @Override // co.garvelor.business.helper.Connect.ListenString
    public void result(String str, int i) {
        DiscountPromosFragment.onPromosDataReceived((DiscountPromosFragment) target, str, i);
    }
}
