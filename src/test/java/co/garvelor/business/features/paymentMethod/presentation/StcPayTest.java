/*
 * Runs the STC Pay flow against the fake backend. The host accepts the STC policy in its own
 * activity, and the payout screen started again is built from the intent that the policy screen
 * starts. STC Pay is then added, the switch from the bank account is confirmed, and it is deleted.
 * sheet and methods give each step's dialog views and the server's stored methods. Each change is
 * checked both on screen and on the server.
 */
package co.garvelor.business.features.paymentMethod.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import co.garvelor.business.R;
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.AddEditStcPayBottomSheet;
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.DeleteSTCPayBottomSheet;
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.SwitchPaymentMethodBottomSheet;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.MoneySettingsTest;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.ui.activities.StcPoliciesActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host accepts the STC agreement, switches payouts from the bank account to STC Pay, then removes it. */
@RunWith(RobolectricTestRunner.class)
public class StcPayTest extends SignedInHost {
  /**
   * A lambda cannot assign a local variable, so the match goes into a one-element array; if
   * several fragments match, the last one with a dialog wins.
   */
  private static View sheet(PaymentMethodActivity a, Class<? extends DialogFragment> type) throws InterruptedException {
    DialogFragment[] found = new DialogFragment[1];
    await(() -> {
      for (Fragment f : a.getSupportFragmentManager().getFragments())
        if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) found[0] = (DialogFragment) f;
      return found[0] != null;
    });
    return found[0].getDialog().getWindow().getDecorView();
  }

  private JSONArray methods() throws Exception {
    return post("payments/list", Pref.getInstance().getToken()).getJSONArray("data");
  }

  @Test
  public void stcAgreementThenStcPayReplacesBankAndIsRemoved() throws Exception {
    PaymentMethodActivity a = MoneySettingsTest.via(MoneySettingsTest.more("المالية"), "طريقة استلام");
    // the bank card stands in the layout before the server has answered: its IBAN comes with the answer
    TextView iban = a.findViewById(R.id.bankAccountFilled).findViewById(R.id.ibanNumberAfterSuccess);
    await(() -> iban.getText().toString().equals("SA0380000000608010167519"));

    tap(a.findViewById(R.id.stcPay));
    // Robolectric only records the started intent, so the policy activity is built from it and
    // brought through setup to resumed.
    StcPoliciesActivity policy = Robolectric.buildActivity(StcPoliciesActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
    tap(policy.findViewById(R.id.setsIv));
    tap(policy.findViewById(R.id.assureButton));
    await(policy::isFinishing);
    // The acceptance is kept in the general data held by Pref.
    assertTrue(Pref.getInstance().getGeneral().data.stc_policy_accepted);

    // Closing the policy screen starts the payout screen again, and the test builds that next
    // activity from its intent.
    Intent back = shadowOf(policy).getNextStartedActivity();
    PaymentMethodActivity p = Robolectric.buildActivity(PaymentMethodActivity.class, back).setup().get();
    // only once the answer has come is the bank the current method, so that save asks to switch from it
    TextView bank = p.findViewById(R.id.bankAccountFilled).findViewById(R.id.ibanNumberAfterSuccess);
    await(() -> bank.getText().toString().equals("SA0380000000608010167519"));
    // The STC Pay entry's words are checked with surrounding whitespace trimmed.
    assertEquals("استلام المبالغ عبر STC Pay", texts(p.findViewById(R.id.stcPay)).trim());
    tap(p.findViewById(R.id.stcPay));
    View add = sheet(p, AddEditStcPayBottomSheet.class);
    assertEquals("رقم جوال STC Pay", ((TextView) add.findViewById(R.id.itemTitle)).getText().toString());
    TextView mobile = add.findViewById(R.id.mobile_number);
    assertEquals("رقم الجوال", mobile.getHint().toString());
    tap(mobile);
    mobile.setText("0512345678");
    tap(add.findViewById(R.id.save_stc_mobile));
    // Because the bank account is the current method, saving asks to switch; this button confirms
    // the switch.
    tap(sheet(p, SwitchPaymentMethodBottomSheet.class).findViewById(R.id.delete_bank_account));
    TextView shown = p.findViewById(R.id.stcPayFilled).findViewById(R.id.mobileAfterSuccess);
    // The number is shown with its leading 0 dropped and 966 put in front, so 0512345678 shows as
    // 966512345678. The bank card hides once the switch is done.
    await(() -> shown.getText().toString().equals("966512345678") && p.findViewById(R.id.bankAccountFilled).getVisibility() != View.VISIBLE);
    assertEquals(1, methods().length());
    // The server holds a single method with type 0: STC Pay has replaced the bank account.
    assertEquals(0, methods().getJSONObject(0).getInt("type"));

    tap(p.findViewById(R.id.stcPayFilled).findViewById(R.id.deleteStcPay));
    // The delete sheet's confirm button has the same id as the switch sheet's button.
    tap(sheet(p, DeleteSTCPayBottomSheet.class).findViewById(R.id.delete_bank_account));
    // After the delete, the empty STC Pay entry comes back, its filled card hides, and the server
    // has no methods left.
    await(() -> p.findViewById(R.id.stcPay).getVisibility() == View.VISIBLE && p.findViewById(R.id.stcPayFilled).getVisibility() != View.VISIBLE);
    assertEquals(0, methods().length());
  }
}
