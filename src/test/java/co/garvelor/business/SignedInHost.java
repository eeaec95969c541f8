package co.garvelor.business;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import co.garvelor.business.helper.Pref;
import co.garvelor.devconfig.DevInspector;
import co.garvelor.stubs.backend.Backend;

/**
 * The seeded host signed in against the stand-in server, stored through Pref the way the OTP screen
 * stores a verified user (ids, tokens, signed state, main/general); then helpers to let the main
 * looper and the OkHttp threads run and to read what a screen shows.
 */
public final class SignedInHost {
    public static final Backend BACKEND = new Backend();

    static {
        try {
            BACKEND.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private SignedInHost() {}

    /** Signs the seeded host in (register/login, register/verify, main/general) and stores the session. */
    public static void signIn() throws Exception {
        System.setProperty(DevInspector.API_PROPERTY, BACKEND.baseUrl());
        post("register/login", "mobile=500000001", null);
        JSONObject user = post("register/verify", "mobile=500000001&verify=" + BACKEND.otp("500000001"), null).getJSONObject("user");
        Pref.getInstance().setUserId(user.getInt("id"));
        Pref.getInstance().setProviderId(String.valueOf(user.getInt("id")));
        Pref.getInstance().setToken(user.getString("access_token"));
        Pref.getInstance().setChatToken(user.getString("chat_access_token"));
        Pref.getInstance().setAppData(post("main/general", "", user.getString("access_token")).toString());
        Pref.getInstance().setSingedState(1);
    }

    /** A provider API call made straight to the stand-in (to read back what a screen stored). */
    public static JSONObject post(String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BACKEND.baseUrl() + "/api/vb/provider/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        String t = token != null ? token : Pref.getInstance().getToken();
        if (t != null && !t.isEmpty()) c.setRequestProperty("Authorization", "Bearer " + t);
        try (OutputStream os = c.getOutputStream()) { os.write(form.getBytes(StandardCharsets.UTF_8)); }
        boolean ok = c.getResponseCode() < 400;
        return new JSONObject(new String((ok ? c.getInputStream() : c.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the condition holds (network replies arrive on OkHttp threads). */
    public static void until(String what, BooleanSupplier condition) {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try { Thread.sleep(25); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        fail("timed out waiting for " + what + "; shown: " + lastShown);
    }

    /** The texts of the shown views of an activity, in layout order. */
    public static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    public static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText() != null) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static List<String> lastShown;

    public static boolean shows(Activity a, String text) {
        lastShown = texts(a);
        for (String s : lastShown) if (s.contains(text)) return true;
        return false;
    }
}
