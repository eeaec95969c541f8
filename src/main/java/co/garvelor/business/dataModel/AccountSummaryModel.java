/*
 * Holds the account summary response that Gson fills from JSON. It carries a success flag, a
 * message and a Data block. Data splits into a sales part and a payments part. Each part has a
 * title, an amount, a comment and a list of RecordWithColor rows. Data also holds a paid-on-place
 * value and a reservation count. All values are kept as Gson reads them. Every sum, amount and
 * count is a String, so nothing is parsed or checked here.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class
AccountSummaryModel {

    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the response has no data key, so callers must null-check getData() before
     * reading any part of it.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * A non-static inner class, so it holds a reference to its enclosing AccountSummaryModel. The
     * sales and payments halves mirror each other field for field.
     */
    public class Data {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("sales_sum_title")
        @Expose
        private String salesSumTitle;
        /**
         * The amount is a String as sent, not a number; any arithmetic needs the caller to parse
         * it first.
         */
        @SerializedName("sales_sum_amount")
        @Expose
        private String salesSumAmount;
        @SerializedName("sales_comment")
        @Expose
        private String salesComment;
        /**
         * Starts null, not empty, and stays null when the key is absent; check before iterating.
         */
        @SerializedName("sales")
        @Expose
        private ArrayList<RecordWithColor> sales = null;
        @SerializedName("paid_on_place")
        @Expose
        private String paidOnPlace;
        @SerializedName("payments_sum_title")
        @Expose
        private String paymentsSumTitle;
        @SerializedName("payments_sum_amount")
        @Expose
        private String paymentsSumAmount;
        @SerializedName("payments_comment")
        @Expose
        private String paymentsComment;
        @SerializedName("payments")
        @Expose
        private ArrayList<RecordWithColor> payments = null;
        @SerializedName("reservation_count")
        @Expose
        private String reservationCount;


        /**
         * id has no setter, so only deserialization sets it.
         */
        public int getId() {
            return id;
        }

        public String getPaidOnPlace() {
            return paidOnPlace;
        }

        public ArrayList<RecordWithColor> getPayments() {
            return payments;
        }

        public String getPaymentsComment() {
            return paymentsComment;
        }

        public String getPaymentsSumAmount() {
            return paymentsSumAmount;
        }

        public String getPaymentsSumTitle() {
            return paymentsSumTitle;
        }

        public String getReservationCount() {
            return reservationCount;
        }

        public ArrayList<RecordWithColor> getSales() {
            return sales;
        }

        public String getSalesComment() {
            return salesComment;
        }

        public String getSalesSumAmount() {
            return salesSumAmount;
        }

        public String getSalesSumTitle() {
            return salesSumTitle;
        }

        public void setPaidOnPlace(String paidOnPlace) {
            this.paidOnPlace = paidOnPlace;
        }

        public void setPayments(ArrayList<RecordWithColor> payments) {
            this.payments = payments;
        }

        /**
         * Despite the parameter name, this writes paymentsComment; the two setters below also
         * store into the payments fields.
         */
        public void setPaymentsComment(String salesComment) {
            this.paymentsComment = salesComment;
        }

        public void setPaymentsSumAmount(String salesSumAmount) {
            this.paymentsSumAmount = salesSumAmount;
        }

        public void setPaymentsSumTitle(String salesSumTitle) {
            this.paymentsSumTitle = salesSumTitle;
        }

        public void setReservationCount(String reservationCount) {
            this.reservationCount = reservationCount;
        }

        public void setSales(ArrayList<RecordWithColor> sales) {
            this.sales = sales;
        }

        public void setSalesComment(String salesComment) {
            this.salesComment = salesComment;
        }

        public void setSalesSumAmount(String salesSumAmount) {
            this.salesSumAmount = salesSumAmount;
        }

        public void setSalesSumTitle(String salesSumTitle) {
            this.salesSumTitle = salesSumTitle;
        }
    }



    /**
     * A single titled, colored amount row, shared by both the sales and payments lists; all three
     * values are plain strings.
     */
    public class RecordWithColor {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("color")
        @Expose
        private String color;
        @SerializedName("amount")
        @Expose
        private String amount;

        public String getAmount() {
            return amount;
        }

        public String getColor() {
            return color;
        }

        public String getTitle() {
            return title;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
