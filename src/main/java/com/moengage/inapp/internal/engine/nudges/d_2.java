/*
 * Click listener that keeps a VideoNudgeBuilder and two ImageViews. On click it forwards them,
 * with the clicked view, to VideoNudgeBuilder.n when kind is 0 or to VideoNudgeBuilder.k
 * otherwise.
 */
package com.moengage.inapp.internal.engine.nudges;

import android.view.View;
import android.widget.ImageView;

public final class d_2 implements View.OnClickListener {
    public final ImageView c;

    public final ImageView d;

    public final int a;

    public final VideoNudgeBuilder b;

    public d_2(VideoNudgeBuilder builder,
            ImageView firstImage, ImageView secondImage, int kind) {
        this.a = kind;
        this.b = builder;
        this.c = firstImage;
        this.d = secondImage;
    }

    @Override public void onClick(View view) {
        switch (a) {
            case 0: {
                // Both branches pass c before d and the clicked view last, so swapping the
                // constructor's image arguments changes which image each target receives in that
                // position.
                ImageView backgroundContainer2 = d;
                VideoNudgeBuilder.n(b, c, backgroundContainer2, view);
            }
            break;
            default: {
                ImageView backgroundContainer1 = d;
                VideoNudgeBuilder.k(b, c, backgroundContainer1, view);
            }
            break;
        }
    }

}
