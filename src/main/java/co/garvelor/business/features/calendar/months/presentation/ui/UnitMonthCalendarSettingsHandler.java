/*
 * Binds a month calendar fragment and a calendar settings model into a one-argument callback. A
 * handler can then act on both, together with a value supplied at call time. Selector 0 expects a
 * CalendarOptionType picked in the settings bottom sheet, and any other selector expects a
 * Boolean.
 */
package co.garvelor.business.features.calendar.months.presentation.ui;

import co.garvelor.business.features.calendar.months.presentation.model.CalendarOptionType;
import co.garvelor.business.features.calendar.months.presentation.model.UnitCalendarSettingsUiModel;

import kotlin.jvm.functions.Function1;

public final class UnitMonthCalendarSettingsHandler implements Function1 {
    public final UnitMonthCalendarFragment fragment;
    public final UnitCalendarSettingsUiModel settings;
    public final int switching_field;

    public UnitMonthCalendarSettingsHandler(UnitMonthCalendarFragment unitMonthCalendarFragment, UnitCalendarSettingsUiModel unitCalendarSettingsUiModel, int i) {
        this.switching_field = i;
        this.fragment = unitMonthCalendarFragment;
        this.settings = unitCalendarSettingsUiModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return UnitMonthCalendarFragment.showCalendarSettingsBottomSheet$lambda$13$lambda$9(this.fragment, this.settings, (CalendarOptionType) obj);
            default:
                // The Boolean is unboxed, so a null argument throws NullPointerException before
                // the fragment helper runs.
                return UnitMonthCalendarFragment.processCalendarSettingsState$lambda$20$lambda$18(this.fragment, this.settings, ((Boolean) obj).booleanValue());
        }
    }
}
