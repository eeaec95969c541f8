/*
 * Holder for a pricing listing: a success flag, a message and a list of chalets, each with units
 * and their per-weekday price entries.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PricingData {
    public boolean success ;
    public String message = "" ;
    public ArrayList<PriceItem> date = new ArrayList<>();

    public static class PriceItem{
        /**
         * Fields start as empty strings and lists, so after a parse through the no-arg constructor
         * an absent key leaves "" or an empty list, while an explicit JSON null sets null.
         */
        @SerializedName("id")
        String chaletId = "";
        @SerializedName("title")
        String chaletTitle = "";
        String published = "";
        String status = "";
        public ArrayList<Unit> units = new ArrayList<>();
    }
    public static class Unit{
        public String id = "";
        String chalet_id = "";
        String title = "";
        String capacity = "";
        String code = "";
        String published = "";
        public ArrayList<weekDaysItem> weekDays = new ArrayList<>();
    }
    public static class weekDaysItem{
        String unit_id = "";
        public String label = "";
        String name = "";
        /**
         * Price is a string, so it must be parsed before arithmetic.
         */
        public String price = "";
        String discount = "";
        String chalet_id = "";
    }

}
