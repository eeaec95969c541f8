package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;

/** Jobs 75-77: support tickets, change requests and suggestions of the signed-in host. */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest extends SignedInHost {
    @Test
    public void ticketIsListedAndAReplyIsStored() throws Exception {
        ComplainsActivity list = Robolectric.buildActivity(ComplainsActivity.class).setup().get();
        await(() -> texts(list.getWindow().getDecorView()).contains("استفسار عن التحويل"));
        String id = String.valueOf(post("profile/list-tickets", Pref.getInstance().getToken()).getJSONArray("items").getJSONObject(0).getInt("ticket_id"));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ComplainDetailsActivity.class).putExtra("complaint_id", id);
        ComplainDetailsActivity a = Robolectric.buildActivity(ComplainDetailsActivity.class, open).setup().get();
        await(() -> texts(a.getWindow().getDecorView()).contains("يصل خلال ٣ أيام عمل"));
        ((TextView) a.findViewById(R.id.typeMsg)).setText("شكراً، وصل التحويل");
        a.sendComment(a.findViewById(R.id.btn_send_message));
        await(() -> {
            try { return post("profile/ticket-comments", Pref.getInstance().getToken(), "ticket_id", id).toString().contains("شكراً، وصل التحويل"); } catch (Exception e) { return false; }
        });
    }

    @Test
    public void suggestionIsSentAndStored() throws Exception {
        SuggestionsListActivity a = Robolectric.buildActivity(SuggestionsListActivity.class).setup().get();
        await(() -> texts(a.getWindow().getDecorView()).contains("إضافة تقويم سنوي"));
        tap(a.findViewById(R.id.add_discount_setting));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.reason_et)).setText("إشعار قبل وصول الضيف");
        tap(sheet.findViewById(R.id.negative_button));
        await(() -> {
            try { return post("providers-suggestions/list", Pref.getInstance().getToken()).toString().contains("إشعار قبل وصول الضيف"); } catch (Exception e) { return false; }
        });
    }

    /** Job 76: a change request shows its type and changed field as words, and the host cancels it. */
    @Test
    public void changeRequestIsShownAndCancelled() throws Exception {
        String type = "تعديل بيانات العقار", field = "العنوان"; // the seeded request's, as a host reads them
        ChangesRequestsListActivity a = Robolectric.buildActivity(ChangesRequestsListActivity.class).setup().get();
        await(() -> texts(a.getWindow().getDecorView()).contains(type + " " + field));
        tap(((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.recycler_view)).getChildAt(0));
        ChangeRequestDetailsActivity d = Robolectric.buildActivity(ChangeRequestDetailsActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        await(() -> texts(d.getWindow().getDecorView()).contains("طلب قيد المراجعة"));
        assertEquals(type, ((TextView) d.findViewById(R.id.request_type_TV)).getText().toString());
        assertEquals(field, ((TextView) d.findViewById(R.id.change_happened_in_request_TV)).getText().toString());
        View cancel = d.findViewById(R.id.cancel_request);
        assertTrue(cancel.isShown());
        tap(cancel);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_only));
        ChangeRequestDetailsActivity after = next(d, ChangeRequestDetailsActivity.class);
        await(() -> texts(after.getWindow().getDecorView()).contains("طلب ملغي"));
        assertTrue(!after.findViewById(R.id.cancel_request).isShown());
    }

    @Test
    public void articlesCategoriesAreListed() throws Exception {
        co.garvelor.business.ui.activities.dashboard.ArticlesCategoryActivity a =
                Robolectric.buildActivity(co.garvelor.business.ui.activities.dashboard.ArticlesCategoryActivity.class).setup().get();
        await(() -> texts(a.getWindow().getDecorView()).contains("نصائح الاستضافة"));
    }
}
