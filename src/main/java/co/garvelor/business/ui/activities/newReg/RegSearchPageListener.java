/*
 * Forwards a JSON response to one of three RegSearchPageActivity loaders, chosen by the mode fixed
 * at construction. Mode 0 goes to the direction list, 1 to general cities, and anything else to
 * the area list.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class RegSearchPageListener implements Connect.ListenJson {
    public final int mode;
    public final RegSearchPageActivity activity;

    public RegSearchPageListener(RegSearchPageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void result(JSONObject json, int requestCode) {
        switch (this.mode){
            case 0:
                RegSearchPageActivity.onDirectionListLoaded(this.activity,json,requestCode);
                break;
            case 1:
                RegSearchPageActivity.onGeneralCitiesLoaded(this.activity,json,requestCode);
                break;
            // Default branch, so modes such as 2 or -1 also end up in onAreaListLoaded.
            default:
                RegSearchPageActivity.onAreaListLoaded(this.activity,json,requestCode);
        }
    }
}
