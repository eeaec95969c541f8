/*
 * One row of a chat list. The outer ChatItem holds one field per message kind, and viewType
 * records which kind the row is. Each payload is a non-static inner class, made with item.new
 * X(...). Its constructor writes the outer viewType, but it does not store itself into the
 * matching field. The caller must assign the payload field itself. If a second payload is built on
 * the same item, its constructor overwrites viewType, so the last one built decides the row type.
 */
package co.garvelor.business.dataModel;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

public class ChatItem {

    /**
     * Only the field that matches viewType is expected to be set; the others stay null.
     */
    public ChatTextMe chatTextMe;
    public ChatOther chatOther;
    public ChatLabel chatLabel;
    public ChatMeImg chatMeImg;
    public ChatMeFiles chatMeFiles;

    public ChatMeVideo chatMeVideo;
    public ChatWarning chatWarning;
    public ChatGarvelorConfirmed chatGarvelorConfirmed;
    public ChatMeCoupon chatMeCoupon;
    public ChatMeUnit chatMeUnit;

    public ChatMeUnitLocation chatMeUnitLocation;
    public int viewType;      // if 0 : text me , 1 : text other , 2 label, 3 image, 4: files, 5 : chat Warning, 6 : garvelor Confirmed, 7 : video, 8 :  unit location, 9 :  coupon, 10 : unit,

    /**
     * Text sent by the current user, with optional suspend details and edit or remove times.
     */
    public class ChatTextMe {

        public String msgMe;
        public String timeMe;
        public MessageStatus seenFlag;
        public String msg_id;
        public String createdTime;
        public String titleSuspend = null;
        public String noteSuspend = null;
        public ArrayList<String> pointsArraySuspend = null;
        public String editedAt;
        public String removedAt;
        /**
         * A Boolean object that the constructor does not set, so it starts false until assigned.
         */
        public Boolean isEditable = false;

        /**
         * Sets viewType to 0. titleSuspend, noteSuspend and pointsArraySuspend may be passed as
         * null when the message is not suspended.
         */
        public ChatTextMe(String msgMe, String timeMe, MessageStatus seenFlag, String msg_id, String titleSuspend,
                          String noteSuspend, ArrayList<String> pointsArraySuspend, String createdTime,
                          String removedAt, String editedAt) {
            this.msgMe = msgMe;
            this.timeMe = timeMe;
            this.seenFlag = seenFlag;
            viewType = 0;
            this.msg_id = msg_id;
            this.createdTime = createdTime;
            this.titleSuspend = titleSuspend;
            this.noteSuspend = noteSuspend;
            this.pointsArraySuspend = pointsArraySuspend;
            this.removedAt = removedAt;
            this.editedAt = editedAt;
        }
    }

    /**
     * A shared location; its constructor sets viewType to 8.
     */
    public class ChatMeUnitLocation {

        public double lat;
        public double lon;
        public MessageStatus seenFlag;
        public String locationName;

        public ChatMeUnitLocation(double lat, double lon, String location, MessageStatus seenFlag) {
            this.lat = lat;
            this.lon = lon;
            this.locationName = location;
            this.seenFlag = seenFlag;
            viewType = 8;
        }
    }

    /**
     * A message from the other party. The url, fileName and size fields let it carry an attachment
     * as well as text.
     */
    public class ChatOther {

        public String msgOther;
        public String timeOther;
        public String msg_id;

        public String url;
        public String fileName;
        public long size;
        public String otherName;
        public String otherImage;

        /**
         * Not set by the constructor; these stay null until assigned.
         */
        public String editedAt;
        public String removedAt;

        public ChatOther(String msgOther, String timeOther, String msg_id, String url,
                         String fileName, long size, String otherName, String otherImage) {
            this.msgOther = msgOther;
            this.timeOther = timeOther;
            viewType = 1;
            this.msg_id = msg_id;
            this.url = url;
            this.fileName = fileName;
            this.size = size;
            this.otherName = otherName;
            this.otherImage = otherImage;
        }

    }

    /**
     * A plain label row; its constructor sets viewType to 2.
     */
    public class ChatLabel {
        public String label;

        public ChatLabel(String label) {
            this.label = label;
            viewType = 2;
        }
    }

