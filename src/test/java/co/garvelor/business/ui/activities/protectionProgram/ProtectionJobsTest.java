package co.garvelor.business.ui.activities.protectionProgram;

import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.SignedInHost;

/** Jobs 79-82: the protection programme's claims of the signed-in host. */
@RunWith(RobolectricTestRunner.class)
public class ProtectionJobsTest extends SignedInHost {
    /** Taps the text's link where a finger lands on it: down and up at the middle of the link's words, through the screen's root. */
    static void tapLink(TextView text) {
        View root = text.getRootView();
        texts(root);
        Spanned s = (Spanned) text.getText();
        ClickableSpan link = s.getSpans(0, s.length(), ClickableSpan.class)[0];
        int mid = (s.getSpanStart(link) + s.getSpanEnd(link)) / 2, line = text.getLayout().getLineForOffset(mid);
        float[] at = centre(root, text);
        float x = at[0] - text.getWidth() / 2f + text.getTotalPaddingLeft() + text.getLayout().getPrimaryHorizontal(mid);
        float y = at[1] - text.getHeight() / 2f + text.getTotalPaddingTop() + (text.getLayout().getLineTop(line) + text.getLayout().getLineBottom(line)) / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void claimIsListedAndACommentIsAdded() throws Exception {
        post("settings/update", Pref.getInstance().getToken(), "condition_b", "1", "condition_b_amount", "100");
        ProtectionListCenterActivity list = ProtectionClaimFilingTest.claims();
        int id = post("claim/claim-list", Pref.getInstance().getToken()).getJSONArray("items").getJSONObject(0).getInt("id");
        await(() -> texts(list.getWindow().getDecorView()).contains(id + "#") && texts(list.getWindow().getDecorView()).contains("300 ر.س"));

        ProtectionClaimFilingTest.tap(list.getWindow().getDecorView(), id + "#");
        ProtectionShowInsuranceInfoActivity a = next(list, ProtectionShowInsuranceInfoActivity.class);
        await(() -> texts(a.getWindow().getDecorView()).contains("كسر في باب المسبح") && texts(a.getWindow().getDecorView()).contains("200 ر.س"));
        ((TextView) a.findViewById(R.id.commentEt)).setText("أرفقت فاتورة الإصلاح");
        tap(a.findViewById(R.id.addCommentTv));
        await(() -> texts(a.getWindow().getDecorView()).contains("أرفقت فاتورة الإصلاح") && ((TextView) a.findViewById(R.id.commentEt)).getText().length() == 0);
        await(() -> {
            try { return post("claim/create-claim", Pref.getInstance().getToken(), "claim_id", String.valueOf(id)).toString().contains("أرفقت فاتورة الإصلاح"); } catch (Exception e) { return false; }
        });
    }

    @Test
    public void insuranceIsCancelled() throws Exception {
        post("settings/update", Pref.getInstance().getToken(), "condition_b", "1", "condition_b_amount", "350");
        ProtectionListCenterActivity list = ProtectionClaimFilingTest.claims();
        TextView hint = list.findViewById(R.id.cancel_insurance_page);
        await(() -> hint.getText().toString().contains("من هنا"));
        tapLink(hint);
        CancelInsuranceActivity a = next(list, CancelInsuranceActivity.class);
        tap(shown(a.getWindow().getDecorView(), a.getString(R.string.cancel_insurance)));
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.body_dialog)).getText().toString().contains("350 ر.س"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.negative_only));
        await(() -> {
            try {
                org.json.JSONObject set = post("settings/index", Pref.getInstance().getToken()).getJSONObject("settings");
                return set.getJSONObject("condition_b_amount").getString("value").isEmpty() && set.getJSONObject("conditions").getString("value").isEmpty();
            } catch (Exception e) { return false; }
        });
    }
}
