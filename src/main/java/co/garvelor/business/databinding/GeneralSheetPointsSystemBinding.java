/*
 * Gives typed references to the views of the general_sheet_points_system layout, so callers need
 * no findViewById calls or casts. Both inflate overloads build the view tree and pass its root to
 * bind. bind can also be called directly on a tree inflated elsewhere. It looks up each required
 * child by ID and passes them all to the private constructor. If any child is absent it throws an
 * exception naming the first one, so a returned instance has every field set.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The constructor is private, so instances come only from bind. Every field is final, so a binding
 * never moves to another tree and each inflated layout needs its own bind.
 */
@SuppressWarnings("ALL")
public final class GeneralSheetPointsSystemBinding implements ViewBinding {
    /**
     * Refers to the same FrameLayout object as designBottomSheet, because bind uses the root view
     * for both.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout MainSheetLayout;

    @NonNull
    public final LinearLayout RmSheet;

    @NonNull
    public final MyTextView actionButton;

    @NonNull
    public final LinearLayout checkTicketAction;

    @NonNull
    public final FrameLayout close;

    @NonNull
    public final MyTextView closeButton;

    @NonNull
    public final FrameLayout designBottomSheet;

    /**
     * Only the reference is provided here. No adapter or layout manager is set on this or
     * optionsRecyclerView, so callers must configure both.
     */
    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LottieAnimationView loadingMainPage;

    @NonNull
    public final LinearLayout mainImageExistFrame;

    @NonNull
    public final RecyclerView optionsRecyclerView;

    @NonNull
    public final MyTextView ticketRedBodyText;

    @NonNull
    public final MyTextView ticketRedCheckTicketText;

    @NonNull
    public final LinearLayout ticketRedLayout;

    @NonNull
    public final MyTextView ticketRedTitle;

    @NonNull
    public final MyTextView title;

    @NonNull
    public final MyTextView titleBeforeSecondList;

