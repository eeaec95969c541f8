/*
 * Holds the parsed reply for one request's details: a success flag, a message, and a Data payload
 * with the request's amount, dates and status plus a list of Item rows. Gson maps each JSON key
 * named in @SerializedName onto the field below it. Java fields can therefore be renamed freely,
 * but changing an annotation string breaks parsing. Amounts and dates stay as the strings the
 * reply sends, and nothing here parses or formats them.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DetailRequestModel {

    /**
     * Stays null when the reply has no "data" key, so getData can return null.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    /**
     * There is no setter, so the message is filled only by parsing.
     */
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A primitive, so a missing "success" key reads as false rather than null.
     */
    @SerializedName("success")
    @Expose
    private boolean success;

    public DetailRequestModel.Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DetailRequestModel.Data data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * A static nested class, so it can be created without an outer DetailRequestModel instance.
     */
    public static class Data {

        /**
         * Kept as text, so a caller must parse it before doing any arithmetic on the amount.
         */
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("code")
        @Expose
        private String code;
        /**
         * created_date and due_date arrive as strings, and no date parsing or time zone is applied
         * here.
         */
        @SerializedName("created_date")
        @Expose
        private String createdDate;
        @SerializedName("due_date")
        @Expose
        private String dueDate;
        /**
         * Primitive ints here and in reservation default to 0 when the key is absent, which looks
         * the same as a real 0.
         */
        @SerializedName("id")
        @Expose
        private int id;
        /**
         * Starts as an empty list, so a Data made with the default constructor returns an empty
         * list from getItems instead of null. A call to setItems(null) can still replace it with
         * null.
         */
        @SerializedName("items")
        @Expose
        private ArrayList<Item> items = new ArrayList<>();
        @SerializedName("mobile")
        @Expose
        private String mobile;
        /**
         * There is no setter, so reason is filled only from parsed JSON.
         */
        @SerializedName("reason")
        @Expose
        private String reason;
        @SerializedName("reservation")
        @Expose
        private int reservation;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("status_color")
        @Expose
        private String statusColor;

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

        /**
         * Returns the live list, not a copy, so adding to it changes this Data.
         */
        public ArrayList<DetailRequestModel.Data.Item> getItems() {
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

        public void setItems(ArrayList<DetailRequestModel.Data.Item> items) {
            this.items = items;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setReservation(int reservation) {
            this.reservation = reservation;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusColor(String statusColor){this.statusColor = statusColor;}

        /**
         * One row of the details list: reservationId and isReservation tie the row to a
         * reservation, and the three title strings and the amount hold the row's text.
         */
        public static class Item {
            @SerializedName("reservation_id")
            @Expose
            private int reservationId;
            @SerializedName("id")
            @Expose
            private int id;
            @SerializedName("is_reservation")
            @Expose
            private boolean isReservation;
            @SerializedName("head_title")
            @Expose
            private String headTitle;
            @SerializedName("body_title")
            @Expose
            private String bodyTitle;
            @SerializedName("footer_title")
            @Expose
            private String footerTitle;
            @SerializedName("amount")
            @Expose
            private String amount;
            /**
             * Each row carries its own status color, separate from the one on Data.
             */
            @SerializedName("status_color")
            @Expose
            private String statusColor;

            /**
             * Builds a row in code from every field except reservationId, which stays 0 until
             * setReservationId is called.
             */
            public Item(int id, boolean isReservation, String headTitle, String bodyTitle, String footerTitle, String amount,String statusColor) {
                this.id = id;
                this.isReservation = isReservation;
                this.headTitle = headTitle;
                this.bodyTitle = bodyTitle;
                this.footerTitle = footerTitle;
                this.amount = amount;
                this.statusColor = statusColor;
            }

            public String getAmount() {
                return amount;
            }

            public String getBodyTitle() {
                return bodyTitle;
            }

            public String getFooterTitle() {
                return footerTitle;
            }

            public String getHeadTitle() {
                return headTitle;
            }

            public int getId() {
                return id;
            }

            public int getReservationId() {
                return reservationId;
            }

            public String getStatusColor() { return statusColor; }

            /**
             * The getter name repeats "Is" because the field is itself named isReservation, while
             * the JSON key is "is_reservation".
             */
            public boolean isIsReservation() {
                return isReservation;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setBodyTitle(String bodyTitle) {
                this.bodyTitle = bodyTitle;
            }

            public void setFooterTitle(String footerTitle) {
                this.footerTitle = footerTitle;
            }

            public void setHeadTitle(String headTitle) {
                this.headTitle = headTitle;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsReservation(boolean isReservation) {
                this.isReservation = isReservation;
            }

            public void setReservationId(int reservationId) {
                this.reservationId = reservationId;
            }

            public void setStatusColor(String statusColor) { this.statusColor = statusColor; }
        }
    }
}
