/*
 * Holds one reservation as Gson parses it from JSON. Each field is filled from the key in its
 * @SerializedName annotation, or from the field's own name when it has none, and nested JSON
 * objects become the static and inner classes declared below. Apart from the accessor pair for
 * transfer the type has no logic, so callers read the public fields directly after parsing. Keys
 * missing from the JSON leave primitives at zero or false and references, including Boolean flags,
 * lists and nested objects, at null. Amounts arrive as a mix of int and String fields, so the
 * String ones must be parsed before any arithmetic.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Map;

/**
 * Unannotated fields such as nights, total, remaining and status are matched by their Java name
 * under Gson's default naming, so renaming one of them changes the JSON key it reads.
 */
public class ResModel {
    /**
     * dayPrice and total are whole numbers, while avgPrice, paidAmount and originalPrice below
     * keep the text the JSON sends. A numeric JSON value still fits a String field, but a
     * fractional or text value in an int field makes Gson fail the whole parse.
     */
    @SerializedName("day_price")
    public int dayPrice;
    public int nights;
    public int sleepover;
    public int total;
    @SerializedName("avg_price")
    public String avgPrice;
    @SerializedName("paid_amount")
    public String paidAmount;
    @SerializedName("original_price")
    public String originalPrice;
    public int remaining;
    /**
     * check_in comes with a hijri object and a label. The hijri object is a separate nested type
     * from check_out_hijri, even though both carry the same four strings.
     */
    @SerializedName("check_in")
    public String checkIn;
    @SerializedName("check_in_hijri")
    public CheckInHijri checkInHijri;
    @SerializedName("check_in_label")
    public String checkInLabel;
    /**
     * checkinHour reads the JSON key checkinHour, which is a different key from check_in_hour, the
     * one that fills checkInHour further down. Both can be present, and neither overwrites the
     * other.
     */
    public String checkinHour;
    @SerializedName("check_out")
    public String checkOut;
    @SerializedName("check_out_hijri")
    public CheckOutHijri checkOutHijri;
    @SerializedName("check_out_label")
    public String checkOutLabel;
    /**
     * checkoutHour and checkOutHour likewise come from two different keys, checkoutHour and
     * check_out_hour.
     */
    public String checkoutHour;
    public String chaletName;
    @SerializedName("chalet_id")
    public int chaletId;
    public String unitName;
    @SerializedName("unit_id")
    public int unitId;
    @SerializedName("unit_url")
    public String unitUrl;
    public String insurance;
    /**
     * coupon_discount (int, key coupon_discount) and couponDiscount (String, key couponDiscount)
     * are separate keys, so each keeps its own value, and either can be missing independently.
     */
    public int coupon_discount;
    public int id;
    @SerializedName("bank_id")
    public int bankId;
    public String discount;
    public String message;
    public String downPaymentFor;
    public String downPayment;
    public String capacity;
    public String chaletCover;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_email")
    public String userEmail;
    @SerializedName("user_mobile")
    public String userMobile;
    @SerializedName("user_review")
    public UserReview userReview;
    public String typeText;
    /**
     * status and type are raw integers, while statusText and typeText carry text sent alongside
     * them; no mapping between the numbers and the texts is made in this class.
     */
    public int status;
    public int type;
    public String statusText;
    @SerializedName("wire_image")
    public WireImage wireImage;
    public String notes;
    public String sinceDate;
    /**
     * Boolean wrappers such as marsool, isUnitPublished and clientIsVerified stay null when their
     * key is absent, so unboxing one straight into a boolean throws NullPointerException.
     */
    public Boolean marsool;
    /**
     * services is null when the key is missing. When it is present, Gson fills it with Service
     * objects and creates them without calling the five-argument Service constructor, because that
     * class has no no-argument one.
     */
    public ArrayList<Service> services;
    @SerializedName("chalet_original_title")
    public String chaletOriginalTitle;
    @SerializedName("unit_original_title")
    public String unitOriginalTitle;
    @SerializedName("unit_custom_title")
    public String unitCustomTitle;
    public Boolean isUnitPublished;
    @SerializedName("chalet_category_text")
    public String chaletCategoryText;
    @SerializedName("chalet_for_text")
    public String chaletForText;
    @SerializedName("from_gn")
    public int fromGn;
    public int secondsAgo;
    @SerializedName("remaining_format")
    public int remainingFormat;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("created_by")
    public String createdBy;
    @SerializedName("new_bank_id")
    public int newBankId;
    public String flag;
    @SerializedName("created_at_format")
    public String createdAtFormat;
    @SerializedName("expire_at")
    public String expireAt;
    public String paid;
    @SerializedName("chat_options")
    public ChatOptions chatOptions;
    @SerializedName("check_in_hour")
    public String checkInHour;
    @SerializedName("check_out_hour")
    public String checkOutHour;
    @SerializedName("chalet_location")
    public ChaletLocation chaletLocation;
    @SerializedName("chalet_map_image")
    public String chaletMapImage;
    @SerializedName("direction_area")
    public String directionArea;
    @SerializedName("verify_label")
    public String verify_label;
    @SerializedName("clientNumber")
    public String clientNumber;
    @SerializedName("clientIsVerified")
    public Boolean clientIsVerified;
    @SerializedName("clientNationality")
    public String clientNationality;
    @SerializedName("uid_number")
    public String uidNumber;
    /**
     * The JSON key allowCall lands in canCallGuest, so searching for the key name will not find
     * this field.
     */
    @SerializedName("allowCall")
    public Boolean canCallGuest;
    @SerializedName("notAttendanceButton")
    public Boolean notAttendanceButton;
    @Expose
    @SerializedName("provider")
    public Provider provider;
    @SerializedName("provider_id")
    public int providerId;
    @Expose
    @SerializedName("transfer_batch_text")
    public String transferBatchText;