    /**
     * An image sent by the current user. It can point to a remote url, a local File or a content
     * Uri, and any of these may be null.
     */
    public class ChatMeImg {
        public String timeMe;
        public String url;
        public String msg_id;
        public File file;
        public Uri uri;
        public MessageStatus seenFlag;
        public String meImage;
        public String meName;
        public String createdTime;

        public ChatMeImg(String timeMe, MessageStatus seenFlag, String msg_id, String url, String meName,
                         String meImage, File file, Uri uri, String createdTime) {
            this.timeMe = timeMe;
            this.seenFlag = seenFlag;
            viewType = 3;
            this.msg_id = msg_id;
            this.url = url;
            this.meName = meName;
            this.meImage = meImage;
            this.file = file;
            this.uri = uri;
            this.createdTime = createdTime;
        }
    }

    /**
     * A file attachment sent by the current user; its constructor sets viewType to 4.
     */
    public class ChatMeFiles {
        public String timeMe;
        public String url;
        public String fileName;
        /**
         * The "" default is always replaced by the constructor argument, so a null argument leaves
         * it null.
         */
        public String extFile = "";
        public File file;
        public String msg_id;
        public MessageStatus seenFlag;
        public String meImage;
        public String meName;
        public long size;

        public ChatMeFiles(String timeMe, MessageStatus seenFlag, String msg_id, String url, String fileName, File file,
                           long size, String meName, String meImage, String extFile) {
            this.timeMe = timeMe;
            this.seenFlag = seenFlag;
            viewType = 4;
            this.msg_id = msg_id;
            this.url = url;
            this.fileName = fileName;
            this.file = file;
            this.size = size;
            this.meName = meName;
            this.meImage = meImage;
            this.extFile = extFile;
        }
    }

    /**
     * Same fields and constructor order as ChatMeFiles, but viewType is 7, so the two differ only
     * in how the row is shown.
     */
    public class ChatMeVideo {
        public String timeMe;
        public String fileName;
        public String url;
        public String extFile = "";
        public File file;
        public String msg_id;
        public MessageStatus seenFlag;
        public String meImage;
        public String meName;
        public long size;

        public ChatMeVideo(String timeMe, MessageStatus seenFlag, String msg_id, String url, String fileName, File file,
                           long size, String meName, String meImage, String extFile) {
            this.timeMe = timeMe;
            this.seenFlag = seenFlag;
            viewType = 7;
            this.msg_id = msg_id;
            this.url = url;
            this.fileName = fileName;
            this.file = file;
            this.size = size;
            this.meName = meName;
            this.meImage = meImage;
            this.extFile = extFile;
        }
    }


    public class ChatWarning {
        public String msgWarning;
        public int imageWarning;

        /**
         * Has the same shape as ChatGarvelorConfirmed. The types differ only in viewType, 5 versus
         * 6.
         */
        public ChatWarning(String msgWarning, int imageWarning) {
            this.msgWarning = msgWarning;
            this.imageWarning = imageWarning;
            viewType = 5;
        }
    }

    /**
     * Its constructor sets viewType to 6.
     */
    public class ChatGarvelorConfirmed {
        public String msgWarning;
        public int imageWarning;

        public ChatGarvelorConfirmed(String msgWarning, int imageWarning) {
            this.msgWarning = msgWarning;
            this.imageWarning = imageWarning;
            viewType = 6;
        }
    }

    /**
     * A shared unit card; its constructor sets viewType to 10.
     */
    public class ChatMeUnit {

        public int id;
        public String name;
        public String image;
        public String address;
        public MessageStatus seenFlag;

        public ChatMeUnit(int id, String name, String image, String address, MessageStatus seenFlag) {
            this.id = id;
            this.name = name;
            this.image = image;
            this.address = address;
            this.seenFlag = seenFlag;
            viewType = 10;
        }
    }

    /**
     * A shared coupon. value, code, title and endDate are all strings as given, and the
     * constructor sets viewType to 9.
     */
    public class ChatMeCoupon {

        public String value;
        public String code;
        public String title;
        public String endDate;
        public MessageStatus seenFlag;

        public ChatMeCoupon(String value, String code, String title, String endDate, MessageStatus seenFlag) {
            this.value = value;
            this.code = code;

            this.title = title;
            this.endDate = endDate;
            this.seenFlag = seenFlag;
            viewType = 9;
        }
    }
}
