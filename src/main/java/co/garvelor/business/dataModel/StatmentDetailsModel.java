/*
 * A Gson target for a statement page: a header with the date and the balances before and after,
 * plus rows. Balances stay as strings, while each row's amount is an object.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of an account statement: the period header and its rows. Transfer rows link to the
 * transfer of their reservation.
 */
public class StatmentDetailsModel {

    @SerializedName("header")
    @Expose
    public Header header;
    @SerializedName("items")
    @Expose
    public ArrayList<Item> items = new ArrayList<>();

    public static class Header {
        @SerializedName("date")
        @Expose
        public String date;
        @SerializedName("balance_before")
        @Expose
        public String balanceBefore;
        @SerializedName("balance_after")
        @Expose
        public String balanceAfter;
    }

    public static class Item {
        @SerializedName("description")
        @Expose
        public String description;
        /**
         * The amount is a WeekReportDetailed.ValueWithColor object, not a plain string like
         * balance.
         */
        @SerializedName("amount")
        @Expose
        public WeekReportDetailed.ValueWithColor amount;
        @SerializedName("balance")
        @Expose
        public String balance;
        /**
         * This defaults to false when the key is absent.
         */
        @SerializedName("is_transfer")
        @Expose
        public boolean isTransfer;
        @SerializedName("transfer_number")
        @Expose
        public String transfer_number;
        @SerializedName("transfer_description")
        @Expose
        public String transfer_description;
        /**
         * This is an int, so a missing key reads as 0 rather than null.
         */
        @SerializedName("transfer_reservation_id")
        @Expose
        public int transfer_reservation_id;
    }
}
