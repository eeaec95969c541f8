/*
 * Routes clicks on a share-pin-code list item to one of three static handlers on the adapter's
 * view holder. The handler is chosen by the action code fixed at construction. Each call receives
 * the adapter, the item's SharePinCode and the clicked view.
 */
package co.garvelor.business.ui.activities.sharepincode.presentation.adapter;

import android.view.View;

import co.garvelor.business.dataModel.sharepincode.SharePinCode;

public final class SharePinCodeClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ SharePinCodeAdapter adapter;
    public final /* synthetic */ SharePinCode code;

    public /* synthetic */ SharePinCodeClickListener(SharePinCodeAdapter adapter, SharePinCode code, int i) {
        action = i;
        this.adapter = adapter;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 edits and 1 sends; any other value, such as 2 or -1, calls openReservationDetail.
        switch (action) {
            case 0:
                SharePinCodeAdapter.AdapterViewHolder.edit(adapter, code, view);
                return;
            case 1:
                SharePinCodeAdapter.AdapterViewHolder.send(adapter, code, view);
                return;
            default:
                SharePinCodeAdapter.AdapterViewHolder.openReservationDetail(adapter, code, view);
                return;
        }
    }
}
