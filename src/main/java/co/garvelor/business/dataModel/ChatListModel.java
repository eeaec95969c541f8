/*
 * Holds the chat list response: status and counts, average response figures, the contact list, the
 * paging flag and from_id. Each Contact carries its unit photo, location, last message and
 * optional reservation.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChatListModel {

    public boolean status;
    @Expose
    @SerializedName("chats_count")
    public int chats_count;
    @Expose
    @SerializedName("avg_response")
    public WeekReportDetailed.ValueWithColor avgResponse;
    @Expose
    @SerializedName("avg_response_time")
    public WeekReportDetailed.ValueWithColor avgResponseTime;
    public int from_id;
    /**
     * Starts empty rather than null, so callers can iterate even when no contacts were added.
     */
    public ArrayList<Contact> contact_list = new ArrayList<>();
    public boolean hasNext;

    public static class UnitPhoto {
        public String id;
        public String path;
        public String base_url;
        public String thumb;
        public String full;
    }

    public static class ChatReservation {

        public String checkIn;
        public String checkOut;

        /**
         * These flags default to false, so a missing key reads as false, not null.
         */
        public Boolean isConfirmed = false;
        public Boolean is_in_house = false;
        public Boolean isCheckOutToday = false;

        public Boolean isCheckInToday = false;

        @SerializedName("is_check_in_24_hours")
        public Boolean isCheckIn24Hours = false;

        /**
         * Has no default, so it stays null when absent; check for null before unboxing.
         */
        @SerializedName("allow_attachment_and_call")
        public Boolean allowAttachmentAndCall;

    }

    public static class LastMessage {

        public String chat_uid;
        public String room;
        public String app_msg_id;
        public String message;
        public int conversation_id;
        public int sender_id;
        public int receiver_id;
        public int seen;
        public String created_at;

        /**
         * A String, not a number; parse it before any arithmetic.
         */
        @SerializedName("attachments_counter")
        public String attachmentsCounter;
    }

    public static class Reservation {

        public String check_in;

        public String check_out;

        @SerializedName("allow_attachment_and_call")
        public Boolean allowAttachmentAndCall;

        /**
         * Defaults to false, unlike allowAttachmentAndCall above, which can be null.
         */
        public Boolean is_in_house = false;

    }

    public static class Contact {

        public String id;
        public String chat_uid;
        public String custom_title;
        public String title;
        public String name;
        public int to_id;
        public int client_id;
        public String chalet_id;
        public String chalet_title;
        public String unit_code;
        public String unit_id;
        public String is_support;
        public long room_id;
        public String room;
        public String app_msg_id;
        public UnitPhoto unit_photo;
        public ResModel.ChaletLocation chalet_location;
        @SerializedName("chat_display_image")

        @Expose
        public String chatDisplayImage;

        public LastMessage last_message;
        public String created_at;
        public int provider_id;
        public String unread_messages;

        /**
         * Null when the contact has no reservation.
         */
        public Reservation reservation = null;

        @SerializedName("reservation_text")
        public String reservationText;

        @Expose
        public int pageIndex;
        public boolean isUnitAvailable;

    }

}
