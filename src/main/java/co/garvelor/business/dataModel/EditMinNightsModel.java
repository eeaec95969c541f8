/*
 * Carries the data for editing a minimum-nights setting, all read from JSON through Gson: the
 * current NightsListModel.Night entry, whether individual units are involved, and two KeyValueOnly
 * lists of selected and available units.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EditMinNightsModel {

    /**
     * A primitive, so an absent key reads as false.
     */
    @SerializedName("contain_individual")
    @Expose
    private boolean containIndividual;
    @SerializedName("minimum_nights_units")
    @Expose
    private NightsListModel.Night minimumNightsUnits;
    /**
     * Both unit lists start as null, not empty. getSelectedUnit and getAvailableUnits return null
     * when the reply omits them, so callers must check before iterating.
     */
    @SerializedName("selected_unit")
    @Expose
    private ArrayList<KeyValueOnly> selectedUnit = null;
    @SerializedName("available_units")
    @Expose
    private ArrayList<KeyValueOnly> availableUnits = null;

    public ArrayList<KeyValueOnly> getAvailableUnits() {
        return availableUnits;
    }

    public NightsListModel.Night getMinimumNightsUnits() {
        return minimumNightsUnits;
    }

    public ArrayList<KeyValueOnly> getSelectedUnit() {
        return selectedUnit;
    }

    public boolean isContainIndividual() {
        return containIndividual;
    }

    public void setAvailableUnits(ArrayList<KeyValueOnly> availableUnits) {
        this.availableUnits = availableUnits;
    }

    public void setContainIndividual(boolean containIndividual) {
        this.containIndividual = containIndividual;
    }

    public void setMinimumNightsUnits(NightsListModel.Night minimumNightsUnits) {
        this.minimumNightsUnits = minimumNightsUnits;
    }

    public void setSelectedUnit(ArrayList<KeyValueOnly> selectedUnit) {
        this.selectedUnit = selectedUnit;
    }

}
