/*
 * Maps one unit's listing data from JSON through Gson. Top-level fields carry ids and a
 * description, plus nested objects for kitchen, bathroom, prices, pools, rooms, magales, location,
 * map point, property info and detail, the current step and photos. The album side nests deepest:
 * AlbumGuidance holds Sections and a MainPhoto, each with Total counters, GuidInternal text and
 * Photo lists, plus a Guid carrying limits, a Policy and entries of the inner List class. Most
 * nested classes are non-static inner classes; only Photo, PropertyInfo, UnitPhotos and Policy are
 * static. The location fields reuse General.IdValue.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Ids are Strings. The lists start empty, while every nested object starts null until the JSON
 * supplies it, so check each object before reading into it.
 */
public class GetDataUser {

    @Expose
    @SerializedName("provider_id")
    public String providerId;
    @Expose
    @SerializedName("chalet_id")
    public String chaletId;
    @Expose
    @SerializedName("unit_id")
    public String unitId;
    @Expose
    @SerializedName("property_description")
    public String propertyDescription;
    /**
     * The JSON key "email" maps to userEmail.
     */
    @Expose
    @SerializedName("email")
    public String userEmail;

    @Expose
    @SerializedName("unit_kitchen")
    public UnitKitchen unitKitchen;

    @Expose
    @SerializedName("unit_prices")
    public UnitPrices unitPrices;

    /**
     * An absent key leaves the empty list in place, while an explicit JSON null replaces it with
     * null. The same applies to unitPools and propertyFeatures.
     */
    @Expose
    @SerializedName("unit_amenities")
    public ArrayList<String> unitAmenities = new ArrayList<>();

    @Expose
    @SerializedName("unit_pools")
    public ArrayList<UnitPool> unitPools = new ArrayList<>();

    @Expose
    @SerializedName("album_guidance")
    public AlbumGuidance albumGuidance;

    @Expose
    @SerializedName("unit_magales")
    public UnitMagales unitMagales;

    @Expose
    @SerializedName("property_info")
    public PropertyInfo propertyInfo;

    @Expose
    @SerializedName("property_detail")
    public PropertyDetail propertyDetail;

    @Expose
    @SerializedName("property_location")
    public PropertyLocation propertyLocation;

    @Expose
    @SerializedName("property_map")
    public PropertyMap propertyMap;

    @Expose
    @SerializedName("unit_rooms")
    public UnitRooms unitRooms;

    @Expose
    @SerializedName("step")
    public Step step;

    @Expose
    @SerializedName("property_features")
    public ArrayList<String> propertyFeatures = new ArrayList<>();

    @Expose
    @SerializedName("unit_photos")
    public UnitPhotos unitPhotos;

    @Expose
    @SerializedName("unit_bathroom")
    public UnitBathroom unitBathroom;

    /**
     * All three counts are Strings; parse them before doing arithmetic.
     */
    public class UnitRooms {
        @Expose
        @SerializedName("total_master_beds")
        public String totalMasterBeds;
        @Expose
        @SerializedName("total_rooms")
        public String totalRooms;
        @Expose
        @SerializedName("total_single_beds")
        public String totalSingleBeds;


    }

    /**
     * Each day's price and the down payment percent arrive as Strings, so convert them before any
     * calculation.
     */
    public class UnitPrices {
        @Expose
        @SerializedName("thursday")
        public String thursday;
        @Expose
        @SerializedName("friday")
        public String friday;
        @Expose
        @SerializedName("normal")
        public String normal;
        @Expose
        @SerializedName("down_payment_percent")
        public String downPaymentPercent;
        @Expose
        @SerializedName("saturday")
        public String saturday;
    }

    /**
     * Sizes and depths (area_w, area_h, depth, depth_from, depth_to) are Strings. The boolean
     * options read as false and id as 0 when absent.
     */
    public class UnitPool {
        @Expose
        @SerializedName("style")
        public String style;
        @Expose
        @SerializedName("area_w")
        public String areaW;
        @Expose
        @SerializedName("type")
        public String type;
        @Expose
        @SerializedName("depth_from")
        public String depthFrom;
        @Expose
        @SerializedName("depth_to")
        public String depthTo;
        @Expose
        @SerializedName("heating")
        public boolean heating;
        @Expose
        @SerializedName("indoor")
        public boolean indoor;
        @Expose
        @SerializedName("id")
        public int id;
        @Expose
        @SerializedName("barrier")
        public boolean barrier;
        @Expose
        @SerializedName("depth")
        public String depth;
        @Expose
        @SerializedName("empty")
        public boolean empty;
        @Expose
        @SerializedName("area_h")
        public String areaH;
        @Expose
        @SerializedName("water_games")
        public boolean waterGames;

    }

    /**
     * All capacities are Strings.
     */
    public class UnitMagales {
        @Expose
        @SerializedName("outer_hall_capacity")
        public String outerHallCapacity;
        @Expose
        @SerializedName("main_hall_capacity")
        public String mainHallCapacity;

