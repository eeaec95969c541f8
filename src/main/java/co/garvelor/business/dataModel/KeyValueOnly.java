/*
 * Same id/value JSON mapping as KeyValue but with no hint, no checked flag and no toString
 * override, set through a two-argument constructor.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeyValueOnly {

    @SerializedName("id")
    @Expose
    public String key;
    @SerializedName("value")
    @Expose
    public String value;

    public KeyValueOnly(String key,String value) {
        this.key = key;
        this.value = value;
    }
}
