/*
 * Packages one delayed call with no arguments as a Kotlin Function0. The constructor stores a
 * receiver, one argument and an integer selector. invoke() later uses the selector to pick one of
 * thirty static helpers, casts the two stored objects to that helper's parameter types and returns
 * the helper's result. Selectors 0 to 28 lead to calendar, reservation, discount, iCal, license,
 * pricing, availability, chat-setup and article-screen helpers, and every other value goes to the
 * CIOEngine helper. Many call sites share this one class and differ only in the number they pass.
 */
package co.garvelor.business.features.calendar.months.presentation.ui;

import android.content.Context;
import android.text.Editable;

import co.garvelor.business.dataModel.ViewPostModel;
import co.garvelor.business.features.calendar.months.presentation.model.UnitCalendarSettingsUiModel;
import co.garvelor.business.features.calendar.reservationdetails.presentation.model.PhoneGuestUnitCalendarState;
import co.garvelor.business.features.calendar.reservationdetails.presentation.model.ReservationDetailsUnitCalendarState;
import co.garvelor.business.features.calendar.reservationdetails.presentation.model.ReservationTimeLineUnitCalendarState;
import co.garvelor.business.features.calendar.reservationdetails.presentation.viewmodel.UnitReservationDetailsViewModel;
import co.garvelor.business.features.calendar.year.presentation.model.UnitYearlyMonthUiModel;
import co.garvelor.business.features.discounts.add.presentation.model.AddOrUpdateDiscountState;
import co.garvelor.business.features.discounts.add.presentation.model.DiscountDetailsState;
import co.garvelor.business.features.discounts.add.presentation.model.DiscountSettingsState;
import co.garvelor.business.features.discounts.add.presentation.model.UnitMonthCalendarLiteDetailsState;
import co.garvelor.business.features.discounts.add.presentation.viewmodel.AddEditUnitDiscountViewModel;
import co.garvelor.business.features.discounts.delete.presentation.model.DeleteUnitDiscountState;
import co.garvelor.business.features.discounts.delete.presentation.viewmodel.DeleteUnitDiscountViewModel;
import co.garvelor.business.features.discounts.home.presentation.model.GetUnitDiscountsState;
import co.garvelor.business.features.discounts.home.presentation.model.UpdateUnitDiscountsState;
import co.garvelor.business.features.discounts.weeklymonthly.presentation.model.AddUnitWeeklyMonthlyDiscountState;
import co.garvelor.business.features.discounts.weeklymonthly.presentation.viewmodel.WeeklyMonthlyViewModel;
import co.garvelor.business.features.ical.add.presentation.model.AddEditUnitICalState;
import co.garvelor.business.features.ical.add.presentation.viewmodel.AddEditIcalUnitViewModel;
import co.garvelor.business.features.ical.delete.presentation.model.DeleteUnitIcalState;
import co.garvelor.business.features.ical.delete.presentation.ui.DeleteIcalBottomSheet;
import co.garvelor.business.features.ical.delete.presentation.viewmodel.DeleteUnitICalViewModel;
import co.garvelor.business.features.ical.details.presentation.model.IcalDetailsState;
import co.garvelor.business.features.ical.details.presentation.ui.UnitIcalDetailsFragment;
import co.garvelor.business.features.ical.details.presentation.viewmodel.UnitIcalDetailsViewModel;
import co.garvelor.business.features.mot.list.presentation.model.GetMOTLicensesState;
import co.garvelor.business.features.mot.list.presentation.viewmodel.MotUnitsLicensesViewModel;
import co.garvelor.business.features.mot.verify.presentation.model.UnitLicenseDetailsState;
import co.garvelor.business.features.mot.verify.presentation.model.UploadLicenseState;
import co.garvelor.business.features.mot.verify.presentation.model.VerifyLicensesDetailsState;
import co.garvelor.business.features.mot.verify.presentation.viewmodel.VerifyMotLicenseViewModel;
import co.garvelor.business.features.pricing.chaletsunits.presentation.model.ChaletsUnitsState;
import co.garvelor.business.features.pricing.chaletsunits.presentation.viewmodel.UnitsChaletsPricingViewModel;
import co.garvelor.business.features.pricing.home.presentation.model.GetUnitPricingState;
import co.garvelor.business.features.pricing.home.presentation.model.UpdateUnitPricingState;
import co.garvelor.business.features.pricingdiscounts.viewmodel.PricingDiscountsViewModel;
import co.garvelor.business.features.publishexperience.busy.presentation.model.DeactivateUnitAvailabilityState;
import co.garvelor.business.features.publishexperience.busy.presentation.viewmodel.DeactivateUnitAvailabilityViewModel;
import co.garvelor.business.helper.FreshChatInitializationHelper;
import co.garvelor.business.ui.activities.dashboard.ArticleActivity;
import co.garvelor.business.ui.activities.dashboard.ArticlesCategoryActivity;
import co.garvelor.business.ui.activities.dashboard.ArticlesCategoryActivity$initListeners$1;

