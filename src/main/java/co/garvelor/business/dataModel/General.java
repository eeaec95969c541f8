/*
 * Holds the JSON payload that Gson maps the app's general configuration into. One General wraps a
 * Data object, whose fields carry lookup lists and maps (cities, categories, item types, statuses,
 * colors), feature and popup flags, chat and monitoring settings, account details and counters.
 * Nested value classes such as IdValue, Holiday and Claim_terms describe the entries of those
 * lists and objects. Gson matches each field by its @SerializedName key, or by the field name
 * where none is given. Besides ManagerChat's accessors, the only logic is toString and the
 * map-to-list helper yaqeenCountriesKeyValue.
 */
package co.garvelor.business.dataModel;

import androidx.annotation.NonNull;

import co.garvelor.business.dataModel.chalet.Chalets;
import co.garvelor.business.dataModel.dashboard.ConcurrentUnits;
import co.garvelor.business.dataModel.dashboard.StickyNotification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Marked deprecated, so every reference to it elsewhere draws a compiler deprecation warning, but
 * it still loads and parses as usual.
 */
@Deprecated
public class General {

    /**
     * Not null after construction, because the constructor creates it. A JSON "data": null still
     * overwrites it with null.
     */
    @SerializedName("data")
    public Data data;


    /**
     * Gson uses this no-arg constructor when one exists. A parsed General therefore starts with a
     * Data whose lists and maps are empty rather than null, and JSON values are written over those
     * defaults.
     */
    public General() {
        data = new Data();
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only the chalet categories, not the rest of Data. IdValue defines no toString, so
        // each element shows Object's default class-and-hash form. Throws NullPointerException if
        // the JSON set data or chalet_categories to null.
        return data.chalet_categories.toString();
    }

    /**
     * Static nested, so it can be created without a General. Its own inner classes below are not
     * static, so code that creates one needs a Data instance, as in data.new ChatConfig().
     */
    public static class Data {


        @SerializedName("socket")
        public Socket socket;
        @Expose
        @SerializedName("mot_data")
        public MotData motData;
        /**
         * The count arrives as a String, so parse it before doing any arithmetic; a missing key
         * leaves it null.
         */
        @Expose
        @SerializedName("current_online_units_count")
        public String current_online_units_count;
        @Expose
        @SerializedName("verification_data")
        public VerificationData verificationData;
        public String total_sales;

        @SerializedName("holidays")
        public ArrayList<Holiday> holidays = new ArrayList<>();
        @SerializedName("amplitude_user_properties")
        @Expose
        public Amplitude_user_propertise amplitude_user_propertise;
        @SerializedName("chalets")
        public ArrayList<Chalets> chalets = new ArrayList<>();

        /**
         * Starts as an empty HashMap. An absent key keeps it empty, while an explicit JSON null
         * replaces it with null.
         */
        @SerializedName("cities")
        public Map<String, String> cities = new HashMap<>();
        /**
         * These three maps have neither annotation, so their keys are the field names.
         */
        public Map<String, String> status = new HashMap<>();
        public Map<String, String> chalet_status = new HashMap<>();
        public Map<String, String> unit_status = new HashMap<>();
        @SerializedName("pool_types")
        public ArrayList<IdValue> pool_types = new ArrayList<>();
        @SerializedName("kitchen_items")
        public ArrayList<IdValue> kitchen_items = new ArrayList<>();
        @SerializedName("bathroom_items")
        public ArrayList<IdValue> bathroom_items = new ArrayList<>();
        @SerializedName("amenities_items")
        public ArrayList<IdValue> amenities_items = new ArrayList<>();
        @SerializedName("unit_categories_items")
        public ArrayList<IdValueDes> unit_categories_items = new ArrayList<>();
        @SerializedName("chalet_categories")
        public ArrayList<IdValue> chalet_categories = new ArrayList<>();
        /**
         * Starts as "" rather than null, so string calls on it work even when the key is missing.
         */
        public String android_version = "";
        public String iOS_version = "";
        public Map<String, String> notifications_colors = new HashMap<>();
        public Map<String, String> reservations_colors = new HashMap<>();

        /**
         * Has no initializer, so it is null unless the JSON supplies claim_terms.
         */
        public Claim_terms claim_terms;
        public String contact_us_provider_email = "";
        public String contact_us_provider_mobile = "";
        public boolean can_claim = false;
        public boolean can_claim_new = false;
        public String confirm_chalet_message = "";
        public String promise_terms = "";
        @Expose
        @SerializedName("sticky_notification")
        public StickyNotification stickyNotification;

