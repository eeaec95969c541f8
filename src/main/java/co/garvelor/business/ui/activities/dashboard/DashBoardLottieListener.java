/*
 * Receives LottieListener results for the dashboard popup. Index 0 expects a loaded
 * LottieComposition and any other index expects a Throwable, so an instance must be registered as
 * the matching success or failure listener or the cast throws.
 */
package co.garvelor.business.ui.activities.dashboard;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

/**
 * Forwards Lottie load results or errors to the dashboard, selected by {@code caseIndex}.
 */
public final class DashBoardLottieListener implements LottieListener {

    public final int caseIndex;

    public final DashBoard board;

    public DashBoardLottieListener(DashBoard board, int caseIndex) {
        this.caseIndex = caseIndex;
        this.board = board;
    }

    @Override
    public final void onResult(Object value) {
        switch (caseIndex) {
            case 0: DashBoard.onPopupLottieLoaded(board, (LottieComposition) value); break;
            default: DashBoard.onPopupLottieError(board, (Throwable) value); break;
        }
    }
}
