/*
 * Wraps one update of PeRecommendedPriceWithTabsActivity as a Runnable, so it can be run later
 * with the model captured at construction. run calls exactly one apply method, chosen by kind, and
 * passes it the same model. The object keeps no other state, and running it twice applies the same
 * model twice.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.dataModel.PriceRecommendationBuModel;

// Applies a price recommendation to one block of the activity; kind selects which block.
public final class PriceRecommendationTask implements Runnable {

    public final PeRecommendedPriceWithTabsActivity activity;
    public final PriceRecommendationBuModel model;
    /**
     * Values 0 to 10 each name one apply method. Any other value, such as 11 or a negative number,
     * falls through to applySecondFourTabsPrices.
     */
    public final int kind;

    public PriceRecommendationTask(PeRecommendedPriceWithTabsActivity activity,
                                   PriceRecommendationBuModel model,
                                   int kind) {
        this.activity = activity;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Case numbers do not follow tab order: for example, 6 and 7 are the first four-tab
        // blocks, while 0 and 1 belong to the third.
        switch (kind) {
            case 0: {
                activity.applyThirdFourTabsSmallBlock(model);
                break;
            }
            case 1: {
                activity.applyThirdFourTabsPrices(model);
                break;
            }
            case 2: {
                activity.applyForthFourTabsSmallBlock(model);
                break;
            }
            case 3: {
                activity.applyForthFourTabsPrices(model);
                break;
            }
            case 4: {
                activity.applySecondTwoTabsPrices(model);
                break;
            }
            case 5: {
                activity.applySecondTwoTabsBigBlock(model);
                break;
            }
            case 6: {
                activity.applyFirstFourTabsBigBlock(model);
                break;
            }
            case 7: {
                activity.applyFirstFourTabsSmallBlock(model);
                break;
            }
            case 8: {
                activity.applyFirstTwoTabsPrices(model);
                break;
            }
            case 9: {
                activity.applyFirstTwoTabsSmallBlock(model);
                break;
            }
            case 10: {
                activity.applySecondFourTabsSmallBlock(model);
                break;
            }
            default: {
                activity.applySecondFourTabsPrices(model);
                break;
            }
        }
    }
}