        /**
         * Primitive flags such as this one read as false when the key is absent.
         */
        @SerializedName("force_update")
        @Expose
        public boolean force_update;
        @Expose
        @SerializedName("require_updates")
        public boolean require_updates;
        @SerializedName("agreement")
        @Expose
        public boolean agreement;
        @SerializedName("agreementAlert")
        @Expose
        public String agreementAlert;
        @SerializedName("suspend")
        @Expose
        public boolean suspend;

        @SerializedName("suspendAlert")
        @Expose
        public boolean suspendAlert;


        /**
         * Reads as 0 when the key is absent.
         */
        @SerializedName("suspensionCount")
        @Expose
        public int suspensionCount;

        @SerializedName("isInstructions")
        @Expose
        public boolean isInstructions;

        /**
         * The JSON key "popup" differs from the field name, so search by the key when matching
         * server payloads.
         */
        @SerializedName("popup")
        @Expose
        public String popupMessage;

        @SerializedName("stc_policy_accepted")
        @Expose
        public boolean stc_policy_accepted;
        @SerializedName("stc_heading")
        @Expose
        public String stc_heading;
        @SerializedName("stc_description")
        @Expose
        public String stc_description;
        @SerializedName("stc_x_clear")
        @Expose
        public boolean stc_x_clear;

        @SerializedName("enableNewFinance")
        @Expose
        public boolean newFinanceEnabled;

        @SerializedName("hide_popup_suggestions")
        @Expose
        public boolean suggestionHideOrNot;

        @SerializedName("isPaymentVerified")
        @Expose
        public boolean stcPayShowOrNot;

        @SerializedName("paymentVerifiedTxt")
        @Expose
        public String stcPayBody;

        @SerializedName("datadogConfig")
        @Expose
        public DatadogConfig datadogConfig;
        @Expose
        @SerializedName("chat_config")
        public ChatConfig chatConfig;
        /**
         * Unlike the lists above, this one has no initializer, so it is null when the key is
         * missing.
         */
        @Expose
        @SerializedName("yaqeen_countries_list")
        public ArrayList<KeyValue> yaqeenCountries;

        /**
         * These two flags carry no annotations, so their keys are the field names and they read as
         * false when absent.
         */
        public boolean is_provider_plus;

        public boolean is_provider_plus_subscribe;

        /**
         * A boxed Boolean, so it is null when the key is absent or null. Unboxing it directly, as
         * in if (propertyTypePopup), then throws NullPointerException. The same holds for
         * showPopup and showLaterButton below.
         */
        @Expose
        @SerializedName("property_type_popup")
        public Boolean propertyTypePopup;

        @Expose
        @SerializedName("show_verify_popup")
        public boolean showVerifyPopup;
        @Expose
        @SerializedName("program_status")
        public Boolean showPopup;

        @Expose
        @SerializedName("late_button")
        public Boolean showLaterButton;

        /**
         * The flag and its payload are read from the two publish_experience_v2 keys. The payload
         * stays null when its key is missing.
         */
        public @Expose @SerializedName("publish_experience_v2") boolean publishExperience;
        public @Expose @SerializedName("publish_experience_v2_data")
        PublishExperienceV2 publishExperienceV2;

        /**
         * Typed as DashBoardModel.ManagerChat, which is a different class from the ManagerChat
         * nested in General below.
         */
        @Expose
        @SerializedName("manager_chat")
        public DashBoardModel.ManagerChat managerChat;

        @Expose
        @SerializedName("user_name")
        public String user_name;

        @Expose
        @SerializedName("user_number")
        public String user_number;

        @Expose
        @SerializedName("verification_text")
        public String verificationText;

        /**
         * Non-static inner class of Data. user_id is a boxed Long that stays null when absent,
         * while age and confirm_agreement fall back to 0 and false.
         */
        public class Amplitude_user_propertise {
            @SerializedName("first_name")
            @Expose
            public String first_name;

            @SerializedName("last_name")
            @Expose
            public String last_name;

            @SerializedName("gender")
            @Expose
            public String gender;

            @SerializedName("nationality")
            @Expose
            public String nationality;

            @SerializedName("email")
            @Expose
            public String email;

            @SerializedName("phone_number")
            @Expose
            public String phone_number;

            @SerializedName("city_name")
            @Expose
            public String city_name;

            @SerializedName("country_code")
            @Expose
            public String countryCode;

            @SerializedName("country_name")
            @Expose
            public String country_name;
            @SerializedName("profile_created_at")
            @Expose
            public String profile_created_at;

