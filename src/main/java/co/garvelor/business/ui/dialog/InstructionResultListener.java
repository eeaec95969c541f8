/*
 * Network result callback that lets one listener type serve five different requests of an
 * InstructionBottomSheet: the action code picked at construction decides which static handler
 * receives the JSON object and int from result. A separate instance is needed for each kind of
 * request.
 */
package co.garvelor.business.ui.dialog;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class InstructionResultListener implements Connect.ListenJson {

    public final int action;

    public final InstructionBottomSheet sheet;

    public InstructionResultListener(InstructionBottomSheet instructionBottomSheet, int i) {
        this.action = i;
        this.sheet = instructionBottomSheet;
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        // Codes 0 to 3 are matched explicitly; any other value, for example 4, goes to
        // invokeUnitsResponse.
        switch (this.action) {
            case 0:
                InstructionBottomSheet.invokeManagersResponse(this.sheet, jSONObject, i);
                return;
            case 1:
                InstructionBottomSheet.invokeEntranceTypesResponse(this.sheet, jSONObject, i);
                return;
            case 2:
                InstructionBottomSheet.invokeNextCreate(this.sheet, jSONObject, i);
                return;
            case 3:
                InstructionBottomSheet.invokeNextEdit(this.sheet, jSONObject, i);
                return;
            default:
                InstructionBottomSheet.invokeUnitsResponse(this.sheet, jSONObject, i);
                return;
        }
    }
}
