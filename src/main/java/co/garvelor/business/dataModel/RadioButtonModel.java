/*
 * Plain holder for one selectable option, pairing a category string and id with its selection
 * flag.
 */
package co.garvelor.business.dataModel;

public class RadioButtonModel {

    public boolean isSelected;
    public String category;
    public int id;

    public RadioButtonModel(boolean isSelected, String category, int id) {
        this.isSelected = isSelected;
        this.category = category;
        this.id = id;
    }
}
