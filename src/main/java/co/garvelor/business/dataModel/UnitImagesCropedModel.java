/*
 * Maps a JSON object whose "images" array Gson reads into a list of Image entries. Each Image
 * carries an id, main and video flags, a path, three size variants (full, small, thumb), a base
 * URL and a raw "_links" list. Every field is marked @Expose, so each one is still read and
 * written by a Gson built to include only exposed fields.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UnitImagesCropedModel {

    /**
     * Stays null when the JSON has no "images" key, so callers must check for null before
     * iterating or adding.
     */
    @SerializedName("images")
    @Expose
    public ArrayList<Image> images = null;

    public ArrayList<Image> getImages() {
        return images;
    }

    public void setImages(ArrayList<Image> images) {
        this.images = images;
    }


    /**
     * Image is a non-static inner class, so creating one with new in Java code needs an enclosing
     * UnitImagesCropedModel instance.
     */
    public class Image {

        /**
         * A primitive int, so it reads 0 when the "id" key is absent.
         */
        @SerializedName("id")
        @Expose
        private int id;
        /**
         * The JSON key is "isMain" in camelCase, while the video flag below uses the snake_case
         * key "is_video". Both flags read false when their key is missing.
         */
        @SerializedName("isMain")
        @Expose
        private boolean isMain;
        @SerializedName("is_video")
        @Expose
        private boolean isVideo;
        @SerializedName("path")
        @Expose
        private String path;
        @SerializedName("full")
        @Expose
        private String full;
        @SerializedName("small")
        @Expose
        private String small;
        @SerializedName("thumb")
        @Expose
        private String thumb;
        @SerializedName("base_url")
        @Expose
        private String baseUrl;
        /**
         * The element type is Object, so Gson fills each entry with whatever JSON shape arrives (a
         * map, a list, a string, a Double or a Boolean). Readers must check the runtime type.
         */
        @SerializedName("_links")
        @Expose
        private List<Object> links = null;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isIsMain() {
            return isMain;
        }

        public void setIsMain(boolean isMain) {
            this.isMain = isMain;
        }

        public boolean isIsVideo() {
            return isVideo;
        }

        public void setIsVideo(boolean isVideo) {
            this.isVideo = isVideo;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getFull() {
            return full;
        }

        public void setFull(String full) {
            this.full = full;
        }

        public String getSmall() {
            return small;
        }

        public void setSmall(String small) {
            this.small = small;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public List<Object> getLinks() {
            return links;
        }

        public void setLinks(List<Object> links) {
            this.links = links;
        }
    }
}
