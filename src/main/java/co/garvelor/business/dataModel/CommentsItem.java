/*
 * Holds one guest comment for display: who wrote it, its text, the chalet and unit, an overall
 * score and four sub-scores, plus view state such as expansion, reply status and read-only mode.
 * The constructor fixes the identity and score fields as final. The flags, the raw JSON object,
 * the replay text and the reviews list stay writable, so list or screen code can update an item in
 * place without rebuilding it.
 */
package co.garvelor.business.dataModel;

import java.util.ArrayList;

import org.json.JSONObject;

public class CommentsItem   {

    public boolean isReadOnly;
    public boolean isFreshComment;
    public boolean isRatingExpanded;
    public String reservation_date;
    public String reservationId;
    /**
     * The constructor never assigns these two, so they start at -1 until a caller writes them
     * directly.
     */
    public int rateTerms = -1, rateClean = -1;
    public int remaining_days;
    /**
     * Package-private, but reached from outside through getReviews and setReviews.
     */
    ArrayList<WeekReportDetailed.ValueWithColor> reviews;
    public JSONObject object;
    public boolean isExpand;
    public boolean isReplayed;
    public String replay;
    public final boolean is_plus;
    public final String userName;
    public final String date;
    public final String comment;
    public final String chaletName;
    public final String unitName;
    public final String scoreText;
    public final double scoreNumber;
    public final double count_clean2;
    public final double count_staff2;
    public final double count_value2;
    public final double count_reality;
    public final String id;


    /**
     * Copies every argument straight into its field with no checks or defaults, so null strings or
     * a null list are stored as given.
     */
    public CommentsItem(ArrayList<WeekReportDetailed.ValueWithColor> reviews, JSONObject object, String userName, String date, String comment, String chaletName, String unitName, String scoreText, double scoreNumber, double count_clean2, double count_staff2, double count_value2, double count_reality, boolean isExpand, boolean isReplayed, String replay, String id, boolean is_plus, boolean isFreshComment, boolean isRatingExpanded, String reservationId, int remaining_days, boolean isReadOnly, String reservation_date) {
        this.reviews = reviews;
        this.object = object;
        this.userName = userName;
        this.date = date;
        this.comment = comment;
        this.chaletName = chaletName;
        this.unitName = unitName;
        this.scoreText = scoreText;
        this.scoreNumber = scoreNumber;
        this.count_clean2 = count_clean2;
        this.count_staff2 = count_staff2;
        this.count_value2 = count_value2;
        this.count_reality = count_reality;
        this.isExpand = isExpand;
        this.isReplayed = isReplayed;
        this.replay = replay;
        this.id = id;
        this.is_plus = is_plus;
        this.isFreshComment = isFreshComment;
        this.isRatingExpanded = isRatingExpanded;
        this.reservationId = reservationId;
        this.remaining_days = remaining_days;
        this.isReadOnly = isReadOnly;
        this.reservation_date = reservation_date;

    }

    public boolean isIs_plus() {
        return is_plus;
    }

    public String getId() {
        return id;
    }

    public JSONObject getObject() {
        return object;
    }

    /**
     * Replaces the stored JSON reference, which the constructor first set; nothing else in this
     * class reads it.
     */
    public void setObject(JSONObject object) {
        this.object = object;
    }

    public boolean isReplayed() {
        return isReplayed;
    }

    /**
     * Only changes the flag; replay keeps its current text, so callers that mark an item as
     * replayed set that separately.
     */
    public void setReplayed(boolean replayed) {
        isReplayed = replayed;
    }

    public String getChaletName() {
        return chaletName;
    }

    public String getComment() {
        return comment;
    }

    public double getCount_clean2() {
        return count_clean2;
    }

    public double getCount_reality() {
        return count_reality;
    }

    public double getCount_staff2() {
        return count_staff2;
    }

    public double getCount_value2() {
        return count_value2;
    }

    public String getDate() {
        return date;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getReplay() {
        return replay;
    }

    public void setReplay(String replay) {
        this.replay = replay;
    }

    /**
     * Joins the number and label with a line break, and the double always prints with a decimal
     * part, so 8 with "Good" gives "8.0\nGood".
     */
    public String getScore() {
        return scoreNumber+"\n"+scoreText;

    }

    public double getScoreNumber() {
        return scoreNumber;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this item.
     */
    public ArrayList<WeekReportDetailed.ValueWithColor> getReviews() {
        return reviews;
    }

    public void setReviews(ArrayList<WeekReportDetailed.ValueWithColor> reviews) {
        this.reviews = reviews;
    }
}
