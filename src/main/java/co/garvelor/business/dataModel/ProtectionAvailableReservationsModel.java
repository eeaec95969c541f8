/*
 * Gson maps a JSON response of reservations into objects: the top-level "items" array becomes a
 * list of AvailableReservations, and each entry may carry a nested CanOpenClaim object under
 * "can_open_claim". Each field's JSON key is given by @SerializedName, and @Expose marks it for
 * Gson instances that only handle annotated fields. No logic runs here. Values stay exactly as the
 * JSON sends them, so dates, prices and claim counts stay strings, and callers parse or format
 * them. The getters and setters only read and assign fields, so the order of calls does not
 * matter.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProtectionAvailableReservationsModel {

    /**
     * Starts as null, so a response without an "items" key leaves it null rather than empty.
     * Callers must null-check it before iterating.
     */
    @SerializedName("items")
    @Expose
    private ArrayList<AvailableReservations> items = null;

    /**
     * Returns the deserialized or last-set list as-is, which can be null.
     */
    public ArrayList<AvailableReservations> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through
     * getItems.
     */
    public void setItems(ArrayList<AvailableReservations> items) {
        this.items = items;
    }

    /**
     * One entry of the "items" array. It is a non-static inner class, so code that builds one by
     * hand needs an outer instance, as in model.new AvailableReservations().
     */
    public class AvailableReservations {

        /**
         * A nested object rather than a flag. It is null when the entry has no "can_open_claim"
         * key.
         */
        @SerializedName("can_open_claim")
        @Expose
        private CanOpenClaim canOpenClaim;
        @SerializedName("chaletName")
        @Expose
        private String chaletName;
        @SerializedName("chalet_original_title")
        @Expose
        private String chaletOriginalTitle;
        /**
         * Check-in and check-out dates, plus the separate hour strings below, are kept as raw
         * strings in whatever format the response uses. No parsing happens here.
         */
        @SerializedName("check_in")
        @Expose
        private String checkIn;
        @SerializedName("check_out")
        @Expose
        private String checkOut;
        @SerializedName("checkinHour")
        @Expose
        private String checkinHour;
        @SerializedName("checkoutHour")
        @Expose
        private String checkoutHour;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("date")
        @Expose
        private String date;
        /**
         * A missing "id" key leaves the int default 0, so 0 cannot be told apart from an absent
         * id.
         */
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("nights")
        @Expose
        private int nights;
        /**
         * Price is a string, so any sum or comparison needs parsing first.
         */
        @SerializedName("price")
        @Expose
        private String price;
        /**
         * The numeric status comes with statusText for display, and type with typeText in the same
         * way. Both ints default to 0 when absent.
         */
        @SerializedName("status")
        @Expose
        private int status;
        @SerializedName("statusText")
        @Expose
        private String statusText;
        /**
         * Claim totals are strings, not ints, so counting or comparing them needs parsing first.
         */
        @SerializedName("total_claims")
        @Expose
        private String totalClaims;
        @SerializedName("type")
        @Expose
        private int type;
        @SerializedName("typeText")
        @Expose
        private String typeText;
        @SerializedName("unit_custom_title")
        @Expose
        private String unitCustomTitle;
        @SerializedName("unitName")
        @Expose
        private String unitName;
        @SerializedName("unit_opened_claims")
        @Expose
        private String unitOpenedClaims;
        @SerializedName("unit_original_title")
        @Expose
        private String unitOriginalTitle;
        @SerializedName("user_name")
        @Expose
        private String userName;

        /**
         * Each getter returns its field with no default substituted, so string getters return null
         * for keys the response left out.
         */
        public CanOpenClaim getCanOpenClaim() {
            return canOpenClaim;
        }

        public String getChaletName() {
            return chaletName;
        }

        public String getChaletOriginalTitle() {
            return chaletOriginalTitle;
        }

        public String getCheckIn() {
            return checkIn;
        }

        public String getCheckOut() {
            return checkOut;
        }

        public String getCheckinHour() {
            return checkinHour;
        }

        public String getCheckoutHour() {
            return checkoutHour;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDate() {
            return date;
        }

        public int getId() {
            return id;
        }

        public int getNights() {
            return nights;
        }

        public String getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusText() {
            return statusText;
        }

        public String getTotalClaims() {
            return totalClaims;
        }

        public int getType() {
            return type;
        }

        public String getTypeText() {
            return typeText;
        }

        public String getUnitCustomTitle() {
            return unitCustomTitle;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUnitOpenedClaims() {
            return unitOpenedClaims;
        }

        public String getUnitOriginalTitle() {
            return unitOriginalTitle;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Setters assign directly, without validation or copying.
         */
        public void setCanOpenClaim(CanOpenClaim canOpenClaim) {
            this.canOpenClaim = canOpenClaim;
        }

        public void setChaletName(String chaletName) {
            this.chaletName = chaletName;
        }

        public void setChaletOriginalTitle(String chaletOriginalTitle) {
            this.chaletOriginalTitle = chaletOriginalTitle;
        }

        public void setCheckIn(String checkIn) {
            this.checkIn = checkIn;
        }

        public void setCheckOut(String checkOut) {
            this.checkOut = checkOut;
        }

        public void setCheckinHour(String checkinHour) {
            this.checkinHour = checkinHour;
        }

        public void setCheckoutHour(String checkoutHour) {
            this.checkoutHour = checkoutHour;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNights(int nights) {
            this.nights = nights;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public void setTotalClaims(String totalClaims) {
            this.totalClaims = totalClaims;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeText(String typeText) {
            this.typeText = typeText;
        }

        public void setUnitCustomTitle(String unitCustomTitle) {
            this.unitCustomTitle = unitCustomTitle;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUnitOpenedClaims(String unitOpenedClaims) {
            this.unitOpenedClaims = unitOpenedClaims;
        }

        public void setUnitOriginalTitle(String unitOriginalTitle) {
            this.unitOriginalTitle = unitOriginalTitle;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

    }



    /**
     * Nested claim-eligibility object with header and body text. Its status is a String, unlike
     * the int status of AvailableReservations, so checks against it must be string comparisons.
     */
    public class CanOpenClaim {

        @SerializedName("body")
        @Expose
        private String body;
        @SerializedName("header")
        @Expose
        private String header;
        @SerializedName("status")
        @Expose
        private String status;

        public String getBody() {
            return body;
        }

        public String getHeader() {
            return header;
        }

        public String getStatus() {
            return status;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }
}
