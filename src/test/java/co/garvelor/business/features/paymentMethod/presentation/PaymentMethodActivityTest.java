/*
 * Drives the payout-method screen through its bottom sheets against the fake backend. Each test
 * opens the screen from More, through the finance and payout rows, and waits for the seeded IBAN.
 * sheet waits for a given DialogFragment to have its dialog and returns that window's views, and
 * methods reads the server's stored payout methods. The tests then delete and re-add a bank
 * account, and recreate the activity while a sheet is showing.
 */
package co.garvelor.business.features.paymentMethod.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.MoneySettingsTest;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.AddEditAccountBottomSheet;
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.DeleteAccountBottomSheet;
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.EditAccountBottomSheet;

/** The payout bank account (IBAN) is shown, deleted and added again through the sheets. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodActivityTest extends SignedInHost {
    /**
     * A DialogFragment creates its dialog after its commit, so the wait covers that. The sheet's
     * views live in the dialog's window, not the activity's, so the dialog's decor view is
     * returned.
     */
    private static View sheet(PaymentMethodActivity a, Class<? extends DialogFragment> type) throws Exception {
        await(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) return true;
            return false;
        });
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return ((DialogFragment) f).getDialog().getWindow().getDecorView();
        // This is reached only if the fragment disappears between the wait and the lookup.
        throw new AssertionError();
    }

    /**
     * These are the server's current payout methods, read directly so the tests check what the
     * sheets actually stored.
     */
    private JSONArray methods() throws Exception {
        return post("payments/list", Pref.getInstance().getToken()).getJSONArray("data");
    }

    @Test
    public void bankAccountIsDeletedThenAddedAndListed() throws Exception {
        PaymentMethodActivity a = MoneySettingsTest.via(MoneySettingsTest.more("المالية"), "طريقة استلام");
        await(() -> texts(a.getWindow().getDecorView()).contains("SA0380000000608010167519"));

        tap(a.findViewById(R.id.bankAccountFilled).findViewById(R.id.deleteBankAccount));
        tap(sheet(a, DeleteAccountBottomSheet.class).findViewById(R.id.deleteBankAccount));
        // methods() can throw while a call is in flight; catching it returns false so the wait
        // retries until the server list is empty and the empty card shows.
        await(() -> {
            try { return methods().length() == 0 && a.findViewById(R.id.bankAccount).getVisibility() == View.VISIBLE; } catch (Exception e) { return false; }
        });

        tap(a.findViewById(R.id.bankAccount).findViewById(R.id.forEntity));
        View add = sheet(a, AddEditAccountBottomSheet.class);
        assertEquals("إضافة حساب بنكي", ((TextView) add.findViewById(R.id.add_edit_bank_heading)).getText().toString());
        TextView name = add.findViewById(R.id.account_name_for_bank_ET), iban = add.findViewById(R.id.iban_number_ET);
        assertEquals("اسم صاحب الحساب", name.getHint().toString());
        assertEquals("رقم الآيبان (SA…)", iban.getHint().toString());
        // Each field is tapped before typing so it has focus, as it would when a user types.
        tap(name);
        name.setText("سالم المضيف");
        tap(iban);
        iban.setText("SA7120000000012345678912");
        assertEquals("البنك", ((TextView) add.findViewById(R.id.spinnerTitle)).getText().toString());
        assertEquals("بنك الرياض", ((TextView) add.findViewById(R.id.spinner_units)).getText().toString());
        assertTrue("save enabled for a valid IBAN of a listed bank", add.findViewById(R.id.save_bank_transfer).isEnabled());
        // the whole IBAN selected and deleted: the prefix comes back and save is off again
        iban.setText("");
        assertEquals("SA", iban.getText().toString());
        assertFalse("save disabled once the IBAN is cleared", add.findViewById(R.id.save_bank_transfer).isEnabled());
        iban.setText("SA7120000000012345678912");
        tap(add.findViewById(R.id.save_bank_transfer));
        await(() -> texts(a.getWindow().getDecorView()).contains("SA7120000000012345678912") && texts(a.getWindow().getDecorView()).contains("بنك الرياض"));
        // The server keeps the IBAN without its "SA" prefix: 24 characters typed, 22 stored.
        assertEquals("7120000000012345678912", methods().getJSONObject(0).getString("account_iban"));
    }

    /** AddEditAccountBottomSheet: the bank account's sheet, made again with its screen (a rotation), shows again and closes. */
    @Test
    public void bankAccountSheetComesBackAfterARotation() throws Exception {
        PaymentMethodActivity a = MoneySettingsTest.via(MoneySettingsTest.more("المالية"), "طريقة استلام");
        await(() -> texts(a.getWindow().getDecorView()).contains("SA0380000000608010167519"));
        tap(a.findViewById(R.id.bankAccountFilled).findViewById(R.id.editBankAccount));
        sheet(a, AddEditAccountBottomSheet.class);
        // The first dialog is kept so the wait below can tell a restored dialog apart from this
        // one.
        Dialog shown = ShadowDialog.getLatestDialog();
        // Recreating the activity destroys the dialog, and the fragment manager restores the sheet
        // with a new dialog.
        a.recreate();
        await(() -> ShadowDialog.getLatestDialog() != shown && ShadowDialog.getLatestDialog().isShowing());
        Dialog again = ShadowDialog.getLatestDialog();
        // The close icon has to dismiss the restored dialog, not only the first one.
        tap(again.findViewById(R.id.close_icon));
        await(() -> !again.isShowing());
    }

    /** EditAccountBottomSheet: the confirmation of an edited bank account, made again with its screen (a rotation), shows again. */
    @Test
    public void editConfirmationComesBackAfterARotation() throws Exception {
        PaymentMethodActivity a = MoneySettingsTest.via(MoneySettingsTest.more("المالية"), "طريقة استلام");
        await(() -> texts(a.getWindow().getDecorView()).contains("SA0380000000608010167519"));
        tap(a.findViewById(R.id.bankAccountFilled).findViewById(R.id.editBankAccount));
        View edit = sheet(a, AddEditAccountBottomSheet.class);
        TextView iban = edit.findViewById(R.id.iban_number_ET);
        tap(iban);
        iban.setText("SA7120000000012345678912");
        // Saving an edited account opens a confirmation sheet instead of storing the change at
        // once.
        tap(edit.findViewById(R.id.save_bank_transfer));
        sheet(a, EditAccountBottomSheet.class);
        Dialog shown = ShadowDialog.getLatestDialog();
        a.recreate();
        await(() -> ShadowDialog.getLatestDialog() != shown && ShadowDialog.getLatestDialog().isShowing());
    }
}
