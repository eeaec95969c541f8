/*
 * Reads a success flag, false when missing, and a message string from a response.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.SerializedName;

public class SuccessMsgModel {
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
}
