/*
 * Gson mapping for a single post response: a success flag and a Data object with the post's id,
 * status, category, text fields, photo metadata, creator and creation time. Every Data field is a
 * String, so numeric-looking values such as id or photo_size arrive as text and callers parse them
 * themselves. The @Expose marks take effect only when Gson is configured to exclude fields without
 * them.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewPostModel {
    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("data")
    @Expose
    public Data data;
    /**
     * Static so Gson can create it without an enclosing ViewPostModel instance.
     */
    public static class Data {

        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("status")
        @Expose
        public String status;
        @SerializedName("category_id")
        @Expose
        public String categoryId;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("description")
        @Expose
        public String description;
        @SerializedName("content")
        @Expose
        public String content;
        @SerializedName("photo_name")
        @Expose
        public String photoName;
        @SerializedName("photo_path")
        @Expose
        public String photoPath;
        @SerializedName("photo_type")
        @Expose
        public String photoType;
        @SerializedName("photo_size")
        @Expose
        public String photoSize;
        /**
         * The JSON key is "photo" while the field is named photoBaseUrl; renaming the field does
         * not change the mapping, but changing the annotation does.
         */
        @SerializedName("photo")
        @Expose
        public String photoBaseUrl;
        @SerializedName("created_by")
        @Expose
        public String createdBy;
        @SerializedName("created_at")
        @Expose
        public String createdAt;

    }
}
