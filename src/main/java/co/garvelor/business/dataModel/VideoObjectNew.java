/*
 * Maps a video record with public fields for id, name, size, type, status, a has_request int, the
 * "videoUrl" link, base URL, path and thumbnails in four sizes. The fields are public, so callers
 * can read or set them directly as well as through the two getters.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoObjectNew {

    @SerializedName("id") @Expose
    public int videoID;
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * Typed Object, so "size" may come back as a Double, a String or another JSON shape, and must
     * be type-checked before use.
     */
    @SerializedName("size")
    @Expose
    public Object size;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("status")
    @Expose
    public int status;
    /**
     * An int, not a boolean, so it reads 0 when the key is absent.
     */
    @SerializedName("has_request")
    @Expose
    public int has_request;
    @SerializedName("videoUrl") @Expose
    public String videoLink;
    @SerializedName("base_url")
    @Expose
    public String baseUrl;
    @SerializedName("path")
    @Expose
    public String path;
    /**
     * Stays null when "thumbnails" is missing, so check it before reading any size.
     */
    @SerializedName("thumbnails")
    @Expose
    public Thumbnails thumbnails;

    /**
     * A non-static inner class, so Java code that builds one with new needs an enclosing
     * VideoObjectNew.
     */
    public class Thumbnails {

        @SerializedName("large")
        @Expose
        public String large;
        @SerializedName("medium")
        @Expose
        public String medium;
        @SerializedName("small")
        @Expose
        public String small;
        @SerializedName("xlarge")
        @Expose
        public String xlarge;

    }


    /**
     * This constructor sets only videoID and videoLink. Gson does not call it when deserializing,
     * because no no-arg constructor exists.
     */
    public VideoObjectNew(int videoID, String videoLink,String videoThumb) {
        this.videoID = videoID;
        this.videoLink = videoLink;
    }

    public int getVideoID() {
        return videoID;
    }

    public String getVideoLink() {
        return videoLink;
    }



}
