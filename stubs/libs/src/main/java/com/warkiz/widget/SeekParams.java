// Stand-in for IndicatorSeekBar's SeekParams (com.warkiz.widget, JitPack-only, not served here).
package com.warkiz.widget;

public final class SeekParams {
    public int progress;
}
