package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of one protection claim: the claim itself has the shape of a list entry.
 */
public class InsuranceDataModel {

    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public ListOfInsurancesModel.Insurance data;

    public ListOfInsurancesModel.Insurance getData() {
        return data;
    }
}
