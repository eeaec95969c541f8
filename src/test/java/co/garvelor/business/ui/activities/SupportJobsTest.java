package co.garvelor.business.ui.activities;

import static org.robolectric.Shadows.shadowOf;

import static co.garvelor.business.SignedInHost.post;
import static co.garvelor.business.SignedInHost.shows;
import static co.garvelor.business.SignedInHost.until;

import android.app.Dialog;
import android.content.Intent;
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

/** Jobs 75-77: support tickets, change requests and suggestions of the signed-in host. */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest {
    @Before
    public void signIn() throws Exception {
        SignedInHost.signIn();
    }

    @Test
    public void ticketIsListedAndAReplyIsStored() throws Exception {
        ComplainsActivity list = Robolectric.buildActivity(ComplainsActivity.class).setup().get();
        until("seeded ticket", () -> shows(list, "استفسار عن التحويل"));
        String id = String.valueOf(post("profile/list-tickets").getJSONArray("items").getJSONObject(0).getInt("ticket_id"));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ComplainDetailsActivity.class).putExtra("complaint_id", id);
        ComplainDetailsActivity a = Robolectric.buildActivity(ComplainDetailsActivity.class, open).setup().get();
        until("support comment", () -> shows(a, "يصل خلال ٣ أيام عمل"));
        ((TextView) a.findViewById(R.id.typeMsg)).setText("شكراً، وصل التحويل");
        a.sendComment(a.findViewById(R.id.btn_send_message));
        until("reply stored", () -> {
            try { return post("profile/ticket-comments", "ticket_id", id).toString().contains("شكراً، وصل التحويل"); } catch (Exception e) { return false; }
        });
    }

    @Test
    public void suggestionIsSentAndStored() throws Exception {
        SuggestionsListActivity a = Robolectric.buildActivity(SuggestionsListActivity.class).setup().get();
        until("seeded suggestion", () -> shows(a, "إضافة تقويم سنوي"));
        a.addDiscountSetting(null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.reason_et)).setText("إشعار قبل وصول الضيف");
        sheet.findViewById(R.id.negative_button).performClick();
        until("suggestion stored", () -> {
            try { return post("providers-suggestions/list").toString().contains("إشعار قبل وصول الضيف"); } catch (Exception e) { return false; }
        });
    }

    @Test
    public void changeRequestsListShowsSeededRequest() {
        ChangesRequestsListActivity a = Robolectric.buildActivity(ChangesRequestsListActivity.class).setup().get();
        until("change request", () -> shows(a, "تعديل العنوان"));
        ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        ChangeRequestDetailsActivity d = Robolectric.buildActivity(ChangeRequestDetailsActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        until("request details", () -> shows(d, "طلب قيد المراجعة") && shows(d, "تعديل العنوان"));
    }

    @Test
    public void articlesCategoriesAreListed() {
        co.garvelor.business.ui.activities.dashboard.ArticlesCategoryActivity a =
                Robolectric.buildActivity(co.garvelor.business.ui.activities.dashboard.ArticlesCategoryActivity.class).setup().get();
        until("blog category", () -> shows(a, "نصائح الاستضافة"));
    }
}
