/*
 * Gson mapping for a detailed weekly report: a list of named, coloured performance entries with
 * recommendations, a ticket list, and grouped totals for views, points, sales, reviews and chat.
 * Each total is a ValueWithColor pairing a display value with a colour string, both kept as text.
 * PerformanceReport also carries a client-side flag recording whether its recommendations list is
 * expanded.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WeekReportDetailed {
    @Expose
    @SerializedName("performance_report")
    private ArrayList<PerformanceReport> performanceReports;
    @Expose
    @SerializedName("tickets")
    public TicketsModel ticketsModel;
    @Expose
    @SerializedName("views")
    public Views views;
    @Expose
    @SerializedName("points")
    public Points points;
    @Expose
    @SerializedName("sales")
    public Sales sales;
    @Expose
    @SerializedName("reviews")
    public Reviews reviews;
    @Expose
    @SerializedName("chat")
    public Chat chat;
    /**
     * A primitive, so it stays 0 when the key is absent rather than null.
     */
    @Expose
    @SerializedName("id")
    public int id;


    public ArrayList<PerformanceReport> getPerformanceReports() {
        return performanceReports;
    }

    public void setPerformanceReports(ArrayList<PerformanceReport> performanceReports) {
        this.performanceReports = performanceReports;
    }


    /**
     * Static with an implicit no-arg constructor, so field initializers run when Gson creates
     * instances.
     */
    public static class PerformanceReport {

        @Expose
        @SerializedName("color")
        private String color;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("recommendations")
        private ArrayList<String> recommendations;
        /**
         * Has no annotations, so it carries UI state rather than response data; starting at false
         * keeps getRecyclerOpened from returning null until someone sets it.
         */
        private Boolean recyclerOpened = false;

        public ArrayList<String> getRecommendations() {
            return recommendations;
        }

        public void setRecommendations(ArrayList<String> recommendations) {
            this.recommendations = recommendations;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Boolean getRecyclerOpened() {
            return recyclerOpened;
        }

        public void setRecyclerOpened(Boolean recyclerOpened) {
            this.recyclerOpened = recyclerOpened;
        }
    }


    /**
     * Holds the ticket list plus their total; getTickets returns the same list as the public
     * field.
     */
    public class TicketsModel{
        @Expose
        @SerializedName("tickets")
        public ArrayList<Ticket> tickets;
        @Expose
        @SerializedName("total_tickets")
        public ValueWithColor totalTickets;
        public ArrayList<Ticket> getTickets() {
            return tickets;
        }
    }
    /**
     * View-related totals: views, click-through rate and clicks.
     */
    public class Views{
        @Expose
        @SerializedName("total_views")
        public ValueWithColor totalViews;
        @Expose
        @SerializedName("total_ctr")
        public ValueWithColor totalCtr;
        @Expose
        @SerializedName("total_click")
        public ValueWithColor totalClick;
    }
    /**
     * Has no no-arg constructor, so Gson creates instances without running it and fills color and
     * value straight from JSON; the constructor serves code that builds values by hand.
     */
    public static class ValueWithColor{
        public ValueWithColor(String color, String value) {
            this.color = color;
            this.value = value;
        }

        @Expose
        @SerializedName("color")
        public String color;
        @Expose
        @SerializedName("value")
        public String value;
    }
    /**
     * Point totals per category, a change value and an overall total.
     */
    public class Points{
        @Expose
        @SerializedName("total_cr_points")
        public ValueWithColor totalCrPoints;
        @Expose
        @SerializedName("total_reservations_points")
        public ValueWithColor totalReservationsPoints;
        @Expose
        @SerializedName("total_chat_speed_points")
        public ValueWithColor totalChatSpeedPoints;
        @Expose
        @SerializedName("total_chat_points")
        public ValueWithColor totalChatPoints;
        @Expose
        @SerializedName("total_reviews_points")
        public ValueWithColor totalReviewsPoints;
        @Expose
        @SerializedName("total_tickets_points")
        public ValueWithColor totalTicketsPoints;
        @Expose
        @SerializedName("total_change_points")
        public ValueWithColor totalChangePoints;
        @Expose
        @SerializedName("total_points")
        public ValueWithColor totalPoints;
    }
    /**
     * Sales, reservations, confirmed reservations and the "total_cr" value.
     */
    public class Sales{
        @Expose
        @SerializedName("total_sales")
        public ValueWithColor totalSales;
        @Expose
        @SerializedName("total_reservations")
        public ValueWithColor totalReservations;
        @Expose
        @SerializedName("total_confirm_reservations")
        public ValueWithColor totalConfirmReservations;
        @Expose
        @SerializedName("total_cr")
        public ValueWithColor totalCr;
    }
    /**
     * Review totals split by category, plus a change value and an average.
     */
    public class Reviews{
        @Expose
        @SerializedName("total_reviews")
        public ValueWithColor totalReviews;
        @Expose
        @SerializedName("total_clean_reviews")
        public ValueWithColor totalCleanReviews;
        @Expose
        @SerializedName("total_staff_reviews")
        public ValueWithColor totalStaffReviews;
        @Expose
        @SerializedName("total_value_reviews")
        public ValueWithColor totalValueReviews;
        @Expose
        @SerializedName("total_info_reviews")
        public ValueWithColor totalInfoReviews;
        @Expose
        @SerializedName("total_change_reviews")
        public ValueWithColor totalChangeReviews;
        @Expose
        @SerializedName("total_avg_reviews")
        public ValueWithColor totalAvgReviews;
    }
    /**
     * Chat counts, replies, and average speed and reply values.
     */
    public class Chat{
        @Expose
        @SerializedName("total_chat")
        public ValueWithColor totalChat;
        @Expose
        @SerializedName("total_reply_chat")
        public ValueWithColor totalReplyChat;
        @Expose
        @SerializedName("total_avg_chat_speed")
        public ValueWithColor totalAvgChatSpeed;
        @Expose
        @SerializedName("total_avg_chat_reply")
        public ValueWithColor totalAvgChatReply;
    }
    /**
     * One ticket entry; the date is kept as the raw JSON string.
     */
    public class Ticket{
        @Expose
        @SerializedName("id")
        public int id;
        @Expose
        @SerializedName("comment")
        public String comment;
        @Expose
        @SerializedName("date")
        public String date;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
