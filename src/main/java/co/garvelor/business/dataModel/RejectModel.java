/*
 * Plain holder for one selectable rejection reason, with its id and selection flag.
 */
package co.garvelor.business.dataModel;

public class RejectModel {

    public String id;
    public String reason;
    public boolean isSelected;

    public RejectModel(String id, String reason, boolean isSelected) {
        this.id = id;
        this.reason = reason;
        this.isSelected = isSelected;
    }

}
