/*
 * Bundles many unrelated callback interfaces into one class, whose behavior for some of them
 * depends on a single int id set at construction. Only extract, result and onAdapterClicked switch
 * on that id, each with its own cases and its own default, so the same id can mean different
 * targets per interface. The executor factories, the image event listener factory, the corner-size
 * operator, the length counter and the provider ignore the id and delegate unconditionally. No
 * activity or other state is held, so every forwarded call goes to a static method or constructor.
 */
package co.garvelor.business.ui.activities.protectionProgram;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.UnitDetailsFrgament;
import co.garvelor.business.ui.adapters.GeneralAdapter;
import co.garvelor.business.ui.adapters.PhotosSectionsAdapter;
import co.garvelor.business.ui.dialog.BuRejectedUploadImages;
import co.garvelor.business.ui.dialog.GeneralSheetPointsSystem;
import co.garvelor.business.ui.dialog.MinNightsBS;
import co.garvelor.business.ui.dialog.PricesBeforeAndAfterDiscount;
import co.garvelor.business.ui.dialog.ReadBeforeChooseMinNightsBS;
import co.garvelor.business.ui.dialog.WeeklyTransfersBS;
import co.garvelor.business.ui.fragments.IntroProgramFragment;
import co.garvelor.business.utils.ApiUtils;

import coil.EventListener;
import coil.request.ImageRequest;

import com.amplitude.util.Provider;
import com.datadog.android.api.InternalLogger;
import com.datadog.android.core.configuration.BackPressureStrategy;
import com.datadog.android.core.internal.CoreFeature;
import com.datadog.android.core.internal.thread.ScheduledExecutorServiceFactory;
import com.datadog.android.core.thread.FlushableExecutorService;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.concurrent.ScheduledExecutorService;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public final class ProtectionCallbackDispatcher implements GeneralAdapter.OnAdapterClick, Connect.ListenJson, EventListener.Factory, Provider, FlushableExecutorService.Factory, ScheduledExecutorServiceFactory, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor {
    // Selects which target each callback forwards to
    public final int callbackId;

    /**
     * The id is the only state and is not validated, so any int is accepted and unmatched values
     * reach each switch's default.
     */
    public ProtectionCallbackDispatcher(int i) {
        this.callbackId = i;
    }

    @Override // com.datadog.android.core.thread.FlushableExecutorService.Factory
    public final FlushableExecutorService create_2(InternalLogger internalLogger, String str, BackPressureStrategy backPressureStrategy) {
        return CoreFeature.a(internalLogger, str, backPressureStrategy);
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        int i = this.callbackId;
        // The argument is cast to Context without a check, so a non-Context object throws
        // ClassCastException before the switch runs.
        Context context = (Context) obj;
        switch (i) {
            // Id 28 takes FirebaseCommonRegistrar.c; any other id, including the click ids, takes
            // FirebaseCommonRegistrar.b.
            case 28:
                return FirebaseCommonRegistrar.c(context);
            default:
                return FirebaseCommonRegistrar.b(context);
        }
    }

    @Override // coil.EventListener.Factory
    public final EventListener create(ImageRequest imageRequest) {
        return EventListener.Factory.DefaultImpls._access$NONE$lambda_0(imageRequest);
    }

    @Override // com.datadog.android.core.internal.thread.ScheduledExecutorServiceFactory
    public final ScheduledExecutorService create(InternalLogger internalLogger, String str, BackPressureStrategy backPressureStrategy) {
        return CoreFeature.b(internalLogger, str, backPressureStrategy);
    }

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public final CornerSize apply(CornerSize cornerSize) {
        // Returns whatever MaskableFrameLayout.a produces for the given corner size, regardless of
        // the id.
        return MaskableFrameLayout.a(cornerSize);
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public final int countLength(Editable editable) {
        // Text length is computed by TextInputLayout.b, whatever the id.
        return TextInputLayout.b(editable);
    }

    @Override // co.garvelor.business.helper.Connect.ListenJson
    public final void result(JSONObject jSONObject, int i) {
        // Id 20 goes to IntroProgramFragment.handleAnswerResponse; every other id, for example 0
        // or 28, goes to ApiUtils.saveAppDataOnSuccess.
        switch (this.callbackId) {
            case 20:
                IntroProgramFragment.handleAnswerResponse(jSONObject, i);
                break;
            default:
                ApiUtils.saveAppDataOnSuccess(jSONObject, i);
                break;
        }
    }

    @Override // co.garvelor.business.ui.adapters.GeneralAdapter.OnAdapterClick
    public final void onAdapterClicked(View view, int i) {
        // Ids 0 through 18 each map to one static click handler, and the view and position pass
        // through unchanged. The handlers are spread across activities, a fragment, an adapter and
        // dialog classes, and none of them receives an instance.
        switch (this.callbackId) {
            case 0:
                ProtectionDetailsBeforeUploadingActivity.onFirstListItemClick(view, i);
                break;
            case 1:
                ProtectionDetailsBeforeUploadingActivity.onSecondListItemClick(view, i);
                break;
            case 2:
                ProtectionReviseEditedInfoBeforeSavingActivity.onLossPhotoClick(view, i);
                break;
            case 3:
                ProtectionReviseEditedInfoBeforeSavingActivity.onLinkClick(view, i);
                break;
            case 4:
                ProtectionReviseEditedInfoBeforeSavingActivity.onInvoicePhotoClick(view, i);
                break;
            case 5:
                ProtectionShowInsuranceInfoActivity.onInvoicePictureClick(view, i);
                break;
            case 6:
                ProtectionShowInsuranceInfoActivity.onLinkClick(view, i);
                break;
            case 7:
                ProtectionShowInsuranceInfoActivity.onLossPictureClick(view, i);
                break;
            case 8:
                UnitDetailsFrgament.onPoolItemClick(view, i);
                break;
            case 9:
                UnitDetailsFrgament.onCoverPhotoClick(view, i);
                break;
            case 10:
                UnitDetailsFrgament.onListPhotoClick(view, i);
                break;
            case 11:
                UnitDetailsFrgament.onPhotoAdded(view, i);
                break;
            case 12:
                PhotosSectionsAdapter.handleItemRow(view, i);
                break;
            case 13:
                BuRejectedUploadImages.dispatchClick(view, i);
                break;
            case 14:
                GeneralSheetPointsSystem.forwardInitiationLambda0(view, i);
                break;
            case 15:
                GeneralSheetPointsSystem.forwardInitiationLambda1(view, i);
                break;
            case 16:
                MinNightsBS.handleAdapterClick(view, i);
                break;
            case 17:
                PricesBeforeAndAfterDiscount.onItemClick(view, i);
                break;
            case 18:
                ReadBeforeChooseMinNightsBS.onAdapterItemClick(view, i);
                break;
            // Id 19 and any unlisted value, such as 20 or 28, land here, so an instance built for
            // the JSON or version callbacks would route clicks to WeeklyTransfersBS.
            default:
                WeeklyTransfersBS.onItemClick(view, i);
                break;
        }
    }

    @Override // com.amplitude.util.Provider
    public final Object get() {
        return new OkHttpClient();
    }
}
