/*
 * Maps a Gson response that holds a contain_individual flag and an items array, where each item
 * pairs a string id with a minimum_nights count.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NightsListModel {

    @SerializedName("contain_individual")
    @Expose
    private boolean containIndividual;
    /**
     * The wire key is items while the field is nights; getItems and setItems expose it, and it
     * stays null, not empty, when items is absent.
     */
    @SerializedName("items")
    @Expose
    private ArrayList<Night> nights = null;

    public ArrayList<Night> getItems() {
        return nights;
    }

    public boolean isContainIndividual() {
        return containIndividual;
    }

    public void setContainIndividual(boolean containIndividual) {
        this.containIndividual = containIndividual;
    }

    public void setItems(ArrayList<Night> nights) {
        this.nights = nights;
    }

    public class Night {

        @SerializedName("id")
        @Expose
        private String id;
        /**
         * An int that defaults to 0 when the key is missing.
         */
        @SerializedName("minimum_nights")
        @Expose
        private int minimumNights;

        public String getId() {
            return id;
        }

        public int getMinimumNights() {
            return minimumNights;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMinimumNights(int minimumNights) {
            this.minimumNights = minimumNights;
        }

    }
}
