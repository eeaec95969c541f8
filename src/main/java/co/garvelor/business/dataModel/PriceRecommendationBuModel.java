/*
 * Gson models for a price recommendation response about one unit. The root ties together the
 * unit's details, headline and analytics texts, and a PriceRecommendation with a Day block for
 * each of five day groups. It also holds a Map of located price points with footer labels, and
 * grouped discount settings. Each Day gives min, max, recommended and current ints, step data and
 * a list of reservation probabilities over ranges. Absent objects come back null and absent ints
 * 0.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PriceRecommendationBuModel {

    @Expose
    @SerializedName("unit")
    public Unit unit;

    @Expose
    @SerializedName("price_recommendation_text")
    public PriceRecommendationText priceRecommendationText;
    @Expose
    @SerializedName("analytics_text")
    public AnalyticsText analyticsText;

    @Expose
    @SerializedName("price_recommendation")
    public PriceRecommendation priceRecommendation;
    @Expose
    @SerializedName("map")
    public Map map;

    /**
     * The JSON key is discount_setting while the field is discountSections, so searching for the
     * key will not find the field name.
     */
    @Expose
    @SerializedName("discount_setting")
    public ArrayList<DiscountSetting> discountSections;
    public class DiscountSetting{
        @Expose
        @SerializedName("title")
        public String title;
        @Expose
        @SerializedName("icon")
        public String icon;
        @Expose
        @SerializedName("discount")
        public ArrayList<Discount> discount;

    }
    public class Discount{
        @Expose
        @SerializedName("title")
        public String title;
        @Expose
        @SerializedName("key")
        public String key;
        @Expose
        @SerializedName("description")
        public String description;
        @Expose
        @SerializedName("percent")
        public String percent;
        /**
         * Not exposed to JSON, so it holds a local selection state; the true initializer applies
         * only when the object is built through its constructor.
         */
        public boolean isSelected = true;
    }
    /**
     * Within this file Map names this class and shadows java.util.Map, so a java.util map here
     * needs its full name.
     */
    public class Map{
        @Expose
        @SerializedName("text")
        public TextOfMap text;
        @Expose
        @SerializedName("map")
        public ArrayList<MapObject> map;
    }
    public class MapObject{
        @Expose
        @SerializedName("location")
        public Location location;
        /**
         * Kept as int, so Gson accepts a numeric value but fails on a JSON true or false.
         */
        @Expose
        @SerializedName("is_main")
        public int isMain;
        /**
         * Unlike the int values in Day, this price arrives as a string and needs parsing before
         * numeric use.
         */
        @Expose
        @SerializedName("weekday_price")
        public String weekdayPrice;
    }

    /**
     * Shared by Unit and MapObject; lat and lng are doubles and default to 0.0 when absent.
     */
    public class Location{
        @Expose
        @SerializedName("lat")
        public double lat;
        @Expose
        @SerializedName("lng")
        public double lng;

    }
    public class TextOfMap{
        @Expose
        @SerializedName("map")
        public String map;

        @Expose
        @SerializedName("footer")
        public Footer footer;

    }

    public class Footer{
        @Expose
        @SerializedName("unit")
        public String unit;

        @Expose
        @SerializedName("area")
        public String area;

        @Expose
        @SerializedName("analytics")
        public String analytics;

    }

    public class AnalyticsText{

        @Expose
        @SerializedName("title")
        public String title;
        @Expose
        @SerializedName("text")
        public ArrayList<TextObject> text;


    }
    public class TextObject{

        @Expose
        @SerializedName("title")
        public String title;

        @Expose
        @SerializedName("description")
        public String description;

    }
    public class PriceRecommendationText{

        @Expose
        @SerializedName("title")
        public String title;

        @Expose
        @SerializedName("description")
        public String description;

    }
    public class Unit{
        @Expose
        @SerializedName("location")
        public Location location;
        @Expose
        @SerializedName("city")
        public String city;
        /**
         * Bedrooms and area arrive as strings, so numeric comparison needs parsing first.
         */
        @Expose
        @SerializedName("bedrooms")
        public String bedrooms;
        @Expose
        @SerializedName("area")
        public String area;

        @Expose
        @SerializedName("is_commercial")
        public int isCommercial;

        @Expose
        @SerializedName("title")
        public String title;


    }
    /**
     * Each day group is a separate Day object, and any group the server omits is null, so a screen
     * showing all five checks each one.
     */
    public class PriceRecommendation{
        @Expose
        @SerializedName("weekdays")
        public Day weekdays;
        @Expose
        @SerializedName("thursday")
        public Day thursday;
        @Expose
        @SerializedName("friday")
        public Day friday;
        @Expose
        @SerializedName("weekends")
        public Day weekends;
        @Expose
        @SerializedName("saturdays")
        public Day saturdays;

    }

    public class Day{
        @Expose
        @SerializedName("min")
        public int min;

        @Expose
        @SerializedName("max")
        public int max;

        @Expose
        @SerializedName("recommended")
        public int recommended;

        @Expose
        @SerializedName("current")
        public int current;

        @Expose
        @SerializedName("probability")
        public int probability;
        @Expose
        @SerializedName("text")
        public TextForDay text;

        @Expose
        @SerializedName("steps")
        public StepsForDay steps;

        /**
         * Each entry pairs a percent with a from/to Range plus description and hint text; an
         * absent key leaves the list null rather than empty.
         */
        @Expose
        @SerializedName("reservation_probability")
        public ArrayList<ReservationProbability> reservationProbability;

    }
    public class StepsForDay{
        @Expose
        @SerializedName("total")
        public int total;

        @Expose
        @SerializedName("recommended")
        public int recommended;

        @Expose
        @SerializedName("step_value")
        public int step_value;

    }
    public class TextForDay{
        @Expose
        @SerializedName("title")
        public String title;

        @Expose
        @SerializedName("footer")
        public String footer;

        @Expose
        @SerializedName("hint")
        public String hint;

    }
    public class ReservationProbability{
        @Expose
        @SerializedName("description")
        public String description;

        @Expose
        @SerializedName("percent")
        public int percent;

        @Expose
        @SerializedName("range")
        public Range range;

        @Expose
        @SerializedName("hint")
        public String hint;

    }
    public class Range{
        @Expose
        @SerializedName("from")
        public int from;

        @Expose
        @SerializedName("to")
        public int to;

    }

}
