/*
 * Routes callbacks from many unrelated listener interfaces to static target methods, carrying up
 * to three captured arguments in untyped fields. The interface method the framework calls picks
 * the family of targets, and for the three interfaces with several targets the kind value picks
 * the exact one. Each call casts the stored objects back to the target's parameter types and
 * appends the callback's own arguments, such as a clicked view and position, a completed task, or
 * window insets. The remaining interface methods ignore kind entirely.
 */
package app.tasks;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;
import androidx.work.ListenableFutureKt;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.shared.presentation.ui.customviews.LoadingRequest;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.activities.dashboard.ArticlesCategoryActivity;
import co.garvelor.business.ui.activities.newReg.RegAdditionalPeriferilasActivity;
import co.garvelor.business.ui.activities.newReg.RegAdditionalPeriferilasActivity$initRv$generalAdapter$1;
import co.garvelor.business.ui.activities.newReg.RegBuildingDetailsEntranceActivity;
import co.garvelor.business.ui.activities.newReg.RegBuildingDetailsEntranceActivity$initRv$generalAdapter$1;
import co.garvelor.business.ui.activities.newReg.RegBuildingGoodThingsActivity;
import co.garvelor.business.ui.activities.newReg.RegBuildingGoodThingsActivity$initRv$generalAdapter$1;
import co.garvelor.business.ui.activities.newReg.RegBuildingInfoActivity;
import co.garvelor.business.ui.activities.newReg.RegBuildingInfoActivity$initRv$generalAdapter$1;
import co.garvelor.business.ui.activities.newReg.RegKitchenActivity;
import co.garvelor.business.ui.activities.newReg.RegKitchenActivity$initRv$generalAdapter$1;
import co.garvelor.business.ui.activities.newReg.RegToiletActivity;
import co.garvelor.business.ui.activities.newReg.RegToiletActivity$initRv$generalAdapter$1;
import co.garvelor.business.ui.adapters.CategoryAdapter;
import co.garvelor.business.ui.adapters.CommentsAdapter;
import co.garvelor.business.ui.adapters.GeneralAdapter;
import co.garvelor.business.ui.adapters.RadioButtonsAdapter;
import co.garvelor.business.ui.dialog.BuChoosingMainSheet;
import co.garvelor.business.ui.dialog.BuVideoSheet;
import co.garvelor.business.ui.dialog.ChaneBuildingInfoBottomSheet;
import co.garvelor.business.ui.dialog.ChaneBuildingInfoBottomSheet$initRv$generalAdapter$1;
import co.garvelor.business.ui.dialog.ImageRequestEditUnitBu;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.inapp.internal.engine.BaseViewEngine;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;

import org.json.JSONObject;

/**
 * The fields are never reassigned, so one instance can be registered and fire repeatedly with the
 * same captured arguments.
 */