            @SerializedName("user_id")
            @Expose
            public Long user_id;

            @SerializedName("confirm_agreement")
            @Expose
            public boolean confirm_agreement;

            @SerializedName("age")
            @Expose
            public int age;
            @SerializedName("app_language")
            @Expose
            public String app_language;
        }

        /**
         * Holds two parallel connection sets, host_* and support_*. Ports are Strings and need
         * converting before numeric use, while maxSize is an int that reads as 0 when absent.
         */
        public class ChatConfig {
            @Expose
            @SerializedName("base_url")
            public String baseUrl;

            @Expose
            @SerializedName("max_size")
            public int maxSize;

            @Expose
            @SerializedName("host_point")
            public String hostPoint;

            @Expose
            @SerializedName("support_point")
            public String supportPoint;

            @Expose
            @SerializedName("host_pusher_app_key")
            public String hostPusherAppKey;

            @Expose
            @SerializedName("host_pusher_host")
            public String hostPusherHost;

            @Expose
            @SerializedName("host_pusher_port")
            public String hostPusherPort;

            @Expose
            @SerializedName("host_pusher_scheme")
            public String hostPusherScheme;

            @Expose
            @SerializedName("support_pusher_app_key")
            public String supportPusherAppKey;

            @Expose
            @SerializedName("support_pusher_host")
            public String supportPusherHost;

            @Expose
            @SerializedName("support_pusher_port")
            public String supportPusherPort;

            @Expose
            @SerializedName("support_pusher_scheme")
            public String supportPusherScheme;

        }

        /**
         * Start and end date-times are kept as raw Strings; nothing in this class parses them.
         */
        public class MotData {
            @Expose
            @SerializedName("main_heading")
            public String mainHeading;
            @Expose
            @SerializedName("main_desc")
            public String mainDesc;
            @Expose
            @SerializedName("time_text")
            public String timeText;
            @Expose
            @SerializedName("mot_link")
            public String motLink;
            @Expose
            @SerializedName("description")
            public String description;
            @Expose
            @SerializedName("mot_start_date_time")
            public String motStartDateTime;
            @Expose
            @SerializedName("mot_end_date_time")
            public String motEndDateTime;
        }

        /**
         * totalSteps and completedSteps are Strings while unitId is an int, so compare the step
         * counts only after parsing them.
         */
        public static class PublishExperienceData{
            @Expose
            @SerializedName("unit_image")
            public String unitImage;
            @Expose
            @SerializedName("total_steps")
            public String totalSteps;
            @Expose
            @SerializedName("completed_steps")
            public String completedSteps;
            @Expose
            @SerializedName("unit_id")
            public int unitId;
            @Expose
            @SerializedName("progress_text")
            public String progressText;
            @Expose
            @SerializedName("title")
            public String title;
        }

        /**
         * Builds a new list with one KeyValue per map entry, passing the entry key first and then
         * the value to KeyValue's constructor. It reads only its argument, which shadows the
         * chalet_status field. Order follows the map's iteration, which is unspecified for a
         * HashMap. For example, {"1":"A"} gives a single KeyValue("1","A"). An empty map gives an
         * empty list, and a null map throws NullPointerException.
         */
        public ArrayList<KeyValue> yaqeenCountriesKeyValue(Map<String, String> chalet_status) {
            ArrayList<KeyValue> ampStatusList = new ArrayList<>();
            for (Map.Entry<String, String> chaletStatus : chalet_status.entrySet()) {
                String chalet_id = chaletStatus.getKey();
                String chalet_name = chaletStatus.getValue();
                ampStatusList.add(new KeyValue(chalet_id, chalet_name));
            }
            return ampStatusList;
        }

        /**
         * Totals are carried as Strings and are null when absent.
         */
        public @Expose
        @SerializedName("total_units")
        String total_units;

        @Expose
        @SerializedName("total_confirmed_reservations")
        public String total_confirmed_reservations;
        @Expose
        @SerializedName("total_reservations")
        public String total_reservations;

        @Expose
        @SerializedName("chat_access_token")
        public String chat_access_token;
    }

    public static class Socket {
        @SerializedName("support")
        public String support;

        @SerializedName("chat")
        public String chat;
    }

    /**
     * The no-arg constructor makes both lists empty, so an instance built in code, or by Gson
     * without those keys, can be iterated without null checks. An explicit JSON null still
     * overwrites them.
     */
    public static class Claim_terms {
        public ArrayList<String> header;
        public ArrayList<String> body;

        public Claim_terms() {
            header = new ArrayList<>();
            body = new ArrayList<>();
        }
    }

