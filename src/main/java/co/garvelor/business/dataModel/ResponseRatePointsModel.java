/*
 * Holds the response-rate section as Gson parses it: a title, points and a description typed with
 * NightsPointsModel's nested classes, and a list of ResponseRateDatum entries read from
 * response_rate_data. Each datum ties a chat, identified by chat_uid and chat_id, to a client, a
 * provider and a nested Unit with its image, id, title and name. Lists and nested objects are null
 * when their keys are absent.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseRatePointsModel {

    /**
     * points and description use NightsPointsModel.Point and NightsPointsModel.Description, not
     * the Point and Description declared in this class, so the JSON shape of these keys follows
     * those types.
     */
    @Expose
    @SerializedName("points")
    public ArrayList<NightsPointsModel.Point> points;
    @Expose
    @SerializedName("description")
    public NightsPointsModel.Description description;
    /**
     * The key response_rate_data fills the field named data.
     */
    @Expose
    @SerializedName("response_rate_data")
    public ArrayList<ResponseRateDatum> data;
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
     * date and time arrive as separate strings, and the id fields are ints that default to 0 when
     * missing.
     */
    public class ResponseRateDatum{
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
