/*
 * Gson target for the static data used during registration. It holds chalet categories, main and
 * pool amenities, four grouped amenity lists, discount limits, a text hint, numbered journey pages
 * and a monitoring configuration block. Each nested type is a non-static inner class that only
 * holds mapped fields. No logic runs here. Nested objects the response omits stay null.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RegistrationStaticDataModel {

    /**
     * When Gson builds this class through its implicit no-argument constructor, a response missing
     * the key keeps this empty list. An explicit JSON null still replaces it with null.
     */
    @SerializedName("chalet_categories")
    @Expose
    public ArrayList<ChaletCategory> chaletCategories = new ArrayList<>();

    @SerializedName("description_example")
    @Expose
    public String description_example;

    /**
     * A missing "min_images" key leaves 0, which callers would read as no minimum.
     */
    @SerializedName("min_images")
    @Expose
    public int min_images;

    @SerializedName("main_amenities")
    @Expose
    public ArrayList<MainAmenity> mainAmenities = new ArrayList<>();

    @SerializedName("amenities")
    @Expose
    public Amenities amenities;

    /**
     * Pool details reuse the MainAmenity shape of key, status flag, image and title, not a
     * separate type.
     */
    @SerializedName("pool_extra_details")
    @Expose

    public ArrayList<MainAmenity> poolExtraDetails = new ArrayList<>();

    @SerializedName("weekly_monthly_discount_info")
    @Expose
    public WeeklyMonthlyDiscountInfo weeklyMonthlyDiscountInfo;

    @SerializedName("text_hint")
    @Expose
    public TextHint textHint;

    @SerializedName("journey_pages")
    @Expose
    public JourneyPages journeyPages;

    @SerializedName("datadogConfig")
    @Expose
    public DatadogConfig datadogConfig;

    /**
     * Category with both a local name and an English nameEn, plus an image string.
     */
    public class ChaletCategory {

        @SerializedName("id")
        @Expose
        public int id;

        @SerializedName("image")
        @Expose
        public String image;

        @SerializedName("name")
        @Expose
        public String name;

        @SerializedName("name_en")
        @Expose
        public String nameEn;
    }

    /**
     * The boolean status comes from the response and defaults to false when absent.
     */
    public class MainAmenity {

        @SerializedName("key")
        @Expose
        public String key;

        @SerializedName("status")
        @Expose
        public boolean status;

        @SerializedName("image")
        @Expose
        public String image;

        @SerializedName("title")
        @Expose
        public String title;

    }

    /**
     * Four amenity groups that all use the same AdditionalAmenity element, with an id and a title
     * in two languages.
     */
    public class Amenities {

        @SerializedName("property_features_amenities")
        @Expose
        public ArrayList<AdditionalAmenity> propertyFeaturesAmenities = new ArrayList<>();

        @SerializedName("additional_amenities")
        @Expose
        public ArrayList<AdditionalAmenity> additionalAmenities = new ArrayList<>();

        @SerializedName("kitchen_amenities")
        @Expose
        public ArrayList<AdditionalAmenity> kitchenAmenities = new ArrayList<>();

        @SerializedName("bathroom_amenities")
        @Expose
        public ArrayList<AdditionalAmenity> bathroomAmenities = new ArrayList<>();

    }

    public class AdditionalAmenity {

        @SerializedName("id")
        @Expose
        public int id;

        @SerializedName("title_en")
        @Expose
        public String titleEn;

        @SerializedName("title")
        @Expose
        public String title;

        @SerializedName("image")
        @Expose
        public String image;
    }

    public class PoolExtraDetails {

        @SerializedName("indoor")
        @Expose
        public boolean indoor;

        @SerializedName("heating")
        @Expose
        public boolean heating;

        @SerializedName("barrier")
        @Expose
        public boolean barrier;

        @SerializedName("water_games")
        @Expose
        public boolean waterGames;

        @SerializedName("empty")
        @Expose
        public boolean empty;

    }

    /**
     * enableDiscount is an int, not a boolean, so callers compare it against a number. The week
     * and month maximums are strings that need parsing before any use as limits.
     */
    public class WeeklyMonthlyDiscountInfo {

        @SerializedName("enable_discount")
        @Expose
        public int enableDiscount;

        @SerializedName("week_max")
        @Expose
        public String weekMax;

        @SerializedName("month_max")
        @Expose
        public String monthMax;

        @SerializedName("week_hint")
        @Expose
        public String weekHint;

        @SerializedName("month_hint")
        @Expose
        public String monthHint;

        @SerializedName("description")
        @Expose
        public String description;

    }

    /**
     * A title with a list of hint lines.
     */
    public class TextHint {

        @SerializedName("title")
        @Expose
        public String title;

        @SerializedName("list")
        @Expose
        public ArrayList<String> list;

    }

    /**
     * Monitoring settings read from the response. sessionSampleRate is a float and trackLongTasks
     * is an int, while the other track options are booleans that default to false when absent.
     */
    public class DatadogConfig {

        @SerializedName("clienttoken")
        @Expose
        public String clienttoken;

        @SerializedName("applicationid")
        @Expose
        public String applicationid;

        @SerializedName("environment")
        @Expose
        public String environment;

        @SerializedName("site")
        @Expose
        public String site;

        @SerializedName("sessionSampleRate")
        @Expose
        public float sessionSampleRate;

        @SerializedName("crashReportsEnabled")
        @Expose
        public boolean crashReportsEnabled;

        @SerializedName("trackExtras")
        @Expose
        public boolean trackExtras;

        @SerializedName("trackFrustrations")
        @Expose
        public boolean trackFrustrations;

        @SerializedName("trackbackgroundevents")
        @Expose
        public boolean trackbackgroundevents;

        @SerializedName("trackLongTasks")
        @Expose
        public int trackLongTasks;

        @SerializedName("trackNonFatalAnrs")
        @Expose
        public boolean trackNonFatalAnrs;
    }

    /**
     * The JSON keys "1" through "7" map to page_1 through page_7. A page number beyond 7 in the
     * response is ignored, and a missing one stays null.
     */
    public class JourneyPages {

        @SerializedName("1")
        @Expose
        public String page_1;

        @SerializedName("2")
        @Expose
        public String page_2;

        @SerializedName("3")
        @Expose
        public String page_3;

        @SerializedName("4")
        @Expose
        public String page_4;

        @SerializedName("5")
        @Expose
        public String page_5;

        @SerializedName("6")
        @Expose
        public String page_6;

        @SerializedName("7")
        @Expose
        public String page_7;
    }
}
