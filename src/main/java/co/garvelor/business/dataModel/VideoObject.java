/*
 * Holds a video entry mapped by Gson from the "id", "video" and "thumbnail" keys, or built
 * directly through the constructor. fileWhenNoLink is transient, so Gson neither reads nor writes
 * it. It only carries a local File alongside the mapped fields.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;

public class VideoObject {

    @SerializedName("id") @Expose
    private int videoID;

    @SerializedName("video") @Expose
    private String videoLink;

    @SerializedName("thumbnail") @Expose
    private String videoThumb;

    public transient File fileWhenNoLink;

    /**
     * The only constructor. Lacking a no-arg form, Gson allocates instances without calling it.
     */
    public VideoObject(int videoID, String videoLink,String videoThumb) {
        this.videoID = videoID;
        this.videoLink = videoLink;
        this.videoThumb = videoThumb;
    }

    public int getVideoID() {
        return videoID;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public String getVideoThumb() {
        return videoThumb;
    }
}
