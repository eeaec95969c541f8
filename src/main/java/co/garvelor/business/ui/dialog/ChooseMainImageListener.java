/*
 * Gives a ChooseMainImageBS sheet both a JSON result callback and a photo list click callback,
 * each forwarding its arguments to a static method on the sheet class with the stored sheet placed
 * first.
 */
package co.garvelor.business.ui.dialog;

import android.view.View;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.adapters.ChooseMainImageAdapter;

import org.json.JSONObject;

public final class ChooseMainImageListener implements Connect.ListenJson, ChooseMainImageAdapter.OnEntryClickListener {

    public final ChooseMainImageBS sheet;

    public ChooseMainImageListener(ChooseMainImageBS chooseMainImageBS) {
        this.sheet = chooseMainImageBS;
    }

    @Override
    public void result(JSONObject jSONObject, int i) {
        ChooseMainImageBS.onSaveResponse(this.sheet, jSONObject, i);
    }

    @Override
    public void onEntryClick(View view, int i) {
        ChooseMainImageBS.onPhotoClick(this.sheet, view, i);
    }
}
