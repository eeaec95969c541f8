// Stand-in for AlphaMovieView (com.alphamovie.lib, JitPack-only, not served here): the video surface of the intro
// screens. The app's code names its end-of-video listener and restarts the clip; no clip is decoded here, so
// start() shows nothing and the listener is kept but never told.
package com.alphamovie.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AlphaMovieView extends TextureView {
    public interface OnVideoEndedListener {
        void onVideoEnded();
    }

    public AlphaMovieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private OnVideoEndedListener onVideoEndedListener;

    public void setOnVideoEndedListener(OnVideoEndedListener listener) {
        onVideoEndedListener = listener;
    }

    public void start() {
    }
}
