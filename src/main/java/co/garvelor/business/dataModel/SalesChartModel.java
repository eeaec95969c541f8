/*
 * Reads a success flag, a message and a data object whose entries map string keys to integer
 * values; a non-integer value in data makes Gson reject the whole response.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class SalesChartModel {

    @Expose
    @SerializedName("success")
    public boolean success;
    @Expose
    @SerializedName("data")
    public Map<String, Integer> dataMap;
    @SerializedName("message")
    public String message;

}
