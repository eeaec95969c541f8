/*
 * Adapts a Kotlin Function1 for use as an observer callback. It casts its argument to SingleEvent
 * and passes it, with the fragment, to one of two static handlers. The handler's return value
 * becomes the function's result.
 */
package co.garvelor.business.features.pricing.home.presentation.ui;

import co.garvelor.business.utils.SingleEvent;

import kotlin.jvm.functions.Function1;

/**
 * Dispatches pricing events to the fragment; {@code id} selects the handler.
 */
public final class UnitPriceHomeEventFunction implements Function1 {
    /**
     * 0 selects the get-unit-pricing handler; every other value selects the update-pricing
     * handler.
     */
    public final int id;
    public final UnitPriceHomeFragment fragment;

    public UnitPriceHomeEventFunction(UnitPriceHomeFragment unitPriceHomeFragment, int i) {
        this.id = i;
        this.fragment = unitPriceHomeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // A non-SingleEvent argument fails here with ClassCastException.
                return UnitPriceHomeFragment.onGetUnitPricingEvent(this.fragment, (SingleEvent) obj);
            default:
                return UnitPriceHomeFragment.onUpdatePricingEvent(this.fragment, (SingleEvent) obj);
        }
    }
}