        @Expose
        @SerializedName("extra_hall_capacity")
        public String extraHallCapacity;

        @Expose
        @SerializedName("outer_molhq_capacity")
        public String outerMolhqCapacity;
    }

    /**
     * The JSON key "amenities" maps to unitExtraOptions, and UnitBathroom uses the same key and
     * field name.
     */
    public class UnitKitchen {
        @Expose
        @SerializedName("food_table_capacity")
        public String foodTableCapacity;
        @Expose
        @SerializedName("amenities")
        public ArrayList<String> unitExtraOptions = new ArrayList<>();


    }

    public class UnitBathroom {
        @Expose
        @SerializedName("toilet_count")
        public String toiletCount;
        @Expose
        @SerializedName("amenities")
        public ArrayList<String> unitExtraOptions = new ArrayList<>();

    }

    /**
     * Actions are Strings and step numbers are ints that read as 0 when absent.
     */
    public class Step {
        @Expose
        @SerializedName("current_action")
        public String currentAction;
        @Expose
        @SerializedName("last_action")
        public String lastAction;
        @Expose
        @SerializedName("next_action")
        public String nextAction;
        @Expose
        @SerializedName("current_step")
        public int currentStep;
        @Expose
        @SerializedName("next_step")
        public int nextStep;
        @Expose
        @SerializedName("last_step")
        public int lastStep;
    }

    /**
     * lat and lng are Strings, so convert them to numbers before using them as coordinates.
     */
    public class PropertyMap {
        @Expose
        @SerializedName("lng")
        public String lng;
        @Expose
        @SerializedName("address")
        public String address;
        @Expose
        @SerializedName("lat")
        public String lat;
    }

    /**
     * Each part is a General.IdValue that is null when its key is missing. When present, any id or
     * value the JSON omits keeps the "" default from IdValue's constructor.
     */
    public class PropertyLocation {
        @Expose
        @SerializedName("direction")
        public General.IdValue direction;


        @Expose
        @SerializedName("area")
        public General.IdValue area;

        @Expose
        @SerializedName("city")
        public General.IdValue city;
    }

    public static class PropertyInfo {
        @Expose
        @SerializedName("title")
        public String title;
        @Expose
        @SerializedName("category")
        public String category;

    }

    /**
     * mainAmenities holds RegistrationStaticDataModel.MainAmenity entries, not the MainAmenities
     * class declared below.
     */
    public class PropertyDetail {
        @Expose
        @SerializedName("sqm")
        public String sqm;

        @Expose
        @SerializedName("main_amenities")
        public ArrayList<RegistrationStaticDataModel.MainAmenity> mainAmenities = new ArrayList<>();

    }

    /**
     * Five boolean flags that read as false when absent.
     */
    public class MainAmenities {
        @Expose
        @SerializedName("pool")
        public boolean pool;
        @Expose
        @SerializedName("kitchen")
        public boolean kitchen;
        @Expose
        @SerializedName("bathroom")
        public boolean bathroom;
        @Expose
        @SerializedName("magales")
        public boolean magales;
        @Expose
        @SerializedName("room")
        public boolean room;


    }


    /**
     * The cover photo and the image entries are typed from VerifyResponse.Units.Data. The
     * constructor makes the image list empty so it starts non-null.
     */
    public static class UnitPhotos {

        @Expose
        @SerializedName("main")
        public VerifyResponse.Units.Data.Coverphoto main;
        @Expose
        @SerializedName("images")
        public ArrayList<VerifyResponse.Units.Data.PhotosItem> unitPhotos;

        public UnitPhotos() {
            unitPhotos = new ArrayList<>();
        }
    }

    /**
     * Has no no-arg constructor, so Gson builds instances without running any constructor. Fields
     * missing from the JSON then keep Java defaults (0, false, null).
     */
    public static class Photo {
        /**
         * Sets id, imgSource, isMain, size and type from its arguments; text, status, path and the
         * request fields keep their defaults.
         */
        public Photo(int id, String imgSource, int isMain, int size, String type) {
            this.id = id;
            this.imgSource = imgSource;
            this.isMain = isMain;
            this.size = size;
            this.type = type;
            this.category = category;
        }

        @Expose
        public boolean isLoaded = false;

        @Expose
        @SerializedName("size")
        public int size;

