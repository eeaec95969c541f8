/*
 * Gson target for a paged list of instructions: the top level carries the item list, paging counts
 * under _meta, self and next links under _links, and an instructions_alert flag. Each
 * @SerializedName ties a Java field to a JSON key, so renaming a Java field keeps the mapping
 * while changing a key string breaks it. Values missing from the JSON keep Java defaults: 0 for
 * ints, false for booleans and null for strings, lists and nested objects.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InstructionsListModel {


    /**
     * The _links and _meta keys start with underscores, so they are spelled out here rather than
     * taken from the field names.
     */
    @SerializedName("_links")
    @Expose
    private Links links;
    @SerializedName("_meta")
    @Expose
    private Meta meta;
    /**
     * A primitive boolean, so it reads false when the key is absent instead of being null.
     */
    @SerializedName("instructions_alert")
    @Expose
    private boolean instructions_alert;
    /**
     * The JSON key is items, while the getter is getInstructions and the setter setItems; the
     * field stays null if the response has no items key, so check it before iterating.
     */
    @SerializedName("items")
    @Expose
    private ArrayList<Instruction> instructions = null;

    public ArrayList<Instruction> getInstructions() {
        return instructions;
    }

    public Links getLinks() {
        return links;
    }

    public Meta getMeta() {
        return meta;
    }

    public boolean isInstructions_alert() {
        return instructions_alert;
    }

    public void setItems(ArrayList<Instruction> instructions) {
        this.instructions = instructions;
    }

    public void setLinks(Links links) {
        this.links = links;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    /**
     * Gson fills both next and self from the link block, but only self has a getter and setter in
     * this class.
     */
    public class Links {

        @SerializedName("next")
        @Expose
        private Self next;
        @SerializedName("self")
        @Expose
        private Self self;

        public Self getSelf() {
            return self;
        }

        public void setSelf(Self self) {
            this.self = self;
        }

    }
    /**
     * Wraps a single href string and is used for both the self and the next link.
     */
    public class Self {

        @SerializedName("href")
        @Expose
        private String href;

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

    }
    /**
     * One instruction record: ids and type are ints, text and phone values are strings, and the
     * images key arrives as a list of strings.
     */
    public class Instruction {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("provider_id")
        @Expose
        private int providerId;
        @SerializedName("chalet_id")
        @Expose
        private int chaletId;
        @SerializedName("type")
        @Expose
        private int type;
        @SerializedName("head")
        @Expose
        private String head;
        @SerializedName("content")
        @Expose
        private String content;
        @SerializedName("mobile")
        @Expose
        private String mobile;
        @SerializedName("selected_mobile")
        @Expose
        private String selectedMobile;
        @SerializedName("typeText")
        @Expose
        private String typeText;
        /**
         * Public and without a getter, unlike the other fields, so callers read the raw image
         * strings straight from the field.
         */
        @SerializedName("images")
        @Expose
        public ArrayList<String> imagesArrayAsStrings;
        private ArrayList<VideoObject> imagesAsVideoObjects;
        @SerializedName("unit_id")
        @Expose
        private int unitId;

        public int getChaletId() {
            return chaletId;
        }

        public String getContent() {
            return content;
        }

        public String getHead() {
            return head;
        }

        public int getId() {
            return id;
        }

        public ArrayList<VideoObject> getImagesAsVideoObjects() {
            return imagesAsVideoObjects;
        }

        public String getMobile() {
            return mobile;
        }

        public int getProviderId() {
            return providerId;
        }

        public String getSelectedMobile() {
            return selectedMobile;
        }

        public int getType() {
            return type;
        }

        public String getTypeText() {
            return typeText;
        }

        public int getUnitId() {
            return unitId;
        }

        public void setChaletId(int chaletId) {
            this.chaletId = chaletId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImagesAsVideoObjects(ArrayList<VideoObject> imagesAsVideoObjects) {
            this.imagesAsVideoObjects = imagesAsVideoObjects;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setProviderId(int providerId) {
            this.providerId = providerId;
        }

        public void setSelectedMobile(String selectedMobile) {
            this.selectedMobile = selectedMobile;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeText(String typeText) {
            this.typeText = typeText;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

    }
    /**
     * If _meta is absent the whole Meta is null, so check getMeta() before reading these; if the
     * block is present but a key is missing, that counter reads 0.
     */
    public class Meta {

        @SerializedName("totalCount")
        @Expose
        private int totalCount;
        @SerializedName("pageCount")
        @Expose
        private int pageCount;
        @SerializedName("currentPage")
        @Expose
        private int currentPage;
        @SerializedName("perPage")
        @Expose
        private int perPage;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getPageCount() {
            return pageCount;
        }

        public int getPerPage() {
            return perPage;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setPerPage(int perPage) {
            this.perPage = perPage;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

    }
}
