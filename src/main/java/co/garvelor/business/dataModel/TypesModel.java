/*
 * Parses the items array of a response into a list of KeyValue entries stored in the field types.
 * The Java name differs from the JSON key, and the list is null when the key is absent.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TypesModel {

    @Expose
    @SerializedName("items")
    private ArrayList<KeyValue> types = null;

    public ArrayList<KeyValue> getTypes() {
        return types;
    }

    public void setTypes(ArrayList<KeyValue> types) {
        this.types = types;
    }

}
