/*
 * Gson model of an upload response: a files list whose entries describe each stored file by name,
 * int size, type, url, delete URL, path and base URL.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PhotoUploadModel {

    public static class FileItem {

        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("size")
        @Expose
        public int size;
        @SerializedName("type")
        @Expose
        public String type;
        @SerializedName("url")
        @Expose
        public String url;
        /**
         * Kept as given; this class never calls or builds this URL.
         */
        @SerializedName("delete_url")
        @Expose
        public String deleteUrl;
        @SerializedName("path")
        @Expose
        public String path;

        @SerializedName("base_url")
        @Expose
        public String baseUrl;

    }

    @SerializedName("files")
    @Expose
    public ArrayList<FileItem> files;

}
