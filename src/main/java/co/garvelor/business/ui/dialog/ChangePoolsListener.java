/*
 * One object serves three callback interfaces for a ChangePoolsUnitBS sheet: spinner selection,
 * pool list entry clicks and JSON network results each forward their arguments unchanged to a
 * static method on the sheet class, with the sheet passed first.
 */
package co.garvelor.business.ui.dialog;

import android.view.View;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.adapters.CurrentPoolAdapter;
import co.garvelor.business.ui.customViews.MySpinner;

import org.json.JSONObject;

public final class ChangePoolsListener implements MySpinner.OnSelect, CurrentPoolAdapter.OnEntryClickListener, Connect.ListenJson {

    /**
     * Every callback routes to this same sheet, so one listener instance cannot serve two sheets.
     */
    public final ChangePoolsUnitBS sheet;

    public ChangePoolsListener(ChangePoolsUnitBS sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onEntryClick(View view, int i) {
        ChangePoolsUnitBS.onPoolItemAction(sheet, view, i);
    }

    @Override
    public void onSelection(String str, String str2) {
        ChangePoolsUnitBS.onPoolTypeSelected(sheet, str, str2);
    }

    @Override
    public void result(JSONObject jSONObject, int i) {
        ChangePoolsUnitBS.onUnitUpdated(sheet, jSONObject, i);
    }
}
