/*
 * Maps a user profile JSON object through Gson into private fields that are reached only through
 * getter and setter pairs. It uses @SerializedName for the wire keys and @Expose for a Gson set to
 * exclude unannotated fields. Two nested objects, Profile and VerificationData, follow the same
 * pattern with their own accessors. Several fields are typed Object, so their runtime type depends
 * on what the JSON sent; missing keys leave ints at 0, booleans false and references null.
 */
package co.garvelor.business.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Accessors only read and write fields; none of them validates, copies or derives a value.
 */
public class NewProfileModel {

    /**
     * An int id, so it reads as 0 when the key is absent.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * A String here, while hostGender in Profile is an Object, so the two may arrive in different
     * forms.
     */
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Typed Object, so Gson fills it with the JSON's natural type: a string, a Double for any
     * number, a boolean, a list, a map, or null. Callers must check the type before casting.
     */
    @SerializedName("verificationId")
    @Expose
    private Object verificationId;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    /**
     * Kept as text; nothing here parses the date.
     */
    @SerializedName("birth_date")
    @Expose
    private String birthDate;
    /**
     * Country code and current city arrive as ints, and a fractional or non-numeric value fails to
     * parse.
     */
    @SerializedName("country_code")
    @Expose
    private int countryCode;
    @SerializedName("current_city")
    @Expose
    private int currentCity;
    /**
     * The JSON key and the field are both named isVerified, which is why the accessors are
     * isIsVerified and setIsVerified.
     */
    @SerializedName("isVerified")
    @Expose
    private boolean isVerified;
    /**
     * Held as a String even though the sibling avgReview is an int; Gson also accepts a JSON
     * number here and keeps it as text.
     */
    @SerializedName("total_reviews")
    @Expose
    private String totalReviews;
    /**
     * An int, so a fractional average such as 4.5 in the JSON fails to parse rather than being
     * rounded.
     */
    @SerializedName("avg_review")
    @Expose
    private int avgReview;
    @SerializedName("reservations")
    @Expose
    private String reservations;
    /**
     * Kept as plain text, and the setter replaces it without any check.
     */
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    /**
     * The field name differs from the wire key chat_access_token; the field can be renamed, but
     * the annotation value must stay.
     */
    @SerializedName("chat_access_token")
    @Expose
    private String chatToken;
    @SerializedName("percent")
    @Expose
    private int percent;
    /**
     * Nested Profile object, null when the profile key is missing or null.
     */
    @SerializedName("profile")
    @Expose
    private Profile profile;
    /**
     * Typed Object like verificationId, so its content arrives as a generic map, list, string,
     * number or null.
     */
    @SerializedName("campaign")
    @Expose
    private Object campaign;
    /**
     * Nested object, null when the key is missing, so callers of getVerificationData need a null
     * check.
     */
    @SerializedName("verification_data")
    @Expose
    private VerificationData verificationData;
    /**
     * An int field, so the same rule as avgReview applies to a fractional amount.
     */
    @SerializedName("wallet")
    @Expose
    private int wallet;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAvgReview() {
        return avgReview;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public Object getCampaign() {
        return campaign;
    }

    public String getChatToken() {
        return chatToken;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public int getCurrentCity() {
        return currentCity;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public boolean isIsVerified() {
        return isVerified;
    }

    public String getMobile() {
        return mobile;
    }

    public int getPercent() {
        return percent;
    }

    public Profile getProfile() {
        return profile;
    }

    public String getReservations() {
        return reservations;
    }

    public String getTotalReviews() {
        return totalReviews;
    }

    public String getUsername() {
        return username;
    }

    public VerificationData getVerificationData() {
        return verificationData;
    }

    public Object getVerificationId() {
        return verificationId;
    }

    public int getWallet() {
        return wallet;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvgReview(int avgReview) {
        this.avgReview = avgReview;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCampaign(Object campaign) {
        this.campaign = campaign;
    }

    public void setChatToken(String chatToken) {
        this.chatToken = chatToken;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public void setCurrentCity(int currentCity) {
        this.currentCity = currentCity;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setReservations(String reservations) {
        this.reservations = reservations;
    }

    public void setTotalReviews(String totalReviews) {
        this.totalReviews = totalReviews;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVerificationData(VerificationData verificationData) {
        this.verificationData = verificationData;
    }

    public void setVerificationId(Object verificationId) {
        this.verificationId = verificationId;
    }

    public void setWallet(int wallet) {
        this.wallet = wallet;
    }

    /**
     * Host-side personal details. Four of its fields are typed Object and follow the same rule as
     * verificationId, while the names are Strings and hostResidentType is an int.
     */
    public class Profile {

        @SerializedName("host_gender")
        @Expose
        private Object hostGender;
        @SerializedName("host_dob")
        @Expose
        private Object hostDob;
        @SerializedName("host_name")
        @Expose
        private Object hostName;
        @SerializedName("host_identification_number")
        @Expose
        private Object hostIdentificationNumber;
        @SerializedName("firstname")
        @Expose
        private String firstname;
        @SerializedName("lastname")
        @Expose
        private String lastname;
        /**
         * Defaults to 0 when the key is absent, which cannot be told apart from a 0 that was sent.
         */
        @SerializedName("host_resident_type")
        @Expose
        private int hostResidentType;

        public String getFirstname() {
            return firstname;
        }

        public Object getHostDob() {
            return hostDob;
        }

        public Object getHostGender() {
            return hostGender;
        }

        public Object getHostIdentificationNumber() {
            return hostIdentificationNumber;
        }

        public Object getHostName() {
            return hostName;
        }

        public int getHostResidentType() {
            return hostResidentType;
        }

        public String getLastname() {
            return lastname;
        }

        public void setFirstname(String firstname) {
            this.firstname = firstname;
        }

        public void setHostDob(Object hostDob) {
            this.hostDob = hostDob;
        }

        public void setHostGender(Object hostGender) {
            this.hostGender = hostGender;
        }

        public void setHostIdentificationNumber(Object hostIdentificationNumber) {
            this.hostIdentificationNumber = hostIdentificationNumber;
        }

        public void setHostName(Object hostName) {
            this.hostName = hostName;
        }

        public void setHostResidentType(int hostResidentType) {
            this.hostResidentType = hostResidentType;
        }

        public void setLastname(String lastname) {
            this.lastname = lastname;
        }

    }

    /**
     * Every member is a String, so Gson keeps numbers and dates here as text without parsing them.
     */
    public class VerificationData {

        @SerializedName("provider_name")
        @Expose
        private String providerName;
        @SerializedName("provider_type")
        @Expose
        private String providerType;
        @SerializedName("vat_number")
        @Expose
        private String vatNumber;
        @SerializedName("incharge_type")
        @Expose
        private String inchargeType;
        @SerializedName("incharge_id_number")
        @Expose
        private String inchargeIdNumber;
        @SerializedName("incharge_mobile_number")
        @Expose
        private String inchargeMobileNumber;
        @SerializedName("incharge_email")
        @Expose
        private String inchargeEmail;
        /**
         * The born date stays a string, so any caller that compares or formats it has to parse it
         * first.
         */
        @SerializedName("incharge_born_date")
        @Expose
        private String inchargeBornDate;

        public String getInchargeBornDate() {
            return inchargeBornDate;
        }

        public String getInchargeEmail() {
            return inchargeEmail;
        }

        public String getInchargeIdNumber() {
            return inchargeIdNumber;
        }

        public String getInchargeMobileNumber() {
            return inchargeMobileNumber;
        }

        public String getInchargeType() {
            return inchargeType;
        }

        public String getProviderName() {
            return providerName;
        }

        public String getProviderType() {
            return providerType;
        }

        public String getVatNumber() {
            return vatNumber;
        }

        public void setInchargeBornDate(String inchargeBornDate) {
            this.inchargeBornDate = inchargeBornDate;
        }

        public void setInchargeEmail(String inchargeEmail) {
            this.inchargeEmail = inchargeEmail;
        }

        public void setInchargeIdNumber(String inchargeIdNumber) {
            this.inchargeIdNumber = inchargeIdNumber;
        }

        public void setInchargeMobileNumber(String inchargeMobileNumber) {
            this.inchargeMobileNumber = inchargeMobileNumber;
        }

        public void setInchargeType(String inchargeType) {
            this.inchargeType = inchargeType;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public void setProviderType(String providerType) {
            this.providerType = providerType;
        }

        public void setVatNumber(String vatNumber) {
            this.vatNumber = vatNumber;
        }

    }
}
