/*
 * Lets the dashboard receive a Function0 through a Function1 and pass it to a store method. Index
 * 0 selects the terminate chat method and any other index the start chat method, and the method's
 * return value is passed back.
 */
package co.garvelor.business.ui.activities.dashboard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hands a callback to the dashboard handler selected by {@code caseIndex}.
 */
public final class DashBoardFunction implements Function1 {

    public final int caseIndex;

    public final DashBoard board;

    public DashBoardFunction(DashBoard board, int caseIndex) {
        this.caseIndex = caseIndex;
        this.board = board;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
            case 0: return DashBoard.storeTerminateFreshChatCallback(board, (Function0) value);
            default: return DashBoard.storeStartFreshChatCallback(board, (Function0) value);
        }
    }
}
