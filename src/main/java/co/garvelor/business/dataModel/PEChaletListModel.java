/*
 * Gson model pairing a title and positive and negative texts with a list of chalets, each holding
 * an int id, a title and two unit lists.
 */
package co.garvelor.business.dataModel;

import co.garvelor.business.dataModel.dashboard.ConcurrentUnits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PEChaletListModel {


    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("negative_text")
    @Expose
    public String negativeText;
    @SerializedName("positive_text")
    @Expose
    public String positiveText;
    @SerializedName("chalets")
    @Expose
    public ArrayList<Chalet> chalets;

    public static class Chalet {

        @SerializedName("chalet_id")
        @Expose
        public int chaletId;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("concurrent_units")
        @Expose
        public ArrayList<ConcurrentUnits> concurrentUnits;
        /**
         * Uses the same ConcurrentUnits element type as concurrentUnits; only the JSON key
         * rejected_units tells the two lists apart.
         */
        @SerializedName("rejected_units")
        @Expose
        public ArrayList<ConcurrentUnits> rejectedUnits;

    }
}
