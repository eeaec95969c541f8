/*
 * Parses a reservations list response with Gson. The items array becomes Reservation objects
 * reached through getItems, and the top-level weekly_discount and monthly_discount objects become
 * DiscountObject values beside it. Each Reservation carries its own integer weekly and monthly
 * discounts under the same key names, which do not clash because they sit in a different JSON
 * object. Missing keys leave items and the discount objects null and containIndividual false.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReservationsListModel {

    @Expose
    @SerializedName("monthly_discount")
    public DiscountObject monthly_discount;

    /**
     * DiscountObject is an inner class, so creating one in code needs an enclosing
     * ReservationsListModel; limit defaults to 0 when absent.
     */
    public class DiscountObject{
        @Expose
        @SerializedName("limit")
        public int limit;
        @Expose
        @SerializedName("hint")
        public String hint;
    }
    @Expose
    @SerializedName("contain_individual")
    private boolean containIndividual;

    @Expose
    @SerializedName("weekly_discount")
    public DiscountObject weekly_discount;

    public boolean isContainIndividual() {
        return containIndividual;
    }

    /**
     * items starts as null and stays null if the key is missing, so callers must check it before
     * iterating.
     */
    @Expose
    @SerializedName("items")
    private ArrayList<Reservation> items = null;

    public ArrayList<Reservation> getItems() {
        return items;
    }

    public void setItems(ArrayList<Reservation> items) {
        this.items = items;
    }


    /**
     * All five ints default to 0 when their keys are absent, so a zero discount and a missing
     * discount cannot be told apart.
     */
    public class Reservation {

        @Expose
        @SerializedName("weekly_discount")
        private int weeklyDiscount;
        @Expose
        @SerializedName("monthly_discount")
        private int monthlyDiscount;
        @Expose
        @SerializedName("unit_id")
        private int unitId;
        @Expose
        @SerializedName("provider_id")
        private int providerId;
        @Expose
        @SerializedName("id")
        private int id;

        public int getId() {
            return id;
        }

        public int getMonthlyDiscount() {
            return monthlyDiscount;
        }

        public int getProviderId() {
            return providerId;
        }

        public int getUnitId() {
            return unitId;
        }

        public int getWeeklyDiscount() {
            return weeklyDiscount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMonthlyDiscount(int monthlyDiscount) {
            this.monthlyDiscount = monthlyDiscount;
        }

        public void setProviderId(int providerId) {
            this.providerId = providerId;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        public void setWeeklyDiscount(int weeklyDiscount) {
            this.weeklyDiscount = weeklyDiscount;
        }
    }

}
