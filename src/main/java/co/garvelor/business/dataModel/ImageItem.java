/*
 * Holds one image entry for display: its URL, a storage path, an optional base URL and two flags.
 * Only the four-argument String constructor takes a base URL, and only the two-boolean constructor
 * takes isMainImage; fields a constructor skips keep Java defaults.
 */
package co.garvelor.business.dataModel;

public class ImageItem {


    public String imageUrl;
    public String path;
    public String base_url;
    public boolean hasImage;
    /**
     * Starts false, so entries built with the other two constructors are never marked main.
     */
    public boolean isMainImage = false;
    public ImageItem(String imageUrl,String path,boolean hasImage){
        this.imageUrl = imageUrl;
        this.hasImage = hasImage;
        this.path = path;
    }
    public String getImageUrl(){
        return imageUrl;
    }

    public String getPath() {
        return path;
    }

    public boolean isHasImage() {
        return hasImage;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public ImageItem(String imageUrl,String path,String base_url,boolean hasImage){
        this.imageUrl = imageUrl;
        this.hasImage = hasImage;
        this.path = path;
        this.base_url = base_url;
    }
    public ImageItem(String imageUrl, String path, boolean hasImage, boolean isMainImage){
        this.imageUrl = imageUrl;
        this.hasImage = hasImage;
        this.path = path;
        this.base_url = base_url;
        this.isMainImage = isMainImage;
    }


}
