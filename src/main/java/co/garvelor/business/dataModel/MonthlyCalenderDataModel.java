/*
 * Gson target for one calendar fetch, with each list under its own JSON key; only newReservations
 * has a setter, while the two date lists have getters only.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalviza.mycalender.GarvelorReservationModel;

import java.util.ArrayList;

/**
 * Calendar data: reserved and busy dates arrive as unparsed strings, and new reservations arrive
 * as GarvelorReservationModel objects.
 */
public class MonthlyCalenderDataModel {

    /**
     * Package-private with no initializer, so it is null when reserved_dates is absent;
     * getBookedList returns this same list, not a copy.
     */
    @SerializedName("reserved_dates")
    @Expose
    ArrayList<String> bookedList;

    @SerializedName("busy_dates")
    @Expose
    ArrayList<String> busyList;
    @SerializedName("new_reservations")
    @Expose
    private ArrayList<GarvelorReservationModel> newReservations = null;

    public ArrayList<String> getBookedList() {
        return bookedList;
    }

    public ArrayList<String> getBusyList() {
        return busyList;
    }

    /**
     * Returns null if new_reservations was missing from the JSON and no setter call has filled it.
     */
    public ArrayList<GarvelorReservationModel> getNewReservations() {
        return newReservations;
    }

    public void setNewReservations(ArrayList<GarvelorReservationModel> newReservations) {
        this.newReservations = newReservations;
    }


}
