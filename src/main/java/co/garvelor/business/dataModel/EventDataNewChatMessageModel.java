/*
 * Models the payload of a new-chat-message event: the chat's uid and one Message with its content,
 * sender, receiver, timestamps and flags. Gson fills the annotated fields from JSON keys.
 * Attachments are exposed as a single item. setAttachments appends to a list created on first use,
 * and getAttachments returns only the first entry, so later entries are held but never returned.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EventDataNewChatMessageModel {

    @SerializedName("chat_uid")
    @Expose
    private String chatUid;

    @SerializedName("message")
    @Expose
    private Message message;

    public String getChatUid() {
        return chatUid;
    }

    public Message getMessage() {
        return message;
    }

    public void setChatUid(String chatUid) {
        this.chatUid = chatUid;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing instance, as in
     * outer.new Message().
     */
    public class Message {
        private List<EventDataNewChatAttachmentModel.Attachment> attachments;

        @SerializedName("content")
        @Expose
        private String content;
        @SerializedName("conversation_id")
        @Expose
        private int conversationId;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("created_at_time")
        @Expose
        private String createdAtTime;
        @SerializedName("edited_at")
        @Expose
        private String editedAt;

        @SerializedName("hash")
        @Expose
        private String hash;
        /**
         * The message id is a String while the other ids are ints, so compare it as text.
         */
        @SerializedName("id")
        @Expose
        private String id;
        /**
         * Flags such as isSent and is_down_time are ints rather than booleans, and they default to
         * 0 when their keys are missing.
         */
        @SerializedName("is_sent")
        @Expose
        private int isSent;

        @SerializedName("is_down_time")
        @Expose
        private int is_down_time;

        @SerializedName("message_type")
        @Expose
        private int messageType;

        @SerializedName("receiver_id")
        @Expose
        private int receiverId;

        @SerializedName("removed_at")
        @Expose
        private String removedAt;

        /**
         * seen is a String, not a flag, so its value passes through exactly as the JSON gives it.
         */
        @SerializedName("seen")
        @Expose
        private String seen;

        @SerializedName("sender_id")
        @Expose
        private int senderId;

        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        /**
         * Returns the first attachment, or null when the list was never created or is empty. For
         * example, after setAttachments(a) and then setAttachments(b), it returns a.
         */
        public EventDataNewChatAttachmentModel.Attachment getAttachments() {
            return attachments != null && !attachments.isEmpty()? attachments.get(0):null;
        }

        public String getContent() {
            return content;
        }

        public int getConversationId() {
            return conversationId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getCreatedAtTime() {
            return createdAtTime;
        }

        public String getEditedAt() {
            return editedAt;
        }

        public String getHash() {
            return hash;
        }

        public String getId() {
            return id;
        }

        public int getIsSent() {
            return isSent;
        }

        public int getIs_down_time() {
            return is_down_time;
        }

        public int getMessageType() {
            return messageType;
        }

        public int getReceiverId() {
            return receiverId;
        }

        public String getRemovedAt() {
            return removedAt;
        }

        public String getSeen() {
            return seen;
        }

        public int getSenderId() {
            return senderId;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        /**
         * Appends rather than replaces, creating the list on first use. Calling it twice with the
         * same attachment stores that attachment twice.
         */
        public void setAttachments(EventDataNewChatAttachmentModel.Attachment attachment) {
            if (this.attachments == null) {
                this.attachments = new ArrayList<>();
            }
            this.attachments.add(attachment);
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setConversationId(int conversationId) {
            this.conversationId = conversationId;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreatedAtTime(String createdAtTime) {
            this.createdAtTime = createdAtTime;
        }

        public void setEditedAt(String editedAt) {
            this.editedAt = editedAt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsSent(int isSent) {
            this.isSent = isSent;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public void setReceiverId(int receiverId) {
            this.receiverId = receiverId;
        }

        public void setSeen(String seen) {
            this.seen = seen;
        }

        public void setSenderId(int senderId) {
            this.senderId = senderId;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }
}
