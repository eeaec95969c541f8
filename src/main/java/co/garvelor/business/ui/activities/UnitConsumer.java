/*
 * Adds each element it receives to unitList through ChatRoomNewActivity.addUnitToList, with
 * chalets passed along each time. Each element is cast to Units, so any other type throws
 * ClassCastException.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.dataModel.chalet.Chalets;
import co.garvelor.business.dataModel.chalet.Units;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class UnitConsumer implements Consumer {
    public final ArrayList unitList;
    public final Chalets chalets;

    public UnitConsumer(ArrayList unitList, Chalets chalets) {
        this.unitList = unitList;
        this.chalets = chalets;
    }

    @Override
    public final void accept(Object object) {
        ChatRoomNewActivity.addUnitToList(unitList, chalets, (Units) object);
    }
}
