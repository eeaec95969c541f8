// Stand-in for IndicatorSeekBar's Indicator (com.warkiz.widget, JitPack-only, not served here): the label view
// that shows the current value.
package com.warkiz.widget;

import android.view.View;

public final class Indicator {
    private final View contentView;

    Indicator(View contentView) {
        this.contentView = contentView;
    }

    public View getContentView() {
        return contentView;
    }
}