    /**
     * title starts as "" and start_in as an empty list, while id and days read as 0 when absent.
     */
    public static class Holiday {
        public int id;
        public int days;
        public String title;
        public ArrayList<String> start_in;

        public Holiday() {
            this.title = "";
            start_in = new ArrayList<>();
        }
    }

    /**
     * Both fields are Strings that default to "" through the constructor.
     * GetDataUser.PropertyLocation reuses this class.
     */
    public static class IdValue {
        @SerializedName("id")
        public String id;
        @SerializedName("value")
        public String value;

        public IdValue() {
            id = "";
            value = "";
        }
    }

    /**
     * Same as IdValue with an added description that also defaults to "".
     */
    public static class IdValueDes {
        @SerializedName("id")
        public String id;
        @SerializedName("value")
        public String value;
        @SerializedName("description")
        public String description;

        public IdValueDes() {
            id = "";
            value = "";
            description = "";
        }
    }

    /**
     * Every field is a String, including the birth date, which is not parsed here.
     */
    public static class VerificationData{
        @Expose
        @SerializedName("vat_number")
        public String vatNumber;
        @Expose
        @SerializedName("provider_type")
        public String providerType;
        @Expose
        @SerializedName("incharge_born_date")
        public String inchargeBornDate;
        @Expose
        @SerializedName("incharge_id_number")
        public String inchargeIdNumber;
        @Expose
        @SerializedName("incharge_email")
        public String inchargeEmail;
        @Expose
        @SerializedName("provider_name")
        public String providerName;
        @Expose
        @SerializedName("incharge_mobile_number")
        public String inchargeMobileNumber;
        @Expose
        @SerializedName("incharge_type")
        public String inchargeType;
    }
    /**
     * Both unit lists have no initializer, so they are null when their keys are missing.
     */
    public static class PublishExperienceV2{

        @Expose
        @SerializedName("show_all")
        public boolean showAll;
        @Expose
        @SerializedName("rejected_units")
        public ArrayList<ConcurrentUnits> rejectedUnits;
        @Expose
        @SerializedName("concurrent_units")
        public ArrayList<ConcurrentUnits> concurrentUnits;

        @Expose
        @SerializedName("title_text")
        public String titleText;
        @Expose
        @SerializedName("positive_text")
        public String positiveText;
        @Expose
        @SerializedName("negative_text")
        public String negativeText;
        @Expose
        @SerializedName("apologize_text")
        public String apologizeText;
    }

    /**
     * Non-static inner class of General itself, not of Data, so code that creates one needs a
     * General instance. sessionSampleRate is a float and trackLongTasks an int, unlike the boolean
     * track flags.
     */
    public class DatadogConfig {
        @Expose
        @SerializedName("sessionSampleRate")
        public float sessionSampleRate;

        @Expose
        @SerializedName("crashReportsEnabled")
        public boolean crashReportsEnabled;

        @Expose
        @SerializedName("trackFrustrations")
        public boolean trackFrustrations;

        @Expose
        @SerializedName("trackExtras")
        public boolean trackExtras;

        @Expose
        @SerializedName("trackbackgroundevents")
        public boolean trackbackgroundevents;


        @Expose
        @SerializedName("trackLongTasks")
        public int trackLongTasks;

        @Expose
        @SerializedName("trackNonFatalAnrs")
        public boolean trackNonFatalAnrs;


        @Expose
        @SerializedName("site")
        public String site;

        @Expose
        @SerializedName("clienttoken")
        public String clienttoken;


        @Expose
        @SerializedName("environment")
        public String environment;


        @Expose
        @SerializedName("applicationid")
        public String applicationid;

    }

    /**
     * Fields are private and reached through the accessors. Gson writes private fields directly
     * through reflection, not through the setters.
     */
    public static class ManagerChat {
        @Expose
        @SerializedName("channel_id")
        private String channelId;

        @Expose
        @SerializedName("channel")
        private String channel;

        /**
         * An int here, while uidTo is a String.
         */
        @Expose
        @SerializedName("uid_from")
        private int uidFrom;

        @Expose
        @SerializedName("uid_to")
        private String uidTo;

        // Getters
        public String getChannelId() {
            return channelId;
        }

        public String getChannel() {
            return channel;
        }

        public int getUidFrom() {
            return uidFrom;
        }

        public String getUidTo() {
            return uidTo;
        }

        // Setters
        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setUidFrom(int uidFrom) {
            this.uidFrom = uidFrom;
        }

        public void setUidTo(String uidTo) {
            this.uidTo = uidTo;
        }
    }
}
