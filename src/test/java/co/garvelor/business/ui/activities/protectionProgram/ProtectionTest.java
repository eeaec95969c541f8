/*
 * Robolectric tests that drive a signed-in host through the protection programme's screens and
 * check the results through the backend's own endpoints. Each test first enables condition_b with
 * an amount through settings/update, then opens the claims list. The first test opens the first
 * claim the backend lists, adds a comment, and polls until the backend returns it with that claim.
 * The second test follows the cancel link, confirms in the dialog, and polls until the programme's
 * settings are emptied.
 */
package co.garvelor.business.ui.activities.protectionProgram;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.SignedInHost;

/** The protection programme's claims of the signed-in host. */
@RunWith(RobolectricTestRunner.class)
public class ProtectionTest extends SignedInHost {
    @Test
    public void claimIsListedAndACommentIsAdded() throws Exception {
        // This runs before the list is built, so the list loads with these settings.
        post("settings/update", Pref.getInstance().getToken(), "condition_b", "1", "condition_b_amount", "100");
        ProtectionListCenterActivity list = ProtectionClaimFilingTest.claims();
        // The id comes from the backend's first listed claim, so the row label waited for and
        // tapped next is that id followed by "#".
        int id = post("claim/claim-list", Pref.getInstance().getToken()).getJSONArray("items").getJSONObject(0).getInt("id");
        await(() -> texts(list.getWindow().getDecorView()).contains(id + "#") && texts(list.getWindow().getDecorView()).contains("300 ر.س"));

        ProtectionClaimFilingTest.tap(list.getWindow().getDecorView(), id + "#");
        ProtectionShowInsuranceInfoActivity a = next(list, ProtectionShowInsuranceInfoActivity.class);
        await(() -> texts(a.getWindow().getDecorView()).contains("كسر في باب المسبح") && texts(a.getWindow().getDecorView()).contains("200 ر.س"));
        ((TextView) a.findViewById(R.id.commentEt)).setText("أرفقت فاتورة الإصلاح");
        tap(a.findViewById(R.id.addCommentTv));
        // The emptied field shows the comment was sent, not only typed.
        await(() -> texts(a.getWindow().getDecorView()).contains("أرفقت فاتورة الإصلاح") && ((TextView) a.findViewById(R.id.commentEt)).getText().length() == 0);
        await(() -> {
            // A failed request counts as not yet, so await keeps polling instead of failing.
            try { return post("claim/create-claim", Pref.getInstance().getToken(), "claim_id", String.valueOf(id)).toString().contains("أرفقت فاتورة الإصلاح"); } catch (Exception e) { return false; }
        });
    }

    @Test
    public void insuranceIsCancelled() throws Exception {
        // The amount set here is the one the cancellation dialog is expected to quote.
        post("settings/update", Pref.getInstance().getToken(), "condition_b", "1", "condition_b_amount", "350");
        ProtectionListCenterActivity list = ProtectionClaimFilingTest.claims();
        TextView hint = list.findViewById(R.id.cancel_insurance_page);
        // The link is tapped only once the hint's text has loaded.
        await(() -> hint.getText().toString().contains("من هنا"));
        tapLink(hint);
        CancelInsuranceActivity a = next(list, CancelInsuranceActivity.class);
        tap(shown(a.getWindow().getDecorView(), a.getString(R.string.cancel_insurance)));
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.body_dialog)).getText().toString().contains("350 ر.س"));
        // The negative_only button confirms the cancellation, as the settings check below expects.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.negative_only));
        await(() -> {
            try {
                org.json.JSONObject set = post("settings/index", Pref.getInstance().getToken()).getJSONObject("settings");
                // The cancellation counts as stored only once both the amount and the conditions
                // come back empty.
                return set.getJSONObject("condition_b_amount").getString("value").isEmpty() && set.getJSONObject("conditions").getString("value").isEmpty();
            } catch (Exception e) { return false; }
        });
    }
}
