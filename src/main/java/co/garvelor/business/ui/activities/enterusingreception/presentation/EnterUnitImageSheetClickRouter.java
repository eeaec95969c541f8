/*
 * Dispatches a click inside the image bottom sheet to one of three static handlers on that sheet,
 * passing the sheet and the clicked view. Each clickable view gets its own instance with a fixed
 * selector.
 */
package co.garvelor.business.ui.activities.enterusingreception.presentation;

import android.view.View;

// Routes a click to one of the bottom sheet's handlers, chosen by selector.
public final class EnterUnitImageSheetClickRouter implements View.OnClickListener {

    public final int selector;

    public final EnterUnitImageBottomSheet sheet;

    public EnterUnitImageSheetClickRouter(EnterUnitImageBottomSheet sheet, int selector) {
        this.selector = selector;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to the edit option and 1 to close, and every other value, not just 2, reaches the
        // image handler.
        switch (selector) {
            case 0:
                EnterUnitImageBottomSheet.onEditOptionClick(sheet, view);
                return;
            case 1:
                EnterUnitImageBottomSheet.onCloseClick(sheet, view);
                return;
            default:
                EnterUnitImageBottomSheet.onImageClick(sheet, view);
        }
    }
}
