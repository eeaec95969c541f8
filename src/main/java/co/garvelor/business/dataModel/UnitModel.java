/*
 * Holds one unit's detail payload as Gson reads it from JSON. Each field's @SerializedName gives
 * the JSON key it is filled from, so a Java name can differ from the key on the wire. The outer
 * UnitModel carries the unit's own scalar values and points to inner classes for nested objects
 * and arrays: Chalet, Options with its Main block, ReviewsOverview with its Data scores, the photo
 * and gallery lists, and AllUnit entries that repeat a reduced set of unit fields. No method
 * computes anything; getters return the stored value or the same list instance, and setters
 * overwrite it. State is therefore only what Gson or a caller puts in, and absent keys leave
 * object and list fields null and numeric or boolean fields at 0 or false, so readers must check
 * before dereferencing.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UnitModel {

    @SerializedName("booking_count")
    @Expose
    private int bookingCount;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("capacity")
    @Expose
    private int capacity;
    /**
     * Read as an int, while Chalet.distanceInKm maps the same key to a String, so the two levels
     * accept different JSON types. Here Gson needs a value that parses as an int: 12 or "12" is
     * accepted, but 2.5 makes the whole parse fail rather than just this field.
     */
    @SerializedName("distance_in_km")
    @Expose
    private int distanceInKm;
    /**
     * Declared as Object, so Gson keeps whatever JSON shape arrives. A string stays a String, a
     * number becomes a Double under Gson's default Object handling, an object becomes a map and an
     * array a list. Callers must check the runtime type before casting.
     */
    @SerializedName("distanceInfo")
    @Expose
    private Object distanceInfo;
    /**
     * Kept as the raw string sent by the server; no date parsing happens in this class, so any
     * comparison or formatting is the caller's job.
     */
    @SerializedName("last_update")
    @Expose
    private String lastUpdate;
    /**
     * The JSON key is isUnitAvailable, and the accessors are named isIsUnitAvailable and
     * setIsUnitAvailable. The value is false both when the server sends false and when the key is
     * missing, so those two cases cannot be told apart after parsing.
     */
    @SerializedName("isUnitAvailable")
    @Expose
    private boolean isUnitAvailable;
    @SerializedName("choose_description")
    @Expose
    private int chooseDescription;
    /**
     * Same Object handling as distanceInfo. For example, a JSON 1 arrives as Double 1.0, so
     * casting the getter's result to Integer throws ClassCastException.
     */
    @SerializedName("favourite")
    @Expose
    private Object favourite;
    /**
     * Filled from check_isset_request. Like the other boolean fields, a missing key leaves it
     * false.
     */
    @SerializedName("check_isset_request")
    @Expose
    private boolean checkIssetRequest;
    @SerializedName("views_count")
    @Expose
    private int viewsCount;
    /**
     * Check-in and check-out are stored as the strings the server sent. Nothing here checks that
     * check-out falls after check-in.
     */
    @SerializedName("selected_check_in")
    @Expose
    private String selectedCheckIn;
    @SerializedName("selected_check_out")
    @Expose
    private String selectedCheckOut;
    @SerializedName("sleepover_hour")
    @Expose
    private String sleepoverHour;
    /**
     * Sleepover price and hour are strings here, while sleepover itself is an int a few fields
     * below; AllUnit uses the same three types for the same keys.
     */
    @SerializedName("sleepover_price")
    @Expose
    private String sleepoverPrice;
    /**
     * A String at this level but an int in AllUnit.viewsCountK. A value such as "1.2K" parses
     * here, while the same value in an AllUnit entry would fail the int read and abort the whole
     * parse.
     */
    @SerializedName("views_count_k")
    @Expose
    private String viewsCountK;
    @SerializedName("sleepover")
    @Expose
    private int sleepover;
    /**
     * chalet_id as a plain int; the full chalet object, when sent, lands in the chalet field
     * instead. An absent key reads as 0.
     */
    @SerializedName("chalet_id")
    @Expose
    private int chaletId;
    @SerializedName("area")
    @Expose
    private int area;
    @SerializedName("direction_area")
    @Expose
    private String directionArea;
    /**
     * Kept as a raw int code. No enum or mapping to meaning exists in this class, so any branching
     * on it is done by callers.
     */
    @SerializedName("paymentType")
    @Expose
    private int paymentType;
    /**
     * The payment fields here (downPaymentFormat, downPayment, minPayment, dayDownPayment) are
     * strings exactly as sent. Arithmetic needs an explicit parse by the caller; for example,
     * "150" must go through Integer.parseInt before it can be added.
     */
    @SerializedName("downPaymentFormat")
    @Expose
    private String downPaymentFormat;
    @SerializedName("chalet_title")
    @Expose
    private String chaletTitle;
    @SerializedName("downPayment")
    @Expose
    private String downPayment;
    @SerializedName("minPayment")
    @Expose
    private String minPayment;
    @SerializedName("dayDownPayment")
    @Expose
    private String dayDownPayment;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("system_description")
    @Expose
    private String systemDescription;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * publish_desc is an int, separate from the boolean isPublished and from Chalet.published,
     * which is also an int.
     */
    @SerializedName("publish_desc")
    @Expose
    private int publishDesc;
    @SerializedName("starCount")
    @Expose
    private int starCount;
    @SerializedName("rate_text")
    @Expose
    private String rateText;
    @Expose
    @SerializedName("chalet_category_text")
    private String chaletCategoryText;
    @Expose
    @SerializedName("chalet_for_text")
    private String chaletForText;
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("unit_id")
    private int unitId;
    @Expose
    @SerializedName("url")
    private String url;
    /**
     * The "= null" only restates the default. Lists stay null, not empty, when the key is absent,
     * so loops over the getter need a null check.
     */
    @Expose
    @SerializedName("boxGallery")
    private List<String> boxGallery = null;
    /**
     * Typed as UnitPhoto, while AllUnit and Chalet read their coverphoto key into Coverphoto,
     * which has no small field. A small URL sent at this level is kept; the same key sent in an
     * AllUnit or Chalet cover is ignored.
     */
    @Expose
    @SerializedName("coverphoto")
    private UnitPhoto coverphoto;
    /**
     * A list of ChaletFor objects here, while Chalet maps the same key chalet_for to a single int.
     * The JSON shape must match the level it appears at, or Gson fails the parse.
     */
    @Expose
    @SerializedName("chalet_for")
    private List<ChaletFor> chaletFor = null;
    @Expose
    @SerializedName("address")
    private Address address;
    @Expose
    @SerializedName("options")
    private Options options;
    /**
     * The unit carries kitchen and toilets lists both here and inside options (as ArrayList
     * there). The two copies are independent fields, and nothing keeps them in step.
     */
    @Expose
    @SerializedName("kitchen")
    private List<Kitchen> kitchen = null;
    @Expose
    @SerializedName("toilets")
    private List<Toilet> toilets = null;
    /**
     * Declared as ArrayList rather than List, so getUnitPhotos hands back an ArrayList and
     * setUnitPhotos only accepts one; Gson still builds an ArrayList either way.
     */
    @Expose
    @SerializedName("unit_photos")
    private ArrayList<UnitPhoto> unitPhotos = null;
    @SerializedName("normal_price")
    @Expose
    private List<NormalPrice> normalPrice = null;
    /**
     * Room and bed summary, separate from the fuller counts in options.main. The two are filled
     * from different keys and are not reconciled here.
     */
    @Expose
    @SerializedName("quickOptions")
    private QuickOptions quickOptions;
    @Expose
    @SerializedName("chalet")
    private Chalet chalet;
    @Expose
    @SerializedName("gallery")
    private List<Gallery> gallery = null;
    @Expose
    @SerializedName("panorama")
    private List<Panorama> panorama = null;
    /**
     * ArrayList-typed like unitPhotos; each Amenity carries its own icon object as well as an
     * iconUrl string.
     */
    @Expose
    @SerializedName("amenities")
    private ArrayList<Amenity> amenities = null;
    /**
     * Review count as an int next to the double totalPresent. No ratio is computed from the two in
     * this class.
     */
    @SerializedName("total_reviews")
    @Expose
    private int totalReviews;

    @Expose
    @SerializedName("total_present")
    private double totalPresent;

    /**
     * Entry point to the score breakdown: reviewsOverview, then data, then reality, staff, total,
     * value or clean. Each level can be null if its key is missing, so every step needs a check.
     */
    @Expose
    @SerializedName("reviewsOverview")
    private ReviewsOverview reviewsOverview;

    /**
     * The individual Review entries. The count of this list need not equal totalReviews, because
     * both come independently from the payload.
     */
    @Expose
    @SerializedName("reviews")
    private List<Review> reviews = null;

    @Expose
    @SerializedName("extraDescription")
    private List<ExtraDescription> extraDescription = null;

    /**
     * Entries use a separate, reduced type rather than nested UnitModel objects, so they carry no
     * options, chalet, reviews, gallery or amenities.
     */
    @Expose
    @SerializedName("allUnits")
    private List<AllUnit> allUnits = null;

    /**
     * Boolean read from isPublished. A JSON true or false sets it, and a missing key leaves it
     * false.
     */
    @Expose
    @SerializedName("isPublished")
    private boolean isPublished;

    @Expose
    @SerializedName("unit_videos")
    private UnitVideos unitVideos;

    /**
     * Public and without accessors, like the three fields after it, so callers read and write it
     * directly. It is a String even though the name reads as a count, so arithmetic needs a parse.
     */
    @Expose
    @SerializedName("total_unit_photos")
    public String totalUnitPhotos;

    /**
     * The Java name pendingUnitPhotosCount differs from its key pending_unit_photos; renaming the
     * field is safe only while the annotation keeps the key.
     */
    @Expose
    @SerializedName("pending_unit_photos")
    public String pendingUnitPhotosCount;

    /**
     * Public int with the snake_case name min_images; an absent key leaves it 0.
     */
    @Expose
    @SerializedName("min_images")
    public int min_images;

    @Expose
    @SerializedName("text_hint")
    public TextHint textHint;

    @SerializedName("canPublished")
    public boolean canPublished;

    /**
     * Nested object from text_hint: a heading plus a list of strings, both public and read
     * directly.
     */
    public class TextHint {
        @Expose
        @SerializedName("title")
        public String title;

        /**
         * An ArrayList of plain strings. It stays null when the key is missing.
         */
        @Expose
        @SerializedName("list")
        public ArrayList<String> list;
    }

    /**
     * One entry of allUnits. It repeats many unit-level keys, but some with different Java types,
     * so values cannot be copied blindly into a UnitModel.
     */
    public class AllUnit {

        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("unit_id")
        private int unitId;
        @Expose
        @SerializedName("chalet_id")
        private int chaletId;
        @SerializedName("code")
        @Expose
        private String code;
        @Expose
        @SerializedName("last_update")
        private String lastUpdate;
        @Expose
        @SerializedName("chalet_category_text")
        private String chaletCategoryText;
        @Expose
        @SerializedName("chalet_for_text")
        private String chaletForText;
        @Expose
        @SerializedName("chalet_title")
        private String chaletTitle;
        /**
         * Typed as Coverphoto, unlike UnitModel.coverphoto, which is a UnitPhoto; a small image
         * URL in this object is dropped during parsing.
         */
        @Expose
        @SerializedName("coverphoto")
        private Coverphoto coverphoto;
        @Expose
        @SerializedName("url")
        private String url;
        /**
         * Object-typed as at the top level. Numbers arrive as Double and objects as maps, so casts
         * need a runtime type check.
         */
        @Expose
        @SerializedName("distanceInfo")
        private Object distanceInfo;
        @Expose
        @SerializedName("distance_in_km")
        private int distanceInKm;
        @Expose
        @SerializedName("area")
        private int area;
        @Expose
        @SerializedName("paymentType")
        private int paymentType;
        /**
         * Same list-of-ChaletFor shape as the top-level field for chalet_for.
         */
        @Expose
        @SerializedName("chalet_for")
        private List<ChaletFor> chaletFor = null;
        @Expose
        @SerializedName("downPaymentFormat")
        private String downPaymentFormat;
        @Expose
        @SerializedName("downPayment")
        private String downPayment;
        @Expose
        @SerializedName("minPayment")
        private String minPayment;
        @Expose
        @SerializedName("dayDownPayment")
        private String dayDownPayment;
        @Expose
        @SerializedName("sleepover")
        private int sleepover;
        @Expose
        @SerializedName("sleepover_price")
        private String sleepoverPrice;
        @Expose
        @SerializedName("sleepover_hour")
        private String sleepoverHour;
        @Expose
        @SerializedName("direction_area")
        private String directionArea;
        @Expose
        @SerializedName("address")
        private Address address;
        @Expose
        @SerializedName("favourite")
        private Object favourite;
        @Expose
        @SerializedName("booking_count")
        private int bookingCount;
        @Expose
        @SerializedName("total_reviews")
        private int totalReviews;
        /**
         * Review fields in this entry: an int count and a double value, as at the top level.
         */
        @Expose
        @SerializedName("total_present")
        private double totalPresent;
        @Expose
        @SerializedName("system_description")
        private String systemDescription;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("starCount")
        private int starCount;
        @Expose
        @SerializedName("capacity")
        private int capacity;

        @Expose
        @SerializedName("views_count")
        private int viewsCount;
        /**
         * An int here, while UnitModel.viewsCountK is a String. A payload like "1.2K" under this
         * key fails the int parse and aborts reading the whole document.
         */
        @Expose
        @SerializedName("views_count_k")
        private int viewsCountK;
        @Expose
        @SerializedName("choose_description")
        private int chooseDescription;
        @Expose
        @SerializedName("check_isset_request")
        private boolean checkIssetRequest;
        @Expose
        @SerializedName("publish_desc")
        private int publishDesc;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("selected_check_in")
        private String selectedCheckIn;
        @Expose
        @SerializedName("selected_check_out")
        private String selectedCheckOut;
        @Expose
        @SerializedName("kitchen")
        private List<Kitchen> kitchen = null;
        @Expose
        @SerializedName("toilets")
        private List<Toilet> toilets = null;
        /**
         * Declared as List here, while the top-level unitPhotos is an ArrayList. Gson fills both
         * with an ArrayList, but setUnitPhotos here accepts any List.
         */
        @Expose
        @SerializedName("unit_photos")
        private List<UnitPhoto> unitPhotos = null;
        @Expose
        @SerializedName("boxGallery")
        private List<String> boxGallery = null;
        @Expose
        @SerializedName("isUnitAvailable")
        private boolean isUnitAvailable;
        @Expose
        @SerializedName("isPublished")
        private boolean isPublished;
        /**
         * Price entries per unit, same type as the top-level normalPrice. Prices are ints there,
         * so values with fractions would fail to parse.
         */
        @Expose
        @SerializedName("normal_price")
        private List<NormalPrice> normalPrice = null;
        @Expose
        @SerializedName("quickOptions")
        private QuickOptions quickOptions;
        @Expose
        @SerializedName("rate_text")
        private String rateText;

        /**
         * Accessors in AllUnit return and set the raw field only. There is no validation,
         * defaulting or copying anywhere in this class.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUnitId() {
            return unitId;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        public int getChaletId() {
            return chaletId;
        }

        public void setChaletId(int chaletId) {
            this.chaletId = chaletId;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }

        public String getChaletCategoryText() {
            return chaletCategoryText;
        }

        public void setChaletCategoryText(String chaletCategoryText) {
            this.chaletCategoryText = chaletCategoryText;
        }

        public String getChaletForText() {
            return chaletForText;
        }

        public void setChaletForText(String chaletForText) {
            this.chaletForText = chaletForText;
        }

        public String getChaletTitle() {
            return chaletTitle;
        }

        public void setChaletTitle(String chaletTitle) {
            this.chaletTitle = chaletTitle;
        }

        public Coverphoto getCoverphoto() {
            return coverphoto;
        }

        public void setCoverphoto(Coverphoto coverphoto) {
            this.coverphoto = coverphoto;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Object getDistanceInfo() {
            return distanceInfo;
        }

        public void setDistanceInfo(Object distanceInfo) {
            this.distanceInfo = distanceInfo;
        }

        public int getDistanceInKm() {
            return distanceInKm;
        }

        public void setDistanceInKm(int distanceInKm) {
            this.distanceInKm = distanceInKm;
        }

        public int getArea() {
            return area;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(int paymentType) {
            this.paymentType = paymentType;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are seen by every later
         * reader of this entry.
         */
        public List<ChaletFor> getChaletFor() {
            return chaletFor;
        }

        public void setChaletFor(List<ChaletFor> chaletFor) {
            this.chaletFor = chaletFor;
        }

        public String getDownPaymentFormat() {
            return downPaymentFormat;
        }

        public void setDownPaymentFormat(String downPaymentFormat) {
            this.downPaymentFormat = downPaymentFormat;
        }

        public String getDownPayment() {
            return downPayment;
        }

        public void setDownPayment(String downPayment) {
            this.downPayment = downPayment;
        }

        public String getMinPayment() {
            return minPayment;
        }

        public void setMinPayment(String minPayment) {
            this.minPayment = minPayment;
        }

        public String getDayDownPayment() {
            return dayDownPayment;
        }

        public void setDayDownPayment(String dayDownPayment) {
            this.dayDownPayment = dayDownPayment;
        }

        public int getSleepover() {
            return sleepover;
        }

        public void setSleepover(int sleepover) {
            this.sleepover = sleepover;
        }

        public String getSleepoverPrice() {
            return sleepoverPrice;
        }

        public void setSleepoverPrice(String sleepoverPrice) {
            this.sleepoverPrice = sleepoverPrice;
        }

        public String getSleepoverHour() {
            return sleepoverHour;
        }

        public void setSleepoverHour(String sleepoverHour) {
            this.sleepoverHour = sleepoverHour;
        }

        public String getDirectionArea() {
            return directionArea;
        }

        public void setDirectionArea(String directionArea) {
            this.directionArea = directionArea;
        }

        public Address getAddress() {
            return address;
        }

        public void setAddress(Address address) {
            this.address = address;
        }

        public Object getFavourite() {
            return favourite;
        }

        public void setFavourite(Object favourite) {
            this.favourite = favourite;
        }

        public int getBookingCount() {
            return bookingCount;
        }

        public void setBookingCount(int bookingCount) {
            this.bookingCount = bookingCount;
        }

        public int getTotalReviews() {
            return totalReviews;
        }

        public void setTotalReviews(int totalReviews) {
            this.totalReviews = totalReviews;
        }

        public double getTotalPresent() {
            return totalPresent;
        }

        public void setTotalPresent(double totalPresent) {
            this.totalPresent = totalPresent;
        }

        public String getSystemDescription() {
            return systemDescription;
        }

        public void setSystemDescription(String systemDescription) {
            this.systemDescription = systemDescription;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getStarCount() {
            return starCount;
        }

        public void setStarCount(int starCount) {
            this.starCount = starCount;
        }

        public int getCapacity() {
            return capacity;
        }

        public void setCapacity(int capacity) {
            this.capacity = capacity;
        }

        public int getViewsCount() {
            return viewsCount;
        }

        public void setViewsCount(int viewsCount) {
            this.viewsCount = viewsCount;
        }

        /**
         * Returns the int form, which differs from UnitModel.getViewsCountK, which returns a
         * String. Code that handles both must convert one of them.
         */
        public int getViewsCountK() {
            return viewsCountK;
        }

        public void setViewsCountK(int viewsCountK) {
            this.viewsCountK = viewsCountK;
        }

        public int getChooseDescription() {
            return chooseDescription;
        }

        public void setChooseDescription(int chooseDescription) {
            this.chooseDescription = chooseDescription;
        }

        public boolean isCheckIssetRequest() {
            return checkIssetRequest;
        }

        public void setCheckIssetRequest(boolean checkIssetRequest) {
            this.checkIssetRequest = checkIssetRequest;
        }

        public int getPublishDesc() {
            return publishDesc;
        }

        public void setPublishDesc(int publishDesc) {
            this.publishDesc = publishDesc;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSelectedCheckIn() {
            return selectedCheckIn;
        }

        public void setSelectedCheckIn(String selectedCheckIn) {
            this.selectedCheckIn = selectedCheckIn;
        }

        public String getSelectedCheckOut() {
            return selectedCheckOut;
        }

        public void setSelectedCheckOut(String selectedCheckOut) {
            this.selectedCheckOut = selectedCheckOut;
        }

        public List<Kitchen> getKitchen() {
            return kitchen;
        }

        public void setKitchen(List<Kitchen> kitchen) {
            this.kitchen = kitchen;
        }

        public List<Toilet> getToilets() {
            return toilets;
        }

        public void setToilets(List<Toilet> toilets) {
            this.toilets = toilets;
        }

        public List<UnitPhoto> getUnitPhotos() {
            return unitPhotos;
        }

        public void setUnitPhotos(List<UnitPhoto> unitPhotos) {
            this.unitPhotos = unitPhotos;
        }

        public List<String> getBoxGallery() {
            return boxGallery;
        }

        public void setBoxGallery(List<String> boxGallery) {
            this.boxGallery = boxGallery;
        }

        /**
         * Follows the same isIs naming as the top-level accessor. An absent isUnitAvailable key
         * yields false.
         */
        public boolean isIsUnitAvailable() {
            return isUnitAvailable;
        }

        public void setIsUnitAvailable(boolean isUnitAvailable) {
            this.isUnitAvailable = isUnitAvailable;
        }

        public boolean isIsPublished() {
            return isPublished;
        }

        public void setIsPublished(boolean isPublished) {
            this.isPublished = isPublished;
        }

        public List<NormalPrice> getNormalPrice() {
            return normalPrice;
        }

        public void setNormalPrice(List<NormalPrice> normalPrice) {
            this.normalPrice = normalPrice;
        }

        public QuickOptions getQuickOptions() {
            return quickOptions;
        }

        public void setQuickOptions(QuickOptions quickOptions) {
            this.quickOptions = quickOptions;
        }

        public String getRateText() {
            return rateText;
        }

        public void setRateText(String rateText) {
            this.rateText = rateText;
        }

    }

    /**
     * Two-string address (area, city) used by UnitModel and AllUnit. Chalet uses the larger
     * AddressChalet instead.
     */
    public class Address {
        @Expose
        @SerializedName("area")
        private String area;

        public String getArea() {
            return area;
        }

        /**
         * Reads city, which is declared after the methods. Java allows this, and Gson matches it
         * by its annotation, not by position.
         */
        public String getCity() {
            return city;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
        }

        /**
         * Declared after the accessors. Its key city is still read normally, since field order has
         * no effect on Gson.
         */
        @Expose
        @SerializedName("city")
        private String city;


    }

    /**
     * One amenity entry with Arabic and English titles, an int status beside a statusText, and
     * both an iconUrl string and a nested Icon object.
     */
    public class Amenity {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("title_en")
        private String titleEn;
        @Expose
        @SerializedName("status")
        private int status;
        @Expose
        @SerializedName("statusText")
        private String statusText;
        @Expose
        @SerializedName("iconUrl")
        private String iconUrl;
        /**
         * A nested Icon whose name and order are Object-typed. Its path and base_url are kept as
         * separate strings and are not joined here.
         */
        @Expose
        @SerializedName("icon")
        private Icon icon;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleEn() {
            return titleEn;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusText() {
            return statusText;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public Icon getIcon() {
            return icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleEn(String titleEn) {
            this.titleEn = titleEn;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setIcon(Icon icon) {
            this.icon = icon;
        }
    }

    /**
     * The chalet the unit belongs to, nested under key chalet. Several keys repeat unit-level ones
     * with other types: chalet_for is an int, distance_in_km a String, and coverphoto a
     * Coverphoto.
     */
    public class Chalet {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("chalet_for_text")
        private String chaletForText;
        /**
         * A single int here, while UnitModel and AllUnit read chalet_for as a list of objects. A
         * list under this key inside chalet would make Gson fail.
         */
        @Expose
        @SerializedName("chalet_for")
        private int chaletFor;
        /**
         * Entries are CatChalet (three ids each), not the fuller Cat objects found under
         * options.cats.
         */
        @Expose
        @SerializedName("cats")
        private List<CatChalet> cats = null;
        /**
         * Latitude and longitude are strings, so map code must parse them, for example with
         * Double.parseDouble("24.7"). Location carries its own lat and lng strings as well.
         */
        @Expose
        @SerializedName("lat")
        private String lat;
        @Expose
        @SerializedName("lng")
        private String lng;
        /**
         * A nested Location with its own lat, lng and address. Nothing ties these to the chalet's
         * top-level lat and lng.
         */
        @Expose
        @SerializedName("location")
        private Location location;
        @Expose
        @SerializedName("check_in_hour")
        private String checkInHour;
        @Expose
        @SerializedName("check_out_hour")
        private String checkOutHour;
        @Expose
        @SerializedName("insurance")
        private String insurance;
        @Expose
        @SerializedName("unitsCount")
        private int unitsCount;
        @Expose
        @SerializedName("direction")
        private String direction;
        @Expose
        @SerializedName("direction_area")
        private String directionArea;
        @Expose
        @SerializedName("direction_value")
        private String directionValue;
        /**
         * A Coverphoto, without the small field that UnitPhoto has.
         */
        @Expose
        @SerializedName("coverphoto")
        private Coverphoto coverphoto;
        @Expose
        @SerializedName("gallery")
        private List<Gallery> gallery = null;
        @Expose
        @SerializedName("views_count")
        private int viewsCount;
        @Expose
        @SerializedName("map_image")
        private String mapImage;
        /**
         * An AddressChalet, which has area_id and city_id ints besides the text fields, unlike the
         * two-string Address used by the unit.
         */
        @Expose
        @SerializedName("address")
        private AddressChalet address;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("selected_check_in")
        private String selectedCheckIn;
        @Expose
        @SerializedName("url")
        private String url;
        /**
         * An int here, while the unit's isPublished is a boolean. Each must be read in its own
         * type.
         */
        @Expose
        @SerializedName("published")
        private int published;
        /**
         * A TotalReview: points and text only, with the same shape as Total in the review
         * breakdown but a separate type.
         */
        @Expose
        @SerializedName("totalReview")
        private TotalReview totalReview;
        @Expose
        @SerializedName("show_desc")
        private int showDesc;
        @Expose
        @SerializedName("cancelPolicy")
        private String cancelPolicy;
        @Expose
        @SerializedName("reserveConditions")
        private List<String> reserveConditions = null;
        @Expose
        @SerializedName("paymentsMethods")
        private List<String> paymentsMethods = null;
        /**
         * A String here, but an int in UnitModel and AllUnit for the same key, so this level
         * accepts text or fractional values that the others reject.
         */
        @Expose
        @SerializedName("distance_in_km")
        private String distanceInKm;
        /**
         * Boxed Integer list; each element is an Integer and may be null if the JSON array holds a
         * null.
         */
        @Expose
        @SerializedName("cats_ids")
        private List<Integer> catsIds = null;
        @Expose
        @SerializedName("status")
        private int status;
        @Expose
        @SerializedName("starCount")
        private int starCount;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getChaletForText() {
            return chaletForText;
        }

        public int getChaletFor() {
            return chaletFor;
        }

        /**
         * Returns the stored list instance directly, as all list getters in this file do.
         */
        public List<CatChalet> getCats() {
            return cats;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public Location getLocation() {
            return location;
        }

        public String getCheckInHour() {
            return checkInHour;
        }

        public String getCheckOutHour() {
            return checkOutHour;
        }

        public String getInsurance() {
            return insurance;
        }

        public int getUnitsCount() {
            return unitsCount;
        }

        public String getDirection() {
            return direction;
        }

        public String getDirectionArea() {
            return directionArea;
        }

        public String getDirectionValue() {
            return directionValue;
        }

        public Coverphoto getCoverphoto() {
            return coverphoto;
        }

        public List<Gallery> getGallery() {
            return gallery;
        }

        public int getViewsCount() {
            return viewsCount;
        }

        public String getMapImage() {
            return mapImage;
        }

        public AddressChalet getAddress() {
            return address;
        }

        public String getDescription() {
            return description;
        }

        public String getSelectedCheckIn() {
            return selectedCheckIn;
        }

        public String getUrl() {
            return url;
        }

        public int getPublished() {
            return published;
        }

        public TotalReview getTotalReview() {
            return totalReview;
        }

        public int getShowDesc() {
            return showDesc;
        }

        public String getCancelPolicy() {
            return cancelPolicy;
        }

        public List<String> getReserveConditions() {
            return reserveConditions;
        }

        public List<String> getPaymentsMethods() {
            return paymentsMethods;
        }

        public String getDistanceInKm() {
            return distanceInKm;
        }

        public List<Integer> getCatsIds() {
            return catsIds;
        }

        public int getStatus() {
            return status;
        }

        public int getStarCount() {
            return starCount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setChaletForText(String chaletForText) {
            this.chaletForText = chaletForText;
        }

        public void setChaletFor(int chaletFor) {
            this.chaletFor = chaletFor;
        }

        public void setCats(List<CatChalet> cats) {
            this.cats = cats;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setCheckInHour(String checkInHour) {
            this.checkInHour = checkInHour;
        }

        public void setCheckOutHour(String checkOutHour) {
            this.checkOutHour = checkOutHour;
        }

        public void setInsurance(String insurance) {
            this.insurance = insurance;
        }

        public void setUnitsCount(int unitsCount) {
            this.unitsCount = unitsCount;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public void setDirectionArea(String directionArea) {
            this.directionArea = directionArea;
        }

        public void setDirectionValue(String directionValue) {
            this.directionValue = directionValue;
        }

        public void setCoverphoto(Coverphoto coverphoto) {
            this.coverphoto = coverphoto;
        }

        public void setGallery(List<Gallery> gallery) {
            this.gallery = gallery;
        }

        public void setViewsCount(int viewsCount) {
            this.viewsCount = viewsCount;
        }

        public void setMapImage(String mapImage) {
            this.mapImage = mapImage;
        }

        public void setAddress(AddressChalet address) {
            this.address = address;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setSelectedCheckIn(String selectedCheckIn) {
            this.selectedCheckIn = selectedCheckIn;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setPublished(int published) {
            this.published = published;
        }

        public void setTotalReview(TotalReview totalReview) {
            this.totalReview = totalReview;
        }

        public void setShowDesc(int showDesc) {
            this.showDesc = showDesc;
        }

        public void setCancelPolicy(String cancelPolicy) {
            this.cancelPolicy = cancelPolicy;
        }

        public void setReserveConditions(List<String> reserveConditions) {
            this.reserveConditions = reserveConditions;
        }

        public void setPaymentsMethods(List<String> paymentsMethods) {
            this.paymentsMethods = paymentsMethods;
        }

        public void setDistanceInKm(String distanceInKm) {
            this.distanceInKm = distanceInKm;
        }

        public void setCatsIds(List<Integer> catsIds) {
            this.catsIds = catsIds;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStarCount(int starCount) {
            this.starCount = starCount;
        }
    }

    /**
     * Location block inside Chalet: ids, a free-text address, string coordinates and a place_id
     * string.
     */
    public class Location {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("item_id")
        private int itemId;
        @Expose
        @SerializedName("address")
        private String address;
        @Expose
        @SerializedName("lat")
        private String lat;
        @Expose
        @SerializedName("lng")
        private String lng;
        @Expose
        @SerializedName("place_id")
        private String placeId;

        public int getId() {
            return id;
        }

        public int getItemId() {
            return itemId;
        }

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getPlaceId() {
            return placeId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setPlaceId(String placeId) {
            this.placeId = placeId;
        }
    }

    /**
     * Reached through Options.cats. It has the same fields as ChaletFor (id, titles, descriptions,
     * sort, status) but is a separate type, so instances are not interchangeable.
     */
    public class Cat {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("title_en")
        private String titleEn;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("description_en")
        private String descriptionEn;
        @Expose
        @SerializedName("sort")
        private int sort;
        @Expose
        @SerializedName("status")
        private int status;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleEn() {
            return titleEn;
        }

        public String getDescription() {
            return description;
        }

        public String getDescriptionEn() {
            return descriptionEn;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleEn(String titleEn) {
            this.titleEn = titleEn;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDescriptionEn(String descriptionEn) {
            this.descriptionEn = descriptionEn;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

    }

    /**
     * Holds three integer ids. Absent keys read as 0, which cannot be told apart from a real id of
     * 0.
     */
    public class CatChalet {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("cat_id")
        private int catId;
        @Expose
        @SerializedName("chalet_id")
        private int chaletId;

        public int getId() {
            return id;
        }

        public int getCatId() {
            return catId;
        }

        public int getChaletId() {
            return chaletId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCatId(int catId) {
            this.catId = catId;
        }

        public void setChaletId(int chaletId) {
            this.chaletId = chaletId;
        }
    }

    /**
     * Chalet address: int area_id and city_id alongside the area, city and address strings.
     * Missing ids read as 0.
     */
    public class AddressChalet {
        @Expose
        @SerializedName("area_id")
        private int areaId;
        @Expose
        @SerializedName("city_id")
        private int cityId;
        @Expose
        @SerializedName("address")
        private String address;
        @Expose
        @SerializedName("area")
        private String area;
        @Expose
        @SerializedName("city")
        private String city;

        public int getAreaId() {
            return areaId;
        }

        public int getCityId() {
            return cityId;
        }

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }

    /**
     * Image record used for Chalet and AllUnit covers: base_url, path, full and thumb strings plus
     * raw _links.
     */
    public class Coverphoto {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("base_url")
        private String baseUrl;
        @Expose
        @SerializedName("path")
        private String path;
        @Expose
        @SerializedName("full")
        private String full;
        @Expose
        @SerializedName("thumb")
        private String thumb;
        /**
         * The leading underscore in _links cannot sit in the Java name, hence links. Elements are
         * Objects, so each is a String, Double, map or list depending on the JSON.
         */
        @Expose
        @SerializedName("_links")
        private List<Object> links = null;

        public int getId() {
            return id;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public String getPath() {
            return path;
        }

        public String getFull() {
            return full;
        }

        public String getThumb() {
            return thumb;
        }

        public List<Object> getLinks() {
            return links;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setFull(String full) {
            this.full = full;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setLinks(List<Object> links) {
            this.links = links;
        }
    }

    /**
     * One extra description section: a header string and a list of content strings, from the
     * extraDescription array.
     */
    public class ExtraDescription {
        @SerializedName("header")
        @Expose
        private String header;
        @SerializedName("content")
        @Expose
        private List<String> content = null;

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }
    }

    /**
     * Same shape as UnitPhoto (it includes small) but a separate type, used for the unit's gallery
     * and for Chalet.gallery.
     */
    public class Gallery {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("base_url")
        private String baseUrl;
        @Expose
        @SerializedName("path")
        private String path;
        @Expose
        @SerializedName("full")
        private String full;
        @Expose
        @SerializedName("small")
        private String small;
        @Expose
        @SerializedName("thumb")
        private String thumb;
        @Expose
        @SerializedName("_links")
        private List<Object> links = null;

        public int getId() {
            return id;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public String getPath() {
            return path;
        }

        public String getFull() {
            return full;
        }

        public String getSmall() {
            return small;
        }

        public String getThumb() {
            return thumb;
        }

        public List<Object> getLinks() {
            return links;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setFull(String full) {
            this.full = full;
        }

        public void setSmall(String small) {
            this.small = small;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setLinks(List<Object> links) {
            this.links = links;
        }
    }

    /**
     * Icon metadata. name and order are Object-typed, so a JSON number there becomes a Double and
     * a string stays a String.
     */
    public class Icon {
        @Expose
        @SerializedName("name")
        private Object name;
        @Expose
        @SerializedName("order")
        private Object order;
        @Expose
        @SerializedName("path")
        private String path;
        /**
         * Plain int size; an absent key reads as 0.
         */
        @Expose
        @SerializedName("size")
        private int size;
        @Expose
        @SerializedName("type")
        private String type;
        @Expose
        @SerializedName("base_url")
        private String baseUrl;

        public Object getName() {
            return name;
        }

        public Object getOrder() {
            return order;
        }

        public String getPath() {
            return path;
        }

        public int getSize() {
            return size;
        }

        public String getType() {
            return type;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public void setOrder(Object order) {
            this.order = order;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }
    }

    /**
     * One kitchen entry; Toilet has exactly the same fields but is a separate type. updated_at and
     * created_at are unparsed strings.
     */
    public class Kitchen {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("name_en")
        private String nameEn;
        @Expose
        @SerializedName("type")
        private int type;
        @Expose
        @SerializedName("order")
        private int order;
        @Expose
        @SerializedName("status")
        private int status;
        @Expose
        @SerializedName("updated_at")
        private String updatedAt;
        @Expose
        @SerializedName("created_at")
        private String createdAt;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNameEn() {
            return nameEn;
        }

        public int getType() {
            return type;
        }

        public int getOrder() {
            return order;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    }

    /**
     * Detailed room and capacity counts reached through options.main. Most counts are ints, but
     * four bedroom counts and area are Object-typed.
     */
    public class Main {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("unit_id")
        private int unitId;
        @Expose
        @SerializedName("no_bedroom")
        private int noBedroom;
        @Expose
        @SerializedName("available_hall")
        private int availableHall;
        @Expose
        @SerializedName("main_hall_capacity")
        private int mainHallCapacity;
        @Expose
        @SerializedName("outer_hall_capacity")
        private int outerHallCapacity;
        @Expose
        @SerializedName("extra_hall_capacity")
        private int extraHallCapacity;
        /**
         * These bedroom counts are Object, not int, so a JSON 2 arrives as Double 2.0 and a JSON
         * null stays null. Summing them needs an instanceof Number check and intValue().
         */
        @Expose
        @SerializedName("bedroom_king_count")
        private Object bedroomKingCount;
        @Expose
        @SerializedName("bedroom_super_count")
        private Object bedroomSuperCount;
        @Expose
        @SerializedName("bedroom_double_count")
        private Object bedroomDoubleCount;
        @Expose
        @SerializedName("bedroom_single_count")
        private Object bedroomSingleCount;
        /**
         * bedroom_master_count is a plain int, unlike the four Object-typed bedroom counts above
         * it, so it reads 0 when absent.
         */
        @Expose
        @SerializedName("bedroom_master_count")
        private int bedroomMasterCount;
        @Expose
        @SerializedName("total_rooms")
        private int totalRooms;
        @Expose
        @SerializedName("total_master_beds")
        private int totalMasterBeds;
        @Expose
        @SerializedName("total_single_beds")
        private int totalSingleBeds;
        /**
         * outer_molhq_capacity, read as an int. It is not summed with the hall capacities anywhere
         * in this class.
         */
        @Expose
        @SerializedName("outer_molhq_capacity")
        private int outerMolhqCapacity;
        @Expose
        @SerializedName("food_table_capacity")
        private int foodTableCapacity;
        @Expose
        @SerializedName("general_persons_capacity")
        private int generalPersonsCapacity;
        @Expose
        @SerializedName("toilet_count")
        private int toiletCount;
        @Expose
        @SerializedName("provider_id")
        private int providerId;
        @Expose
        @SerializedName("chalet_id")
        private int chaletId;
        @Expose
        @SerializedName("updated_at")
        private String updatedAt;
        @Expose
        @SerializedName("created_at")
        private String createdAt;
        /**
         * Object-typed area, so its runtime type depends on the JSON: a number becomes Double,
         * text stays String.
         */
        @Expose
        @SerializedName("area")
        private Object area;

        public int getId() {
            return id;
        }

        public int getUnitId() {
            return unitId;
        }

        public int getNoBedroom() {
            return noBedroom;
        }

        public int getAvailableHall() {
            return availableHall;
        }

        public int getMainHallCapacity() {
            return mainHallCapacity;
        }

        public int getOuterHallCapacity() {
            return outerHallCapacity;
        }

        public int getExtraHallCapacity() {
            return extraHallCapacity;
        }

        public Object getBedroomKingCount() {
            return bedroomKingCount;
        }

        public Object getBedroomSuperCount() {
            return bedroomSuperCount;
        }

        public Object getBedroomDoubleCount() {
            return bedroomDoubleCount;
        }

        public Object getBedroomSingleCount() {
            return bedroomSingleCount;
        }

        public int getBedroomMasterCount() {
            return bedroomMasterCount;
        }

        public int getTotalRooms() {
            return totalRooms;
        }

        public int getTotalMasterBeds() {
            return totalMasterBeds;
        }

        public int getTotalSingleBeds() {
            return totalSingleBeds;
        }

        public int getOuterMolhqCapacity() {
            return outerMolhqCapacity;
        }

        public int getFoodTableCapacity() {
            return foodTableCapacity;
        }

        public int getGeneralPersonsCapacity() {
            return generalPersonsCapacity;
        }

        public int getToiletCount() {
            return toiletCount;
        }

        public int getProviderId() {
            return providerId;
        }

        public int getChaletId() {
            return chaletId;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Object getArea() {
            return area;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        public void setNoBedroom(int noBedroom) {
            this.noBedroom = noBedroom;
        }

        public void setAvailableHall(int availableHall) {
            this.availableHall = availableHall;
        }

        public void setMainHallCapacity(int mainHallCapacity) {
            this.mainHallCapacity = mainHallCapacity;
        }

        public void setOuterHallCapacity(int outerHallCapacity) {
            this.outerHallCapacity = outerHallCapacity;
        }

        public void setExtraHallCapacity(int extraHallCapacity) {
            this.extraHallCapacity = extraHallCapacity;
        }

        public void setBedroomKingCount(Object bedroomKingCount) {
            this.bedroomKingCount = bedroomKingCount;
        }

        public void setBedroomSuperCount(Object bedroomSuperCount) {
            this.bedroomSuperCount = bedroomSuperCount;
        }

        public void setBedroomDoubleCount(Object bedroomDoubleCount) {
            this.bedroomDoubleCount = bedroomDoubleCount;
        }

        public void setBedroomSingleCount(Object bedroomSingleCount) {
            this.bedroomSingleCount = bedroomSingleCount;
        }

        public void setBedroomMasterCount(int bedroomMasterCount) {
            this.bedroomMasterCount = bedroomMasterCount;
        }

        public void setTotalRooms(int totalRooms) {
            this.totalRooms = totalRooms;
        }

        public void setTotalMasterBeds(int totalMasterBeds) {
            this.totalMasterBeds = totalMasterBeds;
        }

        public void setTotalSingleBeds(int totalSingleBeds) {
            this.totalSingleBeds = totalSingleBeds;
        }

        public void setOuterMolhqCapacity(int outerMolhqCapacity) {
            this.outerMolhqCapacity = outerMolhqCapacity;
        }

        public void setFoodTableCapacity(int foodTableCapacity) {
            this.foodTableCapacity = foodTableCapacity;
        }

        public void setGeneralPersonsCapacity(int generalPersonsCapacity) {
            this.generalPersonsCapacity = generalPersonsCapacity;
        }

        public void setToiletCount(int toiletCount) {
            this.toiletCount = toiletCount;
        }

        public void setProviderId(int providerId) {
            this.providerId = providerId;
        }

        public void setChaletId(int chaletId) {
            this.chaletId = chaletId;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setArea(Object area) {
            this.area = area;
        }
    }

    /**
     * One price row. price and discount are ints, so a fractional amount such as 99.5 fails the
     * parse; no discounted price is computed here.
     */
    public class NormalPrice {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("price")
        private int price;
        @Expose
        @SerializedName("discount")
        private int discount;
        @Expose
        @SerializedName("label")
        private String label;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("unit_id")
        private int unitId;
        @Expose
        @SerializedName("chalet_id")
        private int chaletId;

        public int getId() {
            return id;
        }

        public int getPrice() {
            return price;
        }

        public int getDiscount() {
            return discount;
        }

        public String getLabel() {
            return label;
        }

        public String getName() {
            return name;
        }

        public int getUnitId() {
            return unitId;
        }

        public int getChaletId() {
            return chaletId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        public void setChaletId(int chaletId) {
            this.chaletId = chaletId;
        }
    }

    /**
     * The options block: pool styles and types, the Main counts, frees, pools, cats, and its own
     * kitchen and toilets lists (ArrayList-typed here).
     */
    public class Options {
        @Expose
        @SerializedName("poolStyles")
        private PoolStyles poolStyles;
        @Expose
        @SerializedName("poolTypes")
        private List<String> poolTypes = null;
        @Expose
        @SerializedName("main")
        private Main main;
        /**
         * Elements are untyped Objects, each a String, Double, map or list as the JSON dictates.
         */
        @Expose
        @SerializedName("frees")
        private List<Object> frees = null;
        /**
         * ArrayList of Pool, so the getter returns an ArrayList and the setter requires one.
         */
        @Expose
        @SerializedName("pools")
        private ArrayList<Pool> pools = null;
        @Expose
        @SerializedName("cats")
        private List<Cat> cats = null;
        /**
         * Independent from UnitModel.kitchen; changing one list does not change the other.
         */
        @Expose
        @SerializedName("kitchen")
        private ArrayList<Kitchen> kitchen = null;
        @Expose
        @SerializedName("toilets")
        private ArrayList<Toilet> toilets = null;

        public PoolStyles getPoolStyles() {
            return poolStyles;
        }

        public List<String> getPoolTypes() {
            return poolTypes;
        }

        public Main getMain() {
            return main;
        }

        public List<Object> getFrees() {
            return frees;
        }

        public ArrayList<Pool> getPools() {
            return pools;
        }

        public List<Cat> getCats() {
            return cats;
        }

        public ArrayList<Kitchen> getKitchen() {
            return kitchen;
        }

        public ArrayList<Toilet> getToilets() {
            return toilets;
        }

        public void setPoolStyles(PoolStyles poolStyles) {
            this.poolStyles = poolStyles;
        }

        public void setPoolTypes(List<String> poolTypes) {
            this.poolTypes = poolTypes;
        }

        public void setMain(Main main) {
            this.main = main;
        }

        public void setFrees(List<Object> frees) {
            this.frees = frees;
        }

        public void setPools(ArrayList<Pool> pools) {
            this.pools = pools;
        }

        public void setCats(List<Cat> cats) {
            this.cats = cats;
        }

        public void setKitchen(ArrayList<Kitchen> kitchen) {
            this.kitchen = kitchen;
        }

        public void setToilets(ArrayList<Toilet> toilets) {
            this.toilets = toilets;
        }
    }

    public class Panorama {
        @Expose
        @SerializedName("base_url")
        private String baseUrl;
        @Expose
        @SerializedName("mobileSrc")
        private String mobileSrc;
        @Expose
        @SerializedName("iframeUrl")
        private String iframeUrl;
        @Expose
        @SerializedName("path")
        private String path;
        @Expose
        @SerializedName("thumb")
        private String thumb;
        @Expose
        @SerializedName("_links")
        private List<Object> links = null;

        public String getBaseUrl() {
            return baseUrl;
        }

        public String getMobileSrc() {
            return mobileSrc;
        }

        public String getIframeUrl() {
            return iframeUrl;
        }

        public String getPath() {
            return path;
        }

        public String getThumb() {
            return thumb;
        }

        public List<Object> getLinks() {
            return links;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public void setMobileSrc(String mobileSrc) {
            this.mobileSrc = mobileSrc;
        }

        public void setIframeUrl(String iframeUrl) {
            this.iframeUrl = iframeUrl;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setLinks(List<Object> links) {
            this.links = links;
        }
    }

    /**
     * One pool. Each int code (empty, style, type) sits beside a ready-made text field, while area
     * and depth values are kept as strings.
     */
    public class Pool {
        @Expose
        @SerializedName("typeText")
        private String typeText;
        @Expose
        @SerializedName("depthText")
        private String depthText;
        @Expose
        @SerializedName("styleText")
        private String styleText;
        @Expose
        @SerializedName("areaText")
        private String areaText;
        /**
         * An int, not a boolean; an absent key reads as 0.
         */
        @Expose
        @SerializedName("empty")
        private int empty;
        @Expose
        @SerializedName("style")
        private int style;
        @Expose
        @SerializedName("type")
        private int type;
        /**
         * Height and width are strings, so an area figure needs parsing first, for example
         * Double.parseDouble("4") * Double.parseDouble("8") = 32.0.
         */
        @Expose
        @SerializedName("area_h")
        private String areaH;
        @Expose
        @SerializedName("area_w")
        private String areaW;
        @Expose
        @SerializedName("depth_from")
        private String depthFrom;
        @Expose
        @SerializedName("depth_to")
        private String depthTo;
        @Expose
        @SerializedName("depth")
        private String depth;
        @Expose
        @SerializedName("id")
        private int id;

        public String getTypeText() {
            return typeText;
        }

        public String getDepthText() {
            return depthText;
        }

        public String getStyleText() {
            return styleText;
        }

        public String getAreaText() {
            return areaText;
        }

        public int getEmpty() {
            return empty;
        }

        public int getStyle() {
            return style;
        }

        public int getType() {
            return type;
        }

        public String getAreaH() {
            return areaH;
        }

        public String getAreaW() {
            return areaW;
        }

        public String getDepthFrom() {
            return depthFrom;
        }

        public String getDepthTo() {
            return depthTo;
        }

        public String getDepth() {
            return depth;
        }

        public int getId() {
            return id;
        }

        public void setTypeText(String typeText) {
            this.typeText = typeText;
        }

        public void setDepthText(String depthText) {
            this.depthText = depthText;
        }

        public void setStyleText(String styleText) {
            this.styleText = styleText;
        }

        public void setAreaText(String areaText) {
            this.areaText = areaText;
        }

        public void setEmpty(int empty) {
            this.empty = empty;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setAreaH(String areaH) {
            this.areaH = areaH;
        }

        public void setAreaW(String areaW) {
            this.areaW = areaW;
        }

        public void setDepthFrom(String depthFrom) {
            this.depthFrom = depthFrom;
        }

        public void setDepthTo(String depthTo) {
            this.depthTo = depthTo;
        }

        public void setDepth(String depth) {
            this.depth = depth;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * A JSON object with keys "1" and "2". A Java field cannot start with a digit, so the fields
     * are _1 and _2 and the accessors are get1 and get2.
     */
    public class PoolStyles {
        /**
         * For {"1":"a","2":"b"}, get1() returns "a" and get2() returns "b"; any other key in that
         * object is ignored.
         */
        @Expose
        @SerializedName("1")
        private String _1;
        @Expose
        @SerializedName("2")
        private String _2;

        public String get1() {
            return _1;
        }

        public String get2() {
            return _2;
        }

        public void set1(String _1) {
            this._1 = _1;
        }

        public void set2(String _2) {
            this._2 = _2;
        }
    }

    /**
     * Short room summary for the unit. masterCount is an int, but doubleCount and singleCount are
     * Object, so they need the same runtime type check as Main's bedroom counts.
     */
    public class QuickOptions {
        @Expose
        @SerializedName("master_count")
        private int masterCount;
        /**
         * A JSON 3 here becomes Double 3.0, so a direct (Integer) cast fails; use ((Number)
         * value).intValue() after a null check.
         */
        @Expose
        @SerializedName("double_count")
        private Object doubleCount;
        @Expose
        @SerializedName("single_count")
        private Object singleCount;
        @Expose
        @SerializedName("total_single_beds")
        private int totalSingleBeds;
        @Expose
        @SerializedName("total_master_beds")
        private int totalMasterBeds;
        @Expose
        @SerializedName("total_rooms")
        private int totalRooms;
        @Expose
        @SerializedName("no_bedroom")
        private int noBedroom;
        @Expose
        @SerializedName("poolType")
        private String poolType;
        @Expose
        @SerializedName("persons_count")
        private int personsCount;


        public int getMasterCount() {
            return masterCount;
        }

        public Object getDoubleCount() {
            return doubleCount;
        }

        public Object getSingleCount() {
            return singleCount;
        }

        public int getTotalSingleBeds() {
            return totalSingleBeds;
        }

        public int getTotalMasterBeds() {
            return totalMasterBeds;
        }

        public int getTotalRooms() {
            return totalRooms;
        }

        public int getNoBedroom() {
            return noBedroom;
        }

        public String getPoolType() {
            return poolType;
        }

        public int getPersonsCount() {
            return personsCount;
        }

        public void setMasterCount(int masterCount) {
            this.masterCount = masterCount;
        }

        public void setDoubleCount(Object doubleCount) {
            this.doubleCount = doubleCount;
        }

        public void setSingleCount(Object singleCount) {
            this.singleCount = singleCount;
        }

        public void setTotalSingleBeds(int totalSingleBeds) {
            this.totalSingleBeds = totalSingleBeds;
        }

        public void setTotalMasterBeds(int totalMasterBeds) {
            this.totalMasterBeds = totalMasterBeds;
        }

        public void setTotalRooms(int totalRooms) {
            this.totalRooms = totalRooms;
        }

        public void setNoBedroom(int noBedroom) {
            this.noBedroom = noBedroom;
        }

        public void setPoolType(String poolType) {
            this.poolType = poolType;
        }

        public void setPersonsCount(int personsCount) {
            this.personsCount = personsCount;
        }
    }

    /**
     * Same field set as Kitchen, but it is a separate type and is used for toilet lists.
     */
    public class Toilet {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("name_en")
        private String nameEn;
        @Expose
        @SerializedName("type")
        private int type;
        @Expose
        @SerializedName("order")
        private int order;
        @Expose
        @SerializedName("status")
        private int status;
        @Expose
        @SerializedName("updated_at")
        private String updatedAt;
        @Expose
        @SerializedName("created_at")
        private String createdAt;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNameEn() {
            return nameEn;
        }

        public int getType() {
            return type;
        }

        public int getOrder() {
            return order;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    }

    /**
     * Item type for the chalet_for lists in UnitModel and AllUnit. It has the same fields as Cat
     * but is a distinct type.
     */
    public class ChaletFor {
        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("title")
        private String title;

        @Expose
        @SerializedName("title_en")
        private String titleEn;

        @Expose
        @SerializedName("description")
        private String description;

        @Expose
        @SerializedName("description_en")
        private String descriptionEn;

        @Expose
        @SerializedName("sort")
        private int sort;

        @Expose
        @SerializedName("status")
        private int status;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleEn() {
            return titleEn;
        }

        public String getDescription() {
            return description;
        }

        public String getDescriptionEn() {
            return descriptionEn;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleEn(String titleEn) {
            this.titleEn = titleEn;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDescriptionEn(String descriptionEn) {
            this.descriptionEn = descriptionEn;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * One review. Each scored aspect has an int count and a matching text string; photo, reply,
     * countDownTime and timeoutDate are Object-typed.
     */
    public class Review {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("score")
        @Expose
        private int score;
        @SerializedName("score_text")
        @Expose
        private String scoreText;
        @SerializedName("count_value")
        @Expose
        private int countValue;
        @SerializedName("count_value_text")
        @Expose
        private String countValueText;
        @SerializedName("count_reality")
        @Expose
        private int countReality;
        @SerializedName("count_reality_text")
        @Expose
        private String countRealityText;
        @SerializedName("count_clean")
        @Expose
        private int countClean;
        @SerializedName("count_clean_text")
        @Expose
        private String countCleanText;
        @SerializedName("count_staff")
        @Expose
        private int countStaff;
        @SerializedName("count_staff_text")
        @Expose
        private String countStaffText;
        @SerializedName("remaining_days")
        @Expose
        private int remainingDays;
        @SerializedName("count_info")
        @Expose
        private int countInfo;
        @SerializedName("count_info_text")
        @Expose
        private String countInfoText;
        @SerializedName("count_share")
        @Expose
        private int countShare;
        @SerializedName("count_share_text")
        @Expose
        private String countShareText;
        /**
         * total_points as an int. It is not derived from the count_* fields in this class.
         */
        @SerializedName("total_points")
        @Expose
        private int totalPoints;
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("comment")
        @Expose
        private String comment;
        /**
         * A String, not a boolean, despite the name. Callers compare the text themselves, since
         * nothing here converts it.
         */
        @SerializedName("is_google")
        @Expose
        private String isGoogle;
        /**
         * photo and reply are Object, so each is a String, map, list or null depending on the JSON
         * sent.
         */
        @SerializedName("photo")
        @Expose
        private Object photo;
        @SerializedName("reply")
        @Expose
        private Object reply;
        @SerializedName("provider_review")
        @Expose
        private boolean providerReview;
        @SerializedName("reservation_id")
        @Expose
        private int reservationId;
        @SerializedName("unit_id")
        @Expose
        private int unitId;
        @SerializedName("chalet_id")
        @Expose
        private int chaletId;
        @SerializedName("reservation_date")
        @Expose
        private String reservationDate;
        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("unit_name")
        @Expose
        private String unitName;
        @SerializedName("chalet_name")
        @Expose
        private String chaletName;
        /**
         * Object-typed timer values. A numeric countdown arrives as Double, so convert with
         * Number.longValue() before timing work.
         */
        @SerializedName("count_down_time")
        @Expose
        private Object countDownTime;
        @SerializedName("timeout_date")
        @Expose
        private Object timeoutDate;
        @SerializedName("read_only")
        @Expose
        private boolean readOnly;
        @SerializedName("google_review_logo")
        @Expose
        private String googleReviewLogo;

        /**
         * From key is_plus; the accessors are isIsPlus and setIsPlus. An absent key reads false.
         */
        @SerializedName("is_plus")
        @Expose
        private boolean isPlus;

        /**
         * Review accessors pass values straight through, with no derived score or clamping to a
         * range.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getScoreText() {
            return scoreText;
        }

        public void setScoreText(String scoreText) {
            this.scoreText = scoreText;
        }

        public int getCountValue() {
            return countValue;
        }

        public void setCountValue(int countValue) {
            this.countValue = countValue;
        }

        public String getCountValueText() {
            return countValueText;
        }

        public void setCountValueText(String countValueText) {
            this.countValueText = countValueText;
        }

        public int getCountReality() {
            return countReality;
        }

        public void setCountReality(int countReality) {
            this.countReality = countReality;
        }

        public String getCountRealityText() {
            return countRealityText;
        }

        public void setCountRealityText(String countRealityText) {
            this.countRealityText = countRealityText;
        }

        public int getCountClean() {
            return countClean;
        }

        public void setCountClean(int countClean) {
            this.countClean = countClean;
        }

        public String getCountCleanText() {
            return countCleanText;
        }

        public void setCountCleanText(String countCleanText) {
            this.countCleanText = countCleanText;
        }

        public int getCountStaff() {
            return countStaff;
        }

        public void setCountStaff(int countStaff) {
            this.countStaff = countStaff;
        }

        public String getCountStaffText() {
            return countStaffText;
        }

        public void setCountStaffText(String countStaffText) {
            this.countStaffText = countStaffText;
        }

        public int getRemainingDays() {
            return remainingDays;
        }

        public void setRemainingDays(int remainingDays) {
            this.remainingDays = remainingDays;
        }

        public int getCountInfo() {
            return countInfo;
        }

        public void setCountInfo(int countInfo) {
            this.countInfo = countInfo;
        }

        public String getCountInfoText() {
            return countInfoText;
        }

        public void setCountInfoText(String countInfoText) {
            this.countInfoText = countInfoText;
        }

        public int getCountShare() {
            return countShare;
        }

        public void setCountShare(int countShare) {
            this.countShare = countShare;
        }

        public String getCountShareText() {
            return countShareText;
        }

        public void setCountShareText(String countShareText) {
            this.countShareText = countShareText;
        }

        public int getTotalPoints() {
            return totalPoints;
        }

        public void setTotalPoints(int totalPoints) {
            this.totalPoints = totalPoints;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        /**
         * Returns the raw string; a check such as "1".equals(getIsGoogle()) is left to the caller.
         */
        public String getIsGoogle() {
            return isGoogle;
        }

        public void setIsGoogle(String isGoogle) {
            this.isGoogle = isGoogle;
        }

        public Object getPhoto() {
            return photo;
        }

        public void setPhoto(Object photo) {
            this.photo = photo;
        }

        public Object getReply() {
            return reply;
        }

        public void setReply(Object reply) {
            this.reply = reply;
        }

        public boolean isProviderReview() {
            return providerReview;
        }

        public void setProviderReview(boolean providerReview) {
            this.providerReview = providerReview;
        }

        public int getReservationId() {
            return reservationId;
        }

        public void setReservationId(int reservationId) {
            this.reservationId = reservationId;
        }

        public int getUnitId() {
            return unitId;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        public int getChaletId() {
            return chaletId;
        }

        public void setChaletId(int chaletId) {
            this.chaletId = chaletId;
        }

        public String getReservationDate() {
            return reservationDate;
        }

        public void setReservationDate(String reservationDate) {
            this.reservationDate = reservationDate;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getChaletName() {
            return chaletName;
        }

        public void setChaletName(String chaletName) {
            this.chaletName = chaletName;
        }

        public Object getCountDownTime() {
            return countDownTime;
        }

        public void setCountDownTime(Object countDownTime) {
            this.countDownTime = countDownTime;
        }

        public Object getTimeoutDate() {
            return timeoutDate;
        }

        public void setTimeoutDate(Object timeoutDate) {
            this.timeoutDate = timeoutDate;
        }

        public boolean isReadOnly() {
            return readOnly;
        }

        public void setReadOnly(boolean readOnly) {
            this.readOnly = readOnly;
        }

        public String getGoogleReviewLogo() {
            return googleReviewLogo;
        }

        public void setGoogleReviewLogo(String googleReviewLogo) {
            this.googleReviewLogo = googleReviewLogo;
        }

        public boolean isIsPlus() {
            return isPlus;
        }

        public void setIsPlus(boolean isPlus) {
            this.isPlus = isPlus;
        }

    }

    /**
     * Wrapper whose only content is the data object, so the scores sit one level down at
     * getData().
     */
    public class ReviewsOverview {

        @SerializedName("data")
        @Expose
        private Data data;

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

    }

    /**
     * One score aspect: label, double points and text. Staff, Value and Clean have the same shape
     * as separate types.
     */
    public class Reality {

        @SerializedName("label")
        @Expose
        private String label;
        @SerializedName("points")
        @Expose
        private double points;
        @SerializedName("text")
        @Expose
        private String text;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public double getPoints() {
            return points;
        }

        public void setPoints(double points) {
            this.points = points;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

    }

    public class Staff {

        @SerializedName("label")
        @Expose
        private String label;
        @SerializedName("points")
        @Expose
        private double points;
        @SerializedName("text")
        @Expose
        private String text;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public double getPoints() {
            return points;
        }

        public void setPoints(double points) {
            this.points = points;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

    }

    /**
     * The overall score: points and text only, with no label, unlike the four aspect types.
     */
    public class Total {

        @SerializedName("points")
        @Expose
        private double points;
        @SerializedName("text")
        @Expose
        private String text;

        public double getPoints() {
            return points;
        }

        public void setPoints(double points) {
            this.points = points;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

    }

    public class Value {

        @SerializedName("label")
        @Expose
        private String label;
        @SerializedName("points")
        @Expose
        private double points;
        @SerializedName("text")
        @Expose
        private String text;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public double getPoints() {
            return points;
        }

        public void setPoints(double points) {
            this.points = points;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

    }

    /**
     * Holds the five score blocks. Any block missing from the JSON stays null, so each getter's
     * result needs a check.
     */
    public class Data {

        @SerializedName("reality")
        @Expose
        private Reality reality;
        @SerializedName("staff")
        @Expose
        private Staff staff;
        @SerializedName("total")
        @Expose
        private Total total;
        @SerializedName("value")
        @Expose
        private Value value;
        @SerializedName("clean")
        @Expose
        private Clean clean;

        public Reality getReality() {
            return reality;
        }

        public void setReality(Reality reality) {
            this.reality = reality;
        }

        public Staff getStaff() {
            return staff;
        }

        public void setStaff(Staff staff) {
            this.staff = staff;
        }

        public Total getTotal() {
            return total;
        }

        public void setTotal(Total total) {
            this.total = total;
        }

        public Value getValue() {
            return value;
        }

        public void setValue(Value value) {
            this.value = value;
        }

        public Clean getClean() {
            return clean;
        }

        public void setClean(Clean clean) {
            this.clean = clean;
        }

    }

    public class Clean {

        @SerializedName("label")
        @Expose
        private String label;
        @SerializedName("points")
        @Expose
        private double points;
        @SerializedName("text")
        @Expose
        private String text;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public double getPoints() {
            return points;
        }

        public void setPoints(double points) {
            this.points = points;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

    }

    /**
     * Same fields as Total but a separate type, used only by Chalet.totalReview.
     */
    public class TotalReview {
        @Expose
        @SerializedName("points")
        private double points;
        @Expose
        @SerializedName("text")
        private String text;

        public double getPoints() {
            return points;
        }

        public void setPoints(double points) {
            this.points = points;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

    }

    /**
     * Image record for coverphoto and unitPhotos, with full, small and thumb URL strings plus
     * _links.
     */
    public class UnitPhoto {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("base_url")
        private String baseUrl;
        @Expose
        @SerializedName("path")
        private String path;
        @Expose
        @SerializedName("full")
        private String full;
        @Expose
        @SerializedName("small")
        private String small;
        @Expose
        @SerializedName("thumb")
        private String thumb;

        public int getId() {
            return id;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public String getPath() {
            return path;
        }

        public String getFull() {
            return full;
        }

        public String getSmall() {
            return small;
        }

        public String getThumb() {
            return thumb;
        }

        /**
         * Reads links, which is declared at the end of the class; declaration order has no effect
         * in Java or Gson.
         */
        public List<Object> getLinks() {
            return links;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setFull(String full) {
            this.full = full;
        }

        public void setSmall(String small) {
            this.small = small;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setLinks(List<Object> links) {
            this.links = links;
        }

        /**
         * Declared after the accessors and still read from _links like the other link lists.
         */
        @Expose
        @SerializedName("_links")
        private List<Object> links = null;

    }

    /**
     * The JSON under unit_videos is an object that holds the list under data, not a bare array, so
     * the list sits one level below the field.
     */
    public class UnitVideos {
        @Expose
        @SerializedName("data")
        private ArrayList<VideoObject> data = null;

        /**
         * Returns the stored ArrayList itself, and null if data was absent.
         */
        public ArrayList<VideoObject> getData() {
            return data;
        }

        public void setData(ArrayList<VideoObject> data) {
            this.data = data;
        }
    }

    /**
     * Top-level accessors only read or replace one field each; nothing updates related fields, so
     * setting chaletId does not change chalet.
     */
    public int getBookingCount() {
        return bookingCount;
    }

    public void setBookingCount(int bookingCount) {
        this.bookingCount = bookingCount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getDistanceInKm() {
        return distanceInKm;
    }

    public void setDistanceInKm(int distanceInKm) {
        this.distanceInKm = distanceInKm;
    }

    public Object getDistanceInfo() {
        return distanceInfo;
    }

    public void setDistanceInfo(Object distanceInfo) {
        this.distanceInfo = distanceInfo;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /**
     * false whether the key was false or missing.
     */
    public boolean isIsUnitAvailable() {
        return isUnitAvailable;
    }

    public void setIsUnitAvailable(boolean isUnitAvailable) {
        this.isUnitAvailable = isUnitAvailable;
    }

    public int getChooseDescription() {
        return chooseDescription;
    }

    public void setChooseDescription(int chooseDescription) {
        this.chooseDescription = chooseDescription;
    }

    public Object getFavourite() {
        return favourite;
    }

    public void setFavourite(Object favourite) {
        this.favourite = favourite;
    }

    public boolean isCheckIssetRequest() {
        return checkIssetRequest;
    }

    public void setCheckIssetRequest(boolean checkIssetRequest) {
        this.checkIssetRequest = checkIssetRequest;
    }

    public int getViewsCount() {
        return viewsCount;
    }

    public void setViewsCount(int viewsCount) {
        this.viewsCount = viewsCount;
    }

    public String getSelectedCheckIn() {
        return selectedCheckIn;
    }

    public void setSelectedCheckIn(String selectedCheckIn) {
        this.selectedCheckIn = selectedCheckIn;
    }

    public String getSelectedCheckOut() {
        return selectedCheckOut;
    }

    public void setSelectedCheckOut(String selectedCheckOut) {
        this.selectedCheckOut = selectedCheckOut;
    }

    public String getSleepoverHour() {
        return sleepoverHour;
    }

    public void setSleepoverHour(String sleepoverHour) {
        this.sleepoverHour = sleepoverHour;
    }

    public String getSleepoverPrice() {
        return sleepoverPrice;
    }

    public void setSleepoverPrice(String sleepoverPrice) {
        this.sleepoverPrice = sleepoverPrice;
    }

    /**
     * Returns a String, unlike AllUnit.getViewsCountK, which returns an int.
     */
    public String getViewsCountK() {
        return viewsCountK;
    }

    public void setViewsCountK(String viewsCountK) {
        this.viewsCountK = viewsCountK;
    }

    public int getSleepover() {
        return sleepover;
    }

    public void setSleepover(int sleepover) {
        this.sleepover = sleepover;
    }

    public int getChaletId() {
        return chaletId;
    }

    public void setChaletId(int chaletId) {
        this.chaletId = chaletId;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String getDirectionArea() {
        return directionArea;
    }

    public void setDirectionArea(String directionArea) {
        this.directionArea = directionArea;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getDownPaymentFormat() {
        return downPaymentFormat;
    }

    public void setDownPaymentFormat(String downPaymentFormat) {
        this.downPaymentFormat = downPaymentFormat;
    }

    public String getChaletTitle() {
        return chaletTitle;
    }

    public void setChaletTitle(String chaletTitle) {
        this.chaletTitle = chaletTitle;
    }

    public String getDownPayment() {
        return downPayment;
    }

    public void setDownPayment(String downPayment) {
        this.downPayment = downPayment;
    }

    public String getMinPayment() {
        return minPayment;
    }

    public void setMinPayment(String minPayment) {
        this.minPayment = minPayment;
    }

    public String getDayDownPayment() {
        return dayDownPayment;
    }

    public void setDayDownPayment(String dayDownPayment) {
        this.dayDownPayment = dayDownPayment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSystemDescription() {
        return systemDescription;
    }

    public void setSystemDescription(String systemDescription) {
        this.systemDescription = systemDescription;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPublishDesc() {
        return publishDesc;
    }

    public void setPublishDesc(int publishDesc) {
        this.publishDesc = publishDesc;
    }

    public int getStarCount() {
        return starCount;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public String getRateText() {
        return rateText;
    }

    public void setRateText(String rateText) {
        this.rateText = rateText;
    }

    public String getChaletCategoryText() {
        return chaletCategoryText;
    }

    public void setChaletCategoryText(String chaletCategoryText) {
        this.chaletCategoryText = chaletCategoryText;
    }

    public String getChaletForText() {
        return chaletForText;
    }

    public void setChaletForText(String chaletForText) {
        this.chaletForText = chaletForText;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUnitId() {
        return unitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getBoxGallery() {
        return boxGallery;
    }

    public void setBoxGallery(List<String> boxGallery) {
        this.boxGallery = boxGallery;
    }

    /**
     * Returns a UnitPhoto, while Chalet and AllUnit covers come back as Coverphoto, so
     * image-loading code must handle both types.
     */
    public UnitPhoto getCoverphoto() {
        return coverphoto;
    }

    public void setCoverphoto(UnitPhoto coverphoto) {
        this.coverphoto = coverphoto;
    }

    public List<ChaletFor> getChaletFor() {
        return chaletFor;
    }

    public void setChaletFor(List<ChaletFor> chaletFor) {
        this.chaletFor = chaletFor;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * May return null if options was absent. Main, pools and the other option lists are reached
     * only through it.
     */
    public Options getOptions() {
        return options;
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    public List<Kitchen> getKitchen() {
        return kitchen;
    }

    public void setKitchen(List<Kitchen> kitchen) {
        this.kitchen = kitchen;
    }

    public List<Toilet> getToilets() {
        return toilets;
    }

    public void setToilets(List<Toilet> toilets) {
        this.toilets = toilets;
    }

    /**
     * Returns the ArrayList itself; adding to it changes this model for every other holder of the
     * reference.
     */
    public ArrayList<UnitPhoto> getUnitPhotos() {
        return unitPhotos;
    }

    /**
     * Requires an ArrayList, which matches the declared field type.
     */
    public void setUnitPhotos(ArrayList<UnitPhoto> unitPhotos) {
        this.unitPhotos = unitPhotos;
    }

    public List<NormalPrice> getNormalPrice() {
        return normalPrice;
    }

    public void setNormalPrice(List<NormalPrice> normalPrice) {
        this.normalPrice = normalPrice;
    }

    public QuickOptions getQuickOptions() {
        return quickOptions;
    }

    public void setQuickOptions(QuickOptions quickOptions) {
        this.quickOptions = quickOptions;
    }

    /**
     * May return null if no chalet key was sent. Its types differ from the unit's for chalet_for,
     * distance_in_km and coverphoto.
     */
    public Chalet getChalet() {
        return chalet;
    }

    public void setChalet(Chalet chalet) {
        this.chalet = chalet;
    }

    public List<Gallery> getGallery() {
        return gallery;
    }

    public void setGallery(List<Gallery> gallery) {
        this.gallery = gallery;
    }

    public List<Panorama> getPanorama() {
        return panorama;
    }

    public void setPanorama(List<Panorama> panorama) {
        this.panorama = panorama;
    }

    public ArrayList<Amenity> getAmenities() {
        return amenities;
    }

    public void setAmenities(ArrayList<Amenity> amenities) {
        this.amenities = amenities;
    }

    public int getTotalReviews() {
        return totalReviews;
    }

    public void setTotalReviews(int totalReviews) {
        this.totalReviews = totalReviews;
    }

    public double getTotalPresent() {
        return totalPresent;
    }

    public void setTotalPresent(double totalPresent) {
        this.totalPresent = totalPresent;
    }

    /**
     * The first step of the null-checked chain down to the score blocks.
     */
    public ReviewsOverview getReviewsOverview() {
        return reviewsOverview;
    }

    public void setReviewsOverview(ReviewsOverview reviewsOverview) {
        this.reviewsOverview = reviewsOverview;
    }

    public List<Review> getReviews() {
        return reviews;
    }

    public void setReviews(List<Review> reviews) {
        this.reviews = reviews;
    }

    public List<ExtraDescription> getExtraDescription() {
        return extraDescription;
    }

    public void setExtraDescription(List<ExtraDescription> extraDescription) {
        this.extraDescription = extraDescription;
    }

    /**
     * Returns the list of reduced AllUnit entries, or null when allUnits was absent.
     */
    public List<AllUnit> getAllUnits() {
        return allUnits;
    }

    public void setAllUnits(List<AllUnit> allUnits) {
        this.allUnits = allUnits;
    }

    /**
     * Reads the boolean isPublished, which is separate from publishDesc and from Chalet's int
     * published.
     */
    public boolean isIsPublished() {
        return isPublished;
    }

    public void setIsPublished(boolean isPublished) {
        this.isPublished = isPublished;
    }

    /**
     * May return null. The videos themselves sit one level further down, in getData().
     */
    public UnitVideos getUnitVideos() {
        return unitVideos;
    }

    public void setUnitVideos(UnitVideos unitVideos) {
        this.unitVideos = unitVideos;
    }
}
