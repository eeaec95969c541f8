/*
 * Turns one View.OnClickListener class into many click handlers. Each instance carries an integer
 * kind and two untyped captured objects, and onClick casts those objects to the types one static
 * handler expects before calling it with the clicked view. Kinds 0 to 28 each name a handler, and
 * any other kind reaches the UnitIcalViewHolder handler. Nothing is checked at construction, so a
 * wrong pairing of kind and objects only shows up as a ClassCastException when the view is
 * clicked.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import co.garvelor.business.dataModel.ChatListModel;
import co.garvelor.business.databinding.BottomSheetUpdateBulkPriceForUnitBinding;
import co.garvelor.business.databinding.FragmentUnitDiscountsHomeBinding;
import co.garvelor.business.features.calendar.CalendarTabActivity;
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel;
import co.garvelor.business.features.calendar.months.presentation.model.GuestMonthCalendarUiModel;
import co.garvelor.business.features.calendar.months.presentation.model.SeasonUiMonthCalendarModel;
import co.garvelor.business.features.calendar.months.presentation.model.UnitCalendarSettingsUiModel;
import co.garvelor.business.features.calendar.months.presentation.ui.UnitMonthCalendarFragment;
import co.garvelor.business.features.calendar.months.presentation.ui.adapter.days.DaysUnitCalendarActions;
import co.garvelor.business.features.calendar.months.presentation.ui.adapter.days.DaysUnitCalendarViewHolder;
import co.garvelor.business.features.calendar.months.presentation.ui.adapter.seasons.SeasonUnitMonthCalendarViewHolder;
import co.garvelor.business.features.calendar.months.presentation.ui.adapter.seasons.SeasonsUnitCalendarActions;
import co.garvelor.business.features.calendar.year.presentation.model.UnitYearlyMonthUiModel;
import co.garvelor.business.features.calendar.year.presentation.ui.adapter.OnMonthCalendarYearlyActions;
import co.garvelor.business.features.calendar.year.presentation.ui.adapter.months.UnitMonthsYearlyCalendarViewHolder;
import co.garvelor.business.features.chat.preview.ThumbnailsImagesAdapter;
import co.garvelor.business.features.discounts.add.presentation.model.DiscountSettingsUiModel;
import co.garvelor.business.features.discounts.add.presentation.ui.AddEditUnitDiscountFragment;
import co.garvelor.business.features.discounts.add.presentation.ui.adapter.lite.DaysUnitCalendarLiteActions;
import co.garvelor.business.features.discounts.add.presentation.ui.adapter.lite.DaysUnitLiteCalendarViewHolder;
import co.garvelor.business.features.discounts.home.presentation.ui.UnitDiscountsHomeFragment;
import co.garvelor.business.features.ical.details.presentation.model.ICalItemUiModel;
import co.garvelor.business.features.ical.details.presentation.model.UnitDetailsIcalUiModel;
import co.garvelor.business.features.ical.details.presentation.ui.UnitIcalDetailsFragment;
import co.garvelor.business.features.ical.details.presentation.ui.adapter.UnitIcalActions;
import co.garvelor.business.features.ical.details.presentation.ui.adapter.UnitIcalViewHolder;
import co.garvelor.business.features.mot.verify.presentation.model.LicenseDetailsUiModel;
import co.garvelor.business.features.mot.verify.presentation.ui.VerifyMotLicenseFragment;
import co.garvelor.business.features.pricing.chaletsunits.presentation.model.ChaletsUnitsState;
import co.garvelor.business.features.pricing.chaletsunits.presentation.ui.UnitsChaletsPricingFragment;
import co.garvelor.business.features.pricing.home.presentation.ui.UpdateBulkPriceForUnitBottomSheet;
import co.garvelor.business.features.pricing.multiple.presentation.model.MultipleDaysPricingUiModel;
import co.garvelor.business.ui.activities.Referral;
import co.garvelor.business.ui.activities.chat.presentation.adapter.chatattachment.ChatAttachmentAdapter;
import co.garvelor.business.ui.activities.chat.presentation.adapter.chatlist.ChatListAdapter;
import co.garvelor.business.ui.activities.chat.presentation.adapter.coupon.CouponAdapter;
import co.garvelor.business.ui.activities.chat.presentation.dialog.attachment.model.ChatAttachment;
import co.garvelor.business.ui.dialog.AddVatNumberBS;
import co.garvelor.business.ui.dialog.MyPopupDialog;
import co.garvelor.business.ui.dialog.MyPopupDialogMultiSelect;
import co.garvelor.business.ui.dialog.PeriodBS;
import co.garvelor.business.ui.dialog.WeeklyAndMonthlyBS;

import com.google.android.material.snackbar.Snackbar;
import com.moengage.inapp.internal.engine.ViewEngine;
import com.moengage.inapp.internal.engine.nudges.ImageNudgeBuilder;
import com.moengage.inapp.internal.engine.nudges.VideoNudgeBuilder;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.OnBalloonClickListener;
import com.skydoves.balloon.OnBalloonOverlayClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances are immutable after construction; the same instance may be attached to several views,
 * and each click reruns the same dispatch.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    /**
     * first and second have no fixed roles. In some cases first is the host fragment, sheet or
     * adapter and second is the data, and in others the order is reversed: case 2 takes the model
     * first and the fragment second, while case 3 takes the fragment first.
     */
    public final Object first;
    public final Object second;

    /**
     * Argument order matches the field names, with kind last; a null object is accepted here and
     * passed on as null, since casting null never fails.
     */
    public ClickDispatcher(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Exactly one handler runs per click, and every branch returns straight after it, so no
        // case falls through.
        switch (this.kind) {
            case 0:
                // Each handler receives the two captured objects in field order, followed by the
                // clicked view.
                CouponAdapter.onSendButtonClick((Referral.CouponItem) this.first, (CouponAdapter) this.second, view);
                return;
            case 1:
                CalendarTabActivity.onEditPriceClick((CalendarTabActivity) this.first, (MultipleDaysPricingUiModel) this.second, view);
                return;
            case 2:
                UnitMonthCalendarFragment.onGuestReservationTextClick((GuestMonthCalendarUiModel) this.first, (UnitMonthCalendarFragment) this.second, view);
                return;
            case 3:
                UnitMonthCalendarFragment.onHeaderOptionsClick((UnitMonthCalendarFragment) this.first, (UnitCalendarSettingsUiModel) this.second, view);
                return;
            case 4:
                ThumbnailsImagesAdapter.ThumbnailViewHolder.onItemClick((ThumbnailsImagesAdapter) this.first, (ThumbnailsImagesAdapter.ThumbnailViewHolder) this.second, view);
                return;
            case 5:
                // Raw ArrayList cast: the element type is not checked here, so a list of the wrong
                // elements fails only where the handler reads it.
                AddEditUnitDiscountFragment.onShowDiscountDetailsClicked((AddEditUnitDiscountFragment) this.first, (ArrayList) this.second, view);
                return;
            case 6:
                AddEditUnitDiscountFragment.onNightsSpinnerClicked((AddEditUnitDiscountFragment) this.first, (DiscountSettingsUiModel) this.second, view);
                return;
            case 7:
                UnitDiscountsHomeFragment.onRemoveFilterClick((FragmentUnitDiscountsHomeBinding) this.first, (UnitDiscountsHomeFragment) this.second, view);
                return;
            case 8:
                // Kind 8 carries a plain String as its second object; for instance, new
                // ClickDispatcher(fragment, link, 8) calls onIcalLinkClick(fragment, link, view).
                UnitIcalDetailsFragment.onIcalLinkClick((UnitIcalDetailsFragment) this.first, (String) this.second, view);
                return;
            case 9:
                UnitIcalDetailsFragment.onUnitCodeClick((UnitIcalDetailsFragment) this.first, (UnitDetailsIcalUiModel) this.second, view);
                return;
            case 10:
                VerifyMotLicenseFragment.onUnitCodeClick((VerifyMotLicenseFragment) this.first, (LicenseDetailsUiModel) this.second, view);
                return;
            case 11:
                // Here the state object comes first and the fragment second, the reverse of cases
                // 8 and 9.
                UnitsChaletsPricingFragment.showChaletSelector((ChaletsUnitsState) this.first, (UnitsChaletsPricingFragment) this.second, view);
                return;
            case 12:
                UpdateBulkPriceForUnitBottomSheet.onSelectClicked((UpdateBulkPriceForUnitBottomSheet) this.first, (BottomSheetUpdateBulkPriceForUnitBinding) this.second, view);
                return;
            case 13:
                ChatAttachmentAdapter.ChatAttachmentViewHolder.onAttachmentClick((ChatAttachmentAdapter) this.first, (ChatAttachment) this.second, view);
                return;
            case 14:
                ChatListAdapter.onContactItemClicked((ChatListAdapter) this.first, (ChatListModel.Contact) this.second, view);
                return;
            case 15:
                // Cases 15, 16 and 18 capture a popup dialog as first and the owning bottom sheet
                // as second.
                AddVatNumberBS.onPopupDialogClick((MyPopupDialog) this.first, (AddVatNumberBS) this.second, view);
                return;
            case 16:
                PeriodBS.onSpinnerUnitsClicked((MyPopupDialogMultiSelect) this.first, (PeriodBS) this.second, view);
                return;
            case 17:
                // Case 17 flips that order: the sheet is first and a Context second.
                PeriodBS.onReadBeforeChooseClicked((PeriodBS) this.first, (Context) this.second, view);
                return;
            case 18:
                WeeklyAndMonthlyBS.onUnitsSpinnerClick((MyPopupDialogMultiSelect) this.first, (WeeklyAndMonthlyBS) this.second, view);
                return;
            case 19:
                // Kinds 19 to 24 call into library classes rather than app screens; for Snackbar
                // the second object is itself a click listener, passed on with the view.
                Snackbar.a((Snackbar) this.first, (View.OnClickListener) this.second, view);
                return;
            case 20:
                // The List is cast raw, as with the ArrayList in case 5.
                ViewEngine.j0((ViewEngine) this.first, (List) this.second, view);
                return;
            case 21:
                // Cases 21 and 22 share the same shape, a builder plus a FrameLayout, and differ
                // only in the builder class.
                ImageNudgeBuilder.f((ImageNudgeBuilder) this.first, (FrameLayout) this.second, view);
                return;
            case 22:
                VideoNudgeBuilder.f((VideoNudgeBuilder) this.first, (FrameLayout) this.second, view);
                return;
            case 23:
                // In both Balloon cases the listener is first and the Balloon second; case 23
                // takes a click listener and case 24 an overlay click listener.
                Balloon.d((OnBalloonClickListener) this.first, (Balloon) this.second, view);
                return;
            case 24:
                Balloon.b((OnBalloonOverlayClickListener) this.first, (Balloon) this.second, view);
                return;
            case 25:
                // Cases 25 to 28 serve calendar view holders. Case 25 puts the day model first and
                // the actions second, while case 28 puts the actions first with the same model
                // type second.
                DaysUnitCalendarViewHolder.onDayItemClick((DayUnitCalendarUiModel) this.first, (DaysUnitCalendarActions) this.second, view);
                return;
            case 26:
                SeasonUnitMonthCalendarViewHolder.onSeasonItemClick((SeasonUiMonthCalendarModel) this.first, (SeasonsUnitCalendarActions) this.second, view);
                return;
            case 27:
                // Case 27 also puts the actions first, then the yearly month model.
                UnitMonthsYearlyCalendarViewHolder.onRootClick((OnMonthCalendarYearlyActions) this.first, (UnitYearlyMonthUiModel) this.second, view);
                return;
            case 28:
                DaysUnitLiteCalendarViewHolder.onDayClick((DaysUnitCalendarLiteActions) this.first, (DayUnitCalendarUiModel) this.second, view);
                return;
            default:
                // Reached by kind 29 and by any value not listed above, negatives included. A
                // mistyped kind therefore lands here and fails with ClassCastException unless
                // first and second happen to be UnitIcalActions and ICalItemUiModel.
                UnitIcalViewHolder.dispatchOptionClick((UnitIcalActions) this.first, (ICalItemUiModel) this.second, view);
                return;
        }
    }
}
