// Stand-in for MoEngage's Firebase push module (com.moengage.firebase, not served here): the token and the
// payloads handed over are kept in memory.
package com.moengage.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MoEFireBaseHelper {
    private static final MoEFireBaseHelper INSTANCE = new MoEFireBaseHelper();
    private String pushToken;
    private final List<Map<String, String>> payloads = new ArrayList<>();

    public static MoEFireBaseHelper getInstance() {
        return INSTANCE;
    }

    public void passPushToken(Context context, String token) {
        pushToken = token;
    }

    public void passPushPayload(Context context, Map<String, String> payload) {
        payloads.add(payload);
    }
}
