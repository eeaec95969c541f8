/*
 * Forwards each frame of a ValueAnimator to the expand or collapse step of ExpandOrCollapse for
 * one ViewGroup, together with the height passed at construction.
 */
package co.garvelor.business.helper;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class ExpandOrCollapseListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ViewGroup viewGroup;
    public final int wrapHeight;

    /**
     * Argument order is view group, height, then kind; kind 0 expands and any other value
     * collapses.
     */
    public ExpandOrCollapseListener(ViewGroup viewGroup, int i, int i2) {
        this.kind = i2;
        this.viewGroup = viewGroup;
        this.wrapHeight = i;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                ExpandOrCollapse.expandUpdate(this.viewGroup, this.wrapHeight, valueAnimator);
                return;
            default:
                ExpandOrCollapse.collapseUpdate(this.viewGroup, this.wrapHeight, valueAnimator);
                return;
        }
    }
}