    public int commission;



    public String color;
    @Expose
    @SerializedName("due_amount")
    public DueAmount dueAmount;

    /**
     * transferBatches and transfer are set to null explicitly, which is also their value after
     * parsing whenever the transfer_batches or transfer key is absent.
     */
    @Expose
    @SerializedName("transfer_batches")
    public ArrayList<TransferBatch> transferBatches=null;


    @Expose
    @SerializedName("transfer")
    public Transfer transfer=null;

    @Expose
    @SerializedName("url_name")
    public String url_name;

    /**
     * hasBatches is a primitive, so a missing has_batches key reads as false rather than null;
     * hasProviderRating behaves the same way.
     */
    @Expose
    @SerializedName("has_batches")
    public boolean hasBatches ;
    @SerializedName("has_provider_rating")
    public boolean hasProviderRating;

    /**
     * getTransfer and setTransfer are the only accessors on ResModel; every other field is read
     * and written directly.
     */
    public Transfer getTransfer() {
        return transfer;
    }

    public void setTransfer(Transfer transfer) {
        this.transfer = transfer;
    }

    @SerializedName("payment_items")
    public PaymentItems paymentItems;
    public String paymentMethod;
    public String paymentMethodKey;
    public String couponDiscount;
    public int priceRaw;
    public String price;
    public String couponCode;
    public int subTotal;
    @SerializedName("invoice_items")
    public InvoiceItems invoiceItems;

    /**
     * creditTypes keeps the credit_types object as a map of string keys to string values, and
     * creditType holds a single integer; this class does no lookup between the two.
     */
    @SerializedName("credit_types")
    public Map<String, String> creditTypes;
    @SerializedName("credit_type")
    public int creditType;
    @SerializedName("has_coupon")
    public boolean hasCoupon;

    @SerializedName("reserve_manager_mobile")
    public String reserveManagerMobile;

    public String since;
    @SerializedName("is_checked_out")
    public boolean isCheckedOut;

    public String poolType;

