/*
 * Adapts a Kotlin Function2 for price selection. It unboxes the first argument as an int and casts
 * the second to String. Both then go, with the fragment, to one of four price-selected handlers on
 * UnitPriceHomeFragment.
 */
package co.garvelor.business.features.pricing.home.presentation.ui;

import kotlin.jvm.functions.Function2;

public final class UnitPriceHomeInputFunction implements Function2 {
    /**
     * Ordering differs from the click listeners: 0 mid, 1 Thursday, 2 Saturday, any other value
     * Friday.
     */
    public final int id;
    public final UnitPriceHomeFragment fragment;

    public UnitPriceHomeInputFunction(UnitPriceHomeFragment unitPriceHomeFragment, int i) {
        this.id = i;
        this.fragment = unitPriceHomeFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // A null first argument throws NullPointerException on unboxing, and a non-String
                // second argument throws ClassCastException.
                return UnitPriceHomeFragment.onMidPriceSelected(this.fragment, ((Integer) obj).intValue(), (String) obj2);
            case 1:
                return UnitPriceHomeFragment.onThursdayPriceSelected(this.fragment, ((Integer) obj).intValue(), (String) obj2);
            case 2:
                return UnitPriceHomeFragment.onSaturdayPriceSelected(this.fragment, ((Integer) obj).intValue(), (String) obj2);
            default:
                return UnitPriceHomeFragment.onFridayPriceSelected(this.fragment, ((Integer) obj).intValue(), (String) obj2);
        }
    }
}
