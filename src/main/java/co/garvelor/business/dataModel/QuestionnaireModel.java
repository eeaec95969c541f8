/*
 * Gson fills this from the reply. success is reached only through isSuccess, while message, title
 * and data are public fields.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A survey as "survey/find" returns it: its title and questions, or a message on failure.
 */
public class QuestionnaireModel {

    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("data")
    @Expose
    public Data data;

    public boolean isSuccess() {
        return success;
    }

    public static class Data {
        @SerializedName("questions")
        @Expose
        public ArrayList<QuestionnaireQuestion> questions = new ArrayList<>();
        @SerializedName("text_question")
        @Expose
        public String textQuestion;
    }
}