public final class CallbackDispatcher implements SynchronizationGuard.CriticalSection, CancellationSignal.OnCancelListener, CallbackToFutureAdapter.Resolver, GeneralAdapter.OnAdapterClick, Connect.ListenJson, Continuation, OnSuccessListener, OnApplyWindowInsetsListener {
    /**
     * Selects the target within then, onAdapterClicked and attachCompleter; the values tested are
     * 2, 16 and 4 through 14, and anything unmatched falls to each switch's default branch.
     */
    public final int kind;
    /**
     * Captured arguments are passed by position, and which slot holds which type differs per
     * target, so a creator must fill them in the order the chosen case casts them.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * First comes before kind in this parameter list. Nothing is checked here, so a wrong type in
     * a slot only shows up as a ClassCastException when the callback fires.
     */
    public CallbackDispatcher(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Runs inside the synchronization guard's critical section, forwarding the scheduler,
        // transport context and event unchanged and returning whatever the target returns.
        return DefaultScheduler.a((DefaultScheduler) this.first, (TransportContext) this.second, (EventInternal) this.third);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        int i = this.kind;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        // Kind 16 sends the finished task to FirebaseRemoteConfig along with the two stored tasks;
        // every other kind goes to ConfigRealtimeHttpClient with the same argument shape.
        switch (i) {
            case 16:
                return FirebaseRemoteConfig.h((FirebaseRemoteConfig) first, (Task) second, (Task) third, task);
            default:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) first, (Task) second, (Task) third, task);
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object value) {
        // The success value is cast to ConfigContainer, so this listener must be attached only to
        // a task that produces one.
        RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) this.first, (Task) this.second, (RolloutsStateSubscriber) this.third, (ConfigContainer) value);
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        // Two runnables and a transition are passed in first, second, third order; the cancel
        // signal itself supplies no arguments.
        FragmentTransitionSupport.a((Runnable) this.first, (Transition) this.second, (Runnable) this.third);
    }

    @Override // co.garvelor.business.helper.Connect.ListenJson
    public final void result(JSONObject json, int i) {
        // The JSON response and int code from the request are appended after the adapter, text
        // view and loading indicator.
        CommentsAdapter.onRatingSent((CommentsAdapter) this.first, (MyTextView) this.second, (LoadingRequest) this.third, json, i);
    }

    @Override // co.garvelor.business.ui.adapters.GeneralAdapter.OnAdapterClick
    public final void onAdapterClicked(View view, int i) {
        int kind = this.kind;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        // Example: an instance built as (activity, 8, list, adapter) and set as the adapter click
        // listener turns a click at position 3 into
        // RegBuildingInfoActivity.onCategoryClick(activity, list, adapter, view, 3).
        switch (kind) {
            case 4:
                // Kinds 4 and 7 hold the list in first and the activity in third, unlike the other
                // click cases, where the host comes first and the list second.
                ArticlesCategoryActivity.onCategoryClick((ArrayList) first, (CategoryAdapter) second, (ArticlesCategoryActivity) third, view, i);
                return;
            case 5:
                RegAdditionalPeriferilasActivity.onCategoryClick((RegAdditionalPeriferilasActivity) first, (ArrayList) second, (RegAdditionalPeriferilasActivity$initRv$generalAdapter$1) third, view, i);
                return;
            case 6:
                RegBuildingDetailsEntranceActivity.onAmenityClick((RegBuildingDetailsEntranceActivity) first, (ArrayList) second, (RegBuildingDetailsEntranceActivity$initRv$generalAdapter$1) third, view, i);
                return;
            case 7:
                RegBuildingGoodThingsActivity.handleAdapterItemClick((ArrayList) first, (RegBuildingGoodThingsActivity$initRv$generalAdapter$1) second, (RegBuildingGoodThingsActivity) third, view, i);
                return;
            case 8:
                RegBuildingInfoActivity.onCategoryClick((RegBuildingInfoActivity) first, (ArrayList) second, (RegBuildingInfoActivity$initRv$generalAdapter$1) third, view, i);
                return;
            case 9:
                RegKitchenActivity.onCategoryItemClick((RegKitchenActivity) first, (ArrayList) second, (RegKitchenActivity$initRv$generalAdapter$1) third, view, i);
                return;
            case 10:
                RegToiletActivity.onCategoryClick((RegToiletActivity) first, (ArrayList) second, (RegToiletActivity$initRv$generalAdapter$1) third, view, i);
                return;
            case 11:
            // Kind 11 and any unlisted kind, including 2 or 16, end up in ImageRequestEditUnitBu;
            // the case labels that follow still match 12 to 14 normally.
            default:
                ImageRequestEditUnitBu.selectCategoryOption((ImageRequestEditUnitBu) first, (ArrayList) second, (RadioButtonsAdapter) third, view, i);
                return;
            case 12:
                BuChoosingMainSheet.onCategoryClick((BuChoosingMainSheet) first, (ArrayList) second, (RadioButtonsAdapter) third, view, i);
                return;
            case 13:
                BuVideoSheet.selectCategoryItem((BuVideoSheet) first, (ArrayList) second, (RadioButtonsAdapter) third, view, i);
                return;
            case 14:
                ChaneBuildingInfoBottomSheet.onCategorySelected((ChaneBuildingInfoBottomSheet) first, (ArrayList) second, (ChaneBuildingInfoBottomSheet$initRv$generalAdapter$1) third, view, i);
                return;
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.kind;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        // Kind 2 builds the future from an Executor, a String and a no-argument function; any
        // other kind uses a coroutine context, a start mode and a two-argument function.
        switch (i) {
            case 2:
                return ListenableFutureKt.d((Executor) first, (String) second, (Function0) third, completer);
            default:
                // The target's return value goes back to CallbackToFutureAdapter, which uses it as
                // the future's debug tag.
                return ListenableFutureKt.b((CoroutineContext) first, (CoroutineStart) second, (Function2) third, completer);
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Whatever insets the target returns are what the framework treats as the result of this
        // listener for the view.
        return BaseViewEngine.a((BaseViewEngine) this.first, (RelativeLayout) this.second, (SdkInstance) this.third, view, insets);
    }
}
