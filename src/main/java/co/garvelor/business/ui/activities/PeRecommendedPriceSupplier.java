/*
 * Supplies one view binding of PeRecommendedPriceWithTabsActivity. The kind fixed at construction
 * selects which static binding getter invoke calls, so a single class can supply many bindings.
 */
package co.garvelor.business.ui.activities;

import kotlin.jvm.functions.Function0;

public final class PeRecommendedPriceSupplier implements Function0 {
    public final int kind;
    public final PeRecommendedPriceWithTabsActivity activity;

    public PeRecommendedPriceSupplier(PeRecommendedPriceWithTabsActivity peRecommendedPriceWithTabsActivity, int i) {
        this.kind = i;
        this.activity = peRecommendedPriceWithTabsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 10 each map to one getter, and the mapping does not follow tab order: for
        // example, 0 gives the small third-of-four binding and 10 the first-of-four. Kind 11 and
        // every other value, including negatives, return the big second-of-four binding. Changing
        // a number here changes which view a caller receives.
        switch (this.kind) {
            case 0:
                return PeRecommendedPriceWithTabsActivity.getBindingForThirdFourTabsSmall(this.activity);
            case 1:
                return PeRecommendedPriceWithTabsActivity.getBindingForForthFourTabs(this.activity);
            case 2:
                return PeRecommendedPriceWithTabsActivity.getBindingForThirdFourTabs(this.activity);
            case 3:
                return PeRecommendedPriceWithTabsActivity.getBindingForSecondFourTabs(this.activity);
            case 4:
                return PeRecommendedPriceWithTabsActivity.getBindingForForthFourTabsSmall(this.activity);
            case 5:
                return PeRecommendedPriceWithTabsActivity.getBindingForFirstTwoTabs(this.activity);
            case 6:
                return PeRecommendedPriceWithTabsActivity.getBindingForSecondTwoTabs(this.activity);
            case 7:
                return PeRecommendedPriceWithTabsActivity.getBindingForFirstFourTabsLayout(this.activity);
            case 8:
                return PeRecommendedPriceWithTabsActivity.getBindingForFirstTwoTabsSmall(this.activity);
            case 9:
                return PeRecommendedPriceWithTabsActivity.getBindingForSecondTwoTabsSmall(this.activity);
            case 10:
                return PeRecommendedPriceWithTabsActivity.getBindingForFirstFourTabs(this.activity);
            default:
                return PeRecommendedPriceWithTabsActivity.getBindingForSecondFourTabsBig(this.activity);
        }
    }
}
