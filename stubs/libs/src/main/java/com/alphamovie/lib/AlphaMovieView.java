// Stand-in for AlphaMovieView (com.alphamovie.lib, JitPack-only, not served here): the video surface of the intro
// screens. The app's code only names its end-of-video listener.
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
}
