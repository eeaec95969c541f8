/*
 * Gson fills one Attachment per entry from the url, name and size keys. size is declared as a
 * String, so it is read as text, not as a number.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Attachments of a chat message event.
 */
public class EventDataNewChatAttachmentModel {

    public static class Attachment {
        @SerializedName("url")
        @Expose
        public String url;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("size")
        @Expose
        public String size;
    }
}
