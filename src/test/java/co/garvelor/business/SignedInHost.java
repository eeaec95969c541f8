package co.garvelor.business;


import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import co.garvelor.business.features.HostSession;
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

    /** Signs the seeded host in with the issued OTP and stores the session (StartHost.signIn). */
    public static void signIn() throws Exception {
        System.setProperty(DevInspector.API_PROPERTY, BACKEND.baseUrl());
        StartHost.signIn(BACKEND, "500000001");
    }

    /** A provider API call made straight to the stand-in as the signed-in host (to read back what a screen stored). */
    public static JSONObject post(String path, String... fields) throws Exception {
        return StartHost.post(BACKEND, path, Pref.getInstance().getToken(), fields);
    }

    /** Runs the main looper until the condition holds (HostSession.await), naming what was awaited and last shown. */
    public static void until(String what, BooleanSupplier condition) {
        try {
            HostSession.await(condition);
        } catch (AssertionError | InterruptedException e) {
            throw new AssertionError("timed out waiting for " + what + "; shown: " + lastShown, e);
        }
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