        @Expose
        @SerializedName("is_main")
        public int isMain;
        @Expose
        @SerializedName("img_source")
        public String imgSource;
        /**
         * The category object and category_id are separate keys, so one can be present without the
         * other.
         */
        @Expose
        @SerializedName("category")
        public CategoryBu category;
        @Expose
        @SerializedName("category_id")
        public int category_id;
        @Expose
        @SerializedName("id")
        public int id;
        @Expose
        @SerializedName("text")
        public String text;
        @Expose
        @SerializedName("type")
        public String type;
        @Expose
        @SerializedName("status")
        public int status;
        @Expose
        @SerializedName("reject_reason")
        public String reject_reason;
        /**
         * Like isMain and status, this is an int rather than a boolean.
         */
        @Expose
        @SerializedName("has_request")
        public int hasRequest;
        @Expose
        @SerializedName("related_photo")
        public RelatedPhoto relatedPhoto;
        @Expose
        @SerializedName("related_to")
        public int relatedTo;
        @Expose
        @SerializedName("missing_id")
        public int missing_id;

        @Expose
        @SerializedName("request_id")
        public int request_id;
        @Expose
        @SerializedName("request_type")
        public int request_type;
        @Expose
        @SerializedName("path")
        public String path;
    }

    public class CategoryBu {
        @Expose
        @SerializedName("id")
        public int id;
        @Expose
        @SerializedName("title")
        public String title;
    }

    /**
     * id is a String here, while Photo.id is an int.
     */
    public class RelatedPhoto {

        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("img_source")
        public String imgSource;
        @Expose
        @SerializedName("reject_reason")
        public String  rejectReason;

    }

    /**
     * sections are read from the key "list". gallery and categories are null when their keys are
     * missing.
     */
    public class AlbumGuidance {
        @Expose
        @SerializedName("list")
        public ArrayList<Sections> sections;
        @Expose
        @SerializedName("main_photo")
        public MainPhoto mainPhoto;
        @Expose
        @SerializedName("gallery")
        public ArrayList<Photo> gallery;
        @Expose
        @SerializedName("guid")
        public Guid guid;
        @Expose
        @SerializedName("categories")
        public ArrayList<RadioButtonModel> categories;
    }

    public class MainPhoto {

        @Expose
        @SerializedName("total")
        public Total total;
        @Expose
        @SerializedName("guid")
        public GuidInternal guid;
        @Expose
        @SerializedName("photos")
        public ArrayList<Photo> photos;
        @Expose
        @SerializedName("title")
        public String title;
        @Expose
        @SerializedName("category_id")
        public int categoryId;

    }

    public class GuidInternal {
        @Expose
        @SerializedName("bold_text")
        public String boldText;
        @Expose
        @SerializedName("icon")
        public String icon;
        @Expose
        @SerializedName("description")
        public String description;
    }

    public class Sections {
        @Expose
        @SerializedName("total")
        public Total total;
        @Expose
        @SerializedName("guid")
        public GuidInternal guid;
        @Expose
        @SerializedName("category")
        public Category category;
        @Expose
        @SerializedName("photos")
        public ArrayList<Photo> photos;
        @Expose
        @SerializedName("title")
        public String title;
        @Expose
        @SerializedName("extra")
        public ArrayList<String> extra;

    }

    /**
     * The three counters are ints taken as sent, reading 0 when absent; nothing here derives one
     * from the others.
     */
    public class Total {
        @Expose
        @SerializedName("remaining")
        public int remaining;
        @Expose
        @SerializedName("required")
        public int required;
        @Expose
        @SerializedName("uploaded")
        public int uploaded;

    }

    public class Category {
        @Expose
        @SerializedName("cat_key")
        public String catKey;
        @Expose
        @SerializedName("category")
        public String category;
        @Expose
        @SerializedName("id")
        public int id;
    }

    /**
     * Limits and counts are ints that read as 0 when absent, and enable_button is an int rather
     * than a boolean.
     */
    public class Guid {
        @Expose
        @SerializedName("min_images")
        public int minImages;
        @Expose
        @SerializedName("max_images")
        public int maxImages;
        @Expose
        @SerializedName("remaining_images")
        public int remaining_images;
        @Expose
        @SerializedName("uploaded_images")
        public int uploadedImages;

        @Expose
        @SerializedName("required_images")
        public int requiredImages;
        @Expose
        @SerializedName("text")
        public String text;
        @Expose
        @SerializedName("policy")
        public Policy policy;
        @Expose
        @SerializedName("enable_button")
        public int enable_button;
        @Expose
        @SerializedName("description")
        public String description;
        /**
         * The element type is this file's inner List class, not java.util.List.
         */
        @Expose
        @SerializedName("list")
        public ArrayList<List> list;
    }

    public static class Policy {
        @Expose
        @SerializedName("hint")
        public String hint;
        @Expose
        @SerializedName("title")
        public String title;
        @Expose
        @SerializedName("points")
        public ArrayList<String> points;
    }

    /**
     * Named List, so inside GetDataUser the simple name List means this class; java.util.List
     * needs its full name here.
     */
    public class List {
        @Expose
        @SerializedName("bold_text")
        public String boldText;
        @Expose
        @SerializedName("icon")
        public String icon;
        @Expose
        @SerializedName("description")
        public String description;

    }

}
