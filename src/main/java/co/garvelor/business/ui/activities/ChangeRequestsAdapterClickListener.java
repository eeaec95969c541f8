/*
 * Row click listener shared by three list adapters, nested in ChangesRequestsListActivity,
 * ListOfAccountStatementsActivity and ListOfRecipientsActivity. Mode picks which adapter type the
 * stored adapter is cast to, and that adapter's static click handler receives the position and
 * clicked view.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ChangeRequestsAdapterClickListener implements View.OnClickListener {
  public final int mode;

  public final RecyclerView.Adapter adapter;

  /**
   * Fixed when the listener is built, so it names the row the listener was created for.
   */
  public final int position;

  public ChangeRequestsAdapterClickListener(RecyclerView.Adapter adapter, int position, int mode) {
    this.mode = mode;
    this.adapter = adapter;
    this.position = position;
  }

  public final void onClick(View v) {
    switch (mode) {
      case 0:
        ChangesRequestsListActivity.ChangeRequestsListAdapter.onItemClicked(
            (ChangesRequestsListActivity.ChangeRequestsListAdapter) adapter, position, v);
        break;
      case 1:
        ListOfAccountStatementsActivity.ChangeRequestsListAdapter.onItemClicked(
            (ListOfAccountStatementsActivity.ChangeRequestsListAdapter) adapter, position, v);
        break;
      default:
        ListOfRecipientsActivity.ChangeRequestsListAdapter.onItemClick(
            (ListOfRecipientsActivity.ChangeRequestsListAdapter) adapter, position, v);
        break;
    }
  }
}
