/*
 * Gson target for a comments response: the "comments" list of ListOfInsurancesModel.Comment and a
 * "success" flag that defaults to false.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProtectionCommentsModel {

    @SerializedName("comments")
    @Expose
    public ArrayList<ListOfInsurancesModel.Comment> comments = new ArrayList<>();
    @SerializedName("success")
    @Expose
    public boolean success;

}
