/*
 * Holds one media item of a claim, either local (uri, file) or remote (url, name), with flags
 * marking it as a video and isDeleteExist.
 */
package co.garvelor.business.dataModel.claim;

import android.net.Uri;

import java.io.File;

public class ClaimImageModel {
    public Uri uri;
    public boolean isVideo;
    public String url;
    public String name;
    public boolean isDeleteExist;
    public File file;

    public ClaimImageModel(Uri uri, boolean isVideo, String url, String name, boolean isDeleteExist, File file) {
        this.uri = uri;
        this.isVideo = isVideo;
        this.url = url;
        this.name = name;
        this.isDeleteExist = isDeleteExist;
        this.file = file;
    }
}
