/*
 * Gson target for a list of insurance claims: the top level holds the items list and a total
 * amount string, and each Insurance carries status values, money amounts, dates, an optional
 * Transfer, and lists of loss types, invoices, images, links and comments. Money and date values
 * are kept as strings exactly as received, so any arithmetic or date comparison means parsing them
 * first. Insurance, LoseType and ItemIdUrl are inner classes and Transfer sits inside Insurance,
 * while Comment is static and has its own constructor so it can be built in code without an
 * enclosing instance.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ListOfInsurancesModel {

    /**
     * Initialized to an empty list, so when Gson builds the model through the default constructor
     * and the items key is absent, getInsurances returns an empty list rather than null.
     */
    @SerializedName("items")
    @Expose
    public ArrayList<Insurance> insurances = new ArrayList<>();
    /**
     * The key must match the JSON spelling insuranse_amount exactly, or this total stays null.
     */
    @SerializedName("insuranse_amount")
    @Expose
    public String insuranceAmount;
    /**
     * Returns the live list, not a copy, so a caller that adds or removes items changes this
     * model.
     */
    public ArrayList<Insurance> getInsurances() {
        return insurances;
    }

    /**
     * Stores the reference as given; passing null makes getInsurances return null.
     */
    public void setInsurances(ArrayList<Insurance> insurances) {
        this.insurances = insurances;
    }

    /**
     * One claim; a non-static inner class, so creating it in code needs an enclosing
     * ListOfInsurancesModel instance.
     */
    public class Insurance{
        @SerializedName("id")
        @Expose
        public int id;
        @SerializedName("description")
        @Expose
        public String description;
        @SerializedName("amount")
        @Expose
        public String amount;
        /**
         * status, status_color and status_text are three separate strings; nothing here derives
         * one from another.
         */
        @SerializedName("status")
        @Expose
        public String status;
        @SerializedName("chaletName")
        @Expose
        public String chaletName;
        @SerializedName("unitName")
        @Expose
        public String unitName;
        /**
         * Kept as the raw date string; this class does no parsing or formatting.
         */
        @SerializedName("created_at")
        @Expose
        public String createdAt;
        @SerializedName("status_color")
        @Expose
        public String statusColor;
        @SerializedName("status_text")
        @Expose
        public String statusText;
        /**
         * A primitive int, so a missing reservation_id reads as 0.
         */
        @SerializedName("reservation_id")
        @Expose
        public int reservationId;
        @SerializedName("claim_response")
        @Expose
        public String claimResponse;
        /**
         * A primitive flag that reads false when absent; transfer is read independently, so it may
         * be non-null even when this is false.
         */
        @SerializedName("isShowTransfer")
        @Expose
        public boolean isShowTransfer;
        @SerializedName("dateOfGivenAmount")
        @Expose
        public String dateOfGivenAmount;
        @SerializedName("insuranceAcceptedAmount")
        @Expose
        public String insuranceAcceptedAmount;
        @SerializedName("reason_detailed_text")
        @Expose
        public String reasonDetailedText;
        /**
         * Null when the JSON has no transfer object, so check it before calling its getters.
         */
        @SerializedName("transfer")
        @Expose
        public Transfer transfer;
        /**
         * This list and the ones below start null and stay null unless their key is present, so
         * each needs a null check before iterating; lose_types_text is a separate JSON string, not
         * built from this list.
         */
        @SerializedName("lose_types")
        @Expose
        public ArrayList<LoseType> loseTypes = null;
        @SerializedName("lose_types_text")
        @Expose
        public String loseTypesText;
        /**
         * invoices, lose_images and links all use ItemIdUrl, an int id plus a URL string.
         */
        @SerializedName("invoices")
        @Expose
        public ArrayList<ItemIdUrl> invoices = null;
        @SerializedName("lose_images")
        @Expose
        public ArrayList<ItemIdUrl> loseImages = null;
        @SerializedName("links")
        @Expose
        public ArrayList<ItemIdUrl> links = null;
        /**
         * Filled from JSON here, but Comment also has a constructor for building entries in code
         * and adding them to this list.
         */
        @SerializedName("comments")
        @Expose
        public ArrayList<Comment> comments = null;


        /**
         * The getters and setters below wrap the public fields directly, so writing through either
         * changes the same value.
         */
        public String getAmount() {
            return amount;
        }

        public String getChaletName() {
            return chaletName;
        }

        public String getClaimResponse() {
            return claimResponse;
        }

        public ArrayList<Comment> getComments() {
            return comments;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public ArrayList<ItemIdUrl> getInvoices() {
            return invoices;
        }

        public ArrayList<ItemIdUrl> getLinks() {
            return links;
        }

        public ArrayList<ItemIdUrl> getLoseImages() {
            return loseImages;
        }

        public ArrayList<LoseType> getLoseTypes() {
            return loseTypes;
        }

        public String getLoseTypesText() {
            return loseTypesText;
        }

        public int getReservationId() {
            return reservationId;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusColor() {
            return statusColor;
        }

        public String getStatusText() {
            return statusText;
        }

        public Transfer getTransfer() {
            return transfer;
        }

        public String getUnitName() {
            return unitName;
        }

        /**
         * Reads the same value as the public isShowTransfer field; the name follows that field.
         */
        public boolean isIsShowTransfer() {
            return isShowTransfer;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setChaletName(String chaletName) {
            this.chaletName = chaletName;
        }

        public void setComments(ArrayList<Comment> comments) {
            this.comments = comments;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInvoices(ArrayList<ItemIdUrl> invoices) {
            this.invoices = invoices;
        }

        public void setIsShowTransfer(boolean isShowTransfer) {
            this.isShowTransfer = isShowTransfer;
        }

        public void setLinks(ArrayList<ItemIdUrl> links) {
            this.links = links;
        }

        public void setLoseImages(ArrayList<ItemIdUrl> loseImages) {
            this.loseImages = loseImages;
        }

        public void setLoseTypes(ArrayList<LoseType> loseTypes) {
            this.loseTypes = loseTypes;
        }

        public void setReservationId(int reservationId) {
            this.reservationId = reservationId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusColor(String statusColor) {
            this.statusColor = statusColor;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public void setTransfer(Transfer transfer) {
            this.transfer = transfer;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        /**
         * Nested inside Insurance, so creating one in code needs an Insurance instance; all six
         * values are strings, including the amount and both dates.
         */
        public class Transfer {

            @SerializedName("transferId")
            @Expose
            private String transferId;
            @SerializedName("dateOfCreation")
            @Expose
            private String dateOfCreation;
            @SerializedName("dateOfDoing")
            @Expose
            private String dateOfDoing;
            @SerializedName("transferToNumber")
            @Expose
            private String transferToNumber;
            @SerializedName("transferAmount")
            @Expose
            private String transferAmount;
            @SerializedName("transferStatus")
            @Expose
            private String transferStatus;

            public String getDateOfCreation() {
                return dateOfCreation;
            }

            public String getDateOfDoing() {
                return dateOfDoing;
            }

            public String getTransferAmount() {
                return transferAmount;
            }

            public String getTransferId() {
                return transferId;
            }

            public String getTransferStatus() {
                return transferStatus;
            }

            public String getTransferToNumber() {
                return transferToNumber;
            }

            public void setDateOfCreation(String dateOfCreation) {
                this.dateOfCreation = dateOfCreation;
            }

            public void setDateOfDoing(String dateOfDoing) {
                this.dateOfDoing = dateOfDoing;
            }

            public void setTransferAmount(String transferAmount) {
                this.transferAmount = transferAmount;
            }

            public void setTransferId(String transferId) {
                this.transferId = transferId;
            }

            public void setTransferStatus(String transferStatus) {
                this.transferStatus = transferStatus;
            }

            public void setTransferToNumber(String transferToNumber) {
                this.transferToNumber = transferToNumber;
            }
        }


    }
    /**
     * A loss category with an id, a name and an is_selected flag; setIsSelected lets the selection
     * change locally after parsing.
     */
    public class LoseType {
        @SerializedName("id")
        @Expose
        public int id;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("is_selected")
        @Expose
        public boolean isSelected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isIsSelected() {
            return isSelected;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    /**
     * Shared entry type for invoices, loss images and links: an int id and a URL string.
     */
    public class ItemIdUrl {
        @SerializedName("id")
        @Expose
        public int id;
        @SerializedName("url")
        @Expose
        public String url;

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
    /**
     * Static, so it can be created without an enclosing instance through the five-argument
     * constructor; sender has no getter or setter and is read through the public field.
     */
    public static class Comment {

        @SerializedName("id")
        @Expose
        public int id;
        @SerializedName("created_at")
        @Expose
        public String createdAt;
        @SerializedName("comment")
        @Expose
        public String comment;
        /**
         * from and sender are distinct JSON keys; neither is interpreted in this class.
         */
        @SerializedName("from")
        @Expose
        public String from;
        @SerializedName("sender")
        @Expose
        public String sender;

        /**
         * Sets all five fields, including sender, which the setters do not cover.
         */
        public Comment(int id, String createdAt , String comment, String from,String sender) {
            this.id = id;
            this.createdAt = createdAt;
            this.comment = comment;
            this.from = from;
            this.sender = sender;
        }

        public String getComment() {
            return comment;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getFrom() {
            return from;
        }

        public int getId() {
            return id;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
