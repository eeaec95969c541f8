/*
 * Adapts many single-argument callbacks to one Function1 class. The constructor stores a receiver
 * object and a case index, and invoke casts both the receiver and the incoming argument to the
 * types that case expects. It then passes them to a static handler and returns its result. Indexes
 * 0 to 14 feed app screens and helpers with view state, single events, flags, location settings
 * results, response-time data or album guidance. Higher indexes feed cryptography, HTTP client,
 * authentication, server-sent-event and codec routines. The index and the receiver's type must
 * agree, because nothing checks them before the casts.
 */
package co.garvelor.business.features.chat.preview;

import co.garvelor.business.dataModel.GetDataUser;
import co.garvelor.business.dataModel.sharepincode.SharePinCodeModel;
import co.garvelor.business.databinding.BottomSheetPreviewImageChatAttachmentBinding;
import co.garvelor.business.features.discounts.add.presentation.ui.SelectDaysDiscountBottomSheet;
import co.garvelor.business.features.discounts.delete.presentation.ui.DeleteUnitDiscountBottomSheet;
import co.garvelor.business.features.discounts.weeklymonthly.presentation.ui.WeeklyMonthlyDiscountBottomSheet;
import co.garvelor.business.features.ical.add.presentation.model.AddEditUnitICalState;
import co.garvelor.business.features.ical.add.presentation.ui.AddEditIcalUnitFragment;
import co.garvelor.business.features.ical.delete.presentation.ui.DeleteIcalBottomSheet;
import co.garvelor.business.features.ical.details.presentation.model.IcalDetailsState;
import co.garvelor.business.features.ical.details.presentation.ui.UnitIcalDetailsFragment;
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.AddEditAccountBottomSheet;
import co.garvelor.business.helper.LocationHelper;
import co.garvelor.business.ui.activities.chat.data.model.ChatResponseTimeData;
import co.garvelor.business.ui.activities.chat.presentation.activity.ChatResponseTimeActivity;
import co.garvelor.business.ui.activities.newReg.RegBuildingPhotosNewActivity;
import co.garvelor.business.ui.activities.sharepincode.presentation.ui.main.EditPinCodeBottomSheet;
import co.garvelor.business.ui.activities.sharepincode.presentation.ui.main.SendPinCodeBottomSheet;
import co.garvelor.business.ui.activities.sharepincode.presentation.ui.main.SharePinCodeBottomSheet;
import co.garvelor.business.ui.dialog.addwifi.presentation.AddWiFiForUnitBottomSheet;
import co.garvelor.business.utils.SingleEvent;

import com.google.android.gms.location.LocationSettingsResponse;

import dev.whyoleg.cryptography.providers.jdk.algorithms.JdkAesCbc;
import dev.whyoleg.cryptography.providers.jdk.algorithms.JdkAesCtr;
import dev.whyoleg.cryptography.providers.jdk.algorithms.JdkAesEcb;
import dev.whyoleg.cryptography.providers.jdk.algorithms.JdkAesGcm;
import dev.whyoleg.cryptography.providers.jdk.algorithms.JdkHmac;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.engine.okhttp.OkHttpSSESession;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.auth.providers.BasicAuthConfig;
import io.ktor.client.plugins.auth.providers.DigestAuthProvider;
import io.ktor.client.plugins.sse.DefaultClientSSESession;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.CodecsKt;
import io.ktor.http.ContentType;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.MimesKt;
import io.ktor.http.auth.HttpAuthHeader;

import javax.crypto.SecretKey;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

public final class BottomSheetResultRouter implements Function1 {

    /**
     * Selects the branch in invoke and must match the receiver's runtime type, or the cast throws
     * ClassCastException; 29, anything above it and any negative value all reach the default
     * branch.
     */
    public final int caseIndex;

    /**
     * Held as Object because the receiver type differs per case: a view binding, bottom sheet,
     * fragment, activity, helper, or a library object such as a StringBuilder or ContentType.
     */
    public final Object target;

