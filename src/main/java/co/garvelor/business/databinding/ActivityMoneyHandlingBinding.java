/*
 * Binds the activity_money_handling layout, a ConstraintLayout root, to a close image, a loading
 * animation, a RecyclerView, a title text view and a top FrameLayout. Instances come only from
 * bind, directly or through either inflate overload, which inflates the layout first. bind checks
 * each id in turn and throws a NullPointerException naming the first view it cannot find, so all
 * five public fields are non-null whenever a binding exists.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityMoneyHandlingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final LottieAnimationView loadingMainPage;

    @NonNull
    public final RecyclerView settingsItems;

    @NonNull
    public final MyTextView title;

    @NonNull
    public final FrameLayout topFrameLayout;

    private ActivityMoneyHandlingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgClose, @NonNull LottieAnimationView loadingMainPage,
            @NonNull RecyclerView settingsItems, @NonNull MyTextView title,
            @NonNull FrameLayout topFrameLayout) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.loadingMainPage = loadingMainPage;
        this.settingsItems = settingsItems;
        this.title = title;
        this.topFrameLayout = topFrameLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoneyHandlingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so placing the root into a container is the
        // caller's job.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoneyHandlingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, and parent only supplies layout params. The addView
        // below attaches it when requested, so a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_money_handling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoneyHandlingBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out with id naming that view, so the throw below reports the
        // first missing view in this order: img_close, loading_main_page, settingsItems, title,
        // topFrameLayout.
        missingId: {
            id = R.id.img_close;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.loading_main_page;
            LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
            if (loadingMainPage == null) {
                break missingId;
            }

            id = R.id.settingsItems;
            RecyclerView settingsItems = ViewBindings.findChildViewById(rootView, id);
            if (settingsItems == null) {
                break missingId;
            }

            // The title lookup is one of five and is reached only after img_close,
            // loading_main_page and settingsItems have all been found.
            id = R.id.title;
            MyTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topFrameLayout;
            FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (topFrameLayout == null) {
                break missingId;
            }

            // The root cast happens here, after every child is found. A root that is not a
            // ConstraintLayout throws ClassCastException only at this point.
            return new ActivityMoneyHandlingBinding((ConstraintLayout) rootView, imgClose,
                    loadingMainPage, settingsItems, title, topFrameLayout);
        }
        // For example, the message ends in ":id/img_close" when the close image is the first view
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
