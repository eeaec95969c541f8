/*
 * Wraps a Gson-read response holding a list of KeyValueOnly units and the contain_individual flag.
 * There are no setters, so only deserialization fills it.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AvailableUnitsModel {

    @SerializedName("available_units")
    @Expose
    private ArrayList<KeyValueOnly> availableUnits = null;

    @SerializedName("contain_individual")
    @Expose
    private boolean containIndividual;


    public ArrayList<KeyValueOnly> getAvailableUnits() {
        return availableUnits;
    }

    public boolean isContainIndividual() {
        return containIndividual;
    }
}
