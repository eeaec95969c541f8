/*
 * Gson target for a list of money transfers: an alert_display flag and an items list whose Item
 * entries hold codes, dates, amounts, status values, batch details and commission values. Amounts,
 * percentages and dates are strings as received, so any sum or comparison needs parsing first.
 * Item is static and has a ten-argument constructor that fills the core fields, while every field
 * it does not take keeps its Java default.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ListOfTransfersModel {


    /**
     * A primitive boolean, so it reads false when the key is absent.
     */
    @SerializedName("alert_display")
    @Expose
    public boolean alert_display;
    /**
     * Null until JSON or setItems fills it, so check before iterating.
     */
    @SerializedName("items")
    @Expose
    private ArrayList<Item> items = null;

    public ArrayList<Item> getItems() {
        return items;
    }

    public void setItems(ArrayList<Item> items) {
        this.items = items;
    }

    /**
     * A single transfer; the fields from batches on are public with no accessors, while the
     * earlier ones are private behind getters and setters.
     */
    public static class Item {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("created_date")
        @Expose
        private String createdDate;
        @SerializedName("due_date")
        @Expose
        private String dueDate;
        @SerializedName("mobile")
        @Expose
        private String mobile;
        @SerializedName("amount")
        @Expose
        private String amount;
        /**
         * An int here, while reservation_id below is a separate string key; the two are not tied
         * together in this class.
         */
        @SerializedName("reservation")
        @Expose
        private int reservation;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("status_color")
        @Expose
        private String statusColor;
        @SerializedName("reason")
        @Expose
        private String reason;
        /**
         * Typed as Object, so Gson fills it with whatever shape the JSON holds, such as a map,
         * list, number or string; callers must check the runtime type before casting.
         */
        @SerializedName("items")
        @Expose
        private Object items;
        @SerializedName("batches")
        @Expose
        public String batches;
        /**
         * has_batches and batches are independent keys; nothing here checks that batches is set
         * when the flag is true.
         */
        @SerializedName("has_batches")
        @Expose
        public boolean has_batches;
        @SerializedName("reservation_id")
        @Expose
        public String reservation_id;
        @SerializedName("transfer_commission_percentage")
        @Expose
        public String transfer_commission_percentage;
        @SerializedName("transfer_commission_amount")
        @Expose
        public String transfer_commission_amount;
        /**
         * An int status code beside the status and status_color strings; the class does not map
         * one to the other.
         */
        @SerializedName("status_id")
        @Expose
        public int status_id;
        @SerializedName("transfer_type")
        @Expose
        public int transfer_type;
        @SerializedName("transfer_type_text")
        @Expose
        public String transfer_type_text;
        @SerializedName("transfer_to_account_number")
        @Expose
        public String transfer_to_account_number;
        /**
         * The before and after commission amounts are separate strings; this class does not
         * compute one from the other or from the percentage.
         */
        @SerializedName("transfer_amount_before_deduction_commission")
        @Expose
        public String transfer_amount_before_deduction_commission;
        @SerializedName("transfer_amount_after_deduction_commission")
        @Expose
        public String transfer_amount_after_deduction_commission;
        /**
         * Takes only the first ten fields; items and every field from batches on stay null, false
         * or 0 for objects built this way.
         */
        public Item(int id, String code, String createdDate, String dueDate, String mobile, String amount,

            int reservation, String status, String statusColor, String reason){
            this.id = id;
            this.code = code;
            this.createdDate = createdDate;
            this.dueDate = dueDate;
            this.mobile = mobile;
            this.amount = amount;
            this.reservation = reservation;
            this.status = status;
            this.statusColor = statusColor;
            this.reason = reason;


        }



    public String getAmount() {
            return amount;
        }

        public String getCode() {
            return code;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getDueDate() {
            return dueDate;
        }

        public int getId() {
            return id;
        }

        public Object getItems() {
            return items;
        }

        public String getMobile() {
            return mobile;
        }

        public String getReason() {
            return reason;
        }

        public int getReservation() {
            return reservation;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusColor() {
            return statusColor;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItems(Object items) {
            this.items = items;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setReservation(int reservation) {
            this.reservation = reservation;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusColor(String statusColor) {
            this.statusColor = statusColor;
        }

}
}