    /**
     * TransferBatch, Transfer and DueAmount are inner (non-static) classes, so creating one in
     * Java code needs an enclosing ResModel, for example res.new TransferBatch().
     */
    public  class TransferBatch{
        @Expose
        @SerializedName("amount")
        public String amount;
        @Expose
        @SerializedName("code")
        public String code;
        @Expose
        @SerializedName("id")
        public int id;
        @Expose
        @SerializedName("transfer_status")
        public String transferStatus;
        @Expose
        @SerializedName("mobile")
        public String mobile;
        @Expose
        @SerializedName("execute_date")
        public String executeDate;

        @Expose
        @SerializedName("status_color")
        public String status_color;

    }



    /**
     * The fields are private and reached through the getter and setter pairs below. paidAmount is
     * stored as a float, while every other amount here is a string.
     */
    public  class Transfer{

        @Expose
        @SerializedName("transfer_amount")
        private String transferAmount;
        @Expose
        @SerializedName("due_date")
        private String dueDate;

        @Expose
        @SerializedName("code")
        private String code;


        @Expose
        @SerializedName("vat")
        private String vat;
        @Expose
        @SerializedName("paid_amount")
        private float paidAmount;

        @Expose
        @SerializedName("commission")
        private String commission;


        @Expose
        @SerializedName("total_amount")
        private String totalAmount;
        @Expose
        @SerializedName("mobile")
        private String mobile;

        @Expose
        @SerializedName("transfer_status")
        private String transferStatus;
        @Expose
        @SerializedName("transfer_type")
        private String transferType;


        public String getTransferAmount() {
            return transferAmount;
        }

        public void setTransferAmount(String transferAmount) {
            this.transferAmount = transferAmount;
        }

