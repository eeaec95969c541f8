/*
 * Gson model listing, per unit name, an integer price before and after a change, read through
 * getters.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PricesBeforeAndAfterModel {

    /**
     * Starts null and stays null when the prices key is absent, so getPrices() can return null. It
     * returns the stored list itself, so changes made by a caller alter this model.
     */
    @SerializedName("prices")
    @Expose
    private ArrayList<Price> availablePrices = null;

    public ArrayList<Price> getPrices() {
        return availablePrices;
    }

   public class Price {

        @SerializedName("unit_name")
        @Expose
        private String unitName;
        @SerializedName("price_before")
        @Expose
        private int priceBefore;
        @SerializedName("price_after")
        @Expose
        private int priceAfter;

       public int getPriceAfter() {
            return priceAfter;
        }

       public int getPriceBefore() {
            return priceBefore;
        }


       public String getUnitName() {
            return unitName;
        }

       /**
        * The only setter, so the unit name can change after parsing while both prices stay
        * read-only.
        */
       public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }
}
