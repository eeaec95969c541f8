package co.garvelor.business.ui.activities.protectionProgram;

import static co.garvelor.business.SignedInHost.post;
import static co.garvelor.business.SignedInHost.shows;
import static co.garvelor.business.SignedInHost.until;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import co.garvelor.business.R;
import co.garvelor.business.SignedInHost;

/** Jobs 79-82: the protection programme's claims of the signed-in host. */
@RunWith(RobolectricTestRunner.class)
public class ProtectionJobsTest {
    @Before
    public void signIn() throws Exception {
        SignedInHost.signIn();
    }

    @Test
    public void claimIsListedAndACommentIsAdded() throws Exception {
        post("settings/update", "condition_b", "1", "condition_b_amount", "100");
        ProtectionListCenterActivity list = Robolectric.buildActivity(ProtectionListCenterActivity.class).setup().get();
        int id = post("claim/claim-list").getJSONArray("items").getJSONObject(0).getInt("id");
        until("seeded claim", () -> shows(list, id + "#") && shows(list, "300 ر.س"));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ProtectionShowInsuranceInfoActivity.class).putExtra("insuranceId", id);
        ProtectionShowInsuranceInfoActivity a = Robolectric.buildActivity(ProtectionShowInsuranceInfoActivity.class, open).setup().get();
        until("claim details", () -> shows(a, "كسر في باب المسبح") && shows(a, "200 ر.س"));
        ((TextView) a.findViewById(R.id.commentEt)).setText("أرفقت فاتورة الإصلاح");
        a.addComment(null);
        until("comment shown", () -> shows(a, "أرفقت فاتورة الإصلاح") && ((TextView) a.findViewById(R.id.commentEt)).getText().length() == 0);
        until("comment stored", () -> {
            try { return post("claim/create-claim", "claim_id", String.valueOf(id)).toString().contains("أرفقت فاتورة الإصلاح"); } catch (Exception e) { return false; }
        });
    }

    @Test
    public void insuranceIsCancelled() throws Exception {
        post("settings/update", "condition_b", "1", "condition_b_amount", "350");
        ProtectionListCenterActivity list = Robolectric.buildActivity(ProtectionListCenterActivity.class).setup().get();
        TextView hint = list.findViewById(R.id.cancel_insurance_page);
        until("insurance hint", () -> hint.getText().toString().contains("من هنا"));
        ((Spanned) hint.getText()).getSpans(0, hint.length(), ClickableSpan.class)[0].onClick(hint);
        CancelInsuranceActivity a = Robolectric.buildActivity(CancelInsuranceActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        a.yesCancelInsurance(null);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.body_dialog)).getText().toString().contains("350 ر.س"));
        ShadowDialog.getLatestDialog().findViewById(R.id.negative_only).performClick();
        until("insurance off", () -> {
            try {
                org.json.JSONObject set = post("settings/index").getJSONObject("settings");
                return set.getJSONObject("condition_b_amount").getString("value").isEmpty() && set.getJSONObject("conditions").getString("value").isEmpty();
            } catch (Exception e) { return false; }
        });
    }
}