    public BottomSheetResultRouter(final Object target, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Returns whatever the chosen handler returns. The argument is also cast per case, so callers
     * must pass the type the index expects; a null argument throws NullPointerException where it
     * is unboxed to a primitive, in cases 0, 7 and 28.
     */
    @Override public final Object invoke(Object p0) {
        switch (caseIndex) {
            case 0:
                // The Integer is unboxed to an int for the thumbnail handler;
                // ImagePreviewBottomSheet is in this package, so it needs no import.
                return ImagePreviewBottomSheet.onThumbnailSelected((BottomSheetPreviewImageChatAttachmentBinding) target, ((Integer) p0).intValue());
            case 1:
                return SelectDaysDiscountBottomSheet.onCalendarMonthDetails((SelectDaysDiscountBottomSheet) target, (SingleEvent) p0);
            case 2:
                return DeleteUnitDiscountBottomSheet.handleDeleteDiscountEvent((DeleteUnitDiscountBottomSheet) target, (SingleEvent) p0);
            case 3:
                return WeeklyMonthlyDiscountBottomSheet.handleAddUpdateResult((WeeklyMonthlyDiscountBottomSheet) target, (SingleEvent) p0);
            case 4:
                return AddEditIcalUnitFragment.onStateChanged((AddEditIcalUnitFragment) target, (AddEditUnitICalState) p0);
            case 5:
                return DeleteIcalBottomSheet.onStateChanged((DeleteIcalBottomSheet) target, (SingleEvent) p0);
            case 6:
                return UnitIcalDetailsFragment.onDetailsStateChanged((UnitIcalDetailsFragment) target, (IcalDetailsState) p0);
            case 7:
                // The Boolean is unboxed before validateAccountForm receives it.
                return AddEditAccountBottomSheet.validateAccountForm((AddEditAccountBottomSheet) target, ((Boolean) p0).booleanValue());
            case 8:
                return LocationHelper.onLocationSettingsSatisfied((LocationHelper) target, (LocationSettingsResponse) p0);
            case 9:
                return ChatResponseTimeActivity.onResponseTimeChanged((ChatResponseTimeActivity) target, (ChatResponseTimeData) p0);
            case 10:
                return RegBuildingPhotosNewActivity.setupPhotosSectionsAdapter((RegBuildingPhotosNewActivity) target, (GetDataUser.AlbumGuidance) p0);
            case 11:
                // Cases 11, 12 and 14 pass the Boolean still boxed, so a null value reaches the
                // handler instead of failing here.
                return EditPinCodeBottomSheet.onUpdateResult((EditPinCodeBottomSheet) target, (Boolean) p0);
            case 12:
                return SendPinCodeBottomSheet.onSendPinCodeResult((SendPinCodeBottomSheet) target, (Boolean) p0);
            case 13:
                return SharePinCodeBottomSheet.onSharePinCodeModelChanged((SharePinCodeBottomSheet) target, (SharePinCodeModel) p0);
            case 14:
                return AddWiFiForUnitBottomSheet.onWifiAddResult((AddWiFiForUnitBottomSheet) target, (Boolean) p0);
            case 15:
                // Cases 15 to 19 each pass the algorithm object and a SecretKey on to that class's
                // single-letter static method.
                return JdkAesCbc.a((JdkAesCbc) target, (SecretKey) p0);
            case 16:
                return JdkAesCtr.a((JdkAesCtr) target, (SecretKey) p0);
            case 17:
                return JdkAesEcb.a((JdkAesEcb) target, (SecretKey) p0);
            case 18:
                return JdkAesGcm.a((JdkAesGcm) target, (SecretKey) p0);
            case 19:
                return JdkHmac.a((JdkHmac) target, (SecretKey) p0);
            case 20:
                // Cases 20, 22, 24 and 27 each hand a Throwable, together with the receiver, to
                // the named class's method.
                return HttpClient.a((HttpClient) target, (Throwable) p0);
            case 21:
                return HttpClientConfig.b((HttpClientPlugin) target, (HttpClient) p0);
            case 22:
                return HttpClientKt.a((HttpClientEngine) target, (Throwable) p0);
            case 23:
                // The receiver here is an OkHttp ResponseBody, not an OkHttpEngine, so the stored
                // target must be the body.
                return OkHttpEngine.d((ResponseBody) target, (Throwable) p0);
            case 24:
                return OkHttpSSESession.a((OkHttpSSESession) target, (Throwable) p0);
            case 25:
                return BasicAuthConfig.a((BasicAuthConfig) target, (HttpRequestBuilder) p0);
            case 26:
                // The receiver is a parameterized HttpAuthHeader and the argument a
                // HeadersBuilder.
                return DigestAuthProvider.a((HttpAuthHeader.Parameterized) target, (HeadersBuilder) p0);
            case 27:
                return DefaultClientSSESession.a((DefaultClientSSESession) target, (Throwable) p0);
            case 28:
                // The Byte is unboxed, so this case needs a non-null Byte and a StringBuilder
                // receiver.
                return CodecsKt.d((StringBuilder) target, ((Byte) p0).byteValue());
            // The default covers index 29 and every value not listed above, casting the receiver
            // to ContentType and the argument to String.
            default:
                return MimesKt.b((ContentType) target, (String) p0);
        }
    }
}
