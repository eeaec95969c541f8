/*
 * Gson models for a points screen: the root carries a reward hint and a list of TopPointUnits.
 * PointNewItem describes one unit's score breakdown and links to a unit and chalet by id. It holds
 * six Card scores (reviews, cr, speed, chat, tickets, reservation), the point totals with their
 * change and hint texts, and an ExtraPoints block whose photos, videos and welcome entries are
 * ExtraCards. Missing objects deserialize as null and missing ints as 0, so each card is
 * null-checked before use.
 */
package co.garvelor.business.dataModel;

import co.garvelor.business.dataModel.dashboard.TopPointUnits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PointsItemsModel {
    @Expose
    @SerializedName("unit_reward_hint")
    public String unit_reward_hint;

    @Expose
    @SerializedName("items")
    public ArrayList<TopPointUnits> items;

    /**
     * Static, unlike the classes nested inside it, so it can be created without a PointsItemsModel
     * instance; the items list above holds TopPointUnits, not this type.
     */
    public static class PointNewItem{
        @Expose
        @SerializedName("id")
        public int id;
        @Expose
        @SerializedName("unit_id")
        public int unitId;
        @Expose
        @SerializedName("chalet_id")
        public int chaletId;
        @Expose
        @SerializedName("unit_title")
        public String unitTitle;
        @Expose
        @SerializedName("total_point_color")
        public String totalPointColor;
        @Expose
        @SerializedName("search_rank_hint")
        public String searchRankHint;
        @Expose
        @SerializedName("total_reviews_card")
        public Card totalReviewsCard;
        @Expose
        @SerializedName("total_cr_card")
        public Card totalCrCard;
        @Expose
        @SerializedName("total_speed_card")
        public Card totalSpeedCard;
        @Expose
        @SerializedName("total_chat_card")
        public Card totalChatCard;

        @Expose
        @SerializedName("total_tickets_card")
        public Card totalTicketsCard;
        /**
         * The annotation string must match the server key character for character; only the Java
         * field name can change freely.
         */
        @Expose
        @SerializedName("total_reservaion_card")
        public Card totalReservaionCard;

        @Expose
        @SerializedName("static_text")
        public String static_text;

        @Expose
        @SerializedName("static_color")
        public String static_color;

        @Expose
        @SerializedName("extra_points_hint")
        public String extra_points_hint;

        @Expose
        @SerializedName("total_points")
        public int totalPoints;

        @Expose
        @SerializedName("main_points")
        public int main_points;

        @Expose
        @SerializedName("total_points_hint")
        public String totalPointsHint;
        /**
         * Kept separately from changeInTotalPointsHintText and changeInTotalPointsHintColor, so
         * the number and its display text and colour are read from three keys.
         */
        @Expose
        @SerializedName("change_in_total_points_value")
        public int changeInTotalPointsValue;
        @Expose
        @SerializedName("change_in_total_points_hint_text")
        public String changeInTotalPointsHintText;
        @Expose
        @SerializedName("change_in_total_points_hint_color")
        public String changeInTotalPointsHintColor;

        @Expose
        @SerializedName("extra_points")
        public ExtraPoints extraPoints;

        @Expose
        @SerializedName("total_points_percent")
        public int totalPoints_percent;

        @Expose
        @SerializedName("total_max_points")
        public int total_max_points;

        public class ExtraPoints{
            @Expose
            @SerializedName("title")
            public String title;
            @Expose
            @SerializedName("total")
            public int total;
            @Expose
            @SerializedName("lotti")
            public String lotti;
            @Expose
            @SerializedName("info")
            public String info;
            @Expose
            @SerializedName("photos")
            public ExtraCard photos;
            @Expose
            @SerializedName("videos")
            public ExtraCard videos;
            @Expose
            @SerializedName("welcome")
            public ExtraCard welcome;

        }
        public class ExtraCard{
            @Expose
            @SerializedName("label")
            public String label;

            @Expose
            @SerializedName("title")
            public String title;

            @Expose
            @SerializedName("value")
            public int value;

            @Expose
            @SerializedName("max")
            public int max;

            @Expose
            @SerializedName("hint")
            public String hint;

            public int  cardTypeForMe;

            @Expose
            @SerializedName("color")
            public String color;
            @Expose
            @SerializedName("header")
            public String header;
            @Expose
            @SerializedName("note")
            public String note;
            /**
             * Keyed in camelCase and typed String here, while PointNewItem reads snake_case
             * unit_id and chalet_id as ints, so the two ids must be converted before comparing.
             */
            @Expose
            @SerializedName("unitId")
            public String unitId;
            @Expose
            @SerializedName("chaletId")
            public String chaletId;
            /**
             * case is a Java keyword, so the JSON key is bound to caseForCard instead.
             */
            @Expose
            @SerializedName("case")
            public int  caseForCard;
        }
        /**
         * Shared shape of the six score cards: an int value against an int max, an int
         * changeInPoints, and display strings for title, hint, color and header.
         */
        public class Card{
            @Expose
            @SerializedName("title")
            public String title;
            @Expose
            @SerializedName("change_in_points")
            public int changeInPoints;

            @Expose
            @SerializedName("value")
            public int value;

            @Expose
            @SerializedName("max")
            public int max;

            @Expose
            @SerializedName("hint")
            public String hint;
            @Expose
            @SerializedName("color")
            public String color;
            @Expose
            @SerializedName("header")
            public String header;
        }
    }
}
