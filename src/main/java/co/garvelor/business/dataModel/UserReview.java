package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The guest's rating of a stay: cleanliness and condition, each out of 5.
 */
public class UserReview {

    @SerializedName("count_clean")
    @Expose
    private double countClean;
    @SerializedName("count_condition")
    @Expose
    private double countCondition;

    public double getCountClean() {
        return countClean;
    }

    public double getCountCondition() {
        return countCondition;
    }
}
