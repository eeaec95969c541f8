/*
 * Holds an invoice for a stay as Gson reads it: host and user names and addresses, invoice and due
 * dates, VAT record and amount, totals, day price, night count, and an invoice_items block with
 * screen name, URL and unit photo. Money amounts other than the VAT amount arrive as strings, so
 * any arithmetic needs the caller to parse them first. Only the first group of fields carries
 * @Expose. A Gson that keeps only exposed fields would skip invoiceItems, screen_name, url_bill
 * and unitPhoto.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VatBillModel {

    @SerializedName(value = "id")
    @Expose
    private String id;

    @SerializedName(value = "host_name")
    @Expose
    private String hostName;

    @SerializedName(value = "host_address")
    @Expose
    private String hostAddress;

    /**
     * The JSON key "invoice_date" is kept as raw text, and nothing here parses or checks its date
     * format.
     */
    @SerializedName(value = "invoice_date")
    @Expose
    private String billDate;

    /**
     * Maps "due_date". Like billDate it has a getter but no setter, so only deserialization or
     * direct field access sets it.
     */
    @SerializedName(value = "due_date")
    @Expose
    private String bilCollectionDate;

    /**
     * Filled from the JSON key "vat_record", not from a key named for a VAT number.
     */
    @SerializedName(value = "vat_record")
    @Expose
    private String vatNumber;

    @SerializedName(value = "user_name")
    @Expose
    private String userName;

    @SerializedName(value = "user_address")
    @Expose
    private String userAddress;

    /**
     * An int, so Gson rejects a fractional "vat_amount" such as 12.5 with a parse error instead of
     * rounding it.
     */
    @SerializedName(value = "vat_amount")
    @Expose
    private int vatValue;

    @SerializedName(value = "total")
    @Expose
    private String total;

    @SerializedName(value = "subTotal")
    @Expose
    private String subTotal;

    @SerializedName(value = "day_price")
    @Expose
    private String dayPrice;

    /**
     * A primitive int, so it reads 0 when "nights" is absent.
     */
    @SerializedName(value = "nights")
    @Expose
    private int nights;

    /**
     * Its shape comes from ResModel.InvoiceItems, not from the nested class declared in this file.
     */
    @SerializedName("invoice_items")
    public ResModel.InvoiceItems invoiceItems;

    @SerializedName("screen_name")
    public String screen_name;

    /**
     * Filled from the JSON key "url".
     */
    @SerializedName("url")
    public String url_bill;

    @SerializedName("unitPhoto")
    public String unitPhoto;

    public String getBilCollectionDate() {
        return bilCollectionDate;
    }

    public String getBillDate() {
        return billDate;
    }

    public String getDayPrice() {
        return dayPrice;
    }

    public void setDayPrice(String dayPrice) {
        this.dayPrice = dayPrice;
    }

    public String getHostAddress() {
        return hostAddress;
    }

    public void setHostAddress(String hostAddress) {
        this.hostAddress = hostAddress;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNights() {
        return nights;
    }

    public void setNights(int nights) {
        this.nights = nights;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVatNumber() {
        return vatNumber;
    }

    public void setVatNumber(String vatNumber) {
        this.vatNumber = vatNumber;
    }

    public int getVatValue() {
        return vatValue;
    }

    public void setVatValue(int vatValue) {
        this.vatValue = vatValue;
    }
    /**
     * A static nested class with public fields, so it can be built without a VatBillModel. It
     * mirrors an invoice_items block: a list of services, average, current and original prices as
     * strings, a night count, VAT record and amount, and coupon details.
     */
    public static class InvoiceItems {

        @SerializedName("services")
        public ArrayList<ResModel.Service> services;

        @SerializedName("avg_price")
        public String avgPrice;

        @SerializedName("price")
        public String price;

        @SerializedName("nights")
        public int nights;

        @SerializedName("original_price")
        public String originalPrice;

        @SerializedName("vat_record")
        public String vatNumber;

        @SerializedName("vat_amount")
        public int vatAmount;

        @SerializedName("has_coupon")
        public boolean hasCoupon;

        /**
         * A long, so a fractional "coupon_discount" fails to parse, just as vat_amount does.
         */
        @SerializedName("coupon_discount")
        public long couponDiscount;
    }

}
