/*
 * Holds a link string with two flags, isClickable and isDeleteExist, all fixed through the
 * constructor and then read from the public fields.
 */
package co.garvelor.business.dataModel;

public class LinkWithDeleteOrNotModel {
    public String link;
    public boolean isClickable;
    public boolean isDeleteExist;
    public LinkWithDeleteOrNotModel(String link,boolean isClickable,boolean isDeleteExist){
        this.link = link;
        this.isClickable = isClickable;
        this.isDeleteExist = isDeleteExist;
    }
}
