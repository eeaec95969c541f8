/*
 * Binds the activity_more layout, a ConstraintLayout root, to sixteen typed children. These are
 * mostly MyTextView labels, plus image views, a bottom-bar FrameLayout and several LinearLayout
 * containers. The inflate overloads inflate the layout and pass its root to bind, which can also
 * wrap an existing view. bind looks the sixteen ids up one after another and throws a
 * NullPointerException naming the first missing one, so a constructed binding always has every
 * field filled. The private constructor receives the views in the same order bind collects them.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class ActivityMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView agreementIv;

    @NonNull
    public final MyTextView agreementTv;

    @NonNull
    public final FrameLayout fragmentBottomBar;

    @NonNull
    public final LinearLayout insuranceNew;

    @NonNull
    public final MyTextView name;

    @NonNull
    public final MyTextView number;

    @NonNull
    public final MyTextView onlineUnits;

    @NonNull
    public final MyTextView salesAmount;

    @NonNull
    public final LinearLayout topFrameLayout;

    @NonNull
    public final MyTextView totalReservations;

    @NonNull
    public final LinearLayout totalSalesLayout;

    @NonNull
    public final MyTextView totalSalesTv;

    @NonNull
    public final MyTextView totalUnitsNumber;

    @NonNull
    public final AppCompatImageView updateAppIv;

    @NonNull
    public final MyTextView updateTV;

    @NonNull
    public final MyTextView versionTv;

    /**
     * Takes seventeen views, the root plus sixteen children. bind must pass them in exactly this
     * order, because several adjacent parameters share a type and a swap would still compile.
     */
    private ActivityMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView agreementIv, @NonNull MyTextView agreementTv,
            @NonNull FrameLayout fragmentBottomBar, @NonNull LinearLayout insuranceNew,
            @NonNull MyTextView name, @NonNull MyTextView number, @NonNull MyTextView onlineUnits,
            @NonNull MyTextView salesAmount, @NonNull LinearLayout topFrameLayout,
            @NonNull MyTextView totalReservations, @NonNull LinearLayout totalSalesLayout,
            @NonNull MyTextView totalSalesTv, @NonNull MyTextView totalUnitsNumber,
            @NonNull AppCompatImageView updateAppIv, @NonNull MyTextView updateTV,
            @NonNull MyTextView versionTv) {
        this.rootView = rootView;
        this.agreementIv = agreementIv;
        this.agreementTv = agreementTv;
        this.fragmentBottomBar = fragmentBottomBar;
        this.insuranceNew = insuranceNew;
        this.name = name;
        this.number = number;
        this.onlineUnits = onlineUnits;
        this.salesAmount = salesAmount;
        this.topFrameLayout = topFrameLayout;
        this.totalReservations = totalReservations;
        this.totalSalesLayout = totalSalesLayout;
        this.totalSalesTv = totalSalesTv;
        this.totalUnitsNumber = totalUnitsNumber;
        this.updateAppIv = updateAppIv;
        this.updateTV = updateTV;
        this.versionTv = versionTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller inserts getRoot() into its container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view; parent only supplies layout params. When
        // attachToParent is true, the addView call below needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoreBinding bind(@NonNull View rootView) {
        int id;
        // Sixteen lookups share this block. The first null one breaks out with id set to it, so
        // only that view is reported even if several are missing.
        missingId: {
            id = R.id.agreement_iv;
            AppCompatImageView agreementIv = ViewBindings.findChildViewById(rootView, id);
            if (agreementIv == null) {
                break missingId;
            }

            id = R.id.agreement_tv;
            MyTextView agreementTv = ViewBindings.findChildViewById(rootView, id);
            if (agreementTv == null) {
                break missingId;
            }

            id = R.id.fragmentBottomBar;
            FrameLayout fragmentBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBottomBar == null) {
                break missingId;
            }

            id = R.id.insuranceNew;
            LinearLayout insuranceNew = ViewBindings.findChildViewById(rootView, id);
            if (insuranceNew == null) {
                break missingId;
            }

            // Example: if both name and version_tv are missing, the loop breaks here and the
            // message names name, because version_tv is checked last.
            id = R.id.name;
            MyTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.number;
            MyTextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.onlineUnits;
            MyTextView onlineUnits = ViewBindings.findChildViewById(rootView, id);
            if (onlineUnits == null) {
                break missingId;
            }

            id = R.id.salesAmount;
            MyTextView salesAmount = ViewBindings.findChildViewById(rootView, id);
            if (salesAmount == null) {
                break missingId;
            }

            id = R.id.topFrameLayout;
            // Declared as LinearLayout here. If the view under topFrameLayout is a FrameLayout,
            // the assignment throws ClassCastException instead of reaching the null check.
            LinearLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (topFrameLayout == null) {
                break missingId;
            }

            id = R.id.totalReservations;
            MyTextView totalReservations = ViewBindings.findChildViewById(rootView, id);
            if (totalReservations == null) {
                break missingId;
            }

            id = R.id.totalSalesLayout;
            LinearLayout totalSalesLayout = ViewBindings.findChildViewById(rootView, id);
            if (totalSalesLayout == null) {
                break missingId;
            }

            id = R.id.totalSalesTv;
            MyTextView totalSalesTv = ViewBindings.findChildViewById(rootView, id);
            if (totalSalesTv == null) {
                break missingId;
            }

            id = R.id.totalUnitsNumber;
            MyTextView totalUnitsNumber = ViewBindings.findChildViewById(rootView, id);
            if (totalUnitsNumber == null) {
                break missingId;
            }

            // The update_app_iv and updateTV lookups use different id spellings. Each must match
            // its own entry in the layout, or bind reports that id as missing.
            id = R.id.update_app_iv;
            AppCompatImageView updateAppIv = ViewBindings.findChildViewById(rootView, id);
            if (updateAppIv == null) {
                break missingId;
            }

            id = R.id.updateTV;
            MyTextView updateTV = ViewBindings.findChildViewById(rootView, id);
            if (updateTV == null) {
                break missingId;
            }

            id = R.id.version_tv;
            MyTextView versionTv = ViewBindings.findChildViewById(rootView, id);
            if (versionTv == null) {
                break missingId;
            }

            // The root is cast only after all sixteen lookups pass. Arguments follow the
            // constructor's parameter order, which assigns the fields one-to-one.
            return new ActivityMoreBinding((ConstraintLayout) rootView, agreementIv, agreementTv,
                    fragmentBottomBar, insuranceNew, name, number, onlineUnits, salesAmount,
                    topFrameLayout, totalReservations, totalSalesLayout, totalSalesTv,
                    totalUnitsNumber, updateAppIv, updateTV, versionTv);
        }
        // getResourceName yields the full resource name, so the message identifies which of the
        // sixteen ids was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
