/*
 * Gson-mapped response pairing a boolean success key with a step object whose type is declared in
 * GetDataUser.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewRegNextButtonResult {

    @SerializedName("step")
    @Expose
    public GetDataUser.Step step;
    @SerializedName("success")
    @Expose
    public boolean success;

}
