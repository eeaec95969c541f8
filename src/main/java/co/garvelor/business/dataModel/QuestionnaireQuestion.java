/*
 * Gson target for one questionnaire question. The JSON "label" key fills the question field.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionnaireQuestion {

    @SerializedName("label")
    @Expose
    public String question;

    @SerializedName("id")
    @Expose
    public String id;

    /**
     * These two fields have no annotations, so the constructor sets them. id and both rate texts
     * stay null unless JSON fills them.
     */
    public int rating;

    public boolean answered;

    @SerializedName("high_rate_text")
    @Expose
    public String highRateText;

    @SerializedName("low_rate_text")
    @Expose
    public String lowRateText;

    public QuestionnaireQuestion(String question, int rating, boolean answered) {
        this.question = question;
        this.rating = rating;
        this.answered = answered;
    }
}
