/*
 * Passes each layout change of a view it listens to on to one static handler, picked by the kind
 * set at construction. The view and all eight new and old bounds are passed on unchanged.
 */
package com.example.rangebar;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class OnLayoutChangeRelay implements View.OnLayoutChangeListener {
    public final Object target;
    // 0 forwards to a RangeBar, any other value to a CarouselLayoutManager
    public final int kind;

    public OnLayoutChangeRelay(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0:
                RangeBar.handleLayoutChange((RangeBar) target,
                        v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            default:
                // Any kind other than 0, such as 1 or -5, ends up here, so target must then be a
                // CarouselLayoutManager or the cast throws ClassCastException.
                CarouselLayoutManager.b((CarouselLayoutManager) target,
                        v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
