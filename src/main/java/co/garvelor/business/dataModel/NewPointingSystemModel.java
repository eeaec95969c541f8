/*
 * Maps a points-system JSON response for one unit through Gson, using @SerializedName for the wire
 * keys and @Expose so the fields survive a Gson built with excludeFieldsWithoutExposeAnnotation.
 * The top level carries identifiers, a total score, two score groups and two cards. Each group's
 * list object holds named category entries, and most entries and cards point to a Sheet with
 * detail rows, buttons, calculation notes and a ticket. Absent keys leave int fields at 0 and
 * object fields null, so readers should null-check nested objects.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Every nested type is a non-static inner class declared here, and some names shadow common ones:
 * inside this class List means the nested List, not java.util.List.
 */
public class NewPointingSystemModel {

    @SerializedName("chalet_id")
    @Expose
    public int chaletId;
    @SerializedName("unit_MOT")
    @Expose
    public UnitMOT unitMOT;
    @SerializedName("unit_id")
    @Expose
    public int unitId;
    @SerializedName("unit_title")
    @Expose
    public String unitTitle;
    /**
     * Overall score with its maximum, a percent and change data, all taken as sent; no arithmetic
     * is done here, so percent is not derived from points and max.
     */
    @SerializedName("total_points")
    @Expose
    public TotalPoints totalPoints;
    /**
     * Its list holds the eight performance categories keyed by name, as one JSON object rather
     * than an array.
     */
    @SerializedName("performance_points")
    @Expose
    public PerformancePoints performancePoints;
    /**
     * Its list is a List__1, whose three entries all share the Instructions shape.
     */
    @SerializedName("special_points")
    @Expose
    public SpecialPoints specialPoints;
    /**
     * Holds a title plus performance and special summaries, each with its own max, points, title
     * and text.
     */
    @SerializedName("points_sheet")
    @Expose
    public PointsSheet pointsSheet;
    /**
     * Groups the new_unit and tickets card entries.
     */
    @SerializedName("cards")
    @Expose
    public Cards cards;

    /**
     * One row of a Sheet's data array: a key and a value as strings plus styling hints. value_icon
     * and bold are ints, so the JSON must send numbers there; a true or false would fail to parse.
     */
    public class Datum {

        @SerializedName("value_color")
        @Expose
        public String valueColor;
        @SerializedName("value_icon")
        @Expose
        public int value_icon;
        @SerializedName("key")
        @Expose
        public String key;
        @SerializedName("value")
        @Expose
        public String value;
        @SerializedName("bold")
        @Expose
        public int bold;

    }

    /**
     * Both members are ints, so the licence flag arrives as a number rather than a boolean.
     */
    public class UnitMOT {

        @SerializedName("mot_licensed_ref")
        @Expose
        public int motLicensedRef;
        @SerializedName("is_licensed")
        @Expose
        public int isLicensed;

    }

    /**
     * Change values and hint fields are kept exactly as sent; changeHintColor stays a raw string
     * and nothing here parses it.
     */
    public class TotalPoints {

        @SerializedName("points")
        @Expose
        public int points;
        @SerializedName("max")
        @Expose
        public int max;
        @SerializedName("percent")
        @Expose
        public int percent;
        @SerializedName("change_value")
        @Expose
        public int changeValue;
        @SerializedName("change_type")
        @Expose
        public int change_type;
        @SerializedName("static_text")
        @Expose
        public String staticText;
        @SerializedName("change_hint_text")
        @Expose
        public String changeHintText;
        @SerializedName("change_hint_color")
        @Expose
        public String changeHintColor;

    }

    public class PerformancePoints {

        @SerializedName("max")
        @Expose
        public int max;
        @SerializedName("points")
        @Expose
        public int points;
        @SerializedName("title")
        @Expose
        public String title;
        /**
         * The list key maps to the nested List type, so the JSON value must be an object with
         * named category keys; a JSON array here would fail to parse.
         */
        @SerializedName("list")
        @Expose
        public List list;

    }

    public class SpecialPoints {

