/*
 * Models a verification reply: a success flag, an is_new flag, the user, and a register_step tree
 * of six onboarding sections (owner_info, chalets, units, pricing, setting, agreement), each with
 * a step string and a data block. Object and string fields start as new instances, empty strings
 * or empty lists. Under a no-arg constructor, Gson keeps these defaults for absent keys, while an
 * explicit JSON null overwrites them with null. Apart from the few @SerializedName fields, JSON
 * keys match the Java field names as written, including odd casing such as "Amenities".
 */
package co.garvelor.business.dataModel;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VerifyResponse {
    /**
     * VerifyResponseDeserialize always rebuilds "register_step" as an object before Gson reaches
     * this field, so it maps onto Register_step even when the server sent an array.
     */
    @SerializedName("register_step")
    public Register_step register_step = new Register_step();
    @SerializedName("success")
    public boolean success;
    /**
     * Maps "is_new". Like success, it reads false when absent.
     */
    @SerializedName("is_new")
    public boolean is_new;
    @SerializedName("user")
    public User user = new User();

    /**
     * The six field names must stay exactly "owner_info", "chalets", "units", "pricing", "setting"
     * and "agreement". Those are the keys VerifyResponseDeserialize writes, and a renamed field
     * would silently keep its default.
     */
    public static class Register_step {
        public owner_info owner_info = new owner_info();
        public Chalets chalets = new Chalets();
        public Units units = new Units();
        public Pricing pricing = new Pricing();
        public Setting setting = new Setting();
        public Agreement agreement = new Agreement();
    }

    public static class owner_info {
        public String step = "";

        public Data data = new Data();
        public static class Data {
            public String firstname = "";

            public String middlename = "";

            public String lastname = "";

            public String city = "";

            public String email = "";

            /**
             * A primitive int that reads 0 when the key is missing.
             */
            public int total_units;
        }
    }

    /**
     * A generic name/value/label triple. Setting.Data.userSettings holds a list of these.
     */
    public static class NameValueLabel {
        public String name = "";

        public String value = "";

        public String label = "";
    }

    public static class Chalets {
        public String step = "";

        public Data data = new Data();
        public static class Data {

            public String id = "";

            public String chalet_for = "";

            public String city = "";

            public String direction = "";

            public String area = "";

            public String property_type = "";

            public String title = "";

            public String description = "";

            /**
             * Latitude and longitude are strings here, while Default_location stores them as
             * doubles.
             */
            public Location location = new Location();

            public Default_location default_location = new Default_location();

        }
        public static class Location {
            public String lat = "";

            public String lng = "";

            /**
             * Starts false. Gson also reads and writes it under "movedFromPageBefore", since it is
             * neither transient nor excluded.
             */
            public boolean movedFromPageBefore = false;
        }

        public static class Default_location {
            public String city = "";

            public String area = "";

            public String direction = "";

            public String address = "";

            public double lat = 0;

            public double lng = 0;

            /**
             * Joins every field into one line with " : " separators. For example, city "A", area
             * "B", direction "N", address "X", lat 24.5 and lng 46.7 give "city : A area : B
             * direction : N address : X lat : 24.5 lng : 46.7".
             */
            @NonNull
            @Override
            public String toString() {
                return "city : " + city +
                        " area : " + area +
                        " direction : " + direction +
                        " address : " + address +
                        " lat : " + lat +
                        " lng : " + lng ;
            }
        }
    }


    public static class Units {
        public String step = "";

        public Data data = new Data();

        public BaseOptions baseOptions = new BaseOptions();

        public ArrayList<Pool> pools = new ArrayList<>();

        /**
         * Capitalized, so under Gson's default naming the JSON key is "Amenities".
         */
        public ArrayList<AmenitiesItem> Amenities = new ArrayList<>();

        public Boolean getBeforePool;

        /**
         * A chained assignment: this initializer sets both getBeforeMarafek and getBeforePool to
         * Boolean.FALSE. getBeforePool has no initializer of its own, so without this line it
         * would start null.
         */
        public Boolean getBeforeMarafek = getBeforePool = Boolean.FALSE;

        public boolean getBeforePhotosPage = false;

        public static class Data {
            public int id;
            public int area;
            public String title = "";
            public String chalet_for_text = "";
            public String description = "";
            /**
             * Starts at -1, so a missing "paymentType" key stays distinguishable from an explicit
             * 0.
             */
            public int paymentType = -1;
            public String minPayment = "";
            public String downPayment = "";
            /**
             * coverphoto and the four lists below start as new empty objects, so a default Data
             * can be iterated without null checks.
             */
            public Coverphoto coverphoto = new Coverphoto();

            public ArrayList<IdTitle> chalet_for = new ArrayList<>();

            public ArrayList<kitchenItem> kitchen = new ArrayList<>();

            public ArrayList<ToiletsItem> toilets = new ArrayList<>();

            public ArrayList<PhotosItem> unit_photos = new ArrayList<>();

            public static class Coverphoto {
                public String path = "";
                public String small = "";
                public String full = "";
            }

            /**
             * IdTitle has no no-arg constructor, so Gson builds it without running constructors or
             * field initializers. When the JSON has no "title", title is then null rather than "".
             */
            public static class IdTitle {
                public IdTitle(int id) {
                    this.id = id;
                }
                public int id;
                public String title = "";
            }

            /**
             * The constructor fills base_url, path and small. isMain starts false and is not a
             * constructor argument.
             */
            public static class PhotosItem {

                public boolean isMain = false;

                public String base_url;

                public String path;

                public String small;

                public PhotosItem(String base_url, String path, String small) {
                    this.base_url = base_url;
                    this.path = path;
                    this.small = small;
                }
            }
        }

        /**
         * kitchenItem and ToiletsItem each wrap a single int id set through their constructor.
         */
        public static class kitchenItem {
            public kitchenItem(int id) {
                this.id = id;
            }
            public int id;
        }

        public static class ToiletsItem {
            public ToiletsItem(int id) {
                this.id = id;
            }
            public int id;
        }

        /**
         * Every count is a primitive int that reads 0 when its key is missing.
         */
        public static class BaseOptions {
            public int total_rooms;

            public int general_persons_capacity;

            public int total_master_beds;

            public int total_single_beds;

            public int main_hall_capacity;

            public int outer_hall_capacity;

            public int food_table_capacity;

            public int outer_molhq_capacity;

            public int extra_hall_capacity;

            public int toilet_count;

            /**
             * Unlike the two boolean flags after it, this one is a boxed Boolean, so an explicit
             * JSON null can make it null.
             */
            public Boolean getBeforeHall = false;

            public boolean getBeforeBed = false;

            public boolean getBeforekitchen = false;
        }

        /**
         * Wraps one amenity id, taken from the "amenity_id" key when Gson reads it.
         */
        public static class AmenitiesItem {
            public AmenitiesItem(int amenity_id) {
                this.amenity_id = amenity_id;
            }
            public int amenity_id;
        }

        /**
         * id, type, style and empty are ints. Depth and the two area dimensions are strings.
         */
        public static class Pool {
            public int id;

            public int type;

            public int style;

            public int empty;

            public String depth = "";

            public String depth_from = "";

            public String depth_to = "";

            public String area_w = "";

            public String area_h = "";
        }
    }


    /**
     * Four day slots, each with its own class holding a single int price that defaults to 0.
     */
    public static class Pricing {
        public String step = "";

        public Data data = new Data();

        public static class Data {

            public Thu thu = new Thu();

            public Fri fri = new Fri();

            public Sat sat = new Sat();

            public Mid mid = new Mid();


            public static class Thu {
                public int price;
            }

            public static class Fri {
                public int price;
            }

            public static class Sat {
                public int price;
            }

            public static class Mid {
                public int price;
            }
        }
    }


    public static class Setting {
        public String step = "";

        public Data data = new Data();

        public static class Data {
            /**
             * All three lists start empty, so a setting section without data still iterates
             * safely.
             */
            public ArrayList<NameValueLabel> userSettings = new ArrayList<>();

            public ArrayList<ResManagerItem> reservationManagers = new ArrayList<>();

            public ArrayList<BankItem> bankAccounts = new ArrayList<>();

            /**
             * Starts false, and like the other flags here it is mapped under its own field name.
             */
            public boolean conditionsGetBefore = false;
        }

        /**
         * A reservation manager entry with its own token, profile, status, notifications and rm
         * flag.
         */
        public static class ResManagerItem {
            public int id;

            public String username = "";

            public String birth_date = "";

            public String email = "";

            public String mobile = "";

            public String access_token = "";

            public String avatar = "";

            public Profile profile = new Profile();

            public static class Profile {
                public String firstname = "";

                public String lastname = "";
            }

            public int status;

            public int notifications;

            public boolean rm;
        }

        public static class BankItem {
            public int id;

            public int bank_id;

            public String bank_name = "";

            public String name = "";

            public String account_number = "";

            public String iban_number = "";

            public String logo = "";

        }
    }

    /**
     * agreed sits beside data, not inside it, so the JSON key is at the section level.
     */
    public static class Agreement {
        public String step = "";

        public Data data = new Data();

        public boolean agreed;

        public static class Data {
            public int created_by;
            public String owner_name = "";

            public String mobile = "";

            public String email = "";

            public String signed_by = "";

        }
    }

    /**
     * The user block that "user" maps to. Its string fields start empty and nested objects are
     * pre-built.
     */
    public static class User {
        public String username = "";

        public String birth_date = "";

        public String email = "";

        public String mobile = "";

        public String access_token = "";

        public String chat_access_token = "";

        public String avatar = "";

        public String gender = "";
        /**
         * country_code and current_city are ints that default to 0.
         */
        public int country_code;
        public int current_city;

        public Profile profile = new Profile();

        public int id;

        /**
         * The JSON key is camelCase "isVerified", although the Java field uses snake_case.
         */
        @SerializedName("isVerified")
        public boolean is_verified;

        /**
         * A primitive int that reads 0 when "percent" is absent.
         */
        public int percent;

        /**
         * Pre-built, so getters on it work even when the JSON has no "verification_data".
         */
        @Expose
        @SerializedName("verification_data")
        public VerificationData verificationData = new VerificationData();

        public static class Profile {
            public String firstname = "";

            public String lastname = "";
        }
        public static class VerificationData {
            @Expose
            @SerializedName("vat_number")
            public String vatNumber = "";

            /**
             * Typed Object, so it accepts any JSON shape. Gson gives a String, a Double, a Map or
             * a List, and callers must check the type before using it.
             */
            @Expose
            @SerializedName("provider_name")
            public Object providerName = "" ;

            @Expose
            @SerializedName("provider_type")
            public String providerType = "";

            @Expose
            @SerializedName("incharge_type")
            public String inchargeType = "";

            @Expose
            @SerializedName("incharge_id_number")
            public String inchargeIdNumber = "";

            @Expose
            @SerializedName("incharge_born_date")
            public String inchargeBornDate = "";

            /**
             * Also typed Object, so a JSON number is read as a Double by Gson's default object
             * handling. For example, 12345 comes back and prints as 12345.0, not 12345.
             */
            @Expose
            @SerializedName("incharge_mobile_number")
            public Object inchargeMobileNumber = "" ;

            @Expose
            @SerializedName("incharge_email")
            public String inchargeEmail = "";

            /**
             * populate vat number
             * @return string vat number
             */
            public String getVatNumber() {
                return vatNumber;
            }

            /**
             * populate provider name
             * @return object provider name
             */
            public Object getProviderName() {
                return providerName;
            }

            /**
             * populate provider type
             * @return string provider type
             */
            public String getProviderType() {
                return providerType;
            }

            /**
             * populate incharge type
             * @return string incharge type
             */
            public String getInchargeType() {
                return inchargeType;
            }

            /**
             * populate incharge id number
             * @return string incharge id number
             */
            public String getInchargeIdNumber() {
                return inchargeIdNumber;
            }

            /**
             * populate incharge born date
             * @return string incharge born date
             */
            public String getInchargeBornDate() {
                return inchargeBornDate;
            }

            /**
             * populate incharge mobile number
             * @return object incharge mobile number
             */
            public Object getInchargeMobileNumber() {
                return inchargeMobileNumber;
            }

            /**
             * populate incharge email
             * @return string incharge email
             */
            public String getInchargeEmail() {
                return inchargeEmail;
            }

            /**
             * set VAT number
             * @param vatNumber
             */
            public void setVatNumber(String vatNumber) {
                this.vatNumber = vatNumber;
            }

            /**
             * set provider name
             * @param providerName
             */
            public void setProviderName(Object providerName) {
                this.providerName = providerName;
            }

            /**
             * set provider type
             * @param providerType
             */
            public void setProviderType(String providerType) {
                this.providerType = providerType;
            }

            /**
             * set incharge type
             * @param inchargeType
             */
            public void setInchargeType(String inchargeType) {
                this.inchargeType = inchargeType;
            }

            /**
             * set incharge id number
             * @param inchargeIdNumber
             */
            public void setInchargeIdNumber(String inchargeIdNumber) {
                this.inchargeIdNumber = inchargeIdNumber;
            }

            /**
             * set incharge born Date
             * @param inchargeBornDate
             */
            public void setInchargeBornDate(String inchargeBornDate) {
                this.inchargeBornDate = inchargeBornDate;
            }

            /**
             * set incharge mobile number
             * @param  inchargeMobileNumber
             */

            public void setInchargeMobileNumber(Object inchargeMobileNumber) {
                this.inchargeMobileNumber = inchargeMobileNumber;
            }

            /**
             * set incharge email
             * @param inchargeEmail
             */

            public void setInchargeEmail(String inchargeEmail) {
                this.inchargeEmail = inchargeEmail;
            }

        }
    }
}
