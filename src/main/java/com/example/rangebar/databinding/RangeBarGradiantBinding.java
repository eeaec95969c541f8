/*
 * Holds the views of the range_bar_gradiant layout in typed fields. Both inflate overloads inflate
 * that layout and pass the root to bind. bind checks ten required children in a fixed order, from
 * cardView to thumb, and builds the binding only when each one is found. The first absent child
 * stops the search, and its resource name goes into the thrown NullPointerException, so the
 * children after it are never looked up.
 */
package com.example.rangebar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rangebar.R;

public final class RangeBarGradiantBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final View gradientView;

    /**
     * In the plain range bar binding mainTrack is a bare View, but here it is typed as a
     * LinearLayout, so the view with this id in this layout must be one.
     */
    @NonNull
    public final LinearLayout mainTrack;

    @NonNull
    public final TextView recommendedTxt;

    @NonNull
    public final View solidView;

    @NonNull
    public final View step;

    @NonNull
    public final View stepSpace;

    @NonNull
    public final LinearLayout stepsLayout;

    @NonNull
    public final LinearLayout textLayout;

    @NonNull
    public final View thumb;

    private RangeBarGradiantBinding(@NonNull FrameLayout rootView,
                                    @NonNull CardView cardView,
                                    @NonNull View gradientView,
                                    @NonNull LinearLayout mainTrack,
                                    @NonNull TextView recommendedTxt,
                                    @NonNull View solidView,
                                    @NonNull View step,
                                    @NonNull View stepSpace,
                                    @NonNull LinearLayout stepsLayout,
                                    @NonNull LinearLayout textLayout,
                                    @NonNull View thumb) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.gradientView = gradientView;
        this.mainTrack = mainTrack;
        this.recommendedTxt = recommendedTxt;
        this.solidView = solidView;
        this.step = step;
        this.stepSpace = stepSpace;
        this.stepsLayout = stepsLayout;
        this.textLayout = textLayout;
        this.thumb = thumb;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RangeBarGradiantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RangeBarGradiantBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent only supplies layout params during inflation. The root is added to it
        // afterwards, and only when attachToParent is true. The single-argument overload passes a
        // null parent and attaches nothing.
        View root = inflater.inflate(R.layout.range_bar_gradiant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RangeBarGradiantBinding bind(@NonNull View rootView) {
        // id tracks the id currently being looked up. If cardView, gradientView and mainTrack are
        // found but recommendedTxt is not, id is R.id.recommendedTxt when the search falls
        // through, and the message is "Missing required view with ID: " followed by that name.
        int id = R.id.cardView;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.gradientView;
            View gradientView = ViewBindings.findChildViewById(rootView, id);
            if (gradientView != null) {
                id = R.id.mainTrack;
                // This lookup is typed as LinearLayout, so a view of another type with this id
                // throws ClassCastException instead of the missing-view exception.
                LinearLayout mainTrack = ViewBindings.findChildViewById(rootView, id);
                if (mainTrack != null) {
                    id = R.id.recommendedTxt;
                    TextView recommendedTxt = ViewBindings.findChildViewById(rootView, id);
                    if (recommendedTxt != null) {
                        id = R.id.solidView;
                        View solidView = ViewBindings.findChildViewById(rootView, id);
                        if (solidView != null) {
                            id = R.id.step;
                            View step = ViewBindings.findChildViewById(rootView, id);
                            if (step != null) {
                                id = R.id.stepSpace;
                                View stepSpace = ViewBindings.findChildViewById(rootView, id);
                                if (stepSpace != null) {
                                    id = R.id.stepsLayout;
                                    LinearLayout stepsLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (stepsLayout != null) {
                                        id = R.id.textLayout;
                                        LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (textLayout != null) {
                                            id = R.id.thumb;
                                            View thumb = ViewBindings.findChildViewById(rootView, id);
                                            if (thumb != null) {
                                                // The root must be a FrameLayout, or this cast
                                                // throws ClassCastException after all ten lookups
                                                // have succeeded.
                                                return new RangeBarGradiantBinding((FrameLayout) rootView, cardView,
                                                        gradientView, mainTrack, recommendedTxt, solidView, step,
                                                        stepSpace, stepsLayout, textLayout, thumb);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a failed lookup. getResourceName turns the numeric id into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
