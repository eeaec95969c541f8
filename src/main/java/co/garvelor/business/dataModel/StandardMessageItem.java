/*
 * Holds one standard message as Gson parses it from the keys created_at, custom_description,
 * custom_title, id and status. The values are exposed through plain getters and setters that do no
 * validation. createdAt stays a raw string, and id and status default to 0 when absent.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StandardMessageItem {
    /**
     * Gson fills these private fields by reflection, so parsing needs no setter; the setters only
     * matter to code that changes an item after parsing.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("custom_description")
    private String customDescription;
    @Expose
    @SerializedName("custom_title")
    private String customTitle;
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("status")
    private int status;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCustomDescription() {
        return customDescription;
    }

    public String getCustomTitle() {
        return customTitle;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomDescription(String customDescription) {
        this.customDescription = customDescription;
    }

    public void setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
