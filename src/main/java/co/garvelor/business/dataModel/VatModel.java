/*
 * Holds a Gson-mapped VAT listing with two lists: per-chalet VAT entries (id, chalet name, VAT
 * number, status and status color) and available chalets as KeyValue pairs. Both lists start as
 * null and stay null when their key is missing from the JSON. Every field is @Expose-annotated, so
 * a Gson that keeps only exposed fields still maps them.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * get vat model
 * @see VatModel.ProvidersVat
 */
public class VatModel {

    /**
     * Stays null, not empty, when "providers_vats" is absent, so callers must check before
     * looping.
     */
    @SerializedName("providers_vats")
    @Expose
    private ArrayList<ProvidersVat> providersVats = null;
    /**
     * Each element is a KeyValue, whose own mapping decides how a chalet entry's JSON is read.
     */
    @SerializedName("available_chalets")
    @Expose
    private ArrayList<KeyValue> availableChalets = null;

    /**
     * list of chalets
     */
    public ArrayList<KeyValue> getAvailableChalets() {
        return availableChalets;
    }

    /**
     * a list of chalets and provider vat
     */
    public ArrayList<ProvidersVat> getProvidersVats() {
        return providersVats;
    }

    public void setAvailableChalets(ArrayList<KeyValue> availableChalets) {
        this.availableChalets = availableChalets;
    }

    public void setProvidersVats(ArrayList<ProvidersVat> providersVats) {
        this.providersVats = providersVats;
    }

    /**
     * A non-static inner class, so Java code that builds one with new needs an enclosing VatModel
     * instance.
     */
    public class ProvidersVat {

        /**
         * A primitive int that reads 0 when "id" is missing.
         */
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("chalet_name")
        @Expose
        private String chaletName;
        @SerializedName("vat_number")
        @Expose
        private String vatNumber;
        /**
         * Status and color arrive as separate strings and are passed through unchanged. Nothing
         * here derives one from the other.
         */
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("status_color")
        @Expose
        private String statusColor;

        /**
         * chalet name
         */
        public String getChaletName() {
            return chaletName;
        }

        /**
         * chalet id
         */
        public int getId() {
            return id;
        }

        /**
         * vat status
         */
        public String getStatus() {
            return status;
        }

        /**
         * color status
         */
        public String getStatusColor() {
            return statusColor;
        }

        /**
         * vat number
         */
        public String getVatNumber() {
            return vatNumber;
        }

        public void setChaletName(String chaletName) {
            this.chaletName = chaletName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusColor(String statusColor) {
            this.statusColor = statusColor;
        }

        public void setVatNumber(String vatNumber) {
            this.vatNumber = vatNumber;
        }

    }
}
