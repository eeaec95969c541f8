/*
 * Pairs an int photoInternalDrawable value with a caption string, both set once through the
 * constructor and then read directly from the public fields.
 */
package co.garvelor.business.dataModel;

public class ImageWithTextModel {

    public int photoInternalDrawable;
    public String photoText;
    public ImageWithTextModel( int photoInternalDrawable, String photoText){
        this.photoInternalDrawable = photoInternalDrawable;
        this.photoText = photoText;
    }
}
