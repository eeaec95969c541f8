// Stand-in for ColorPickerView (com.github.danielnilsson9.colorpickerview, JitPack-only, not served here): a panel
// with hue across and brightness down; a touch picks the colour under the finger and reports it.
package com.github.danielnilsson9.colorpickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Unlike the library's saturation and value square beside a hue bar, every colour here has full
 * saturation, and setColor draws no marker for the chosen colour.
 */
public class ColorPickerView extends View {
    public interface OnColorChangedListener {
        void onColorChanged(int newColor);
    }

    private final Paint paint = new Paint();
    private int color = Color.WHITE;
    private OnColorChangedListener listener;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    private int colorAt(float x, float y) {
        float hue = 360f * Math.max(0f, Math.min(x, getWidth())) / Math.max(1, getWidth());
        float value = 1f - Math.max(0f, Math.min(y, getHeight())) / Math.max(1, getHeight());
        return Color.HSVToColor(new float[]{hue, 1f, value});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int x = 0; x < getWidth(); x += 4) {
            for (int y = 0; y < getHeight(); y += 4) {
                paint.setColor(colorAt(x, y));
                canvas.drawRect(x, y, x + 4, y + 4, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        color = colorAt(event.getX(), event.getY());
        if (listener != null) listener.onColorChanged(color);
        return true;
    }
}
