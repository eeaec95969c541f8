/*
 * Adapts a shared list into a Consumer, so each Chalets element passed to accept is handed,
 * together with that list, to ChatRoomNewActivity.collectChaletUnits.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.dataModel.chalet.Chalets;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class ChaletListCollector implements Consumer {
    public final ArrayList list;

    public ChaletListCollector(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // An element that is not a Chalets fails this cast with ClassCastException.
        ChatRoomNewActivity.collectChaletUnits(this.list, (Chalets) obj);
    }
}
