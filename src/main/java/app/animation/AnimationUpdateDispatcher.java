/*
 * Routes each frame of a ValueAnimator to one of four static update handlers, picked by the
 * integer kind set at construction and never changed. The stored ViewGroup is cast to the type the
 * chosen handler expects, so view and kind must be paired correctly: a mismatch shows up only as a
 * ClassCastException on the first frame, not when the listener is built.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import co.garvelor.business.design.components.custombottomnavigation.SSCustomBottomNavigation;
import co.garvelor.business.shared.presentation.ui.customviews.LoadingRequest;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ViewGroup view;

    public AnimationUpdateDispatcher(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.view = viewGroup;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                LoadingRequest.onAnimatorUpdate((LoadingRequest) this.view, valueAnimator);
                return;
            case 1:
                SSCustomBottomNavigation.onAnimatorUpdate((SSCustomBottomNavigation) this.view, valueAnimator);
                return;
            case 2:
                MaterialMainContainerBackHelper.a((ClippableRoundedCornerLayout) this.view, valueAnimator);
                return;
            // Any kind other than 0, 1 and 2, negatives included, reaches the DrawerLayout branch.
            default:
                DrawerLayoutUtils.a((DrawerLayout) this.view, valueAnimator);
                return;
        }
    }
}
