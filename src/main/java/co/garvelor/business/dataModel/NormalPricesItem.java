/*
 * Holds a unit title, an id and the strings mid, thu, fri and sat exactly as given to the
 * constructor, with a getter and setter for each; no value is parsed, checked or converted to a
 * number.
 */
package co.garvelor.business.dataModel;

import androidx.annotation.NonNull;

public class NormalPricesItem {

    private String unitTitle;
    private String id;
    private String mid;
    private String thu;
    private String fri;
    private String sat;

    public NormalPricesItem(String unitTitle, String id, String mid, String thu, String fri, String sat) {
        this.unitTitle = unitTitle;
        this.id = id;
        this.mid = mid;
        this.thu = thu;
        this.fri = fri;
        this.sat = sat;
    }

    public String getFri() {
        return fri;
    }

    public String getId() {
        return id;
    }

    public String getMid() {
        return mid;
    }

    public String getSat() {
        return sat;
    }

    public String getThu() {
        return thu;
    }

    public String getUnitTitle() {
        return unitTitle;
    }

    public void setFri(String fri) {
        this.fri = fri;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setSat(String sat) {
        this.sat = sat;
    }

    public void setThu(String thu) {
        this.thu = thu;
    }

    public void setUnitTitle(String unitTitle) {
        this.unitTitle = unitTitle;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints id, mid, thu, fri and sat but not unitTitle; a null field appears as the text
        // null, because string concatenation converts it.
        return "id : " + this.id + " mid : " + this.mid + " thu : " + this.thu + " fri : " + this.fri + " sat : " + this.sat;
    }


}
