/*
 * Wraps the items array of a standard-messages response as a list of StandardMessageItem.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StandardMessagesModel {
    @Expose
    @SerializedName("items")
    private ArrayList<StandardMessageItem> items = null;

    /**
     * The list is null until it is set or parsed. getItems returns the same list object, so
     * changes made through it affect this model.
     */
    public ArrayList<StandardMessageItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<StandardMessageItem> items) {
        this.items = items;
    }

}
