/*
 * Gson binding for a photo-tabs response. The root holds a Guid block of upload counters and a
 * List block. List splits into an Edit view (category options, per-category photo sections and a
 * video section) and a Sort view (gallery plus main photo). Each nested class mirrors one JSON
 * object. Objects missing from the JSON stay null and missing ints stay 0, so callers null-check
 * each level before walking down.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PhotosTabsModel {
    @Expose
    @SerializedName("guid")
    public Guid guid;
    /**
     * Inside this file the name List means the nested class below, not java.util.List, because the
     * nested type shadows it; collections here use ArrayList.
     */
    @Expose
    @SerializedName("list")
    public List list;

    public class Guid {
        @Expose
        @SerializedName("max_image_size")
        public int maxImageSize;
        @Expose
        @SerializedName("max_images")
        public int maxImages;
        @Expose
        @SerializedName("remaining_images")
        public int remainingImages;
        @Expose
        @SerializedName("uploaded_images")
        public int uploadedImages;
        /**
         * Unlike its siblings, this field keeps the snake_case JSON name as its Java name; the
         * annotation still fixes the key if the field is renamed.
         */
        @Expose
        @SerializedName("under_review_images")
        public int under_review_images;
    }

    public class List {
        @Expose
        @SerializedName("edit")
        public Edit edit;
        @Expose
        @SerializedName("sort")
        public Sort sort;
    }

    public class Edit {
        @Expose
        @SerializedName("categories")
        public ArrayList<RadioButtonModel> categories;
        @Expose
        @SerializedName("sections")
        public ArrayList<Section> sections;
        @Expose
        @SerializedName("video")
        public Video video;
    }

    public class Section {
        @Expose
        @SerializedName("category")
        public Category category;
        @Expose
        @SerializedName("photos")
        public ArrayList<GetDataUser.Photo> photos;
        @Expose
        @SerializedName("title")
        public String title;
        @Expose
        @SerializedName("total")
        public Total total;
    }

    public class Category {
        @Expose
        @SerializedName("cat_key")
        public String catKey;
        @Expose
        @SerializedName("category")
        public String category;
        @Expose
        @SerializedName("id")
        public int id;
    }
    public class Thumbnails{
        @Expose
        @SerializedName("medium")
        public String medium;
        @Expose
        @SerializedName("xlarge")
        public String xlarge;
        @Expose
        @SerializedName("small")
        public String small;
        @Expose
        @SerializedName("large")
        public String large;

    }
    public class Total {
        @Expose
        @SerializedName("remaining")
        public int remaining;
        @Expose
        @SerializedName("required")
        public int required;
        @Expose
        @SerializedName("uploaded")
        public int uploaded;
    }

    public class Video {
        @Expose
        @SerializedName("category")
        public Category category;
        /**
         * The JSON key extra is bound to a field named guid, so code reading guid gets the extra
         * array of strings.
         */
        @Expose
        @SerializedName("extra")
        public ArrayList<String> guid;
        @Expose
        @SerializedName("title")
        public String title;
        @Expose
        @SerializedName("total")
        public Total total;
        @Expose
        @SerializedName("videos")
        public ArrayList<VideoObjectNew> videos;
    }

    public class Sort {
        @Expose
        @SerializedName("gallery")
        public ArrayList<GetDataUser.Photo> gallery;
        @Expose
        @SerializedName("main_photo")
        public MainPhoto mainPhoto;
    }

    public class MainPhoto {
        @Expose
        @SerializedName("category")
        public Category category;
        /**
         * Declared as Object, so Gson fills it with whatever generic shape the JSON holds (map,
         * list, string or double); callers cast after an instanceof check.
         */
        @Expose
        @SerializedName("extra")
        public Object extra;
        /**
         * A single photo object despite the plural key; a JSON array here would fail the parse.
         */
        @Expose
        @SerializedName("photos")
        public GetDataUser.Photo photos;
        @Expose
        @SerializedName("title")
        public String title;
        /**
         * Here total is a plain int, while Section and Video read the same key as a Total object,
         * so each block's shape must match what the server sends.
         */
        @Expose
        @SerializedName("total")
        public int total;
    }
}
