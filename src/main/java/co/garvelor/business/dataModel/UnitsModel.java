package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's units as "unit/index" lists them, for picking a unit by id and title.
 */
public class UnitsModel {

    @SerializedName("units")
    @Expose
    private List<Unit> unit = new ArrayList<>();

    public List<Unit> getUnit() {
        return unit;
    }

    public static class Unit {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("title")
        @Expose
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
