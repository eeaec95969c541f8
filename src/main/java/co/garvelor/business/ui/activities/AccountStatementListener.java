/*
 * Serves AccountStatementDetailsActivity as both the entry-click listener for the statement
 * records adapter and a JSON listener. Each event goes to a static method on the activity's
 * Companion, with the held activity first.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.adapters.DetailsStatementsRecordsAdapter;

import org.json.JSONObject;

public final class AccountStatementListener implements DetailsStatementsRecordsAdapter.OnEntryClickListener, Connect.ListenJson {
    public final AccountStatementDetailsActivity activity;

    public AccountStatementListener(AccountStatementDetailsActivity accountStatementDetailsActivity) {
        this.activity = accountStatementDetailsActivity;
    }

    @Override // co.garvelor.business.ui.adapters.DetailsStatementsRecordsAdapter.OnEntryClickListener
    public final void onEntryClick(View view, int i) {
        AccountStatementDetailsActivity.Companion.onEntryClicked(this.activity, view, i);
    }

    /**
     * Every response goes to onPageLoaded whatever its int; this class has no kind switch.
     */
    @Override
    public final void result(JSONObject jSONObject, int i) {
        AccountStatementDetailsActivity.Companion.onPageLoaded(this.activity, jSONObject, i);
    }
}
