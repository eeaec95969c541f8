/*
 * Wraps the views of the bed_rooms_unit layout in one object, so callers reach each child through
 * a typed final field instead of repeated lookups. inflate builds the view tree unattached,
 * optionally adds it to a parent, then passes the root to bind. bind looks up each required child
 * by ID in a fixed order and either returns a filled instance or throws, naming the first ID it
 * could not find. The included bottom bar is wrapped by
 * BottomBarWithNormalButtonNoAnimBinding.bind, so its own children are reached through that nested
 * object rather than through fields here.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

import com.airbnb.lottie.LottieAnimationView;

public final class BedRoomsUnitBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the same view to FrameLayout for designBottomSheet, so the
     * two fields hold one object.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout RmSheet;

    @NonNull
    public final BottomBarWithNormalButtonNoAnimBinding bottomBar;

    @NonNull
    public final ImageView close;

    /**
     * Not found by ID; bind assigns the root view itself here.
     */
    @NonNull
    public final FrameLayout designBottomSheet;

    @NonNull
    public final LinearLayout exist;

    @NonNull
    public final RoundRectCornerImageView existRadioButton;

    @NonNull
    public final LinearLayout expand2;

    @NonNull
    public final LottieAnimationView loadingMainPage;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final LinearLayout notExist;

    @NonNull
    public final RoundRectCornerImageView notExistRadioButton;

    @NonNull
    public final View spaceView;

    @NonNull
    public final MyTextView spinnerMasterBedCount;

    @NonNull
    public final MyTextView spinnerRoomCount;

    @NonNull
    public final MyTextView spinnerSingleBedCount;

    private BedRoomsUnitBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RmSheet,
            @NonNull BottomBarWithNormalButtonNoAnimBinding bottomBar, @NonNull ImageView close,
            @NonNull FrameLayout designBottomSheet, @NonNull LinearLayout exist,
            @NonNull RoundRectCornerImageView existRadioButton, @NonNull LinearLayout expand2,
            @NonNull LottieAnimationView loadingMainPage, @NonNull NestedScrollView nestedScroll,
            @NonNull LinearLayout notExist, @NonNull RoundRectCornerImageView notExistRadioButton,
            @NonNull View spaceView, @NonNull MyTextView spinnerMasterBedCount,
            @NonNull MyTextView spinnerRoomCount, @NonNull MyTextView spinnerSingleBedCount) {
        this.rootView = rootView;
        this.RmSheet = RmSheet;
        this.bottomBar = bottomBar;
        this.close = close;
        this.designBottomSheet = designBottomSheet;
        this.exist = exist;
        this.existRadioButton = existRadioButton;
        this.expand2 = expand2;
        this.loadingMainPage = loadingMainPage;
        this.nestedScroll = nestedScroll;
        this.notExist = notExist;
        this.notExistRadioButton = notExistRadioButton;
        this.spaceView = spaceView;
        this.spinnerMasterBedCount = spinnerMasterBedCount;
        this.spinnerRoomCount = spinnerRoomCount;
        this.spinnerSingleBedCount = spinnerSingleBedCount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BedRoomsUnitBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to resolve the root's layout_ attributes
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BedRoomsUnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when the caller asks for it, so it
        // returns the layout's own root rather than the parent; the parent, if given, is still
        // used to build the root's layout params.
        View root = inflater.inflate(co.garvelor.business.R.layout.bed_rooms_unit, parent, false);
        // When attachToParent is true, parent must be non-null despite @Nullable, or addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's FrameLayout root, since it is cast to FrameLayout while the
     * lookups run.
     */
    @NonNull
    public static BedRoomsUnitBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Success returns from inside the block, so the code after it runs only after a break.
        // Example: if RmSheet is found but bottomBar is not, control leaves with id equal to
        // R.id.bottomBar, and the message names that entry.
        missingId: {
            id = co.garvelor.business.R.id.RmSheet;
            // The lookup searches the root's children, not the root itself, which is why
            // designBottomSheet is taken from rootView directly below.
            LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
            if (RmSheet == null) {
                break missingId;
            }

            id = co.garvelor.business.R.id.bottomBar;
            View bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }
            // The included bar view is wrapped in its own binding before the next lookup runs.
            BottomBarWithNormalButtonNoAnimBinding bottomBarBinding = BottomBarWithNormalButtonNoAnimBinding.bind(bottomBar);

            id = co.garvelor.business.R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // A cast, not a lookup: a rootView that is not a FrameLayout throws ClassCastException
            // here, after RmSheet, bottomBar and close have already been found.
            FrameLayout designBottomSheet = (FrameLayout) rootView;

            id = co.garvelor.business.R.id.exist;
            LinearLayout exist = ViewBindings.findChildViewById(rootView, id);
            if (exist == null) {
                break missingId;
            }

            id = co.garvelor.business.R.id.exist_radio_button;
            RoundRectCornerImageView existRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (existRadioButton == null) {
                break missingId;
            }

            id = co.garvelor.business.R.id.expand2;
            LinearLayout expand2 = ViewBindings.findChildViewById(rootView, id);
            if (expand2 == null) {
                break missingId;
            }

            id = co.garvelor.business.R.id.loadingMainPage;
            LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
            if (loadingMainPage == null) {
                break missingId;
            }

            id = co.garvelor.business.R.id.nestedScroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = co.garvelor.business.R.id.notExist;
            LinearLayout notExist = ViewBindings.findChildViewById(rootView, id);
            if (notExist == null) {
                break missingId;
            }

            id = co.garvelor.business.R.id.notExist_radio_button;
            RoundRectCornerImageView notExistRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (notExistRadioButton == null) {
                break missingId;
            }

            id = co.garvelor.business.R.id.space_view;
            View spaceView = ViewBindings.findChildViewById(rootView, id);
            if (spaceView == null) {
                break missingId;
            }

            id = co.garvelor.business.R.id.spinnerMasterBedCount;
            MyTextView spinnerMasterBedCount = ViewBindings.findChildViewById(rootView, id);
            if (spinnerMasterBedCount == null) {
                break missingId;
            }

            id = co.garvelor.business.R.id.spinnerRoomCount;
            MyTextView spinnerRoomCount = ViewBindings.findChildViewById(rootView, id);
            if (spinnerRoomCount == null) {
                break missingId;
            }

            id = co.garvelor.business.R.id.spinnerSingleBedCount;
            MyTextView spinnerSingleBedCount = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSingleBedCount == null) {
                break missingId;
            }

            // rootView is cast again for the root field, so getRoot() and designBottomSheet return
            // the same object.
            return new BedRoomsUnitBinding((FrameLayout) rootView, RmSheet, bottomBarBinding,
                    close, designBottomSheet, exist, existRadioButton, expand2, loadingMainPage,
                    nestedScroll, notExist, notExistRadioButton, spaceView, spinnerMasterBedCount,
                    spinnerRoomCount, spinnerSingleBedCount);
        }
        // getResourceName turns the integer ID into its package:type/entry name for the message;
        // it throws Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Any absent required view fails here, at bind time, instead of leaving a null field to
        // fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
