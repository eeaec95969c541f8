/*
 * Carries the data for editing a reservation setting, filled from JSON through Gson: the current
 * ReservationsListModel.Reservation, whether individual units are involved, and KeyValueOnly lists
 * of selected and available units.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EditReservationModel {

    /**
     * There is no setter here, so it is set only by parsing, and an absent key reads as false.
     */
    @SerializedName("contain_individual")
    @Expose
    private boolean containIndividual;
    @SerializedName("reservation_setting")
    @Expose
    private ReservationsListModel.Reservation reservationSetting;
    /**
     * Null by default, like availableUnits, so an omitted list reaches callers as null rather than
     * empty.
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

    public ReservationsListModel.Reservation getReservationSetting() {
        return reservationSetting;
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

    public void setReservationSetting(ReservationsListModel.Reservation reservationSetting) {
        this.reservationSetting = reservationSetting;
    }

    public void setSelectedUnit(ArrayList<KeyValueOnly> selectedUnit) {
        this.selectedUnit = selectedUnit;
    }

}
