package co.garvelor.business.helper;

import android.content.Context;
import android.content.SharedPreferences;

import co.garvelor.business.dataModel.General;
import co.garvelor.business.dataModel.GetDataUser;
import co.garvelor.business.dataModel.VerifyResponse;

import java.util.function.Supplier;

/**
 * The app's preferences, on one SharedPreferences file. Keys are those of AppPreferenceKeys.
 * initFirstTime must run (App.onCreate) before instance is read.
 */
public class Pref {
    public static Pref instance;

    private final SharedPreferences prefs;

    private Pref(Context context) {
        prefs = context.getSharedPreferences(AppPreferenceKeys.packageName, Context.MODE_PRIVATE);
    }

    /**
     * Called by each App start (one a process; under Robolectric one a test), on that App's own
     * preferences.
     */
    public static void initFirstTime(Context context) {
        instance = new Pref(context.getApplicationContext());
    }

    public static Pref getInstance() {
        return instance;
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * An absent key reads as "".
     */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public String getToken() {
        return getString(AppPreferenceKeys.ACCESS_TOKEN);
    }

    public void setToken(String token) {
        putString(AppPreferenceKeys.ACCESS_TOKEN, token);
    }

    public String getChatToken() {
        return getString(AppPreferenceKeys.CHAT_ACCESS_TOKEN);
    }

    public void setChatToken(String chatToken) {
        putString(AppPreferenceKeys.CHAT_ACCESS_TOKEN, chatToken);
    }

    public String getFireBaseToken() {
        return getString(AppPreferenceKeys.FIREBASE_TOKEN);
    }

    public void setFireBaseToken(String token) {
        putString(AppPreferenceKeys.FIREBASE_TOKEN, token);
    }

    public int getUserId() {
        return prefs.getInt(AppPreferenceKeys.USER_ID, 0);
    }

    public void setUserId(int userId) {
        putInt(AppPreferenceKeys.USER_ID, userId);
    }

    public String getProviderId() {
        return getString(AppPreferenceKeys.PROVIDER_ID);
    }

    public void setProviderId(String providerId) {
        putString(AppPreferenceKeys.PROVIDER_ID, providerId);
    }

    /**
     * A UserType ordinal; GUEST (0) until a login stores another.
     */
    public int getSingedState() {
        return prefs.getInt(AppPreferenceKeys.SIGNED_STATE, 0);
    }

    public void setSingedState(int state) {
        putInt(AppPreferenceKeys.SIGNED_STATE, state);
    }

    public String getAppData() {
        return getString(AppPreferenceKeys.APP_DATA);
    }

    public void setAppData(String data) {
        putString(AppPreferenceKeys.APP_DATA, data);
    }

    /**
     * The JSON stored under key as a type; a new one (empty) when nothing (or nothing readable) is stored.
     */
    private <T> T read(String key, Class<T> type, Supplier<T> empty) {
        try {
            T value = Globals.getGson().fromJson(getString(key), type);
            return value != null ? value : empty.get();
        } catch (Exception e) {
            return empty.get();
        }
    }

    /**
     * APP_DATA as a General.
     */
    public General getGeneral() {
        return read(AppPreferenceKeys.APP_DATA, General.class, General::new);
    }

    public String getGetDataUserNewReg() {
        return getString(AppPreferenceKeys.APP_GET_DATA);
    }

    public void setGetDataUserNewReg(String json) {
        putString(AppPreferenceKeys.APP_GET_DATA, json);
    }

    /**
     * APP_GET_DATA as a GetDataUser.
     */
    public GetDataUser getGetDataUserNewRegAsObject() {
        return read(AppPreferenceKeys.APP_GET_DATA, GetDataUser.class, GetDataUser::new);
    }

    public void setStepObjectOnlyInUserData(GetDataUser.Step step) {
        GetDataUser user = getGetDataUserNewRegAsObject();
        user.step = step;
        setGetDataUserNewReg(Globals.getGson().toJson(user));
    }

    /**
     * VERIFY_RESULT as a VerifyResponse.
     */
    public VerifyResponse getVerifyResponse() {
        return read(AppPreferenceKeys.VERIFY_RESULT, VerifyResponse.class, VerifyResponse::new);
    }
}
