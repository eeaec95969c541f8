/*
 * Receives JSON responses from Connect requests made for the unit-details fragment. Each response
 * and its accompanying int go to the fragment handler for that request, selected by the action
 * code fixed when the callback was built.
 */
package co.garvelor.business.ui.activities.unitdetails.presentation.ui.main;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class UnitDetailsListenJson implements Connect.ListenJson {
    public final /* synthetic */ int action;
    public final /* synthetic */ UnitDetailsFrgament fragment;

    public /* synthetic */ UnitDetailsListenJson(UnitDetailsFrgament fragment, int i) {
        action = i;
        this.fragment = fragment;
    }

    @Override
    public final void result(JSONObject response, int i) {
        // Codes 0 and 2 go to the unpublish and publish handlers and 3 to the description-save
        // handler. Code 4, and any unlisted value, is treated as the unit load response.
        switch (action) {
            case 0:
                UnitDetailsFrgament.onUnpublishResponse(fragment, response, i);
                return;
            case 1:
                UnitDetailsFrgament.onAmplitudeResponse(fragment, response, i);
                return;
            case 2:
                UnitDetailsFrgament.onPublishResponse(fragment, response, i);
                return;
            case 3:
                UnitDetailsFrgament.onSaveDescriptionResponse(fragment, response, i);
                return;
            default:
                UnitDetailsFrgament.onUnitLoaded(fragment, response, i);
                return;
        }
    }
}
