/*
 * Holds a Gson-read page state. It has a required int, a status string, a list of Data blocks and
 * a bottom Button. Each Data block carries texts, photos and a list of Sections. A Section counts
 * completed against total photo slots for one category.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BuPeStatePageModel {

    @SerializedName("required")
    @Expose
    public int required;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("data")
    @Expose
    public List<Data> data;
    @SerializedName("button")
    @Expose
    public Button button;


    public class Data {

        @SerializedName("header")
        @Expose
        public String header;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("description")
        @Expose
        public String description;
        @SerializedName("photos")
        @Expose
        public ArrayList<GetDataUser.Photo> photos;
        /**
         * Read from the JSON key "list", not "sections".
         */
        @SerializedName("list")
        @Expose
        public ArrayList<Section> sections;


    }

    public static class Section {
        @SerializedName("cat_key")
        @Expose
        public String catKey;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("total")
        @Expose
        public int total;
        @SerializedName("completed")
        @Expose
        public int completed;
        @SerializedName("missing_photos")
        @Expose
        public ArrayList<GetDataUser.Photo> missing_photos;
        @SerializedName("photos")
        @Expose
        public ArrayList<GetDataUser.Photo> photos;

        public String header;


        /**
         * For building a section in code. It leaves completed at 0 and missing_photos null, so
         * callers must not assume either is filled.
         */
        public Section(String title, String header, String catKey, int total, ArrayList<GetDataUser.Photo> basefromdata) {
            this.title = title;
            this.header = header;
            this.catKey = catKey;
            this.total = total;
            this.photos = basefromdata;
        }
    }

    public class Button {

        @SerializedName("text")
        @Expose
        public String text;
        /**
         * An int from JSON, not a boolean; callers compare it to a number.
         */
        @SerializedName("enable")
        @Expose
        public int enable;
        @SerializedName("hint")
        @Expose
        public String hint;

    }
}
