// Stand-in for IndicatorSeekBar's IndicatorStayLayout (com.warkiz.widget, JitPack-only, not served here): the
// layout that wraps the seek bar; it lays its children out vertically.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class IndicatorStayLayout extends LinearLayout {
    public IndicatorStayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
