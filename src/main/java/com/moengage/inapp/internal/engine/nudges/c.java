/*
 * Click listener holding a VideoNudgeBuilder and a kind fixed at construction. Each click passes
 * the builder and the clicked view to VideoNudgeBuilder.h when kind is 0, and to
 * VideoNudgeBuilder.j for any other kind.
 */
package com.moengage.inapp.internal.engine.nudges;

import android.view.View;

public final class c implements View.OnClickListener {
    public final int a;

    public final VideoNudgeBuilder b;

    public c(VideoNudgeBuilder builder, int kind) {
        this.a = kind;
        this.b = builder;
    }

    @Override public void onClick(View view) {
        switch (a) {
            case 0: {
                VideoNudgeBuilder.h(b, view);
            }
            break;
            default: {
                VideoNudgeBuilder.j(b, view);
            }
            break;
        }
    }
}
