/*
 * Holds the unit header and the chat label groups for a chat screen. Only chatLabelsList is
 * renamed, from chat_labels; under Gson's defaults the other fields match JSON keys by name. Each
 * ChatLabel pairs a label with its content strings.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChatLabelModel {

    public String unitName;

    public String address;

    public String chat_display_image;

    public double lat;

    public double lng;

    public String unitImage;

    @SerializedName("chat_labels")
    public ArrayList<ChatLabel> chatLabelsList;

    public static class ChatLabel {

        public String label;

        public ArrayList<String> content;

        public ChatLabel(String label, ArrayList<String> content) {
            this.label = label;
            this.content = content;
        }

    }

}