import io.ktor.client.engine.cio.CIOEngine;

import kotlin.jvm.functions.Function0;

/**
 * All three fields are final, so the chosen call and its inputs are fixed once the instance is
 * built.
 */
public final class MultiTargetActionInvoker implements Function0 {
    /**
     * The receiver passed as the first parameter of the selected helper. Its runtime type must
     * match the cast in the chosen case, for example a UnitMonthCalendarFragment for selectors 0
     * and 1. If it does not, a ClassCastException is thrown when invoke runs, not at construction.
     */
    public final Object target;
    /**
     * The second helper parameter. Its type also depends on the selector: a state model for most
     * view model cases, a Context for 26, ViewPostModel.Data for 27, Editable for 28 and a String
     * for the default branch.
     */
    public final Object argument;
    /**
     * Chooses the case in invoke. Values 0 to 28 each map to exactly one helper, and any other
     * value, including negatives, falls to the default branch.
     */
    public final int switching_field;

    /**
     * Only stores the values. The selector and the object types are not checked here, so a
     * mismatch first shows up on invoke.
     */
    public MultiTargetActionInvoker(Object obj, Object obj2, int i) {
        this.switching_field = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call runs the switch again and casts both fields again, so invoking the same
        // instance twice calls the helper twice with the same target and argument.
        switch (this.switching_field) {
            // Selectors 0 and 1 both act on the month calendar fragment. 0 passes a calendar
            // settings model and 1 passes a yearly month model.
            case 0:
                return UnitMonthCalendarFragment.observeCalendarSettingsState$lambda$19((UnitMonthCalendarFragment) this.target, (UnitCalendarSettingsUiModel) this.argument);
            case 1:
                return UnitMonthCalendarFragment.observeYearViewModel$lambda$4((UnitMonthCalendarFragment) this.target, (UnitYearlyMonthUiModel) this.argument);
            // Selectors 2 to 4 all use UnitReservationDetailsViewModel and differ only in the
            // state passed: 2 is the timeline, 3 is phone calls and 4 is reservation details.
            case 2:
                return UnitReservationDetailsViewModel.emitReservationTimeLine$lambda$1((UnitReservationDetailsViewModel) this.target, (ReservationTimeLineUnitCalendarState) this.argument);
            case 3:
                return UnitReservationDetailsViewModel.emitPhoneCalls$lambda$3((UnitReservationDetailsViewModel) this.target, (PhoneGuestUnitCalendarState) this.argument);
            case 4:
                return UnitReservationDetailsViewModel.emitReservationDetails$lambda$0((UnitReservationDetailsViewModel) this.target, (ReservationDetailsUnitCalendarState) this.argument);
            // Selectors 5 to 8 all use AddEditUnitDiscountViewModel. Selectors 8 and 24 both carry
            // a UnitMonthCalendarLiteDetailsState but reach different view models, so the selector
            // decides the receiver, not the argument type.
            case 5:
                return AddEditUnitDiscountViewModel.onAddUpdateState$lambda$46((AddEditUnitDiscountViewModel) this.target, (AddOrUpdateDiscountState) this.argument);
            case 6:
                return AddEditUnitDiscountViewModel.onDiscountDetailsState$lambda$36((AddEditUnitDiscountViewModel) this.target, (DiscountDetailsState) this.argument);
            case 7:
                return AddEditUnitDiscountViewModel.onDiscountSettingsState$lambda$40((AddEditUnitDiscountViewModel) this.target, (DiscountSettingsState) this.argument);
            case 8:
                return AddEditUnitDiscountViewModel.postCalendarState$lambda$71((AddEditUnitDiscountViewModel) this.target, (UnitMonthCalendarLiteDetailsState) this.argument);
            // Selector 9 deletes through DeleteUnitDiscountViewModel, and selector 10 passes a
            // weekly or monthly discount state to WeeklyMonthlyViewModel.
            case 9:
                return DeleteUnitDiscountViewModel.onDeleteState$lambda$4((DeleteUnitDiscountViewModel) this.target, (DeleteUnitDiscountState) this.argument);
            case 10:
                return WeeklyMonthlyViewModel.onAddWeeklyMonthlyState$lambda$12((WeeklyMonthlyViewModel) this.target, (AddUnitWeeklyMonthlyDiscountState) this.argument);
            // Selectors 11 and 12 pass add-or-edit and delete states to the two iCal view models.
            case 11:
                return AddEditIcalUnitViewModel.onAddEditState$lambda$37((AddEditIcalUnitViewModel) this.target, (AddEditUnitICalState) this.argument);
            case 12:
                return DeleteUnitICalViewModel.emitDeleteState$lambda$1((DeleteUnitICalViewModel) this.target, (DeleteUnitIcalState) this.argument);
            // Here the roles are reversed compared with the other cases: target must be the
            // DeleteIcalBottomSheet and argument the UnitIcalDetailsFragment.
            case 13:
                return UnitIcalDetailsFragment.onEditDeleteClicked$lambda$46$lambda$45$lambda$40((DeleteIcalBottomSheet) this.target, (UnitIcalDetailsFragment) this.argument);
            case 14:
                return UnitIcalDetailsViewModel.getStateAndAct$lambda$5((UnitIcalDetailsViewModel) this.target, (IcalDetailsState) this.argument);
            // Selector 15 uses the license list view model. Selectors 16 to 18 all use
            // VerifyMotLicenseViewModel with upload, verify-details and unit-license states in
            // that order.
            case 15:
                return MotUnitsLicensesViewModel.onLicensesState$lambda$30((MotUnitsLicensesViewModel) this.target, (GetMOTLicensesState) this.argument);
            case 16:
                return VerifyMotLicenseViewModel.onUploadLicenseState$lambda$54((VerifyMotLicenseViewModel) this.target, (UploadLicenseState) this.argument);
            case 17:
                return VerifyMotLicenseViewModel.onVerifyLicensesDetailsState$lambda$67((VerifyMotLicenseViewModel) this.target, (VerifyLicensesDetailsState) this.argument);
            case 18:
                return VerifyMotLicenseViewModel.onUnitLicenseDetailsState$lambda$60((VerifyMotLicenseViewModel) this.target, (UnitLicenseDetailsState) this.argument);
            // Selector 19 goes to the chalet pricing view model. Selectors 20 to 23 go to
            // PricingDiscountsViewModel as get pricing, update pricing, get discounts and update
            // discounts.
            case 19:
                return UnitsChaletsPricingViewModel.onUpdateState$lambda$26((UnitsChaletsPricingViewModel) this.target, (ChaletsUnitsState) this.argument);
            case 20:
                return PricingDiscountsViewModel.onGetPricingUnitsState$lambda$29((PricingDiscountsViewModel) this.target, (GetUnitPricingState) this.argument);
            case 21:
                return PricingDiscountsViewModel.onUpdatePricingUnitsState$lambda$49((PricingDiscountsViewModel) this.target, (UpdateUnitPricingState) this.argument);
            case 22:
                return PricingDiscountsViewModel.onGetDiscountsUnitsState$lambda$54((PricingDiscountsViewModel) this.target, (GetUnitDiscountsState) this.argument);
            case 23:
                return PricingDiscountsViewModel.onUpdateDiscountsUnitsState$lambda$61((PricingDiscountsViewModel) this.target, (UpdateUnitDiscountsState) this.argument);
            // Selectors 24 and 25 use DeactivateUnitAvailabilityViewModel, with a calendar state
            // and a deactivate state respectively.
            case 24:
                return DeactivateUnitAvailabilityViewModel.onCalendarEvents$lambda$10((DeactivateUnitAvailabilityViewModel) this.target, (UnitMonthCalendarLiteDetailsState) this.argument);
            case 25:
                return DeactivateUnitAvailabilityViewModel.onDeactivateEvents$lambda$20((DeactivateUnitAvailabilityViewModel) this.target, (DeactivateUnitAvailabilityState) this.argument);
            // Selectors 26 to 28 leave the calendar features. 26 gives the chat helper a Context,
            // 27 gives ArticleActivity the post data, and 28 gives the category screen the
            // Editable text from its listener.
            case 26:
                return FreshChatInitializationHelper.setupFreshChat$lambda$4((FreshChatInitializationHelper) this.target, (Context) this.argument);
            case 27:
                return ArticleActivity.setData$lambda$7((ArticleActivity) this.target, (ViewPostModel.Data) this.argument);
            case 28:
                return ArticlesCategoryActivity$initListeners$1.afterTextChanged$lambda$1((ArticlesCategoryActivity) this.target, (Editable) this.argument);
            // Taken by 29 and by every unlisted value, such as -1 or 100, so the switch itself
            // never throws. The casts to CIOEngine and String still fail with ClassCastException
            // if the fields hold other types.
            default:
                return CIOEngine.c((CIOEngine) this.target, (String) this.argument);
        }
    }
}
