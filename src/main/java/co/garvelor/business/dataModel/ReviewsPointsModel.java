/*
 * Holds the reviews section as Gson parses it: a title, points and a description reused from
 * NightsPointsModel, and a list of Datum entries from reviews_data, each holding a date, an id and
 * a list of Info key/value pairs.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReviewsPointsModel {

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
    @SerializedName("reviews_data")
    public ArrayList<Datum> data;

    public class Datum{
        @Expose
        @SerializedName("date")
        public String date;
        @Expose
        @SerializedName("id")
        public int id;
        @Expose
        @SerializedName("info")
        public ArrayList<Info> info;
    }

    /**
     * Both key and value are strings, so any numeric value arrives as text and must be parsed
     * before comparison.
     */
    public class Info{
        @Expose
        @SerializedName("value")
        public String value;
        @Expose
        @SerializedName("key")
        public String key;
    }
}
