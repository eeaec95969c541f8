// Stand-in for IndicatorSeekBar (com.warkiz.widget, JitPack-only, not served here): an Android SeekBar (0-100)
// with a label above it that shows the value through the "${PROGRESS}" text format, and that reports every move.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class IndicatorSeekBar extends LinearLayout {
    private final SeekBar seekBar;
    private final TextView label;
    private final Indicator indicator;
    private String textFormat = "${PROGRESS}";
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The label is a plain TextView fixed above the bar, whereas the library's indicator
        // floats over the thumb as it moves.
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        indicator = new Indicator(label);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                showProgress();
                if (listener != null) {
                    // Only the integer progress is passed on; the library's SeekParams also
                    // reports the float progress and whether the user made the move.
                    SeekParams params = new SeekParams();
                    params.progress = progress;
                    listener.onSeeking(params);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (listener != null) listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
        showProgress();
    }

    public float getProgress() {
        return seekBar.getProgress();
    }

    public void setProgress(float progress) {
        seekBar.setProgress(Math.round(progress));
    }

    public Indicator getIndicator() {
        return indicator;
    }

    public void setIndicatorTextFormat(String format) {
        textFormat = format;
        showProgress();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private void showProgress() {
        // Only the ${PROGRESS} placeholder is replaced; the library also fills ${TICK_TEXT}.
        label.setText(textFormat.replace("${PROGRESS}", String.valueOf(seekBar.getProgress())));
    }
}