    /**
     * Only stores references and does no lookup or check, so bind must verify every argument
     * first. Many parameters share a type, so swapping two of them would still compile; the
     * argument order must match the field order one for one.
     */
    private GeneralSheetPointsSystemBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout MainSheetLayout, @NonNull LinearLayout RmSheet,
            @NonNull MyTextView actionButton, @NonNull LinearLayout checkTicketAction,
            @NonNull FrameLayout close, @NonNull MyTextView closeButton,
            @NonNull FrameLayout designBottomSheet, @NonNull RecyclerView firstRecyclerView,
            @NonNull LinearLayout footerLayout, @NonNull LottieAnimationView loadingMainPage,
            @NonNull LinearLayout mainImageExistFrame, @NonNull RecyclerView optionsRecyclerView,
            @NonNull MyTextView ticketRedBodyText, @NonNull MyTextView ticketRedCheckTicketText,
            @NonNull LinearLayout ticketRedLayout, @NonNull MyTextView ticketRedTitle,
            @NonNull MyTextView title, @NonNull MyTextView titleBeforeSecondList) {
        this.rootView = rootView;
        this.MainSheetLayout = MainSheetLayout;
        this.RmSheet = RmSheet;
        this.actionButton = actionButton;
        this.checkTicketAction = checkTicketAction;
        this.close = close;
        this.closeButton = closeButton;
        this.designBottomSheet = designBottomSheet;
        this.firstRecyclerView = firstRecyclerView;
        this.footerLayout = footerLayout;
        this.loadingMainPage = loadingMainPage;
        this.mainImageExistFrame = mainImageExistFrame;
        this.optionsRecyclerView = optionsRecyclerView;
        this.ticketRedBodyText = ticketRedBodyText;
        this.ticketRedCheckTicketText = ticketRedCheckTicketText;
        this.ticketRedLayout = ticketRedLayout;
        this.ticketRedTitle = ticketRedTitle;
        this.title = title;
        this.titleBeforeSecondList = titleBeforeSecondList;
    }

    /**
     * Returns the outermost view of the layout, which is the view to hand to setContentView or
     * return from onCreateView.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout parameters declared on the root in XML are not resolved
     * against any container until the view is added somewhere.
     */
    @NonNull
    public static GeneralSheetPointsSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GeneralSheetPointsSystemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters that suit it.
        // attachToRoot is always false, so the call returns the new root rather than the parent,
        // and attaching happens separately below.
        View root = inflater.inflate(R.layout.general_sheet_points_system, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GeneralSheetPointsSystemBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so after a break it identifies the
        // view that was missing.
        int id;
        // The labeled block gives every failure one exit: each break jumps to the error path after
        // the block, and only a full pass reaches the return.
        missingId: {
            id = R.id.MainSheetLayout;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no view has the ID.
            LinearLayout MainSheetLayout = ViewBindings.findChildViewById(rootView, id);
            if (MainSheetLayout == null) {
                break missingId;
            }

            id = R.id.RmSheet;
            LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
            if (RmSheet == null) {
                break missingId;
            }

            id = R.id.actionButton;
            MyTextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.checkTicketAction;
            LinearLayout checkTicketAction = ViewBindings.findChildViewById(rootView, id);
            if (checkTicketAction == null) {
                break missingId;
            }

            id = R.id.close;
            FrameLayout close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.closeButton;
            MyTextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // The root itself is used here instead of a lookup, so no missing-ID check applies.
            // The cast throws ClassCastException if rootView is not a FrameLayout, and that can
            // happen only after the six lookups above have passed.
            FrameLayout designBottomSheet = (FrameLayout) rootView;

            id = R.id.firstRecyclerView;
            RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (firstRecyclerView == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.loadingMainPage;
            LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
            if (loadingMainPage == null) {
                break missingId;
            }

            id = R.id.mainImageExistFrame;
            LinearLayout mainImageExistFrame = ViewBindings.findChildViewById(rootView, id);
            if (mainImageExistFrame == null) {
                break missingId;
            }

            id = R.id.optionsRecyclerView;
            RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (optionsRecyclerView == null) {
                break missingId;
            }

            id = R.id.ticketRedBodyText;
            MyTextView ticketRedBodyText = ViewBindings.findChildViewById(rootView, id);
            if (ticketRedBodyText == null) {
                break missingId;
            }

            id = R.id.ticketRedCheckTicketText;
            MyTextView ticketRedCheckTicketText = ViewBindings.findChildViewById(rootView, id);
            if (ticketRedCheckTicketText == null) {
                break missingId;
            }

            id = R.id.ticketRedLayout;
            LinearLayout ticketRedLayout = ViewBindings.findChildViewById(rootView, id);
            if (ticketRedLayout == null) {
                break missingId;
            }

            id = R.id.ticketRedTitle;
            MyTextView ticketRedTitle = ViewBindings.findChildViewById(rootView, id);
            if (ticketRedTitle == null) {
                break missingId;
            }

            id = R.id.title;
            MyTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleBeforeSecondList;
            MyTextView titleBeforeSecondList = ViewBindings.findChildViewById(rootView, id);
            if (titleBeforeSecondList == null) {
                break missingId;
            }

            return new GeneralSheetPointsSystemBinding((FrameLayout) rootView, MainSheetLayout, RmSheet, actionButton, checkTicketAction, close, closeButton, designBottomSheet, firstRecyclerView, footerLayout, loadingMainPage, mainImageExistFrame, optionsRecyclerView, ticketRedBodyText, ticketRedCheckTicketText, ticketRedLayout, ticketRedTitle, title, titleBeforeSecondList);
        }
        // Worked case: if closeButton is absent, id still equals R.id.closeButton. getResourceName
        // returns a name in package:type/entry form, such as co.garvelor.business:id/closeButton,
        // and that name completes the message. When several views are missing, only the first in
        // lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown rather than null returned, so callers never receive a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
