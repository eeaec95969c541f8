/*
 * Maps a calendar JSON response for Gson into a three-level tree: the top level gives current day
 * and month strings, a previous-month count and a list of chalets; each chalet holds units, and
 * each unit holds its reservations as GarvelorReservationModel objects. Readers walk chalets, then
 * units, then reservations. Any of the three lists can be null when it was never set, so each
 * level needs a null check before iteration.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalviza.mycalender.GarvelorReservationModel;

import java.util.ArrayList;

public class OuterCalenderModel {

    @SerializedName("currentDay")
    @Expose
    private String currentDay;
    @SerializedName("currentMonth")
    @Expose
    private String currentMonth;
    @SerializedName("prevMonthCount")
    @Expose
    private int prevMonthCount;
    @SerializedName("chalets")
    @Expose
    private ArrayList<Chalet> chalets = null;

    public ArrayList<Chalet> getChalets() {
        return chalets;
    }

    public String getCurrentDay() {
        return currentDay;
    }

    public String getCurrentMonth() {
        return currentMonth;
    }

    public int getPrevMonthCount() {
        return prevMonthCount;
    }

    public void setChalets(ArrayList<Chalet> chalets) {
        this.chalets = chalets;
    }

    public void setCurrentDay(String currentDay) {
        this.currentDay = currentDay;
    }

    public void setCurrentMonth(String currentMonth) {
        this.currentMonth = currentMonth;
    }

    public void setPrevMonthCount(int prevMonthCount) {
        this.prevMonthCount = prevMonthCount;
    }

    /**
     * Unit and Chalet are inner, non-static classes, so creating one in code needs an enclosing
     * OuterCalenderModel instance, as in outer.new Unit().
     */
    public class Unit {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("unitName")
        @Expose
        private String unitName;
        @SerializedName("reservations")
        @Expose
        private ArrayList<GarvelorReservationModel> reservations = null;


        public String getId() {
            return id;
        }

        /**
         * Returns the stored list itself, so adding or removing reservations through it changes
         * this unit directly.
         */
        public ArrayList<GarvelorReservationModel> getReservations() {
            return reservations;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setReservations(ArrayList<GarvelorReservationModel> reservations) {
            this.reservations = reservations;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }

    public class Chalet {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("chaletName")
        @Expose
        private String chaletName;
        @SerializedName("units")
        @Expose
        private ArrayList<Unit> units = null;

        public String getChaletName() {
            return chaletName;
        }


        public String getId() {
            return id;
        }

        /**
         * Returns the stored list itself; an empty JSON array gives an empty list, while a missing
         * units key leaves it null.
         */
        public ArrayList<Unit> getUnits() {
            return units;
        }

        public void setChaletName(String chaletName) {
            this.chaletName = chaletName;
        }

        public void setId(String id) {
            this.id = id;
        }


        public void setUnits(ArrayList<Unit> units) {
            this.units = units;
        }

    }


}
