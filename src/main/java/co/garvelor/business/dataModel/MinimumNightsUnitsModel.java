/*
 * Gson target holding a list of units, each paired with its minimum number of nights, under the
 * key minimum_nights_units.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MinimumNightsUnitsModel {
    /**
     * Null when the key is absent; setMinimumNightsUnits stores the given list without copying it.
     */
    @SerializedName("minimum_nights_units")
    @Expose
    private ArrayList<MinimumNightsUnit> minimumNightsUnits = null;

    public ArrayList<MinimumNightsUnit> getMinimumNightsUnits() {
        return minimumNightsUnits;
    }

    public void setMinimumNightsUnits(ArrayList<MinimumNightsUnit> minimumNightsUnits) {
        this.minimumNightsUnits = minimumNightsUnits;
    }
    /**
     * Non-static inner class, so building one in code needs an enclosing model; minimumNights is
     * an int and reads 0 when its key is missing.
     */
    public class MinimumNightsUnit {
        @SerializedName("minimum_nights")
        @Expose
        private int minimumNights;
        @SerializedName("unit_name")
        @Expose
        private String unitName;

        public int getMinimumNights() {
            return minimumNights;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setMinimumNights(int minimumNights) {
            this.minimumNights = minimumNights;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }
}
