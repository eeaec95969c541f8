/*
 * Holds one offer as the caller builds it: title, from and to strings, status, unit names and ids,
 * a day list, discount fields, texts and an isBodyVisible flag that the setter can flip without
 * touching the rest. getDiscountText is the only method that derives anything, turning
 * discount_type and discount_value into a display string with a percent or currency suffix. The
 * two lists are stored and returned as the same objects passed in, so a change made through one
 * holder shows up for every other.
 */
package co.garvelor.business.dataModel;

import helpers.StringFormatter;

import java.util.ArrayList;

public class OffersItem {

    private String id;
    private String title;
    private String from;
    private String to;
    private String status;
    private String unitNames;
    /**
     * Picks the suffix in getDiscountText: 1 means a percentage, and every other value, including
     * 0, is treated as cash.
     */
    private int discount_type;
    private String discount_value;
    private String descriptions;
    private String details;
    private boolean isBodyVisible;
    private ArrayList<String> unitListId;
    private ArrayList<String> daysList;


    /**
     * The argument order differs from the field order, starting with isBodyVisible and putting id
     * after from and to, so callers must match this signature position by position; unitListId and
     * daysList are kept by reference, not copied.
     */
    public OffersItem(boolean isBodyVisible, String title, String from, String to, String id, String status, String unitNames, int discount_type, String discount_value, String descriptions, String details, ArrayList<String> unitListId, ArrayList<String> daysList) {
        this.isBodyVisible = isBodyVisible;
        this.title = title;
        this.from = from;
        this.to = to;
        this.id = id;
        this.status = status;
        this.unitNames = unitNames;
        this.discount_type = discount_type;
        this.discount_value = discount_value;
        this.descriptions = descriptions;
        this.details = details;
        this.unitListId = unitListId;
        this.daysList = daysList;
    }


    public ArrayList<String> getDaysList() {
        return daysList;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getDetails() {
        return details;
    }

    /**
     * Hands discount_value and a suffix to StringFormatter with a fresh StringBuilder, so no
     * builder state carries over between calls; for example type 1 with value 15 takes the percent
     * branch, while type 2 or 0 with the same value takes the riyal branch.
     */
    public String getDiscountText() {
        if (discount_type == 1) {
            //Percentage
            return StringFormatter.INSTANCE.appendTwoStrings(new StringBuilder(), this.discount_value, " % ");
        } else {
            //Cash
            return StringFormatter.INSTANCE.appendTwoStrings(new StringBuilder(), this.discount_value, " ريال ");
        }
    }

    public int getDiscount_type() {
        return discount_type;
    }

    public String getDiscount_value() {
        return discount_value;
    }

    public String getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }


    public String getTitle() {
        return title;
    }

    public String getTo() {
        return to;
    }

    public ArrayList<String> getUnitListId() {
        return unitListId;
    }

    public String getUnitNames() {
        return unitNames;
    }

    public boolean isBodyVisible() {
        return isBodyVisible;
    }

    public void setBodyVisible(boolean bodyVisible) {
        isBodyVisible = bodyVisible;
    }

    public void setDaysList(ArrayList<String> daysList) {
        this.daysList = daysList;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setDiscount_type(int discount_type) {
        this.discount_type = discount_type;
    }

    public void setDiscount_value(String discount_value) {
        this.discount_value = discount_value;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setUnitListId(ArrayList<String> unitListId) {
        this.unitListId = unitListId;
    }

    public void setUnitNames(String unitNames) {
        this.unitNames = unitNames;
    }
}
