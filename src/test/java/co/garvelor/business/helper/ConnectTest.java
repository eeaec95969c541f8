/*
 * Checks Connect's callJson when the fake backend is stopped before the call. The listener must
 * still be called, with a JSON whose success is false and status 0, on the main thread. The
 * screens' error handling rests on that.
 */
package co.garvelor.business.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import co.garvelor.business.ui.activities.SignedInHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The error path the screens' replies rest on: a call that gets no answer (the server is down). */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest extends SignedInHost {
    @Test
    public void aCallThatGetsNoAnswerReachesTheListenerEmptyWithStatusZero() throws Exception {
        backend.stop();
        // The lambda records into an array; got[2] is written last, so waiting on it means all
        // three values are set.
        Object[] got = new Object[3];
        Connect.getInstance().Api("main/general").callJson(RuntimeEnvironment.getApplication(), (json, status) -> {
            got[0] = json;
            got[1] = status;
            got[2] = Thread.currentThread();
        });
        await(() -> got[2] != null);

        assertFalse(((JSONObject) got[0]).optBoolean("success"));
        assertEquals(0, got[1]);
        // The reply arrives on the main looper's thread, so listeners can update views directly.
        assertSame(Looper.getMainLooper().getThread(), got[2]);
    }
}
