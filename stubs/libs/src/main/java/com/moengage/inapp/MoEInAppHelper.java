// Stand-in for MoEngage's in-app module (com.moengage.inapp, not served here): there are no campaigns, so
// nothing is shown; the requests are counted.
package com.moengage.inapp;

import android.content.Context;

public final class MoEInAppHelper {
    private static final MoEInAppHelper INSTANCE = new MoEInAppHelper();
    private int inAppRequests;
    private int nudgeRequests;

    public static MoEInAppHelper getInstance() {
        return INSTANCE;
    }

    public void showInApp(Context context) {
        inAppRequests++;
    }

    public void showNudge(Context context) {
        nudgeRequests++;
    }
}
