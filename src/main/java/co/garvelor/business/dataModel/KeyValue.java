/*
 * A selectable id/value pair read from the JSON keys id, value and placeholder, plus a checked
 * flag that has no JSON key.
 */
package co.garvelor.business.dataModel;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeyValue {

    @SerializedName("id")
    @Expose

    public String key;
    @SerializedName("value")
    @Expose

    public String value;
    @SerializedName("placeholder")
    @Expose

    public String hint = "";
    /**
     * Not mapped from JSON, so it starts false and changes only through the four-argument
     * constructor or direct assignment.
     */
    public boolean checked = false;
        public KeyValue(String key,String value){
        this.key = key;
        this.value = value;
    }
    /**
     * Returns the key, so anything that labels items through toString shows the id, not the value.
     */
    @NonNull
    @Override
    public String toString() {
        return key;
    }
    /**
     * isChecked is a Boolean unboxed into a primitive field, so passing null throws
     * NullPointerException.
     */
    public KeyValue(String key,String value,String hint,Boolean isChecked){
        this.key = key;
        this.value = value;
        this.hint=hint;
        this.checked=isChecked;
    }
}
