/*
 * Holds the Gson-mapped form of a dashboard JSON response: a top-level success flag plus one Data
 * object that gathers reservation, review, complaint, transfer, chat, points, balance, report and
 * popup sections. Each nested type is a passive holder with no logic. Gson fills fields by the key
 * in each @SerializedName, so Java names may differ from the JSON. Types reach each other only
 * through fields, for example Data to Popup to an inner Popup, or LatestComplain to Status.
 * Nothing is shared between instances and no call order is needed, though a key missing from the
 * JSON leaves its field at the Java default.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Marking the class deprecated makes the compiler warn at each use, but it changes nothing at
 * runtime: Gson still builds and fills it as before.
 */
@Deprecated
public class DashBoardModel {

    /**
     * This is a boxed Boolean, so a missing or null "success" key leaves it null, and unboxing it
     * in a plain if throws NullPointerException; Boolean.TRUE.equals(success) treats null as
     * false.
     */
    @SerializedName("success")
    @Expose
    public Boolean success;
    /**
     * The whole payload hangs off this reference, so when the response has no "data" key it stays
     * null and every read of a Data field must check it first.
     */
    @SerializedName("data")
    @Expose
    public Data data;

    /**
     * Maps exactly the same eight keys as LatestReservation, but as a separate type, so the two
     * lists in Data cannot be swapped and a key change made in one class does not carry over to
     * the other.
     */
    public static class IncomeReservation {

        /**
         * The check-in value stays as the raw JSON string; nothing here parses it, so its format
         * is whatever the server sends.
         */
        @SerializedName("check_in")
        @Expose
        public String checkIn;
        /**
         * The price is held as a string, so a caller that needs arithmetic must parse it and
         * handle text that does not parse.
         */
        @SerializedName("price")
        @Expose
        public String price;
        /**
         * As a primitive int, a missing or null "id" leaves 0, so 0 cannot tell an absent id from
         * a real id of 0.
         */
        @SerializedName("id")
        @Expose
        public int id;
        @SerializedName("user_name")
        @Expose
        public String userName;
        /**
         * The numeric status comes with its own display text and colour from the server, so no
         * mapping from code to label is kept in this class.
         */
        @SerializedName("status")
        @Expose
        public int status;
        @SerializedName("statusText")
        @Expose
        public String statusText;
        @SerializedName("color")
        @Expose
        public String color;
        /**
         * A non-numeric JSON value for "nights", such as a quoted word, makes Gson throw
         * JsonSyntaxException and the whole response fails to parse, not just this field.
         */
        @SerializedName("nights")
        @Expose
        public int nights;

        /**
         * The fields are public, so these accessors and direct field access read and write the
         * same storage; the setters add no checks.
         */
        public String getCheckIn() {
            return checkIn;
        }

        public void setCheckIn(String checkIn) {
            this.checkIn = checkIn;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getNights() {
            return nights;
        }

        public void setNights(int nights) {
            this.nights = nights;
        }
    }

    /**
     * Unlike most sibling types this class is not static, so building one with new needs an
     * enclosing DashBoardModel instance, as in model.new LatestArticle(); its fields are private
     * and reachable only through the accessors.
     */
    public class LatestArticle {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * The creation time stays an unparsed string, in the same form as the other created_at and
         * date fields of this model.
         */
        @SerializedName("created_at")
        @Expose
        private String createdAt;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

    }

    /**
     * Here the status is a nested Status object with its own text and colour, whereas
     * LatestTransfer and the reservation types carry a flat int status beside statusText and
     * color.
     */
    public static class LatestComplain {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("comment")
        @Expose
        private String comment;
        @SerializedName("type")
        @Expose
        private String type;
        /**
         * Both the raw "type" key and its display text "type_text" are kept, so code can branch on
         * the first and show the second.
         */
        @SerializedName("type_text")
        @Expose
        private String typeText;
        /**
         * Left null when the JSON has no "status" object, so getStatus().getStatusText() throws
         * NullPointerException unless the result is checked.
         */
        @SerializedName("status")
        @Expose
        private Status status;

