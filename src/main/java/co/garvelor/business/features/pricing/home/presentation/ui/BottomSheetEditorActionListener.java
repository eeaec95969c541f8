/*
 * One listener class serves keyboard editor actions for two different bottom sheets. The id picks
 * which sheet's static handler receives the event, and the stored sheet is cast to that sheet's
 * type. The text view, action code and key event are forwarded unchanged with the stored edit
 * text. The handler's boolean goes straight back to Android as the consumed flag.
 */
package co.garvelor.business.features.pricing.home.presentation.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import co.garvelor.business.features.pricing.multiple.presentation.ui.EditPriceForUnitBottomSheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

// ----- Keyboard action for bottom sheet price inputs -----

public final class BottomSheetEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Routing key: 0 sends actions to UpdateBulkPriceForUnitBottomSheet, and any other value sends
     * them to EditPriceForUnitBottomSheet.
     */
    public final int id;
    /**
     * Its real type must match id, because onEditorAction casts it; a mismatch throws
     * ClassCastException when the first action fires.
     */
    public final BottomSheetDialogFragment sheet;
    public final AppCompatEditText editText;

    public BottomSheetEditorActionListener(BottomSheetDialogFragment bottomSheetDialogFragment, AppCompatEditText appCompatEditText, int i) {
        this.id = i;
        this.sheet = bottomSheetDialogFragment;
        this.editText = appCompatEditText;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = this.id;
        BottomSheetDialogFragment bottomSheetDialogFragment = this.sheet;
        AppCompatEditText appCompatEditText = this.editText;
        switch (i2) {
            case 0:
                return UpdateBulkPriceForUnitBottomSheet.onEditorAction((UpdateBulkPriceForUnitBottomSheet) bottomSheetDialogFragment, appCompatEditText, textView, i, keyEvent);
            default:
                return EditPriceForUnitBottomSheet.onPriceEditorAction((EditPriceForUnitBottomSheet) bottomSheetDialogFragment, appCompatEditText, textView, i, keyEvent);
        }
    }
}
