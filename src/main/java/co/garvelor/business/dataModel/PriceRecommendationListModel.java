/*
 * Gson models for a list of chalets, each with units whose weekday and weekend pricing sit side by
 * side. A Unit holds two DayPrice blocks of the same shape, each with a current and a recommended
 * Price, tier info and a Button. It also holds a Tutorial of numbered hints. Every nested class is
 * an inner class mirroring one JSON object, so missing objects are null and missing ints are 0.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PriceRecommendationListModel {
    @Expose
    @SerializedName("chalets")
    public ArrayList<Chalet> chalets;


    public class Chalet{
        @Expose
        @SerializedName("id")
        public int id;
        @Expose
        @SerializedName("title")
        public String title;
        @Expose
        @SerializedName("units")
        public ArrayList<Unit> units;

        public class Unit{
            @Expose
            @SerializedName("unit_id")
            public int unitId;

            @Expose
            @SerializedName("title")
            public String title;
            @Expose
            @SerializedName("week_day_price")
            public DayPrice weekDayPrice;
            @Expose
            @SerializedName("tutorial")
            public Tutorial tutorial;
            /**
             * Same DayPrice shape as weekDayPrice, so one rendering path can serve both.
             */
            @Expose
            @SerializedName("week_end_price")
            public DayPrice weekEndPrice;

            @Expose
            @SerializedName("unit_type")
            public int unitType;

            @Expose
            @SerializedName("unit_code")
            public int unitCode;


            public class DayPrice{
                @Expose
                @SerializedName("current_price")
                public Price currentPrice;
                @Expose
                @SerializedName("recommend_price")
                public Price recommendPrice;
                @Expose
                @SerializedName("tier_info")
                public TierInfo tierInfo;
                @Expose
                @SerializedName("button")
                public Button button;
            }
            /**
             * JSON object keys 1 through 6 map to hint_1 through hint_6. Any other key is ignored
             * and an absent one leaves its field null, so a seventh hint needs a new field.
             */
            public class Tutorial{
                @Expose
                @SerializedName("1")
                public HintObject hint_1;
                @Expose
                @SerializedName("2")
                public HintObject hint_2;
                @Expose
                @SerializedName("3")
                public HintObject hint_3;
                @Expose
                @SerializedName("4")
                public HintObject hint_4;
                @Expose
                @SerializedName("5")
                public HintObject hint_5;
                @Expose
                @SerializedName("6")
                public HintObject hint_6;
            }
            public class HintObject{
                @Expose
                @SerializedName("title")
                public String title;
                @Expose
                @SerializedName("description")
                public String description;
                @Expose
                @SerializedName("button")
                public String button;

            }
            /**
             * An int amount with its display title; both currentPrice and recommendPrice use this
             * shape.
             */
            public class Price{
                @Expose
                @SerializedName("price")
                public int price;
                @Expose
                @SerializedName("title")
                public String title;

            }
            public class TierInfo{
                @Expose
                @SerializedName("title")
                public String title;
                @Expose
                @SerializedName("description")
                public String description;
                @Expose
                @SerializedName("tier_status")
                public int tierStatus;
                @Expose
                @SerializedName("tier")
                public String tier;

            }

            /**
             * The action is an int type with its label, so Gson fails if the server sends type as
             * a non-numeric string.
             */
            public class Button{
                @Expose
                @SerializedName("text")
                public String text;
                @Expose
                @SerializedName("type")
                public int type;

            }

        }
    }

}
