/*
 * Models a program made of pages, each with a title, an optional video and questions whose options
 * are answers; the tree is read from JSON by Gson and passed between Android components as a
 * Parcelable. Each class writes its fields in writeToParcel and reads them back in its Parcel
 * constructor in exactly the same order and with matching types, and nested objects go through the
 * child's CREATOR, so a change on one side must be mirrored on the other. Question and Answer also
 * carry client-side state (tempAnswered, tempAnswerResult, checked) that has no JSON key but still
 * travels in the parcel.
 */
package co.garvelor.business.dataModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PagesModelForProgram implements Parcelable {

    @SerializedName("introduction")
    @Expose
    private String introduction;

    /**
     * Filled from the JSON key items but exposed through getPages and setPages.
     */
    @SerializedName("items")
    @Expose
    private ArrayList<Page> items = null;

    /**
     * Reads introduction and then the page list, the same order writeToParcel writes them; the
     * list is rebuilt through Page.CREATOR, and a null list written by writeTypedList comes back
     * as null rather than empty.
     */
    public PagesModelForProgram(Parcel parcel) {
        this.introduction = parcel.readString();
        this.items = parcel.createTypedArrayList(Page.CREATOR);
    }

    public String getIntroduction() {
        return introduction;
    }

    public ArrayList<Page> getPages() {
        return items;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setPages(ArrayList<Page> items) {
        this.items = items;
    }

    /**
     * Lets Parcel and Intent extras recreate the object; newArray only allocates an array of nulls
     * for the framework to fill.
     */
    public static final Parcelable.Creator<PagesModelForProgram> CREATOR = new Parcelable.Creator<PagesModelForProgram>() {


        public PagesModelForProgram createFromParcel(Parcel in) {
            return new PagesModelForProgram(in);
        }

        public PagesModelForProgram[] newArray(int size) {
            return new PagesModelForProgram[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.introduction);
        // writeTypedList writes each page through Page.writeToParcel without a class name, which
        // is why the reader must name Page.CREATOR explicitly.
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        // Zero because none of the nested objects holds a file descriptor.
        return 0;
    }

    /**
     * One screen of the program; the Parcel constructor is its only constructor, so code cannot
     * build a Page from plain values.
     */
    public static class Page implements Parcelable {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("screen_title")
        @Expose
        private String screenTitle;
        @SerializedName("screen_video")
        @Expose
        private Video video;
        @SerializedName("questions")
        @Expose
        private ArrayList<Question> questions = null;

        public Page(Parcel parcel) {
            this.id = parcel.readInt();
            this.screenTitle = parcel.readString();
            // The video is written with writeParcelable, which records its class name, so it is
            // read back with Video's class loader; a null video round-trips as null.
            this.video = parcel.readParcelable(Video.class.getClassLoader());
            // Must stay last, matching the write order id, screenTitle, video, questions.
            this.questions = parcel.createTypedArrayList(Question.CREATOR);
        }

        public int getId() {
            return id;
        }

        public ArrayList<Question> getQuestions() {
            return questions;
        }

        public String getScreenTitle() {
            return screenTitle;
        }


        public Video getVideo() {
            return video;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setQuestions(ArrayList<Question> questions) {
            this.questions = questions;
        }

        public void setScreenTitle(String screenTitle) {
            this.screenTitle = screenTitle;
        }

        public void setVideo(Video video) {
            this.video = video;
        }

        public static final Creator<Page> CREATOR = new Creator<Page>() {

            @Override
            public Page createFromParcel(Parcel in) {
                return new Page(in);
            }

            @Override
            public Page[] newArray(int size) {
                return new Page[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.screenTitle);
            dest.writeParcelable(video, flags);
            dest.writeTypedList(questions);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * One question with its server fields and option list; attempted and answered come from the
     * keys attempted and is_correct, while tempAnswered and tempAnswerResult have no JSON key and
     * change only through their setters or the parcel.
     */
    public static class Question implements Parcelable {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("question_desc")
        @Expose
        private String questionDesc;
        /**
         * The JSON key answers fills this String, not the answers list, which comes from the key
         * options; keep the two apart when renaming.
         */
        @SerializedName("answers")
        @Expose
        private String answersResult;
        @SerializedName("type")
        @Expose
        private int type;
        @SerializedName("status")
        @Expose
        private int status;

        @SerializedName("screen_settings")
        @Expose
        private int screenSettings;

        @SerializedName("created_at")
        @Expose
        private String createdAt;

        @SerializedName("attempted")
        @Expose
        private boolean attempted;

        /**
         * Filled from is_correct even though the field and its accessors say answered.
         */
        @SerializedName("is_correct")
        @Expose
        private boolean answered;

        @SerializedName("options")
        @Expose
        private ArrayList<Answer> answers = null;

        /**
         * These initial values hold only for objects whose field initializers run; an object Gson
         * allocates without calling any constructor can have them at the Java defaults false and
         * null.
         */
        private boolean tempAnswered = false;
        private String tempAnswerResult = "";

        public Question(Parcel parcel) {
            this.id = parcel.readInt();
            this.questionDesc = parcel.readString();
            this.answersResult = parcel.readString();
            this.type = parcel.readInt();
            this.status = parcel.readInt();
            this.screenSettings = parcel.readInt();
            this.createdAt = parcel.readString();
            // Booleans travel as one byte each: written as 1 or 0 and read back as true for any
            // non-zero byte.
            this.attempted = parcel.readByte() != 0;
            this.answered = parcel.readByte() != 0;
            // Options are rebuilt through Answer.CREATOR; tempAnswered and tempAnswerResult
            // follow, so the parcel carries the client-side state as well.
            this.answers = parcel.createTypedArrayList(Answer.CREATOR);
            this.tempAnswered = parcel.readByte() != 0;
            this.tempAnswerResult = parcel.readString();
        }

        public ArrayList<Answer> getAnswers() {
            return answers;
        }

        public String getAnswersResult() {
            return answersResult;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public int getId() {
            return id;
        }

        public String getQuestionDesc() {
            return questionDesc;
        }

        public int getScreenSettings() {
            return screenSettings;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Replaces a null value with the empty string and stores it, so callers always get a
         * non-null string; a null can come from setTempAnswerResult(null), from a null string read
         * out of a parcel, or from a Gson-allocated object.
         */
        public String getTempAnswerResult() {
            if (tempAnswerResult == null)
                tempAnswerResult = "";
            return tempAnswerResult;
        }

        public int getType() {
            return type;
        }

        public boolean isAnswered() {
            return answered;
        }

        public boolean isAttempted() {
            return attempted;
        }

        public boolean isTempAnswered() {
            return tempAnswered;
        }

        public void setAnswered(boolean answered) {
            this.answered = answered;
        }

        /**
         * This overload sets the answersResult string, the same as setAnswersResult; the ArrayList
         * overload below is the one that sets the options.
         */
        public void setAnswers(String answers) {
            this.answersResult = answers;
        }

        public void setAnswers(ArrayList<Answer> answers) {
            this.answers = answers;
        }

        public void setAnswersResult(String answersResult) {
            this.answersResult = answersResult;
        }

        public void setAttempted(boolean attempted) {
            this.attempted = attempted;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setQuestionDesc(String questionDesc) {
            this.questionDesc = questionDesc;
        }

        public void setScreenSettings(int screenSettings) {
            this.screenSettings = screenSettings;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTempAnswerResult(String tempAnswerResult) {
            this.tempAnswerResult = tempAnswerResult;
        }

        public void setTempAnswered(boolean tempAnswered) {
            this.tempAnswered = tempAnswered;
        }

        public void setType(int type) {
            this.type = type;
        }

        public static final Parcelable.Creator<Question> CREATOR = new Parcelable.Creator<Question>() {


            public Question createFromParcel(Parcel in) {
                return new Question(in);
            }

            public Question[] newArray(int size) {
                return new Question[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order must match the Parcel constructor field by field: id, questionDesc, answersResult,
         * type, status, screenSettings, createdAt, attempted, answered, answers, tempAnswered,
         * tempAnswerResult.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.questionDesc);
            dest.writeString(this.answersResult);
            dest.writeInt(this.type);
            dest.writeInt(this.status);
            dest.writeInt(this.screenSettings);
            dest.writeString(this.createdAt);
            dest.writeByte(this.attempted ? (byte) 1 : (byte) 0);
            dest.writeByte(this.answered ? (byte) 1 : (byte) 0);
            dest.writeTypedList(this.answers);
            dest.writeByte(this.tempAnswered ? (byte) 1 : (byte) 0);
            dest.writeString(this.tempAnswerResult);
        }
    }

    /**
     * One selectable option of a question; correct comes from the server key correct, while
     * checked has no JSON key and holds local state that starts false.
     */
    public static class Answer implements Parcelable {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("question_id")
        @Expose
        private int questionId;
        @SerializedName("option_key")
        @Expose
        private int optionKey;
        @SerializedName("option_title")
        @Expose
        private String optionTitle;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;
        @SerializedName("created_by")
        @Expose
        private int createdBy;
        @SerializedName("updated_by")
        @Expose
        private int updatedBy;

        @SerializedName("correct")
        @Expose
        private boolean correct;

        private boolean checked = false;

        public Answer(Parcel parcel) {
            this.id = parcel.readInt();
            this.questionId = parcel.readInt();
            this.optionKey = parcel.readInt();
            this.optionTitle = parcel.readString();
            this.createdAt = parcel.readString();
            this.updatedAt = parcel.readString();
            this.createdBy = parcel.readInt();
            this.updatedBy = parcel.readInt();
            this.correct = parcel.readByte() != 0;
            // checked is read last, matching its position at the end of writeToParcel.
            this.checked = parcel.readByte() != 0;
        }

        public boolean getChecked() {
            return checked;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public int getId() {
            return id;
        }

        public int getOptionKey() {
            return optionKey;
        }

        public String getOptionTitle() {
            return optionTitle;
        }

        public int getQuestionId() {
            return questionId;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public int getUpdatedBy() {
            return updatedBy;
        }

        public boolean isCorrect() {
            return correct;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setCorrect(boolean correct) {
            this.correct = correct;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOptionKey(int optionKey) {
            this.optionKey = optionKey;
        }

        public void setOptionTitle(String optionTitle) {
            this.optionTitle = optionTitle;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUpdatedBy(int updatedBy) {
            this.updatedBy = updatedBy;
        }

        public static final Parcelable.Creator<Answer> CREATOR = new Parcelable.Creator<Answer>() {


            public Answer createFromParcel(Parcel in) {
                return new Answer(in);
            }

            public Answer[] newArray(int size) {
                return new Answer[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.questionId);
            dest.writeInt(this.optionKey);
            dest.writeString(this.optionTitle);
            dest.writeString(this.createdAt);
            dest.writeString(this.updatedAt);
            dest.writeInt(this.createdBy);
            dest.writeInt(this.updatedBy);
            dest.writeByte(this.correct ? (byte) 1 : (byte) 0);
            dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        }
    }

    /**
     * Describes a page video as a path, a base URL, an int size and a name, all stored as given;
     * nothing here joins the path to the base URL.
     */
    public static class Video implements Parcelable {

        @SerializedName("path")
        @Expose
        private String path;
        @SerializedName("base_url")
        @Expose
        private String baseUrl;
        @SerializedName("size")
        @Expose
        private int size;
        @SerializedName("name")
        @Expose
        private String name;

        public Video(Parcel parcel) {
            this.path = parcel.readString();
            this.baseUrl = parcel.readString();
            this.size = parcel.readInt();
            this.name = parcel.readString();
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public int getSize() {
            return size;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {


            public Video createFromParcel(Parcel in) {
                return new Video(in);
            }

            public Video[] newArray(int size) {
                return new Video[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes path, baseUrl, size and name in the order the Parcel constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.path);
            dest.writeString(this.baseUrl);
            dest.writeInt(this.size);
            dest.writeString(this.name);
        }
    }
}
