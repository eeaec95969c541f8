/*
 * Gson target for a terms response: a success flag, a message and the terms content string, all
 * public fields with no accessors.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsuranceTermsModel {
    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("content")
    @Expose
    public String content;
}
