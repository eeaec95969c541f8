/*
 * One class implements three callback interfaces for DashBoard: popup menu clicks, Connect JSON
 * responses and GeneralAdapter item clicks. Each interface method reads the same caseIndex but
 * matches its own set of cases.
 */
package co.garvelor.business.ui.activities.dashboard;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.adapters.GeneralAdapter;

import org.json.JSONObject;

/**
 * Forwards menu, JSON and adapter callbacks to the dashboard handler selected by {@code caseIndex}.
 */
public final class DashBoardListener implements PopupMenu.OnMenuItemClickListener, Connect.ListenJson, GeneralAdapter.OnAdapterClick {

    /**
     * Each interface method has its own default. For example, index 2 routes JSON to
     * onHomeTopResponse but a menu click to onSalesPeriodSelected, so the index must suit the
     * interface the instance is registered with.
     */
    public final int caseIndex;

    public final DashBoard board;

    public DashBoardListener(DashBoard board, int caseIndex) {
        this.caseIndex = caseIndex;
        this.board = board;
    }

    @Override
    public void onAdapterClicked(View view, int position) {
        switch (caseIndex) {
            case 6: DashBoard.onCurrentUnitClick(board, view, position); break;
            default: DashBoard.onCurrentUnitTap(board, view, position); break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (caseIndex) {
            case 0: return DashBoard.onSalesTypeSelected(board, item);
            // Every index except 0 selects the sales period handler.
            default: return DashBoard.onSalesPeriodSelected(board, item);
        }
    }

    @Override
    public void result(JSONObject object, int code) {
        switch (caseIndex) {
            case 2: DashBoard.onHomeTopResponse(board, object, code); break;
            case 3: DashBoard.onPointsDataResponse(board, object, code); break;
            case 4: DashBoard.onHomeAmplitudeResponse(board, object, code); break;
            default: DashBoard.onHomeBottomResponse(board, object, code); break;
        }
    }
}
