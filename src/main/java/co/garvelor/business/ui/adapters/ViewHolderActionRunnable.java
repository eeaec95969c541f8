/*
 * A Runnable that defers one action chosen by variant. Variant 0 calls onBlockClick, and 1 and 2
 * call the two unblock handlers of a rating row holder, each with the clicked view. Any other
 * value opens a file through ChatRoomAdapter.
 */
package co.garvelor.business.ui.adapters;

import android.view.View;

import java.io.File;

public final class ViewHolderActionRunnable implements Runnable {
    // Selects which callback this instance forwards to.
    public final int variant;
    /**
     * This is a RatingAdapter.ItemViewHolder for variants 0 to 2 and a ChatRoomAdapter otherwise;
     * the argument is then a View or a File to match. A mismatch fails with a ClassCastException
     * when the task runs, not when it is built.
     */
    public final Object target;
    public final Object argument;

    public ViewHolderActionRunnable(Object obj, Object obj2, int i) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                RatingAdapter.ItemViewHolder.onBlockClick((RatingAdapter.ItemViewHolder) this.target, (View) this.argument);
                return;
            case 1:
                RatingAdapter.ItemViewHolder.onUnblockClickSecond((RatingAdapter.ItemViewHolder) this.target, (View) this.argument);
                return;
            case 2:
                RatingAdapter.ItemViewHolder.onUnblockClick((RatingAdapter.ItemViewHolder) this.target, (View) this.argument);
                return;
            default:
                ChatRoomAdapter.openFile((ChatRoomAdapter) this.target, (File) this.argument);
                return;
        }
    }
}
