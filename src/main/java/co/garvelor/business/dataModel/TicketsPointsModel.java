/*
 * Holds the tickets section as Gson parses it: a title, points and a description reused from
 * NightsPointsModel, and a list from tickets_data. In that list, each TicketsDatum holds a type
 * string, a Recommendations object (title, button and text) and a Data object (date, text and
 * key). Nested objects and the list are null when their keys are absent.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TicketsPointsModel {

    @Expose
    @SerializedName("points")
    public ArrayList<NightsPointsModel.Point> points;
    @Expose
    @SerializedName("description")
    public NightsPointsModel.Description description;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("tickets_data")
    public ArrayList<TicketsDatum> ticketsData;

    /**
     * data is a single object per entry, not a list, so each ticket entry carries exactly one
     * date, text and key.
     */
    public class TicketsDatum{
        @Expose
        @SerializedName("type")
        public String type;
        @Expose
        @SerializedName("recommendations")
        public Recommendations recommendations;
        @Expose
        @SerializedName("data")
        public Data data;
    }

    public class Data{
        @Expose
        @SerializedName("date")
        public String date;
        @Expose
        @SerializedName("text")
        public String text;
        @Expose
        @SerializedName("key")
        public String key;
    }

    public class Recommendations{
        @Expose
        @SerializedName("title")
        public String title;
        @Expose
        @SerializedName("button")
        public String button;
        @Expose
        @SerializedName("text")
        public String text;
    }
}
