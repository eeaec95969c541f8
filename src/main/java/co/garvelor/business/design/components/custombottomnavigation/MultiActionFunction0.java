/*
 * Packs one of three zero-argument actions into a single Kotlin Function0. The constructor stores
 * an action number and up to three untyped arguments, and invoke casts those arguments to the
 * types the chosen static handler expects and returns that handler's result. Each actionId must be
 * paired with arguments of the matching types, or invoke throws ClassCastException.
 */
package co.garvelor.business.design.components.custombottomnavigation;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import co.garvelor.business.features.calendar.months.presentation.states.UnitMonthCalendarSettingsState;
import co.garvelor.business.features.calendar.months.presentation.viewmodel.UnitMonthCalendarViewModel;
import co.garvelor.business.helper.FreshChatInitializationHelper;

import java.util.List;

import kotlin.jvm.functions.Function0;

// Shared Function0 whose actionId selects which callback runs.
public final class MultiActionFunction0 implements Function0 {
    /**
     * 0 runs the bottom-navigation icon action and 1 applies the calendar settings. Every other
     * value, including negatives, falls through to the chat initialization.
     */
    public final int actionId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The arguments are stored uncast, so a type mismatch only surfaces when invoke runs.
     */
    public MultiActionFunction0(Object first, int actionId, Object second, Object third) {
        this.actionId = actionId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                return SSCustomBottomNavigation.onIconAction((SSCustomBottomNavigation) this.first, (Model) this.second, (CustomBottomNavigationIcon) this.third);
            case 1:
                return UnitMonthCalendarViewModel.applyCalendarSettings((UnitMonthCalendarSettingsState) this.first, (UnitMonthCalendarViewModel) this.second, (List) this.third);
            default:
                return FreshChatInitializationHelper.initializeChat((FreshChatInitializationHelper) this.first, (Context) this.second, (LifecycleOwner) this.third);
        }
    }
}
