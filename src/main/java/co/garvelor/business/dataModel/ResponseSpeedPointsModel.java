/*
 * Holds the response-speed section as Gson parses it, with the same layout as the response-rate
 * model: a title, points and a description typed with NightsPointsModel's nested classes, and
 * ResponseSpeedDatum entries read from response_speed_data. Each datum links a chat to a client, a
 * provider and a nested Unit. Lists and nested objects stay null when their keys are missing.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseSpeedPointsModel {

    /**
     * The field types come from NightsPointsModel, not from the Point and Description declared
     * here, so the parsed objects are NightsPointsModel's classes.
     */
    @Expose
    @SerializedName("points")
    public ArrayList<NightsPointsModel.Point> points;
    @Expose
    @SerializedName("description")
    public NightsPointsModel.Description description;
    /**
     * The key response_speed_data fills the field named data.
     */
    @Expose
    @SerializedName("response_speed_data")
    public ArrayList<ResponseSpeedDatum> data;
    @Expose
    @SerializedName("title")
    public String title;

    public class Point{
        @Expose
        @SerializedName("max")
        public int max;
        @Expose
        @SerializedName("color")
        public String color;
        @Expose
        @SerializedName("value")
        public int value;
        @Expose
        @SerializedName("key")
        public String key;
    }

    public class Description{
        @Expose
        @SerializedName("hint")
        public String hint;
        @Expose
        @SerializedName("text")
        public String text;
        @Expose
        @SerializedName("color")
        public String color;
    }

    /**
     * Each entry keeps date, time and message as plain strings. chatId, providerId and clientId
     * read 0 when absent.
     */
    public class ResponseSpeedDatum{
        @Expose
        @SerializedName("unit")
        public Unit unit;
        @Expose
        @SerializedName("date")
        public String date;
        @Expose
        @SerializedName("time")
        public String time;
        @Expose
        @SerializedName("client_name")
        public String clientName;
        @Expose
        @SerializedName("chat_uid")
        public String chatUid;
        @Expose
        @SerializedName("message")
        public String message;
        @Expose
        @SerializedName("chat_id")
        public int chatId;
        @Expose
        @SerializedName("provider_id")
        public int providerId;
        @Expose
        @SerializedName("client_id")
        public int clientId;
    }

    public class Unit{
        @Expose
        @SerializedName("image")
        public String image;
        @Expose
        @SerializedName("id")
        public int id;
        @Expose
        @SerializedName("title")
        public String title;
        @Expose
        @SerializedName("name")
        public String name;
    }
}