        @SerializedName("max")
        @Expose
        public int max;
        @SerializedName("points")
        @Expose
        public int points;
        @SerializedName("title")
        @Expose
        public String title;
        /**
         * Same key name as in PerformancePoints but a different type, List__1, with three
         * Instructions entries.
         */
        @SerializedName("list")
        @Expose
        public List__1 list;

    }

    public class PointsSheet {

        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("performance")
        @Expose
        public Performance performance;
        @SerializedName("special")
        @Expose
        public Special special;

    }

    public class Cards {

        @SerializedName("new_unit")
        @Expose
        public NewUnit newUnit;
        @SerializedName("tickets")
        @Expose
        public Tickets tickets;

    }

    /**
     * Detail pane shared by most categories and both cards. data and buttons are JSON arrays
     * mapped to ArrayList, and either stays null when its key is missing.
     */
    public class Sheet {

        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("data")
        @Expose
        public ArrayList<Datum> data;
        @SerializedName("buttons")
        @Expose
        public ArrayList<Button> buttons;
        /**
         * The how-to text and the ticket block are nested objects, each null when absent.
         */
        @SerializedName("how_to_calc")
        @Expose
        public HowToCalc howToCalc;
        @SerializedName("ticket")
        @Expose
        public Ticket ticket;

    }

    /**
     * The button type is a raw string; no mapping to an action happens here.
     */
    public class Button {

        @SerializedName("text")
        @Expose
        public String text;
        @SerializedName("type")
        @Expose
        public String type;

    }

    public class HowToCalc {

        @SerializedName("title")
        @Expose
        public String title;
        /**
         * The explicit null matches the default, so a missing key leaves the list null rather than
         * empty.
         */
        @SerializedName("list")
        @Expose
        public ArrayList<String> list = null;

    }

    public class Ticket {

        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("text")
        @Expose
        public String text;

    }

    /**
     * Photos, Videos, Availability, MOTLicence, Discount and PriceRecommendation share this exact
     * shape of max, points, title and sheet, yet stay separate types, so a change to one does not
     * carry over to the others.
     */
    public class Photos {

        @SerializedName("max")
        @Expose
        public int max;
        @SerializedName("points")
        @Expose
        public int points;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("sheet")
        @Expose
        public Sheet sheet;

    }

    public class Videos {

        @SerializedName("max")
        @Expose
        public int max;
        @SerializedName("points")
        @Expose
        public int points;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("sheet")
        @Expose
        public Sheet sheet;

    }

    public class Availability {

        @SerializedName("max")
        @Expose
        public int max;
        @SerializedName("points")
        @Expose
        public int points;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("sheet")
        @Expose
        public Sheet sheet;

    }

    /**
     * Reviews, ResponseRate, ResponseSpeed and Nights extend the basic category shape with
     * change_in_points, change_type, change_color, percent and hint, again as four separate
     * copies.
     */
    public class Reviews {

        @SerializedName("max")
        @Expose
        public int max;
        @SerializedName("points")
        @Expose
        public int points;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("sheet")
        @Expose
        public Sheet sheet;
        @SerializedName("change_in_points")
        @Expose
        public int changeInPoints;
        @SerializedName("change_type")
        @Expose
        public int change_type;
        @SerializedName("change_color")
        @Expose
        public String changeColor;
        @SerializedName("percent")
        @Expose
        public int percent;
        @SerializedName("hint")
        @Expose
        public String hint;

    }

    public class ResponseRate {

        @SerializedName("max")
        @Expose
        public int max;
        @SerializedName("points")
        @Expose
        public int points;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("sheet")
        @Expose
        public Sheet sheet;
        @SerializedName("change_in_points")
        @Expose
        public int changeInPoints;
        @SerializedName("change_type")
        @Expose
        public int change_type;
        @SerializedName("change_color")
        @Expose
        public String changeColor;
        @SerializedName("percent")
        @Expose
        public int percent;
        @SerializedName("hint")
        @Expose
        public String hint;

    }

    public class ResponseSpeed {

        @SerializedName("max")
        @Expose
        public int max;
        @SerializedName("points")
        @Expose
        public int points;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("sheet")
        @Expose
        public Sheet sheet;
        @SerializedName("change_in_points")
        @Expose
        public int changeInPoints;
        @SerializedName("change_type")
        @Expose
        public int change_type;
        @SerializedName("change_color")
        @Expose
        public String changeColor;
        @SerializedName("percent")
        @Expose
        public int percent;
        @SerializedName("hint")
        @Expose
        public String hint;

    }

