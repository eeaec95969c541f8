/*
 * Lets one class stand in for nineteen listener, callback and delegate interfaces, each method
 * forwarding its arguments to a static handler together with the captured target. Most methods
 * ignore kind and assume one fixed target type; only onConfigureTab, result and onUriProvided
 * switch on it to pick among handlers that share an interface. Because target is held as Object
 * and cast inside each method, an instance works only through the methods whose cast matches what
 * was passed in, and calling any other one throws ClassCastException. Where an interface has a
 * return value, it comes straight from the handler.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.garvelor.business.features.calendar.months.presentation.ui.UnitMonthCalendarFragment;
import co.garvelor.business.features.chat.preview.BottomSheetResultRouter;
import co.garvelor.business.features.chat.preview.ImagePreviewBottomSheet;
import co.garvelor.business.features.mot.verify.presentation.ui.VerifyMotLicenseFragment;
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.AddEditAccountBottomSheet;
import co.garvelor.business.features.pricingdiscounts.ui.PricingDiscountsContainerFragment;
import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.GetMultiImageHelper;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.helper.KeypadWithRecyclerHelper;
import co.garvelor.business.helper.LocationHelper;
import co.garvelor.business.ui.activities.accountSummary.AccountSummaryReservationsPageActivity;
import co.garvelor.business.ui.activities.chat.presentation.adapter.unit.AttachChaletUnit;
import co.garvelor.business.ui.activities.chat.presentation.dialog.unit.SelectUnitBottomSheet;
import co.garvelor.business.ui.activities.chat.presentation.dialog.unit.model.ChaletUnit;
import co.garvelor.business.ui.activities.dashboard.ArticleActivity;
import co.garvelor.business.ui.activities.enterusingkey.presentation.EnterUnitUsingKeyActivity;
import co.garvelor.business.ui.activities.enterusingpassword.presentation.EnterUnitUsingPasswordMachineActivity;
import co.garvelor.business.ui.activities.enterusingreception.presentation.EnterUnitUsingReceptionActivity;
import co.garvelor.business.ui.activities.newReg.RegEnterOtpNumberActivity;
import co.garvelor.business.ui.activities.newReg.RegGeneralInfoActivity;
import co.garvelor.business.ui.activities.newReg.SplashActivity;
import co.garvelor.business.ui.activities.protectionProgram.CancelInsuranceActivity;
import co.garvelor.business.ui.activities.protectionProgram.ProtectionListCenterActivity;
import co.garvelor.business.ui.activities.protectionProgram.TermsAndConditionsProtectionProgramActivity;
import co.garvelor.business.ui.activities.questionnaire.QuestionnaireQuestionsActivity;
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.NewUnitDetailsNew;
import co.garvelor.business.ui.adapters.QuestionnaireAdapter;
import co.garvelor.business.ui.customViews.CustomEditText;
import co.garvelor.business.ui.customViews.MySpinner;

import com.google.android.datatransport.Transport;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;
import com.moengage.cards.core.listener.SyncCompleteListener;
import com.moengage.cards.core.model.SyncCompleteData;
import com.moengage.cards.ui.internal.repository.local.LocalRepositoryImpl;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.json.JSONObject;

// Shared callback that forwards each interface call to the target; kind picks the handler where several share one interface.
public final class DelegatingCallback implements AttachChaletUnit, FlowableOnSubscribe, ProgramaticContextualTriggers.Listener,
        MetricsLoggerClient.EngagementMetricsLoggerInterface, SyncCompleteListener,
        InputConnectionCompat.OnCommitContentListener, ReadOnlyProperty, NavigationBarView.OnItemSelectedListener,
        SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, MySpinner.OnSelect, CustomEditText.CustomWatcher,
        TabLayoutMediator.TabConfigurationStrategy, Connect.ListenJson, OnApplyWindowInsetsListener, OnSuccessListener,
        OnFailureListener, GetMultiImageHelper.UriListener, QuestionnaireAdapter.OnSelectedValueHandleAction {
    /**
     * Read only by onConfigureTab, result and onUriProvided; each tests its own set of values and
     * sends any value it does not list to its default handler, so a wrong kind silently picks the
     * default rather than failing.
     */
    public final int kind;
    /**
     * Passed as the first argument to every handler; its required type differs per method, from a
     * view or fragment to a FlowableEmitter or a Transport.
     */
    public final Object target;

    public DelegatingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSyncComplete(SyncCompleteData syncCompleteData) {
        // The target must be a LocalRepositoryImpl; the sync data is handed over unchanged.
        LocalRepositoryImpl.a((LocalRepositoryImpl) this.target, syncCompleteData);
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        // The target must be a View; the handler's boolean is returned to the input connection
        // unchanged.
        return InputConnectionCompat.a((View) this.target, inputContentInfo, flags, opts);
    }

    @Override
    public void afterTextChanged(String text) {
        // The changed text arrives already as a String and goes to the bottom sheet, with the
        // target as first argument.
        AddEditAccountBottomSheet.handleTextChanged((AddEditAccountBottomSheet) this.target, text);
    }

    @Override
    public void onEventTrigger(String triggerEventName) {
        // Here the target must itself be a FlowableEmitter, not the module, so an instance used as
        // a trigger listener is built differently from one used in subscribe below.
        ProgrammaticContextualTriggerFlowableModule.a((FlowableEmitter) this.target, triggerEventName);
    }

    @Override
    public void subscribe(FlowableEmitter emitter) {
        // Receives the emitter when a subscriber attaches and hands it, with the module held as
        // target, to the handler.
        ProgrammaticContextualTriggerFlowableModule.b((ProgrammaticContextualTriggerFlowableModule) this.target, emitter);
    }

    @Override
    public void logEvent(byte[] bytes) {
        // Passes the byte array through as given; the target must be a Transport.
        TransportClientModule.a((Transport) this.target, bytes);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Kind 12 configures tabs for the pricing and discounts container; any other kind, for
        // example 13, treats the target as a NewUnitDetailsNew, so the target type must match the
        // kind.
        switch (this.kind) {
            case 12:
                PricingDiscountsContainerFragment.configureTab((PricingDiscountsContainerFragment) this.target, tab, position);
                return;
            default:
                NewUnitDetailsNew.configureTab((NewUnitDetailsNew) this.target, tab, position);
                return;
        }
    }

    @Override
    public void onChaletUnitSelected(ChaletUnit chaletUnit) {
        SelectUnitBottomSheet.handleChaletUnitSelected((SelectUnitBottomSheet) this.target, chaletUnit);
    }

    @Override
    public void onSelection(String selectedTag, String selectedValue) {
        VerifyMotLicenseFragment.handleSelection((VerifyMotLicenseFragment) this.target, selectedTag, selectedValue);
    }

    @Override
    public void onFailure(Exception e) {
        // Only the exception is forwarded; the target must be a LocationHelper.
        LocationHelper.handleFailure((LocationHelper) this.target, e);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The insets returned by the helper become this listener's result, so any consuming of
        // insets happens inside the handler.
        return KeypadWithRecyclerHelper.applyWindowInsets((KeypadWithRecyclerHelper) this.target, view, insets);
    }

    @Override
    public void onSuccess(Object result) {
        LocationHelper.handleSuccess((BottomSheetResultRouter) this.target, result);
    }

    @Override
    public void result(JSONObject object, int tagString) {
        // Nine handlers share this interface: kinds 13, 17, 18 and 22 to 26 each pick an explicit
        // screen, and every other value, such as 14 or 0, goes to
        // TermsAndConditionsProtectionProgramActivity.
        switch (this.kind) {
            case 13:
                Globals.handleResult((Globals) this.target, object, tagString);
                return;
            case 17:
                AccountSummaryReservationsPageActivity.handleResult((AccountSummaryReservationsPageActivity) this.target, object, tagString);
                return;
            case 18:
                ArticleActivity.handleResult((ArticleActivity) this.target, object, tagString);
                return;
            case 22:
                RegEnterOtpNumberActivity.handleResult((RegEnterOtpNumberActivity) this.target, object, tagString);
                return;
            case 23:
                RegGeneralInfoActivity.handleResult((RegGeneralInfoActivity) this.target, object, tagString);
                return;
            case 24:
                SplashActivity.handleResult((SplashActivity) this.target, object, tagString);
                return;
            case 25:
                CancelInsuranceActivity.handleResult((CancelInsuranceActivity) this.target, object, tagString);
                return;
            case 26:
                ProtectionListCenterActivity.handleResult((ProtectionListCenterActivity) this.target, object, tagString);
                return;
            default:
                TermsAndConditionsProtectionProgramActivity.handleResult((TermsAndConditionsProtectionProgramActivity) this.target, object, tagString);
                return;
        }
    }

    @Override
    public void onRefresh() {
        UnitMonthCalendarFragment.handleRefresh((UnitMonthCalendarFragment) this.target);
    }

    @Override
    public void onActivityResult(Object result) {
        // The raw result is cast to List, so this callback fits only a launcher whose result is a
        // list; a non-list result throws ClassCastException.
        ImagePreviewBottomSheet.handleActivityResult((ImagePreviewBottomSheet) this.target, (List) result);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Under NavigationBarView's contract, the handler's boolean decides whether the tapped
        // item is shown as selected.
        return NavigationUI.e((NavController) this.target, menuItem);
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        // Nothing is cached here: each read of the delegated property calls the handler again with
        // the target, the owning object and the property.
        return SavedStateHandleSaverKt.d(this.target, thisRef, property);
    }

    @Override
    public void onUriProvided(ArrayList uris) {
        // Kinds 19 and 20 select the key and password-machine entry screens; every other value,
        // for example 21, is taken as the reception entry screen.
        switch (this.kind) {
            case 19:
                EnterUnitUsingKeyActivity.handleUrisProvided((EnterUnitUsingKeyActivity) this.target, uris);
                return;
            case 20:
                EnterUnitUsingPasswordMachineActivity.handleUrisProvided((EnterUnitUsingPasswordMachineActivity) this.target, uris);
                return;
            default:
                EnterUnitUsingReceptionActivity.handleUrisProvided((EnterUnitUsingReceptionActivity) this.target, uris);
                return;
        }
    }

    @Override
    public void valueSelected(ArrayList list) {
        // The selected values arrive as a raw ArrayList and are passed on as they are, without
        // being copied or checked.
        QuestionnaireQuestionsActivity.handleValueSelected((QuestionnaireQuestionsActivity) this.target, list);
    }
}
