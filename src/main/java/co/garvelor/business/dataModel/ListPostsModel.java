/*
 * Gson target for a list of posts: a success flag and a data array whose entries carry title,
 * content, description, photo, status, date, category and creator fields.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ListPostsModel {

    @SerializedName("success")
    @Expose
    public boolean success;
    /**
     * Has no initializer, so it is null when the data key is missing and must be checked before
     * iterating.
     */
    @SerializedName("data")
    @Expose
    public ArrayList<Data> dataList;


    public static class Data {

        @SerializedName("id")
        @Expose
        public int id;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("content")
        @Expose
        public String content;
        @SerializedName("description")
        @Expose
        public String description;
        @SerializedName("photo")
        @Expose
        public String photo;
        /**
         * An int status with status_text beside it; both come straight from JSON and are not
         * linked in code.
         */
        @SerializedName("status")
        @Expose
        public int status;
        @SerializedName("created_at")
        @Expose
        public String createdAt;
        @SerializedName("category_id")
        @Expose
        public int categoryId;
        @SerializedName("status_text")
        @Expose
        public String statusText;
        /**
         * The numeric created_by id sits beside the created_by_username string; both are filled
         * independently.
         */
        @SerializedName("created_by")
        @Expose
        public int createdBy;
        @SerializedName("created_by_username")
        @Expose
        public String createdByUsername;
        @SerializedName("category_name")
        @Expose
        public String categoryName;

    }
}