    public class Nights {

        @SerializedName("max")
        @Expose
        public int max;
        @SerializedName("points")
        @Expose
        public int points;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("sheet")
        @Expose
        public Sheet sheet;
        @SerializedName("change_in_points")
        @Expose
        public int changeInPoints;
        @SerializedName("change_type")
        @Expose
        public int change_type;
        @SerializedName("change_color")
        @Expose
        public String changeColor;
        @SerializedName("percent")
        @Expose
        public int percent;
        @SerializedName("hint")
        @Expose
        public String hint;

    }

    /**
     * Card entries add a plain text field to the category shape; Tickets below also adds
     * has_tickets.
     */
    public class NewUnit {

        @SerializedName("max")
        @Expose
        public int max;
        @SerializedName("points")
        @Expose
        public int points;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("text")
        @Expose
        public String text;
        @SerializedName("sheet")
        @Expose
        public Sheet sheet;

    }

    /**
     * Performance and Special are summary shapes that carry text instead of a sheet.
     */
    public class Performance {

        @SerializedName("max")
        @Expose
        public int max;
        @SerializedName("points")
        @Expose
        public int points;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("text")
        @Expose
        public String text;

    }

    public class Special {

        @SerializedName("max")
        @Expose
        public int max;
        @SerializedName("points")
        @Expose
        public int points;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("text")
        @Expose
        public String text;

    }

    public class MOTLicence {

        @SerializedName("max")
        @Expose
        public int max;
        @SerializedName("points")
        @Expose
        public int points;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("sheet")
        @Expose
        public Sheet sheet;

    }

    /**
     * Each member maps one named key of the performance group's list object; Gson ignores any key
     * not listed here, and a missing key leaves its field null.
     */
    public class List {

        @SerializedName("availability")
        @Expose
        public Availability availability;
        @SerializedName("photos")
        @Expose
        public Photos photos;
        @SerializedName("videos")
        @Expose
        public Videos videos;
        /**
         * The wire key is MOT_licence with upper-case letters, and the mapping is case-sensitive.
         */
        @SerializedName("MOT_licence")
        @Expose
        public MOTLicence mOTLicence;
        @SerializedName("reviews")
        @Expose
        public Reviews reviews;
        @SerializedName("nights")
        @Expose
        public Nights nights;
        @SerializedName("response_rate")
        @Expose
        public ResponseRate responseRate;
        @SerializedName("response_speed")
        @Expose
        public ResponseSpeed responseSpeed;

    }

    public class Instructions {

        public String tag;
        @SerializedName("max")
        @Expose
        public int max;
        @SerializedName("points")
        @Expose
        public int points;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("sheet")
        @Expose
        public Sheet sheet;

    }

    /**
     * All three entries use Instructions, so each gets the same shape, including the unannotated
     * tag field.
     */
    public class List__1 {

        @SerializedName("instructions")
        @Expose
        public Instructions instructions;
        @SerializedName("discount")
        @Expose
        public Instructions discount;
        @SerializedName("price_recommendation")
        @Expose
        public Instructions priceRecommendation;

    }

    public class Discount {

        @SerializedName("max")
        @Expose
        public int max;
        @SerializedName("points")
        @Expose
        public int points;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("sheet")
        @Expose
        public Sheet sheet;

    }

    public class PriceRecommendation {

        @SerializedName("max")
        @Expose
        public int max;
        @SerializedName("points")
        @Expose
        public int points;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("sheet")
        @Expose
        public Sheet sheet;

    }

    public class Tickets {

        @SerializedName("max")
        @Expose
        public int max;
        @SerializedName("points")
        @Expose
        public int points;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("text")
        @Expose
        public String text;
        @SerializedName("sheet")
        @Expose
        public Sheet sheet;
        /**
         * An int flag rather than a boolean, like the other int-coded flags in this model.
         */
        @SerializedName("has_tickets")
        @Expose
        public int hasTickets;

    }

}
