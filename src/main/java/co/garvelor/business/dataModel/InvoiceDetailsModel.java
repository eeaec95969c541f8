/*
 * A Gson target for one invoice. The header carries date, amount and VAT as strings, and each Item
 * carries a description and an amount. screen_name and url_bill are read directly as public
 * fields.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * An invoice: its header, its lines, and the title and page URL of the bill view.
 */
public class InvoiceDetailsModel {

    @SerializedName("screen_name")
    @Expose
    public String screen_name;
    @SerializedName("url_bill")
    @Expose
    public String url_bill;
    @SerializedName("header")
    @Expose
    private Header header;
    /**
     * The list starts empty, so getItems is non-null when the JSON has no items key. An explicit
     * null in the JSON still replaces it.
     */
    @SerializedName("items")
    @Expose
    private ArrayList<Item> items = new ArrayList<>();

    public Header getHeader() {
        return header;
    }

    public ArrayList<Item> getItems() {
        return items;
    }

    public static class Header {
        @SerializedName("date")
        @Expose
        private String dateHeader;
        /**
         * Amounts stay as the server's text; nothing here parses or sums them.
         */
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("vat")
        @Expose
        private String vat;

        public String getDateHeader() {
            return dateHeader;
        }

        public String getAmount() {
            return amount;
        }

        public String getVat() {
            return vat;
        }
    }

    public static class Item {
        @SerializedName("description")
        @Expose
        public String description;
        @SerializedName("amount")
        @Expose
        public String amount;
    }
}
