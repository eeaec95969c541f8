/*
 * Routes view clicks to many screen-specific handlers through one OnClickListener class. Each
 * instance holds the object a handler works on (a fragment, sheet, activity, custom view,
 * snackbar, navigation directions, date picker or callback) plus a branch index. onClick casts
 * that object to the type the case expects and calls the static handler with it and the clicked
 * view. Both fields are fixed at construction, so a listener attached to a view always reaches the
 * same handler and target.
 */
package app.ui.clicks;

import android.view.View;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import co.garvelor.business.design.components.custombottomnavigation.CustomBottomNavigationIcon;
import co.garvelor.business.features.discounts.add.presentation.ui.ShowDiscountDetailsBottomSheet;
import co.garvelor.business.features.mot.web.presentation.ui.MotWebBlogFragment;
import co.garvelor.business.features.pricing.chaletsunits.presentation.ui.SelectChaletBottomSheet;
import co.garvelor.business.features.pricing.chaletsunits.presentation.ui.UnitsChaletsPricingFragment;
import co.garvelor.business.features.pricing.home.presentation.ui.UnitPriceHomeFragment;
import co.garvelor.business.features.pricing.home.presentation.ui.UpdateBulkPriceForUnitBottomSheet;
import co.garvelor.business.features.pricingdiscounts.ui.PricingDiscountsContainerFragment;
import co.garvelor.business.ui.activities.chat.presentation.adapter.PagingLoadingStateAdapter;
import co.garvelor.business.ui.activities.newReg.RegBuildingPricesActivity;
import co.garvelor.business.ui.activities.newReg.RegYaqeenAndAgreementActivity;
import co.garvelor.business.ui.activities.sharepincode.presentation.ui.main.SharePinCodeBottomSheet;
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.NewUnitDetailsNew;
import co.garvelor.business.ui.customViews.ArabicEditText;
import co.garvelor.business.ui.dialog.DynamicSearchBottomSheet;
import co.garvelor.business.ui.dialog.InfoBS;
import co.garvelor.business.ui.dialog.SearchBottomSheet;
import co.garvelor.business.ui.dialog.policy.presentation.PolicyBottomSheet;
import co.garvelor.business.ui.fragments.PeriodReservationFragment;
import co.garvelor.common.presentation.util.snackbar.SnackbarUtilsKt;

import com.example.rangebar.RangeBarGradiant;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function0;

// Shared click listener that forwards the click to the handler picked by switching_field.
public final class ClickDispatcher implements View.OnClickListener {
    public final int switching_field;
    /**
     * Held as Object and cast only when a click arrives, so a target that does not match the index
     * fails with ClassCastException at click time, not at construction. The field keeps a strong
     * reference to the target for as long as the listener itself is reachable.
     */
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // For example, new ClickDispatcher(directions, 1) set on a button makes each tap call
        // Navigation.a with those directions and the tapped view.
        switch (this.switching_field) {
            case 0:
                SnackbarUtilsKt.onActionClick((Snackbar) this.target, view);
                // Each case returns right after its call, so control never falls through into the
                // next handler.
                return;
            case 1:
                Navigation.a((NavDirections) this.target, view);
                return;
            case 2:
                CustomBottomNavigationIcon.handleClick((CustomBottomNavigationIcon) this.target, view);
                return;
            case 3:
                ShowDiscountDetailsBottomSheet.onCreateView$lambda$2$lambda$1$lambda$0((ShowDiscountDetailsBottomSheet) this.target, view);
                return;
            case 4:
                MotWebBlogFragment.initViews$lambda$2((MotWebBlogFragment) this.target, view);
                return;
            case 5:
                SelectChaletBottomSheet.initUI$lambda$7((SelectChaletBottomSheet) this.target, view);
                return;
            case 6:
                UnitsChaletsPricingFragment.initHeader$lambda$6((UnitsChaletsPricingFragment) this.target, view);
                return;
            case 7:
                UnitPriceHomeFragment.startObserving$lambda$9$lambda$8((UnitPriceHomeFragment) this.target, view);
                return;
            case 8:
                UpdateBulkPriceForUnitBottomSheet.onViewCreated$lambda$5((UpdateBulkPriceForUnitBottomSheet) this.target, view);
                return;
            case 9:
                PricingDiscountsContainerFragment.initHeader$lambda$6((PricingDiscountsContainerFragment) this.target, view);
                return;
            case 10:
                // The only case whose target is a callback (a Function0) rather than a screen or
                // view object. The holder's bind helper receives it together with the clicked
                // view.
                PagingLoadingStateAdapter.LoadStateViewHolder.bind$lambda$2((Function0) this.target, view);
                return;
            case 11:
                RegBuildingPricesActivity.initViews$lambda$3((RegBuildingPricesActivity) this.target, view);
                return;
            case 12:
                RegYaqeenAndAgreementActivity.handleClick((RegYaqeenAndAgreementActivity) this.target, view);
                return;
            case 13:
                SharePinCodeBottomSheet.onCreate$lambda$1((SharePinCodeBottomSheet) this.target, view);
                return;
            case 14:
                NewUnitDetailsNew.onResume$lambda$6((NewUnitDetailsNew) this.target, view);
                return;
            case 15:
                ArabicEditText.handleClick((ArabicEditText) this.target, view);
                return;
            case 16:
                DynamicSearchBottomSheet.show$lambda$0((DynamicSearchBottomSheet) this.target, view);
                return;
            case 17:
                InfoBS.onViewCreated$lambda$2((InfoBS) this.target, view);
                return;
            case 18:
                SearchBottomSheet.setupUI$lambda$5((SearchBottomSheet) this.target, view);
                return;
            case 19:
                PolicyBottomSheet.initUI$lambda$3((PolicyBottomSheet) this.target, view);
                return;
            case 20:
                PeriodReservationFragment.initViews$lambda$23$lambda$22((PeriodReservationFragment) this.target, view);
                return;
            case 21:
                RangeBarGradiant.handleClick((RangeBarGradiant) this.target, view);
                return;
            // Any index above 21, or negative, ends up here and expects the target to be a
            // MaterialDatePicker.
            default:
                MaterialDatePicker.b((MaterialDatePicker) this.target, view);
                return;
        }
    }
}
