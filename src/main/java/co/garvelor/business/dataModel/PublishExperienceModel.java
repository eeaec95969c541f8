/*
 * Gson target for a response that drives a publishing screen. Several sections (property, unit,
 * check-in/out, booking conditions, prices, images, agreement, existing reservations) share one
 * CardObject shape. Each section has a heading, an int status with a coloured StatusText, optional
 * Info, a list of bold or medium Hint parts and optional Notes. Top-level title, hint and three
 * boolean switches sit beside them, along with ClickingData and a unitData block.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PublishExperienceModel {

    /**
     * Holds the identifiers in the "clicking_data" object, which stays null if the response omits
     * it.
     */
    @Expose
    @SerializedName("clicking_data")
    public ClickingData clickingData;

    /**
     * Each section key maps to the same CardObject type, so any section can be handled by code
     * written for one. A missing key leaves its field null.
     */
    @Expose
    @SerializedName("property_information")
    public CardObject propertyInformation;

    @Expose
    @SerializedName("unit_information")
    public CardObject unitInformation;

    @Expose
    @SerializedName("check_in_out")
    public CardObject checkInOut;

    @Expose
    @SerializedName("booking_conditions")
    public CardObject bookingConditions;

    @Expose
    @SerializedName("basic_prices")
    public CardObject basicPrices;

    @Expose
    @SerializedName("eid_prices")
    public CardObject eidPrices;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("hint")
    public String hint;

    /**
     * All three switches default to false when their keys are absent.
     */
    @Expose
    @SerializedName("enable_show_price_recommendation")
    public boolean enable_show_price_recommendation;

    @Expose
    @SerializedName("enable_show_building_button")
    public boolean enable_show_building_button;

    @Expose
    @SerializedName("declaration_program_done_before")
    public boolean declaration_program_done_before;

    @Expose
    @SerializedName("unit_data")
    public General.Data.PublishExperienceData unitData;

    @Expose
    @SerializedName("unit_images")
    public CardObject unitImages;

    @Expose
    @SerializedName("property_agreement")
    public CardObject propertyAgreement;

    @Expose
    @SerializedName("add_existing_reservations")
    public CardObject addExistingReservations;

    /**
     * Chalet id, unit name and a previous-month count. The ints default to 0 when missing.
     */
    public class ClickingData {

        @Expose
        @SerializedName("chalet_id")
        public int chaletId;

        @Expose
        @SerializedName("unit_name")
        public String unitName;

        @Expose
        @SerializedName("prevMonthCount")
        public int prevMonthCount;
    }


    /**
     * Shared card shape. The int status is paired with a StatusText object that carries display
     * text and a colour string. The hasNote and hasConditions flags signal whether notes or
     * conditions apply.
     */
    public class CardObject {

        @Expose
        @SerializedName("heading")
        public String heading;

        @Expose
        @SerializedName("status")
        public int status;

        @Expose
        @SerializedName("info")
        public Info info;

        @Expose
        @SerializedName("statusText")
        public StatusText statusText;

        @Expose
        @SerializedName("hint")
        public ArrayList<Hint> hint;

        @Expose
        @SerializedName("hasNote")
        public boolean hasNote;

        @Expose
        @SerializedName("notes")
        public Notes notes;

        @Expose
        @SerializedName("hasConditions")
        public boolean hasConditions;
    }

    /**
     * One piece of a hint, split into medium and bold text parts that the card lists in order.
     */
    public class Hint {

        @Expose
        @SerializedName("medium")
        public String medium;

        @Expose
        @SerializedName("bold")
        public String bold;
    }

    /**
     * Static, so an Info can be created without a PublishExperienceModel instance. The JSON key
     * "bottom_test" maps to bottomTest.
     */
    public static class Info {

        @Expose
        @SerializedName("title")
        public String title;

        @Expose
        @SerializedName("body")
        public String body;

        @Expose
        @SerializedName("lotti")
        public String lotti;

        @Expose
        @SerializedName("bottom_test")
        public String bottomTest;
    }

    public class StatusText {

        @Expose
        @SerializedName("text")
        public String text;

        @Expose
        @SerializedName("color")
        public String color;
    }

    public static class Notes {

        @Expose
        @SerializedName("image")
        public String image;

        @Expose
        @SerializedName("title")
        public String title;

        @Expose
        @SerializedName("text")
        public String text;

        @Expose
        @SerializedName("date")
        public String date;

        /**
         * Lets code build Notes directly from image, title, text and date strings, without going
         * through JSON.
         */
        public Notes(String image, String title, String text, String date) {
            this.image = image;
            this.title = title;
            this.text = text;
            this.date = date;
        }
    }

}
