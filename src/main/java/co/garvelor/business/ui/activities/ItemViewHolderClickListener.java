/*
 * A click listener that forwards each view click, together with a Kotlin Function1, to one of
 * three static methods on the invoice adapter's ItemViewHolder.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ItemViewHolderClickListener implements View.OnClickListener {
    // Selects which item view handler receives the click.
    public final int kind;
    /**
     * Handed unchanged to the chosen handler together with the clicked view.
     */
    public final Function1 callback;

    public ItemViewHolderClickListener(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 is a row click, 1 a download click, and any other kind a share click.
        switch (this.kind) {
            case 0:
                StatementsInvoicesActivity.StateInvoiceAdapter.ItemViewHolder.onRowClick(this.callback, view);
                return;
            case 1:
                StatementsInvoicesActivity.StateInvoiceAdapter.ItemViewHolder.onDownloadClick(this.callback, view);
                return;
            default:
                StatementsInvoicesActivity.StateInvoiceAdapter.ItemViewHolder.onShareClick(this.callback, view);
                return;
        }
    }
}