        public String getDueDate() {
            return dueDate;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getVat() {
            return vat;
        }

        public void setVat(String vat) {
            this.vat = vat;
        }

        public float getPaidAmount() {
            return paidAmount;
        }

        public void setPaidAmount(int paidAmount) {
            this.paidAmount = paidAmount;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getTransferStatus() {
            return transferStatus;
        }

        public void setTransferStatus(String transferStatus) {
            this.transferStatus = transferStatus;
        }

        public String getTransferType() {
            return transferType;
        }

        public void setTransferType(String transferType) {
            this.transferType = transferType;
        }


    }


    /**
     * PaymentItems is static, so it can be created without a ResModel. It repeats has_coupon,
     * coupon_discount, remaining, price and paid_amount in a nested object, and these are separate
     * from the top-level fields with similar names.
     */
    public static class PaymentItems {
        @SerializedName("has_coupon")
        public boolean hasCoupon;
        @SerializedName("coupon_discount")
        public String couponDiscount;
        public String remaining;
        @SerializedName("payment_method")
        public String paymentMethod;
        @SerializedName("price")
        public String price;
        @SerializedName("paid_amount")
        public String paidAmount;
    }

    /**
     * All five values are strings. The commission here comes from the nested due_amount object and
     * is separate from the int commission field on ResModel.
     */
    public class DueAmount{
        @Expose
        @SerializedName("vat")
        public String vat;

        @Expose
        @SerializedName("commission")
        public String commission;


        @Expose
        @SerializedName("total_amount")
        public String totalAmount;


        @Expose
        @SerializedName("commission_info")
        public String commissionInfo;



        @Expose
        @SerializedName("paid_amount")
        public String paidAmount;


    }

    /**
     * vatAmount is an int while the price fields are strings. The JSON key vat_record fills the
     * field vatNumber, so the Java name and the key differ.
     */
    public static class InvoiceItems{
        @SerializedName("nights")
        public int nights;
        @SerializedName("avg_price")
        public String avgPrice;
        @SerializedName("original_price")
        public String originalPrice;
        @SerializedName("services")
        public ArrayList<Service> services;
        @SerializedName("vat_amount")
        public int vatAmount;
        @SerializedName("vat_record")
        public String vatNumber;
        @SerializedName("coupon_discount")
        public String couponDiscount;
        public String price;
        @SerializedName("has_coupon")
        public boolean hasCoupon;
    }

    /**
     * The constructor sets all five fields in one call. Instances parsed by Gson get the same
     * fields from the keys id, description, title, amount and amount_value instead.
     */
    public static class Service{
        public int id;
        public String description;
        public String title;
        public String amount;
        public String amount_value;

        public Service(String amount, String amount_value, String description, int id, String title) {
            this.amount = amount;
            this.amount_value = amount_value;
            this.description = description;
            this.id = id;
            this.title = title;
        }
    }

    public static class WireImage{
        public String image;
        public String from_name;
    }

    /**
     * CheckInHijri and CheckOutHijri have identical fields but are distinct types, so a value of
     * one cannot be assigned to a variable of the other.
     */
    public static class CheckInHijri{
        public String all;
        public String month;
        public String num;
        public String label;
    }


    public static class CheckOutHijri{
        public String all;
        public String month;
        public String num;
        public String label;
    }


    /**
     * lat and lng stay strings and need parsing, for example with Double.parseDouble, before they
     * can be used as numeric coordinates.
     */
    public static class ChaletLocation{
        public int id;
        public String address;
        @SerializedName("place_id")
        public String placeId;
        @SerializedName("item_id")
        public int itemId;
        public String lat;
        public String lng;
    }

    /**
     * isSupport is an int rather than a boolean, so a JSON true or false under is_support fails to
     * parse. verificationCycle is a primitive that defaults to false.
     */
    public static class ChatOptions{
        @Expose
        @SerializedName("to_id")
        public int toId;
        @Expose
        @SerializedName("unit_id")
        public int unitId;
        @Expose
        @SerializedName("client_id")
        public int clientId;
        @Expose
        @SerializedName("chat_uid")
        public String chatUid;
        @Expose
        @SerializedName("provider_id")
        public int providerId;
        @Expose
        @SerializedName("chalet_id")
        public int chaletId;
        @Expose
        @SerializedName("is_support")
        public int isSupport;
        @Expose
        @SerializedName("verification_cycle")
        public boolean verificationCycle;

        @Expose
        @SerializedName("verification_text")
        public String verificationText;

    }
    /**
     * Every field except username and verificationData is private, and the class declares no
     * accessors, so outside code can read only those two fields directly.
     */
    public static class Provider{

        @Expose
        @SerializedName("email")
        private String email;
        @Expose
        @SerializedName("mobile")
        private String mobile;
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("access_token")
        private String accessToken;
        @Expose
        @SerializedName("gender")
        private String gender;
        @Expose
        @SerializedName("avatar")
        private String avatar;
        @Expose
        @SerializedName("username")
        public String username;
        @Expose
        @SerializedName("avg_review")
        private double avgReview;
        @Expose
        @SerializedName("wallet")
        private int wallet;
        @Expose
        @SerializedName("total_reviews")
        private String totalReviews;
        @Expose
        @SerializedName("reservations")
        private String reservations;
        @Expose
        @SerializedName("verification_data")
        public VerificationData verificationData;

        @Expose
        @SerializedName("percent")
        private int percent;
        @Expose
        @SerializedName("birth_date")
        private String birthDate;



        @Expose
        @SerializedName("isVerified")
        private boolean isVerified;


        @Expose
        @SerializedName("verificationId")
        private String verificationId;



        @Expose
        @SerializedName("country_code")
        private int countryCode;


        @Expose
        @SerializedName("current_city")
        private int currentCity;


    }

    /**
     * All fields are strings, including incharge_born_date, so any date handling needs parsing by
     * the caller.
     */
    public static class VerificationData {

        @Expose
        @SerializedName("provider_type")
        public String providerType;
        @Expose
        @SerializedName("vat_number")
        public String vatNumber;
        @Expose
        @SerializedName("incharge_id_number")
        public String inchargeIdNumber;
        @Expose
        @SerializedName("incharge_type")
        public String inchargeType;
        @Expose
        @SerializedName("provider_name")
        public String providerName;
        @Expose
        @SerializedName("incharge_born_date")
        public String inchargeBornDate;
        @Expose
        @SerializedName("incharge_mobile_number")
        public String inchargeMobileNumber;
        @Expose
        @SerializedName("incharge_email")
        public String inchargeEmail;
    }

}