        /**
         * Gson fills fields by their serialized names rather than through constructor parameters,
         * so this constructor serves code that builds a complaint by hand; with it declared there
         * is no no-argument constructor.
         */
        public LatestComplain(int id, String createdAt, String comment, String type, String typeText, Status status) {
            this.id = id;
            this.createdAt = createdAt;
            this.comment = comment;
            this.type = type;
            this.typeText = typeText;
            this.status = status;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Status getStatus() {
            return status;
        }

        public void setStatus(Status status) {
            this.status = status;
        }

        public String getTypeText() {
            return typeText;
        }

        public void setTypeText(String typeText) {
            this.typeText = typeText;
        }

    }


    /**
     * Carries a flat status: the int code together with the server-given statusText and color,
     * like the reservation types.
     */
    public static class LatestTransfer {

        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("due_date")
        @Expose
        private String dueDate;
        /**
         * The amount is a string, like the other money values in this model, so sums or
         * comparisons need parsing first.
         */
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("status")
        @Expose
        private int status;
        @SerializedName("statusText")
        @Expose
        private String statusText;
        @SerializedName("color")
        @Expose
        private String color;

        /**
         * Parameters follow field order; since code, dueDate and amount are all strings, swapping
         * two of them still compiles, so callers must keep this order.
         */
        public LatestTransfer(String code, String dueDate, String amount, int status, String statusText, String color) {
            this.code = code;
            this.dueDate = dueDate;
            this.amount = amount;
            this.status = status;
            this.statusText = statusText;
            this.color = color;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDueDate() {
            return dueDate;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /**
     * Same keys and accessors as IncomeReservation; Data fills a list of these from
     * "latest_reservations".
     */
    public static class LatestReservation {

        @SerializedName("check_in")
        @Expose
        public String checkIn;
        @SerializedName("price")
        @Expose
        public String price;
        @SerializedName("id")
        @Expose
        public int id;
        @SerializedName("user_name")
        @Expose
        public String userName;
        @SerializedName("status")
        @Expose
        public int status;
        @SerializedName("statusText")
        @Expose
        public String statusText;
        @SerializedName("color")
        @Expose
        public String color;
        @SerializedName("nights")
        @Expose
        public int nights;

        public String getCheckIn() {
            return checkIn;
        }

        public void setCheckIn(String checkIn) {
            this.checkIn = checkIn;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getNights() {
            return nights;
        }

        public void setNights(int nights) {
            this.nights = nights;
        }
    }

    /**
     * Has no accessors, so callers read its public fields directly; the int fields default to 0
     * when missing while score, a boxed Float, stays null.
     */
    public static class LatestReview {

        @SerializedName("reservation_id")
        @Expose
        public int reservationId;
        @SerializedName("username")
        @Expose
        public String username;
        @SerializedName("comment")
        @Expose
        public String comment;
        @SerializedName("score_text")
        @Expose
        public String scoreText;
        @SerializedName("total_points")
        @Expose
        public int totalPoints;
        /**
         * Being a Float and not a float, an absent or null "score" stays null, and unboxing it,
         * for example when formatting, throws NullPointerException.
         */
        @SerializedName("score")
        @Expose
        public Float score;

    }

    /**
     * The two user ids differ in type: uidFrom is an int while uidTo is a string, so comparing
     * them needs a conversion, and the JSON for "uid_from" must be numeric or parsing fails.
     */
    public static class ManagerChat {

        @SerializedName("channel")
        @Expose
        private String channel;
        @SerializedName("uid_from")
        @Expose
        private int uidFrom;
        @SerializedName("uid_to")
        @Expose
        private String uidTo;
        @SerializedName("channel_id")
        @Expose
        private String channelId;

        @SerializedName("name")
        @Expose
        private String name;
        /**
         * Keeps the snake-case JSON spelling as its Java name; it has only a getter, so after
         * parsing it changes only through reflection.
         */
        @SerializedName("chat_uid")
        @Expose
        private String chat_uid;

        /**
         * Returns the value exactly as parsed; null when the key was absent.
         */
        public String getChat_uid() {
            return chat_uid;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public int getUidFrom() {
            return uidFrom;
        }

        public void setUidFrom(int uidFrom) {
            this.uidFrom = uidFrom;
        }

        public String getUidTo() {
            return uidTo;
        }

        public void setUidTo(String uidTo) {
            this.uidTo = uidTo;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        /**
         * The name has a getter but no setter, so it is effectively read-only once Gson has filled
         * it.
         */
        public String getName() {
            return name;
        }
    }

    /**
     * Describes a dialog as groups of content, each paired with a boolean that says whether the
     * group exists: close button, header with a clear control, plain header, animation or photo,
     * two body texts, and two actions. It can hold another Popup of the same shape.
     */
    public static class Popup {

        @SerializedName("id")
        @Expose
        private int id;
        /**
         * Gson matches the JSON key "isCloseExist" exactly; the boolean is primitive, so a missing
         * key reads as false and the close control counts as absent.
         */
        @SerializedName("isCloseExist")
        @Expose
        private boolean isCloseExist;
        /**
         * The whole WithXClear group (flag, header text, colour, name, name colour, icon) is set
         * only by Gson or the constructor; it has getters and no setters.
         */
        @SerializedName("isHeaderWithXClearExist")
        @Expose
        private boolean isHeaderWithXClearExist;
        @SerializedName("headerMainWithXClear")
        @Expose
        private String headerMainWithXClear;
        @SerializedName("headerMainWithXClearColour")
        @Expose
        private String headerMainWithXClearColour;
        @SerializedName("nameWithXClear")
        @Expose
        private String nameWithXClear;
        @SerializedName("nameColourWithXClear")
        @Expose
        private String nameColourWithXClear;
        @SerializedName("headerIconWithXClear")
        @Expose
        private String headerIconWithXClear;
        @SerializedName("isHeaderExist")
        @Expose
        private boolean isHeaderExist;
        @SerializedName("headerMain")
        @Expose
        private String headerMain;
        @SerializedName("headerMainColour")
        @Expose
        private String headerMainColour;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("nameColour")
        @Expose
        private String nameColour;
        @SerializedName("headerIcon")
        @Expose
        private String headerIcon;
        /**
         * One flag covers both the lotti and photo fields; this class does not decide which of the
         * two is shown.
         */
        @SerializedName("isLottiOrPhotoExist")
        @Expose
        private boolean isLottiOrPhotoExist;
        @SerializedName("lotti")
        @Expose
        private String lotti;
        @SerializedName("photo")
        @Expose
        private String photo;
        @SerializedName("body1Text")
        @Expose
        private String body1Text;
        @SerializedName("body1Colour")
        @Expose
        private String body1Colour;
        @SerializedName("body2Text")
        @Expose
        private String body2Text;
        @SerializedName("body2Colour")
        @Expose
        private String body2Colour;
        @SerializedName("isActionMainExist")
        @Expose
        private boolean isActionMainExist;
        @SerializedName("actionMainText")
        @Expose
        private String actionMainText;
        @SerializedName("actionMainAction")
        @Expose
        private String actionMainAction;
        /**
         * The JSON key is spelled mainActionAdditionalData while the Java field is
         * mainActionAditionalData; the annotation links them, so the field may be renamed only if
         * the annotation keeps the key.
         */
        @SerializedName("mainActionAdditionalData")
        @Expose
        private String mainActionAditionalData;
        @SerializedName("isAction2Exist")
        @Expose
        private boolean isAction2Exist;
        @SerializedName("action2Text")
        @Expose
        private String action2Text;
        @SerializedName("action2Action")
        @Expose
        private String action2Action;
        /**
         * Same naming split as the main action: key action2AdditionalData, field
         * action2AditionalData.
         */
        @SerializedName("action2AdditionalData")
        @Expose
        private String action2AditionalData;
        /**
         * An int with no meaning assigned in this class; a missing key leaves 0.
         */
        @SerializedName("smileType")
        @Expose
        private int smileType;
        /**
         * Recursive field: "additional_popup" is parsed as another full Popup, which may have its
         * own, so a chain of popups ends where this is null.
         */
        @SerializedName("additional_popup")
        @Expose
        private Popup internalPopup;

        /**
         * Sets all 30 declared values in declaration order but never internalPopup, which stays
         * null until setInternalPopup is called; Gson does not go through this constructor's
         * parameters.
         */
        public Popup(int id, boolean isCloseExist, boolean isHeaderWithXClearExist
                , String headerMainWithXClear, String headerMainWithXClearColour, String nameWithXClear
                , String nameColourWithXClear, String headerIconWithXClear, boolean isHeaderExist
                , String headerMain, String headerMainColour, String name, String nameColour
                , String headerIcon, boolean isLottiOrPhotoExist, String lotti, String photo
                , String body1Text, String body1Colour, String body2Text, String body2Colour
                , boolean isActionMainExist, String actionMainText, String actionMainAction
                , String mainActionAditionalData, boolean isAction2Exist, String action2Text
                , String action2Action, String action2AditionalData, int smileType) {
            this.id = id;
            this.isCloseExist = isCloseExist;
            this.isHeaderWithXClearExist = isHeaderWithXClearExist;
            this.headerMainWithXClear = headerMainWithXClear;
            this.headerMainWithXClearColour = headerMainWithXClearColour;
            this.nameWithXClear = nameWithXClear;
            this.nameColourWithXClear = nameColourWithXClear;
            this.headerIconWithXClear = headerIconWithXClear;
            this.isHeaderExist = isHeaderExist;
            this.headerMain = headerMain;
            this.headerMainColour = headerMainColour;
            this.name = name;
            this.nameColour = nameColour;
            this.headerIcon = headerIcon;
            this.isLottiOrPhotoExist = isLottiOrPhotoExist;
            this.lotti = lotti;
            this.photo = photo;
            this.body1Text = body1Text;
            this.body1Colour = body1Colour;
            this.body2Text = body2Text;
            this.body2Colour = body2Colour;
            this.isActionMainExist = isActionMainExist;
            this.actionMainText = actionMainText;
            this.actionMainAction = actionMainAction;
            this.mainActionAditionalData = mainActionAditionalData;
            this.isAction2Exist = isAction2Exist;
            this.action2Text = action2Text;
            this.action2Action = action2Action;
            this.action2AditionalData = action2AditionalData;
            this.smileType = smileType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Reads the same field as isCloseExist further down; both forms exist, and setIsCloseExist
         * is the only setter for it.
         */
        public boolean isIsCloseExist() {
            return isCloseExist;
        }

        public void setIsCloseExist(boolean isCloseExist) {
            this.isCloseExist = isCloseExist;
        }

        /**
         * Read-only accessors for the header-with-clear group; no matching setters exist.
         */
        public String getHeaderMainWithXClear() {
            return headerMainWithXClear;
        }

        public String getHeaderMainWithXClearColour() {
            return headerMainWithXClearColour;
        }

        public String getNameWithXClear() {
            return nameWithXClear;
        }

        public String getNameColourWithXClear() {
            return nameColourWithXClear;
        }

        public String getHeaderIconWithXClear() {
            return headerIconWithXClear;
        }

        /**
         * Same field as isHeaderExist below; either getter gives the same result.
         */
        public boolean isIsHeaderExist() {
            return isHeaderExist;
        }

        public void setIsHeaderExist(boolean isHeaderExist) {
            this.isHeaderExist = isHeaderExist;
        }

        public String getHeaderMain() {
            return headerMain;
        }

        public void setHeaderMain(String headerMain) {
            this.headerMain = headerMain;
        }

        public String getHeaderMainColour() {
            return headerMainColour;
        }

        public void setHeaderMainColour(String headerMainColour) {
            this.headerMainColour = headerMainColour;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNameColour() {
            return nameColour;
        }

        public void setNameColour(String nameColour) {
            this.nameColour = nameColour;
        }

        public String getHeaderIcon() {
            return headerIcon;
        }

        public void setHeaderIcon(String headerIcon) {
            this.headerIcon = headerIcon;
        }

        /**
         * Same field as isLottiOrPhotoExist below.
         */
        public boolean isIsLottiOrPhotoExist() {
            return isLottiOrPhotoExist;
        }

        public void setIsLottiOrPhotoExist(boolean isLottiOrPhotoExist) {
            this.isLottiOrPhotoExist = isLottiOrPhotoExist;
        }

        public String getLotti() {
            return lotti;
        }

        public void setLotti(String lotti) {
            this.lotti = lotti;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getBody1Text() {
            return body1Text;
        }

        public void setBody1Text(String body1Text) {
            this.body1Text = body1Text;
        }

        public String getBody1Colour() {
            return body1Colour;
        }

        public void setBody1Colour(String body1Colour) {
            this.body1Colour = body1Colour;
        }

        public String getBody2Text() {
            return body2Text;
        }

        public void setBody2Text(String body2Text) {
            this.body2Text = body2Text;
        }

        public String getBody2Colour() {
            return body2Colour;
        }

        public void setBody2Colour(String body2Colour) {
            this.body2Colour = body2Colour;
        }

        /**
         * Same field as isAction2Exist below; setIsAction2Exist is the only writer besides the
         * constructor and Gson.
         */
        public boolean isIsAction2Exist() {
            return isAction2Exist;
        }

        public void setIsAction2Exist(boolean isAction2Exist) {
            this.isAction2Exist = isAction2Exist;
        }

        public String getActionMainText() {
            return actionMainText;
        }

        public void setActionMainText(String actionMainText) {
            this.actionMainText = actionMainText;
        }

        public String getActionMainAction() {
            return actionMainAction;
        }

        public void setActionMainAction(String actionMainAction) {
            this.actionMainAction = actionMainAction;
        }

        public String getAction2Text() {
            return action2Text;
        }

        public void setAction2Text(String action2Text) {
            this.action2Text = action2Text;
        }

        public String getAction2Action() {
            return action2Action;
        }

        public void setAction2Action(String action2Action) {
            this.action2Action = action2Action;
        }

        public int getSmileType() {
            return smileType;
        }

        public void setSmileType(int smileType) {
            this.smileType = smileType;
        }

        /**
         * Returns null when no "additional_popup" was sent and none was set, so callers walking
         * the chain stop there.
         */
        public Popup getInternalPopup() {
            return internalPopup;
        }

        public void setInternalPopup(Popup internalPopup) {
            this.internalPopup = internalPopup;
        }

        public String getAction2AditionalData() {
            return action2AditionalData;
        }

        public void setAction2AditionalData(String action2AditionalData) {
            this.action2AditionalData = action2AditionalData;
        }

        public boolean isCloseExist() {
            return isCloseExist;
        }

        public boolean isHeaderWithXClearExist() {
            return isHeaderWithXClearExist;
        }

        public boolean isLottiOrPhotoExist() {
            return isLottiOrPhotoExist;
        }

        /**
         * The main-action flag has only this getter, with no setter and no isIs-form duplicate.
         */
        public boolean isActionMainExist() {
            return isActionMainExist;
        }

        public boolean isAction2Exist() {
            return isAction2Exist;
        }

        public boolean isHeaderExist() {
            return isHeaderExist;
        }

        /**
         * Returns the value that the JSON sent under "mainActionAdditionalData".
         */
        public String getMainActionAditionalData() {
            return mainActionAditionalData;
        }

        public void setMainActionAditionalData(String mainActionAditionalData) {
            this.mainActionAditionalData = mainActionAditionalData;
        }
    }

    /**
     * Holds display text and colour for a complaint's status; it is the object behind
     * LatestComplain.status.
     */
    public static class Status {

        @SerializedName("statusText")
        @Expose
        private String statusText;
        /**
         * The colour is kept as the string sent by the server; nothing here checks or parses its
         * format.
         */
        @SerializedName("statusColor")
        @Expose
        private String statusColor;

        /**
         * Like the other explicit constructors here, this removes the no-argument constructor;
         * Gson still fills the fields by name.
         */
        public Status(String statusText, String statusColor) {
            this.statusText = statusText;
            this.statusColor = statusColor;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public String getStatusColor() {
            return statusColor;
        }

        public void setStatusColor(String statusColor) {
            this.statusColor = statusColor;
        }

    }


    /**
     * Gathers every dashboard section; each list is null when its key is missing but an empty
     * ArrayList when the JSON sends [], so callers must treat both cases.
     */
    public static class Data {

        /**
         * Primitive, so a missing "is_survey" reads as false; it sits beside survey_id, which
         * defaults to 0.
         */
        @SerializedName("is_survey")
        @Expose
        public boolean is_survey;
        @SerializedName("latest_reservations")
        @Expose
        public ArrayList<LatestReservation> latestReservations;
        @SerializedName("latest_reviews")
        @Expose
        public ArrayList<LatestReview> latestReviews;
        @SerializedName("manager_chat")
        @Expose
        public ManagerChat managerChat;
        @SerializedName("income_reservations")
        @Expose
        public ArrayList<IncomeReservation> incomeReservations;
        @SerializedName("latest_article")
        @Expose
        public LatestArticle latestArticle;
        @Expose
        @SerializedName("points_color")
        public String pointsColor;
        /**
         * An int id; 0 when the key is absent.
         */
        @Expose
        @SerializedName("points_article_id")
        public int pointsArticleId;
        @Expose
        @SerializedName("points")
        public Points points;

        @Expose
        @SerializedName("avg_reviews")
        public AvgReviews avgReviews;
        /**
         * The notification count is an int while unreadMessages and unread_manager_messages are
         * strings, so counters in this class differ in type and need separate handling.
         */
        @Expose
        @SerializedName("notifications")
        public int notifications;
        @Expose
        @SerializedName("unread_messages")
        public String unreadMessages;
        @Expose
        @SerializedName("latest_complaints")
        public ArrayList<LatestComplain> latestComplaints;
        /**
         * The explicit null changes nothing, since a reference field already starts as null; Gson
         * overwrites it only when "latest_transfers" is present and non-null.
         */
        @SerializedName("latest_transfers")
        @Expose
        public ArrayList<LatestTransfer> latestTransfers = null;
        /**
         * All three balances are strings, so they are shown as sent or parsed by the caller.
         */
        @SerializedName("nearest_invoice_balance")
        @Expose
        public String nearestInvoiceBalance;
        @SerializedName("total_balance")
        @Expose
        public String totalBalance;
        @SerializedName("statement_balance")
        @Expose
        public String statementBalance;
        /**
         * A missing or null "remaining_days" leaves 0, which cannot be told apart from a real
         * zero.
         */
        @SerializedName("remaining_days")
        @Expose
        public int remainingDays;
        /**
         * The last report uses the item type from WeekReportsModel, so this key parses by that
         * class's field mapping.
         */
        @Expose
        @SerializedName("last_report")
        public WeekReportsModel.WeekReportItem lastReport;

        @Expose
        @SerializedName("unread_manager_messages")
        public String unread_manager_messages;
        @Expose
        @SerializedName("chalet_unit_points_avg")
        public int chaletUnitPointsAvg;
        /**
         * Title and hint text for the list that arrives under "top_point_units", stored further
         * down in pointNewItems.
         */
        @Expose
        @SerializedName("top_point_units_title")
        public String top_point_units_title;
        @Expose
        @SerializedName("top_point_units_title_hint")
        public String top_point_units_title_hint;

        @Expose
        @SerializedName("newFinanceTxt")
        public String newFinanceTxt;

        /**
         * Unlike most Data fields, the popup is private and reached through getPopup and setPopup;
         * the JSON key is "popup".
         */
        @Expose
        @SerializedName("popup")
        private Popup popup;

        public Popup getPopup() {
            return popup;
        }

        public void setPopup(Popup popup) {
            this.popup = popup;
        }

        /**
         * Returns the list object itself, so changes a caller makes to it change this model's list
         * too.
         */
        public ArrayList<LatestTransfer> getLatestTransfers() {
            return latestTransfers;
        }

        /**
         * Returns the same Points instance, or null when "points" was missing.
         */
        public Points getPoints() {
            return points;
        }

        /**
         * Declared after the accessors; field order has no effect on Gson, which matches by
         * serialized name.
         */
        @SerializedName("survey_id")
        @Expose
        public int survey_id;
        /**
         * The JSON key "top_point_units" fills a field named pointNewItems, so searching the code
         * by key or by field name finds different spellings.
         */
        @Expose
        @SerializedName("top_point_units")
        public ArrayList<PointsItemsModel.PointNewItem> pointNewItems;
        @Expose
        @SerializedName("unit_price_recommendation")
        public UnitPriceRecommendation unitPriceRecommendation;

        public void setLatestTransfers(ArrayList<LatestTransfer> latestTransfers) {
            this.latestTransfers = latestTransfers;
        }

        /**
         * Not static, so it belongs to a Data instance; creating one by hand needs data.new
         * UnitPriceRecommendation().
         */
        public class UnitPriceRecommendation {

            @SerializedName("hint")
            @Expose
            public String hint;
            /**
             * An int rather than a boolean; this class gives its values no meaning, and a missing
             * key leaves 0.
             */
            @SerializedName("show_block")
            @Expose
            public int showBlock;
            @SerializedName("total_units")
            @Expose
            public int totalUnits;
            /**
             * This key is camelCase "highLight", unlike the snake-case keys around it, so the
             * annotation must match that spelling exactly.
             */
            @SerializedName("highLight")
            @Expose
            public HighLight highLight;
            /**
             * Elements are boxed Integers, so a null inside the JSON array becomes a null element,
             * and unboxing it throws NullPointerException.
             */
            @SerializedName("units")
            @Expose
            public ArrayList<Integer> units;
        }

        /**
         * Also an inner class of Data, holding a title, description and a separate bold text
         * string.
         */
        public class HighLight {

            @SerializedName("title")
            @Expose
            public String title;
            @SerializedName("description")
            @Expose
            public String description;
            @SerializedName("text_bold")
            @Expose
            public String textBold;

        }


    }

    /**
     * Declared on the outer class, not inside Data, though Data.points refers to it; all six
     * values are strings, and creating one needs an outer DashBoardModel instance.
     */
    public class Points {

        @SerializedName("reservations")
        @Expose
        private String reservations;
        @SerializedName("cr")
        @Expose
        private String cr;
        @SerializedName("avg_speed")
        @Expose
        private String avgSpeed;
        @SerializedName("avg_response")
        @Expose
        private String avgResponse;
        @SerializedName("reviews")
        @Expose
        private String reviews;
        @SerializedName("tickets")
        @Expose
        private String tickets;

        /**
         * Each accessor returns its string as parsed, or null if that key was missing.
         */
        public String getReservations() {
            return reservations;
        }

        public void setReservations(String reservations) {
            this.reservations = reservations;
        }

        public String getCr() {
            return cr;
        }

        public void setCr(String cr) {
            this.cr = cr;
        }

        public String getAvgSpeed() {
            return avgSpeed;
        }

        public void setAvgSpeed(String avgSpeed) {
            this.avgSpeed = avgSpeed;
        }

        public String getAvgResponse() {
            return avgResponse;
        }

        public void setAvgResponse(String avgResponse) {
            this.avgResponse = avgResponse;
        }

        public String getReviews() {
            return reviews;
        }

        public void setReviews(String reviews) {
            this.reviews = reviews;
        }

        public String getTickets() {
            return tickets;
        }

        public void setTickets(String tickets) {
            this.tickets = tickets;
        }

    }

    /**
     * Holds an overall count and text plus a count and text pair for each of five categories:
     * value, staff, clean, info and share. Counts are ints that default to 0 and texts are strings
     * that default to null.
     */
    public class AvgReviews {

        @SerializedName("count")
        @Expose
        public int count;
        @SerializedName("text")
        @Expose
        public String text;
        /**
         * Pairs with textValue below; each count_x key has a matching text_x key.
         */
        @SerializedName("count_value")
        @Expose
        public int countValue;
        @SerializedName("count_staff")
        @Expose
        public int countStaff;
        @SerializedName("count_clean")
        @Expose
        public int countClean;
        @SerializedName("count_info")
        @Expose
        public int countInfo;
        @SerializedName("count_share")
        @Expose
        public int countShare;
        /**
         * Display text for the value count; null if "text_value" is absent.
         */
        @SerializedName("text_value")
        @Expose
        public String textValue;
        @SerializedName("text_staff")
        @Expose
        public String textStaff;
        @SerializedName("text_clean")
        @Expose
        public String textClean;
        @SerializedName("text_info")
        @Expose
        public String textInfo;
        @SerializedName("text_share")
        @Expose
        public String textShare;

    }


}
