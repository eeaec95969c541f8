/*
 * Click listener that holds one builder, four views, an image pair and a dimension, all fixed at
 * construction. On each click it forwards them, with the clicked view, to one of two static
 * ResizeableNudgeBuilder methods. The kind value selects the target: 0 calls e and any other value
 * calls b. Both calls receive the same arguments in the same order.
 */
package com.moengage.inapp.internal.engine.nudges;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.moengage.core.internal.model.ViewDimension;

public final class b implements View.OnClickListener {
    public final RelativeLayout c;

    public final FrameLayout d;

    public final ViewDimension e;

    public final View f;

    public final ImageView g;

    public final ImageView h;

    /**
     * Selector fixed at construction; only 0 is special, and every other value, negatives
     * included, takes the default branch.
     */
    public final int a;

    public final ResizeableNudgeBuilder b;

    public b(ResizeableNudgeBuilder builder, RelativeLayout contentContainer,
            FrameLayout topMarginLayout, ViewDimension dimension, View anchorView,
            ImageView firstImage, ImageView secondImage, int kind) {
        this.a = kind;
        this.b = builder;
        this.c = contentContainer;
        this.d = topMarginLayout;
        this.e = dimension;
        this.f = anchorView;
        this.g = firstImage;
        this.h = secondImage;
    }

    @Override
    public void onClick(View v) {
        switch (a) {
            case 0: {
                ViewDimension maxDimension = this.e;
                View backgroundContainer = this.f;
                // The clicked view v goes last, after the builder, both containers, the dimension
                // and the three other views.
                ResizeableNudgeBuilder.e(b, c, d, maxDimension, backgroundContainer, g, h, v);
            }
            break;
            default: {
                ImageView backgroundContainer2 = h;
                ViewDimension maxDimension2 = this.e;
                View backgroundContainer1 = this.f;
                ResizeableNudgeBuilder.b(b, c, d, maxDimension2, backgroundContainer1, g, backgroundContainer2, v);
            }
            break;
        }
    }
}
