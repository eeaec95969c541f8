/*
 * Describes a JSON payload of per-night point records for Gson: a list of dated entries, each with
 * its own int points and key/value info pairs, next to a list of point categories, a description
 * block and a title. Fields are public and are read directly; nothing here computes or checks a
 * value.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NightsPointsModel {

    /**
     * One dated record; info holds any number of string key/value pairs, and points is a plain int
     * with no range enforced.
     */
    public class NightsDatum {

        @SerializedName("id")
        @Expose
        public int id;
        @SerializedName("date")
        @Expose
        public String date;
        @SerializedName("info")
        @Expose
        public ArrayList<Info> info;
        @SerializedName("points")
        @Expose
        public int points;
    }

    public class Info {

        @SerializedName("key")
        @Expose
        public String key;
        @SerializedName("value")
        @Expose
        public String value;

    }

    /**
     * Unlike Info, each Point also carries an integer max and a color string next to its key and
     * value.
     */
    public class Point {

        @SerializedName("key")
        @Expose
        public String key;
        @SerializedName("value")
        @Expose
        public String value;
        @SerializedName("max")
        @Expose
        public int max;
        @SerializedName("color")
        @Expose
        public String color;

    }

    public class Description {

        @SerializedName("color")
        @Expose
        public String color;
        @SerializedName("text")
        @Expose
        public String text;
        @SerializedName("hint")
        @Expose
        public String hint;

    }

    @SerializedName("nights_data")
    @Expose
    public ArrayList<NightsDatum> data;

    @SerializedName("points")
    @Expose
    public ArrayList<Point> points;

    @SerializedName("description")
    @Expose
    public Description description;

    @SerializedName("title")
    @Expose
    public String title;

}
