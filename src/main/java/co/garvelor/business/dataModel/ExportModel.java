/*
 * Holds a list of export entries parsed by Gson, where each ExportItem ties a chalet id and a unit
 * id to a code, a title and an export URL.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExportModel {

    /**
     * Null until parsed or set, so getItems returns null when the reply has no "items" key.
     */
    @SerializedName("items")
    @Expose
    private ArrayList<ExportItem> items = null;

    public ArrayList<ExportItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<ExportItem> items) {
        this.items = items;
    }


    /**
     * A non-static inner class, so code that creates one outside Gson needs an ExportModel
     * instance, as in model.new ExportItem().
     */
    public class ExportItem {

        /**
         * chaletId, id and unitId are primitive ints, so a missing key reads as 0.
         */
        @SerializedName("chalet_id")
        @Expose
        private int chaletId;
        @SerializedName("code")
        @Expose
        private String code;
        /**
         * Kept as a plain string, and nothing here checks that it is a well-formed URL.
         */
        @SerializedName("export_url")
        @Expose
        private String exportUrl;
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("unit_id")
        @Expose
        private int unitId;

        public int getChaletId() {
            return chaletId;
        }

        public String getCode() {
            return code;
        }

        public String getExportUrl() {
            return exportUrl;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getUnitId() {
            return unitId;
        }

        public void setChaletId(int chaletId) {
            this.chaletId = chaletId;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setExportUrl(String exportUrl) {
            this.exportUrl = exportUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }
    }
}
