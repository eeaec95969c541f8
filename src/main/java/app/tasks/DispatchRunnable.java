/*
 * Packs a deferred call to one of twenty-one static targets into a Runnable, holding an int
 * selector and four untyped argument slots. Code that needs work done later builds an instance
 * with the target's arguments and hands it to an executor or handler. When run() fires, the
 * selector picks the target and the slots are cast back to its parameter types. Any choice of
 * thread belongs to whoever schedules it.
 */
package app.tasks;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import co.garvelor.business.dataModel.ChatItem;
import co.garvelor.business.ui.activities.ReservationDetails;
import co.garvelor.business.ui.adapters.ChatRoomAdapter;
import co.garvelor.business.ui.dialog.LoadingDialog;
import co.garvelor.business.ui.dialog.UploadFileDialog;

import com.amplitude.api.AmplitudeClient;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.moengage.cards.core.internal.CardController;
import com.moengage.cards.core.internal.CardHelperInternal;
import com.moengage.cards.core.listener.NewCardCountAvailableListener;
import com.moengage.cards.core.listener.SyncCompleteListener;
import com.moengage.cards.core.listener.UnClickedCountListener;
import com.moengage.cards.core.model.enums.SyncType;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.core.internal.data.reports.ReportSyncTriggerPoint;
import com.moengage.core.internal.data.reports.ReportsManager;
import com.moengage.core.internal.integrations.MoEIntegrationHelper;
import com.moengage.core.internal.model.MoEJobParameters;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.firebase.internal.FcmController;
import com.moengage.inapp.internal.InAppBuilderKt;
import com.moengage.inapp.internal.ViewHandler;
import com.moengage.inapp.internal.engine.ViewEngine;
import com.moengage.inapp.internal.model.Border;
import com.moengage.inapp.internal.model.configmeta.InAppConfigMeta;
import com.moengage.inapp.internal.model.testinapp.TestInAppCampaignData;
import com.moengage.inapp.listeners.SelfHandledAvailableListener;
import com.moengage.pushbase.internal.PushHelper;
import com.moengage.richnotification.internal.builder.CarouselBuilder;
import com.moengage.richnotification.internal.repository.ImageManager;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * All fields are final, so running the same instance twice repeats the identical call.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 19 pick named cases; every other value, negative or above 19, runs the carousel
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind comes first here, unlike in CallbackDispatcher. Types are not checked on construction,
     * and a slot of the wrong type throws ClassCastException only when run executes.
     */
    public DispatchRunnable(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        // Example: new DispatchRunnable(1, list, id, config, db) posted to an executor calls
        // Schedulers.b(list, id, config, db) when it runs.
        switch (i) {
            case 0:
                DefaultScheduler.b((DefaultScheduler) first, (TransportContext) second, (TransportScheduleCallback) third, (EventInternal) fourth);
                return;
            case 1:
                Schedulers.b((List) first, (WorkGenerationalId) second, (Configuration) third, (WorkDatabase) fourth);
                return;
            case 2:
                ReservationDetails.layoutZoomImage((int[]) first, (ReservationDetails) second, (int[]) third, (ViewGroup.LayoutParams) fourth);
                return;
            case 3:
                // Kinds 3, 4 and 5 share the adapter, upload dialog and loading dialog slots and
                // differ only in the chat item type in first and the method invoked.
                ChatRoomAdapter.downloadOtherFile((ChatItem.ChatOther) first, (ChatRoomAdapter) second, (UploadFileDialog) third, (LoadingDialog) fourth);
                return;
            case 4:
                ChatRoomAdapter.ChatMeFiles.downloadFile((ChatItem.ChatMeFiles) first, (ChatRoomAdapter) second, (UploadFileDialog) third, (LoadingDialog) fourth);
                return;
            case 5:
                ChatRoomAdapter.ChatMeVideos.downloadVideo((ChatItem.ChatMeVideo) first, (ChatRoomAdapter) second, (UploadFileDialog) third, (LoadingDialog) fourth);
                return;
            case 6:
                // Both first and fourth are cast to AmplitudeClient, so callers must put a client
                // in each slot.
                AmplitudeClient.a((AmplitudeClient) first, (Call.Factory) second, (String) third, (AmplitudeClient) fourth);
                return;
            case 7:
                CardController.g((CardController) first, (Context) second, (SyncType) third, (SyncCompleteListener) fourth);
                return;
            case 8:
                // The list sits in first and the helper in fourth, the reverse of kinds 9 and 10,
                // where the helper comes first.
                CardHelperInternal.a((List) first, (Context) second, (SdkInstance) third, (CardHelperInternal) fourth);
                return;
            case 9:
                CardHelperInternal.e((CardHelperInternal) first, (Context) second, (SdkInstance) third, (NewCardCountAvailableListener) fourth);
                return;
            case 10:
                CardHelperInternal.f((CardHelperInternal) first, (Context) second, (SdkInstance) third, (UnClickedCountListener) fourth);
                return;
            case 11:
                MoEAnalyticsHelper.a((SdkInstance) first, (Context) second, (String) third, (Properties) fourth);
                return;
            case 12:
                // Slot roles shift between cases: here Context is third, kinds 14, 15 and 19 put
                // it first, and most others put it second.
                ReportsManager.c((MoEJobParameters) first, (String) second, (Context) third, (ReportSyncTriggerPoint) fourth);
                return;
            case 13:
                // This case passes no Context; the slots carry the helper, a String, a JSON object
                // and the SDK instance.
                MoEIntegrationHelper.b((MoEIntegrationHelper) first, (String) second, (JSONObject) third, (SdkInstance) fourth);
                return;
            case 14:
                FcmController.a((Context) first, (FcmController) second, (String) third, (String) fourth);
                return;
            case 15:
                // The map in third is passed untyped, so its key and value types are set by
                // InAppBuilderKt.n and not checked here.
                InAppBuilderKt.n((Context) first, (SdkInstance) second, (Map) third, (SelfHandledAvailableListener) fourth);
                return;
            case 16:
                InAppBuilderKt.b((SdkInstance) first, (Context) second, (TestInAppCampaignData) third, (JSONObject) fourth);
                return;
            case 17:
                ViewHandler.a((ViewHandler) first, (Context) second, (InAppConfigMeta) third, (String) fourth);
                return;
            case 18:
                ViewEngine.f0((ViewEngine) first, (ImageView) second, (File) third, (Border) fourth);
                return;
            case 19:
                PushHelper.b((Context) first, (SdkInstance) second, (Bundle) third, (PushHelper) fourth);
                return;
            default:
                // This fallback catches kind 20 and any other unmatched value, so an unexpected
                // kind reaches CarouselBuilder and throws ClassCastException unless the slots hold
                // a CarouselBuilder, String, ImageManager and int array, or null.
                CarouselBuilder.a((CarouselBuilder) first, (String) second, (ImageManager) third, (int[]) fourth);
                return;
        }
    }
}
