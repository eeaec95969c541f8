/*
 * Holds typed references to the views of the reservation_details layout, so callers can reach each
 * widget without looking it up by ID. Either inflate method builds the layout and hands its root
 * to bind. bind looks up each required child by ID in a fixed order and stops at the first one
 * that is absent; when all are found, it passes them to the private constructor. The resulting
 * object does not change: each reference is final and set once, and getRoot returns the
 * ConstraintLayout root that bind was given. A missing child makes bind throw a
 * NullPointerException that names the resource of the absent ID.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;
import co.garvelor.business.ui.customViews.MyPhotoView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and annotated non-null, and bind backs that up by refusing to construct an instance when any
 * lookup returns null. Callers can therefore use these fields without null checks.
 */
public final class ReservationDetailsBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout there; it is private and reached through
     * getRoot, the accessor the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.after_checkoutnot_verified_black_text, the first ID bind checks. bind checks
     * IDs in the same order as the fields are declared here, so when several views are missing,
     * the exception names the one whose field comes first in this list.
     */
    @NonNull
    public final MyTextView afterCheckoutnotVerifiedBlackText;

    @NonNull
    public final MyTextView askClientToVerify;

    @NonNull
    public final MyTextView averageTv;

    @NonNull
    public final MyTextView bankTransferTv;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final MyTextView chaletName;

    @NonNull
    public final MyTextView chatBtnTv;

    @NonNull
    public final MyTextView checkInDateTv;

    @NonNull
    public final MyTextView checkOutDateTv;

    @NonNull
    public final MyTextView comisionVatAmount;

    @NonNull
    public final MyTextView comissionAmount;

    @NonNull
    public final MyTextView comissionAmountPartial;

    @NonNull
    public final LinearLayout contactUserLayout;

    @NonNull
    public final MyTextView contactUserTitle;

    @NonNull
    public final MyTextView createdBy;

    @NonNull
    public final MyTextView delete;

    /**
     * Filled from R.id.discountLayout; the trailing 1 is only in the field name, so the layout has
     * no view tagged discountLayout1.
     */
    @NonNull
    public final LinearLayout discountLayout1;

    /**
     * Filled from R.id.discount_tv; as with discountLayout1, the trailing 1 appears only in the
     * field name.
     */
    @NonNull
    public final MyTextView discountTv1;

    @NonNull
    public final MyTextView edit;

    @NonNull
    public final MyTextView firstLabel;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final MyTextView guestDidntCome;

    /**
     * Declared as a LinearLayout, matching the class bind requires for R.id.hintChatBtnTv; code
     * that calls text-view methods on this field will not compile.
     */
    @NonNull
    public final LinearLayout hintChatBtnTv;

    @NonNull
    public final MyTextView idTag;

    /**
     * An AppCompatImageView bound from R.id.img_close; bind only stores the reference and attaches
     * no click handling.
     */
    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final LinearLayout invoiceLayout;

    @NonNull
    public final LinearLayout layoutRating;

    /**
     * A LottieAnimationView bound from R.id.loading; bind only stores the reference and does not
     * start, stop or configure the animation.
     */
    @NonNull
    public final LottieAnimationView loading;

    /**
     * The ScrollView bound from R.id.mainScrollView; it is a descendant of the root, not the root
     * itself, which is always the ConstraintLayout in rootView.
     */
    @NonNull
    public final ScrollView mainScrollView;

    /**
     * Typed as MyPhotoView, so the view tagged my_photo_view in the layout must be that class or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final MyPhotoView myPhotoView;

    @NonNull
    public final MyTextView nationalId;

    @NonNull
    public final LinearLayout nationalIdLayout;

    @NonNull
    public final MyTextView nationality;

    @NonNull
    public final LinearLayout nationalityLayout;

    @NonNull
    public final MyTextView nationalityTag;

    @NonNull
    public final LinearLayout newPaymentWithCommisionLayout;

    @NonNull
    public final MyTextView nightsTv;

    @NonNull
    public final MyTextView notFoundTv;

    @NonNull
    public final MyTextView notVerifiedBlackText;

    @NonNull
    public final LinearLayout notVerifiedLayout;

    @NonNull
    public final MyTextView notVerifiedOrangeText;

    @NonNull
    public final MyTextView notes;

    @NonNull
    public final LinearLayout notesLayout;

    @NonNull
    public final MyTextView originalPriceTv;

    @NonNull
    public final MyTextView paidTransferAmountPartial;

    @NonNull
    public final MyTextView paidTv;

    @NonNull
    public final LinearLayout partialTransferBlock;

    @NonNull
    public final MyTextView partialTransferHint;

    @NonNull
    public final LinearLayout partialTransferLayout;

    @NonNull
    public final LinearLayout paymentLayout;

    @NonNull
    public final MyTextView paymentMethod;

    @NonNull
    public final LinearLayout paymentMethodLayout;

    @NonNull
    public final MyTextView priceTv;

    @NonNull
    public final MyTextView remainingTv;

    @NonNull
    public final MyTextView reservation;

    @NonNull
    public final MyTextView reservationCreatingDate;

    @NonNull
    public final MyTextView reservationNumber;

    /**
     * Not a view but a nested binding: bind finds the view with R.id.reservation_progress, passes
     * it to ComponentProgressReservationDetailsBinding.bind, and stores the object that call
     * returns. Its inner views are reached through this object rather than through fields of this
     * class.
     */
    @NonNull
    public final ComponentProgressReservationDetailsBinding reservationProgress;

    @NonNull
    public final MyTextView secondLabel;

    @NonNull
    public final MyTextView seeBill;

    /**
     * A RecyclerView bound from R.id.servicesRv; bind sets neither an adapter nor a layout manager
     * on it and only stores the reference.
     */
    @NonNull
    public final RecyclerView servicesRv;

    @NonNull
    public final MyTextView title;

    /**
     * topFrameLayout and topLayout are two separate FrameLayouts found under their own IDs;
     * neither is the root of this binding.
     */
    @NonNull
    public final FrameLayout topFrameLayout;

    @NonNull
    public final FrameLayout topLayout;

    @NonNull
    public final MyTextView totalAmountAfterComision;

    @NonNull
    public final MyTextView totalInvoiceTv;

    @NonNull
    public final MyTextView totalNightsTv;

    @NonNull
    public final MyTextView totalPayment;

    @NonNull
    public final MyTextView totalReservationAmount;

    @NonNull
    public final MyTextView transferAmount;

    @NonNull
    public final LinearLayout transferBlock;

    @NonNull
    public final MyTextView transferCommision;

    @NonNull
    public final MyTextView transferDate;

    @NonNull
    public final MyTextView transferNumber;

    @NonNull
    public final MyTextView transferPaidAmount;

    @NonNull
    public final MyTextView transferPayableAmount;

    @NonNull
    public final MyTextView transferPayableAmountPartial;

    @NonNull
    public final MyTextView transferStatus;

    @NonNull
    public final MyTextView transferToAccountNumber;

    @NonNull
    public final MyTextView transferVat;

    @NonNull
    public final MyTextView tvGuestRateHost;

    @NonNull
    public final MyTextView tvRateGuest;

    @NonNull
    public final MyTextView unitName;

    @NonNull
    public final MyTextView userName;

    @NonNull
    public final MyTextView vatAmountPartial;

    @NonNull
    public final LinearLayout vatAmountPartialLayout;

    @NonNull
    public final MyTextView vatTextWithVatNumber;

    /**
     * A RoundRectCornerImageView bound from R.id.verified_or_not_image; as with the other fields,
     * a view of an unrelated class under that ID makes bind fail instead of producing a binding.
     */
    @NonNull
    public final RoundRectCornerImageView verifiedOrNotImage;

    @NonNull
    public final MyTextView verifiedOrNotTag;

    /**
     * Typed as MyTextView, the class bind requires for the view under R.id.whatsIv.
     */
    @NonNull
    public final MyTextView whatsIv;

    /**
     * Bound from R.id.zoomFrame, the last ID bind checks, so it is reported missing only when
     * every earlier lookup succeeded.
     */
    @NonNull
    public final FrameLayout zoomFrame;

    /**
     * Only bind calls this, after every lookup has succeeded; it stores each reference as given
     * and checks nothing, so the non-null guarantees rest entirely on bind. Arguments are
     * positional and most share the MyTextView type. Two of them swapped in the call at the end of
     * bind would still compile, and each field would then point at the other's widget.
     */
    private ReservationDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MyTextView afterCheckoutnotVerifiedBlackText, @NonNull MyTextView askClientToVerify,
            @NonNull MyTextView averageTv, @NonNull MyTextView bankTransferTv, @NonNull LinearLayout bodyLayout,
            @NonNull MyTextView chaletName, @NonNull MyTextView chatBtnTv, @NonNull MyTextView checkInDateTv,
            @NonNull MyTextView checkOutDateTv, @NonNull MyTextView comisionVatAmount,
            @NonNull MyTextView comissionAmount, @NonNull MyTextView comissionAmountPartial,
            @NonNull LinearLayout contactUserLayout, @NonNull MyTextView contactUserTitle,
            @NonNull MyTextView createdBy, @NonNull MyTextView delete,
            @NonNull LinearLayout discountLayout1, @NonNull MyTextView discountTv1, @NonNull MyTextView edit,
            @NonNull MyTextView firstLabel, @NonNull LinearLayout footerLayout, @NonNull MyTextView guestDidntCome,
            @NonNull LinearLayout hintChatBtnTv, @NonNull MyTextView idTag, @NonNull AppCompatImageView imgClose,
            @NonNull LinearLayout invoiceLayout, @NonNull LinearLayout layoutRating,
            @NonNull LottieAnimationView loading, @NonNull ScrollView mainScrollView, @NonNull MyPhotoView myPhotoView,
            @NonNull MyTextView nationalId, @NonNull LinearLayout nationalIdLayout, @NonNull MyTextView nationality,
            @NonNull LinearLayout nationalityLayout, @NonNull MyTextView nationalityTag,
            @NonNull LinearLayout newPaymentWithCommisionLayout, @NonNull MyTextView nightsTv,
            @NonNull MyTextView notFoundTv, @NonNull MyTextView notVerifiedBlackText,
            @NonNull LinearLayout notVerifiedLayout, @NonNull MyTextView notVerifiedOrangeText,
            @NonNull MyTextView notes, @NonNull LinearLayout notesLayout, @NonNull MyTextView originalPriceTv,
            @NonNull MyTextView paidTransferAmountPartial, @NonNull MyTextView paidTv,
            @NonNull LinearLayout partialTransferBlock, @NonNull MyTextView partialTransferHint,
            @NonNull LinearLayout partialTransferLayout, @NonNull LinearLayout paymentLayout,
            @NonNull MyTextView paymentMethod, @NonNull LinearLayout paymentMethodLayout, @NonNull MyTextView priceTv,
            @NonNull MyTextView remainingTv, @NonNull MyTextView reservation,
            @NonNull MyTextView reservationCreatingDate, @NonNull MyTextView reservationNumber,
            @NonNull ComponentProgressReservationDetailsBinding reservationProgress, @NonNull MyTextView secondLabel,
            @NonNull MyTextView seeBill, @NonNull RecyclerView servicesRv,
            @NonNull MyTextView title, @NonNull FrameLayout topFrameLayout, @NonNull FrameLayout topLayout,
            @NonNull MyTextView totalAmountAfterComision, @NonNull MyTextView totalInvoiceTv,
            @NonNull MyTextView totalNightsTv, @NonNull MyTextView totalPayment,
            @NonNull MyTextView totalReservationAmount, @NonNull MyTextView transferAmount,
            @NonNull LinearLayout transferBlock, @NonNull MyTextView transferCommision,
            @NonNull MyTextView transferDate, @NonNull MyTextView transferNumber,
            @NonNull MyTextView transferPaidAmount, @NonNull MyTextView transferPayableAmount,
            @NonNull MyTextView transferPayableAmountPartial, @NonNull MyTextView transferStatus,
            @NonNull MyTextView transferToAccountNumber, @NonNull MyTextView transferVat,
            @NonNull MyTextView tvGuestRateHost, @NonNull MyTextView tvRateGuest, @NonNull MyTextView unitName,
            @NonNull MyTextView userName, @NonNull MyTextView vatAmountPartial,
            @NonNull LinearLayout vatAmountPartialLayout, @NonNull MyTextView vatTextWithVatNumber,
            @NonNull RoundRectCornerImageView verifiedOrNotImage, @NonNull MyTextView verifiedOrNotTag,
            @NonNull MyTextView whatsIv, @NonNull FrameLayout zoomFrame) {
        // Each assignment is independent of the others; they follow the parameter list, and their
        // order has no effect.
        this.rootView = rootView;
        this.afterCheckoutnotVerifiedBlackText = afterCheckoutnotVerifiedBlackText;
        this.askClientToVerify = askClientToVerify;
        this.averageTv = averageTv;
        this.bankTransferTv = bankTransferTv;
        this.bodyLayout = bodyLayout;
        this.chaletName = chaletName;
        this.chatBtnTv = chatBtnTv;
        this.checkInDateTv = checkInDateTv;
        this.checkOutDateTv = checkOutDateTv;
        this.comisionVatAmount = comisionVatAmount;
        this.comissionAmount = comissionAmount;
        this.comissionAmountPartial = comissionAmountPartial;
        this.contactUserLayout = contactUserLayout;
        this.contactUserTitle = contactUserTitle;
        this.createdBy = createdBy;
        this.delete = delete;
        this.discountLayout1 = discountLayout1;
        this.discountTv1 = discountTv1;
        this.edit = edit;
        this.firstLabel = firstLabel;
        this.footerLayout = footerLayout;
        this.guestDidntCome = guestDidntCome;
        this.hintChatBtnTv = hintChatBtnTv;
        this.idTag = idTag;
        this.imgClose = imgClose;
        this.invoiceLayout = invoiceLayout;
        this.layoutRating = layoutRating;
        this.loading = loading;
        this.mainScrollView = mainScrollView;
        this.myPhotoView = myPhotoView;
        this.nationalId = nationalId;
        this.nationalIdLayout = nationalIdLayout;
        this.nationality = nationality;
        this.nationalityLayout = nationalityLayout;
        this.nationalityTag = nationalityTag;
        this.newPaymentWithCommisionLayout = newPaymentWithCommisionLayout;
        this.nightsTv = nightsTv;
        this.notFoundTv = notFoundTv;
        this.notVerifiedBlackText = notVerifiedBlackText;
        this.notVerifiedLayout = notVerifiedLayout;
        this.notVerifiedOrangeText = notVerifiedOrangeText;
        this.notes = notes;
        this.notesLayout = notesLayout;
        this.originalPriceTv = originalPriceTv;
        this.paidTransferAmountPartial = paidTransferAmountPartial;
        this.paidTv = paidTv;
        this.partialTransferBlock = partialTransferBlock;
        this.partialTransferHint = partialTransferHint;
        this.partialTransferLayout = partialTransferLayout;
        this.paymentLayout = paymentLayout;
        this.paymentMethod = paymentMethod;
        this.paymentMethodLayout = paymentMethodLayout;
        this.priceTv = priceTv;
        this.remainingTv = remainingTv;
        this.reservation = reservation;
        this.reservationCreatingDate = reservationCreatingDate;
        this.reservationNumber = reservationNumber;
        this.reservationProgress = reservationProgress;
        this.secondLabel = secondLabel;
        this.seeBill = seeBill;
        this.servicesRv = servicesRv;
        this.title = title;
        this.topFrameLayout = topFrameLayout;
        this.topLayout = topLayout;
        this.totalAmountAfterComision = totalAmountAfterComision;
        this.totalInvoiceTv = totalInvoiceTv;
        this.totalNightsTv = totalNightsTv;
        this.totalPayment = totalPayment;
        this.totalReservationAmount = totalReservationAmount;
        this.transferAmount = transferAmount;
        this.transferBlock = transferBlock;
        this.transferCommision = transferCommision;
        this.transferDate = transferDate;
        this.transferNumber = transferNumber;
        this.transferPaidAmount = transferPaidAmount;
        this.transferPayableAmount = transferPayableAmount;
        this.transferPayableAmountPartial = transferPayableAmountPartial;
        this.transferStatus = transferStatus;
        this.transferToAccountNumber = transferToAccountNumber;
        this.transferVat = transferVat;
        this.tvGuestRateHost = tvGuestRateHost;
        this.tvRateGuest = tvRateGuest;
        this.unitName = unitName;
        this.userName = userName;
        this.vatAmountPartial = vatAmountPartial;
        this.vatAmountPartialLayout = vatAmountPartialLayout;
        this.vatTextWithVatNumber = vatTextWithVatNumber;
        this.verifiedOrNotImage = verifiedOrNotImage;
        this.verifiedOrNotTag = verifiedOrNotTag;
        this.whatsIv = whatsIv;
        this.zoomFrame = zoomFrame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root on every call. After inflate with attachToParent false, this is
        // the view the caller still has to place into a window or container.
        return rootView;
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     *
     * @return the reservation details binding
     */
    @NonNull
    public static ReservationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root is not attached and gets no layout parameters
        // from a container. The layout_ attributes on the root element of the layout are therefore
        // not turned into layout parameters until the caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent    the attach to parent
     *
     * @return the reservation details binding
     */
    @NonNull
    public static ReservationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent so the inflater can build layout parameters for the root from its layout_
        // attributes, but always with attach set to false. Attaching, when asked, is done
        // separately with addView, which keeps the returned view the inflated root rather than the
        // parent.
        View root = inflater.inflate(R.layout.reservation_details, parent, false);
        // When attachToParent is true, parent must be non-null; a null parent here ends in a
        // NullPointerException from addView. addView with one argument appends the root as the
        // last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a required view is missing, the exception from bind
        // leaves the root already added to parent.
        return bind(root);
    }

    /**
     * Bind.
     *
     * @param rootView the root view
     *
     * @return the reservation details binding
     */
    @NonNull
    public static ReservationDetailsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed and can be named in the exception below.
        int id;
        // A break out of this labeled block is the only failure path. Each successful lookup falls
        // through to the next, and the return at the end of the block is the only success exit.
        // The label shares its name with the String declared after the block, which Java allows
        // because labels and variables live in separate namespaces.
        missingId: {
            // Every lookup follows the same pattern: id is set before the search, the result takes
            // the class of the local it is assigned to, and null breaks out. findChildViewById
            // searches the descendants of rootView, not rootView itself, so the root's own ID
            // never satisfies a lookup. If a view with the right ID has another class, the
            // assignment throws ClassCastException instead of breaking out. With duplicate IDs,
            // only the first view the search reaches is bound.
            id = R.id.after_checkoutnot_verified_black_text;
            MyTextView afterCheckoutnotVerifiedBlackText = ViewBindings.findChildViewById(rootView, id);
            if (afterCheckoutnotVerifiedBlackText == null) {
                break missingId;
            }

            id = R.id.ask_client_to_verify;
            MyTextView askClientToVerify = ViewBindings.findChildViewById(rootView, id);
            if (askClientToVerify == null) {
                break missingId;
            }

            id = R.id.average_tv;
            MyTextView averageTv = ViewBindings.findChildViewById(rootView, id);
            if (averageTv == null) {
                break missingId;
            }

            id = R.id.bank_transfer_tv;
            MyTextView bankTransferTv = ViewBindings.findChildViewById(rootView, id);
            if (bankTransferTv == null) {
                break missingId;
            }

            id = R.id.body_layout;
            LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.chalet_name;
            MyTextView chaletName = ViewBindings.findChildViewById(rootView, id);
            if (chaletName == null) {
                break missingId;
            }

            // IDs here mix styles, such as chatBtnTv beside check_in_date_tv. Each line uses the
            // exact R.id constant, so renaming an ID in the layout makes its line stop compiling
            // until the constant is updated.
            id = R.id.chatBtnTv;
            MyTextView chatBtnTv = ViewBindings.findChildViewById(rootView, id);
            if (chatBtnTv == null) {
                break missingId;
            }

            id = R.id.check_in_date_tv;
            MyTextView checkInDateTv = ViewBindings.findChildViewById(rootView, id);
            if (checkInDateTv == null) {
                break missingId;
            }

            id = R.id.check_out_date_tv;
            MyTextView checkOutDateTv = ViewBindings.findChildViewById(rootView, id);
            if (checkOutDateTv == null) {
                break missingId;
            }

            id = R.id.comisionVatAmount;
            MyTextView comisionVatAmount = ViewBindings.findChildViewById(rootView, id);
            if (comisionVatAmount == null) {
                break missingId;
            }

            id = R.id.comissionAmount;
            MyTextView comissionAmount = ViewBindings.findChildViewById(rootView, id);
            if (comissionAmount == null) {
                break missingId;
            }

            id = R.id.comission_amount_partial;
            MyTextView comissionAmountPartial = ViewBindings.findChildViewById(rootView, id);
            if (comissionAmountPartial == null) {
                break missingId;
            }

            id = R.id.contact_user_layout;
            LinearLayout contactUserLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactUserLayout == null) {
                break missingId;
            }

            id = R.id.contact_user_title;
            MyTextView contactUserTitle = ViewBindings.findChildViewById(rootView, id);
            if (contactUserTitle == null) {
                break missingId;
            }

            id = R.id.createdBy;
            MyTextView createdBy = ViewBindings.findChildViewById(rootView, id);
            if (createdBy == null) {
                break missingId;
            }

            id = R.id.delete;
            MyTextView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.discountLayout;
            LinearLayout discountLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (discountLayout1 == null) {
                break missingId;
            }

            id = R.id.discount_tv;
            MyTextView discountTv1 = ViewBindings.findChildViewById(rootView, id);
            if (discountTv1 == null) {
                break missingId;
            }

            id = R.id.edit;
            MyTextView edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.first_label;
            MyTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.guestDidntCome;
            MyTextView guestDidntCome = ViewBindings.findChildViewById(rootView, id);
            if (guestDidntCome == null) {
                break missingId;
            }

            id = R.id.hintChatBtnTv;
            // This view must be a LinearLayout; if the layout declares it as another class under
            // this ID, the assignment throws ClassCastException at runtime rather than returning
            // null.
            LinearLayout hintChatBtnTv = ViewBindings.findChildViewById(rootView, id);
            if (hintChatBtnTv == null) {
                break missingId;
            }

            id = R.id.id_tag;
            MyTextView idTag = ViewBindings.findChildViewById(rootView, id);
            if (idTag == null) {
                break missingId;
            }

            id = R.id.img_close;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.invoice_layout;
            LinearLayout invoiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (invoiceLayout == null) {
                break missingId;
            }

            id = R.id.layoutRating;
            LinearLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
            if (layoutRating == null) {
                break missingId;
            }

            id = R.id.loading;
            // The LottieAnimationView class must be present at runtime and must match the layout's
            // view, or this lookup fails before any later ID is checked.
            LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.mainScrollView;
            ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mainScrollView == null) {
                break missingId;
            }

            id = R.id.my_photo_view;
            MyPhotoView myPhotoView = ViewBindings.findChildViewById(rootView, id);
            if (myPhotoView == null) {
                break missingId;
            }

            id = R.id.nationalId;
            MyTextView nationalId = ViewBindings.findChildViewById(rootView, id);
            if (nationalId == null) {
                break missingId;
            }

            id = R.id.nationalIdLayout;
            LinearLayout nationalIdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nationalIdLayout == null) {
                break missingId;
            }

            id = R.id.nationality;
            MyTextView nationality = ViewBindings.findChildViewById(rootView, id);
            if (nationality == null) {
                break missingId;
            }

            id = R.id.nationalityLayout;
            LinearLayout nationalityLayout = ViewBindings.findChildViewById(rootView, id);
            if (nationalityLayout == null) {
                break missingId;
            }

            id = R.id.nationality_tag;
            MyTextView nationalityTag = ViewBindings.findChildViewById(rootView, id);
            if (nationalityTag == null) {
                break missingId;
            }

            id = R.id.new_payment_with_commision_layout;
            LinearLayout newPaymentWithCommisionLayout = ViewBindings.findChildViewById(rootView, id);
            if (newPaymentWithCommisionLayout == null) {
                break missingId;
            }

            id = R.id.nightsTv;
            MyTextView nightsTv = ViewBindings.findChildViewById(rootView, id);
            if (nightsTv == null) {
                break missingId;
            }

            id = R.id.notFoundTv;
            MyTextView notFoundTv = ViewBindings.findChildViewById(rootView, id);
            if (notFoundTv == null) {
                break missingId;
            }

            id = R.id.not_verified_black_text;
            MyTextView notVerifiedBlackText = ViewBindings.findChildViewById(rootView, id);
            if (notVerifiedBlackText == null) {
                break missingId;
            }

            id = R.id.not_verified_layout;
            LinearLayout notVerifiedLayout = ViewBindings.findChildViewById(rootView, id);
            if (notVerifiedLayout == null) {
                break missingId;
            }

            id = R.id.not_verified_orange_text;
            MyTextView notVerifiedOrangeText = ViewBindings.findChildViewById(rootView, id);
            if (notVerifiedOrangeText == null) {
                break missingId;
            }

            id = R.id.notes;
            MyTextView notes = ViewBindings.findChildViewById(rootView, id);
            if (notes == null) {
                break missingId;
            }

            id = R.id.notes_layout;
            LinearLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
            if (notesLayout == null) {
                break missingId;
            }

            id = R.id.original_price_tv;
            MyTextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceTv == null) {
                break missingId;
            }

            id = R.id.paid_transfer_amount_partial;
            MyTextView paidTransferAmountPartial = ViewBindings.findChildViewById(rootView, id);
            if (paidTransferAmountPartial == null) {
                break missingId;
            }

            id = R.id.paidTv;
            MyTextView paidTv = ViewBindings.findChildViewById(rootView, id);
            if (paidTv == null) {
                break missingId;
            }

            id = R.id.partial_transfer_block;
            LinearLayout partialTransferBlock = ViewBindings.findChildViewById(rootView, id);
            if (partialTransferBlock == null) {
                break missingId;
            }

            id = R.id.partial_transfer_hint;
            MyTextView partialTransferHint = ViewBindings.findChildViewById(rootView, id);
            if (partialTransferHint == null) {
                break missingId;
            }

            id = R.id.partial_transfer_layout;
            LinearLayout partialTransferLayout = ViewBindings.findChildViewById(rootView, id);
            if (partialTransferLayout == null) {
                break missingId;
            }

            id = R.id.payment_layout;
            LinearLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentLayout == null) {
                break missingId;
            }

            id = R.id.payment_method;
            MyTextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethod == null) {
                break missingId;
            }

            id = R.id.payment_method_layout;
            LinearLayout paymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodLayout == null) {
                break missingId;
            }

            id = R.id.price_tv;
            MyTextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.remainingTv;
            MyTextView remainingTv = ViewBindings.findChildViewById(rootView, id);
            if (remainingTv == null) {
                break missingId;
            }

            id = R.id.reservation;
            MyTextView reservation = ViewBindings.findChildViewById(rootView, id);
            if (reservation == null) {
                break missingId;
            }

            id = R.id.reservationCreatingDate;
            MyTextView reservationCreatingDate = ViewBindings.findChildViewById(rootView, id);
            if (reservationCreatingDate == null) {
                break missingId;
            }

            id = R.id.reservationNumber;
            MyTextView reservationNumber = ViewBindings.findChildViewById(rootView, id);
            if (reservationNumber == null) {
                break missingId;
            }

            id = R.id.reservation_progress;
            // Read as a plain View because only the nested binding needs its concrete class. The
            // null check still applies, so a missing view under R.id.reservation_progress is
            // reported like any other.
            View reservationProgress = ViewBindings.findChildViewById(rootView, id);
            if (reservationProgress == null) {
                break missingId;
            }
            // Delegates the inner lookups to the other binding class and keeps its result in
            // binding1, which goes into the reservationProgress position of the constructor. Any
            // exception this call throws leaves bind at once and skips every lookup below it.
            ComponentProgressReservationDetailsBinding binding1 = ComponentProgressReservationDetailsBinding.bind(reservationProgress);

            id = R.id.second_label;
            MyTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = R.id.see_bill;
            MyTextView seeBill = ViewBindings.findChildViewById(rootView, id);
            if (seeBill == null) {
                break missingId;
            }

            id = R.id.servicesRv;
            RecyclerView servicesRv = ViewBindings.findChildViewById(rootView, id);
            if (servicesRv == null) {
                break missingId;
            }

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

            id = R.id.topLayout;
            FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.totalAmountAfterComision;
            MyTextView totalAmountAfterComision = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountAfterComision == null) {
                break missingId;
            }

            id = R.id.total_invoice_tv;
            MyTextView totalInvoiceTv = ViewBindings.findChildViewById(rootView, id);
            if (totalInvoiceTv == null) {
                break missingId;
            }

            id = R.id.totalNightsTv;
            MyTextView totalNightsTv = ViewBindings.findChildViewById(rootView, id);
            if (totalNightsTv == null) {
                break missingId;
            }

            id = R.id.total_payment;
            MyTextView totalPayment = ViewBindings.findChildViewById(rootView, id);
            if (totalPayment == null) {
                break missingId;
            }

            id = R.id.total_reservation_amount;
            MyTextView totalReservationAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalReservationAmount == null) {
                break missingId;
            }

            id = R.id.transfer_amount;
            MyTextView transferAmount = ViewBindings.findChildViewById(rootView, id);
            if (transferAmount == null) {
                break missingId;
            }

            id = R.id.transfer_block;
            LinearLayout transferBlock = ViewBindings.findChildViewById(rootView, id);
            if (transferBlock == null) {
                break missingId;
            }

            id = R.id.transfer_commision;
            MyTextView transferCommision = ViewBindings.findChildViewById(rootView, id);
            if (transferCommision == null) {
                break missingId;
            }

            id = R.id.transfer_date;
            MyTextView transferDate = ViewBindings.findChildViewById(rootView, id);
            if (transferDate == null) {
                break missingId;
            }

            id = R.id.transfer_number;
            MyTextView transferNumber = ViewBindings.findChildViewById(rootView, id);
            if (transferNumber == null) {
                break missingId;
            }

            id = R.id.transfer_paid_amount;
            MyTextView transferPaidAmount = ViewBindings.findChildViewById(rootView, id);
            if (transferPaidAmount == null) {
                break missingId;
            }

            id = R.id.transfer_payable_amount;
            MyTextView transferPayableAmount = ViewBindings.findChildViewById(rootView, id);
            if (transferPayableAmount == null) {
                break missingId;
            }

            id = R.id.transfer_payable_amount_partial;
            MyTextView transferPayableAmountPartial = ViewBindings.findChildViewById(rootView, id);
            if (transferPayableAmountPartial == null) {
                break missingId;
            }

            id = R.id.transfer_status;
            MyTextView transferStatus = ViewBindings.findChildViewById(rootView, id);
            if (transferStatus == null) {
                break missingId;
            }

            id = R.id.transfer_to_account_number;
            MyTextView transferToAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (transferToAccountNumber == null) {
                break missingId;
            }

            id = R.id.transfer_vat;
            MyTextView transferVat = ViewBindings.findChildViewById(rootView, id);
            if (transferVat == null) {
                break missingId;
            }

            id = R.id.tv_guest_rate_host;
            MyTextView tvGuestRateHost = ViewBindings.findChildViewById(rootView, id);
            if (tvGuestRateHost == null) {
                break missingId;
            }

            id = R.id.tv_rate_guest;
            MyTextView tvRateGuest = ViewBindings.findChildViewById(rootView, id);
            if (tvRateGuest == null) {
                break missingId;
            }

            id = R.id.unit_name;
            MyTextView unitName = ViewBindings.findChildViewById(rootView, id);
            if (unitName == null) {
                break missingId;
            }

            id = R.id.userName;
            MyTextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.vatAmountPartial;
            MyTextView vatAmountPartial = ViewBindings.findChildViewById(rootView, id);
            if (vatAmountPartial == null) {
                break missingId;
            }

            id = R.id.vatAmountPartialLayout;
            LinearLayout vatAmountPartialLayout = ViewBindings.findChildViewById(rootView, id);
            if (vatAmountPartialLayout == null) {
                break missingId;
            }

            id = R.id.vatTextWithVatNumber;
            MyTextView vatTextWithVatNumber = ViewBindings.findChildViewById(rootView, id);
            if (vatTextWithVatNumber == null) {
                break missingId;
            }

            id = R.id.verified_or_not_image;
            RoundRectCornerImageView verifiedOrNotImage = ViewBindings.findChildViewById(rootView, id);
            if (verifiedOrNotImage == null) {
                break missingId;
            }

            id = R.id.verified_or_not_tag;
            MyTextView verifiedOrNotTag = ViewBindings.findChildViewById(rootView, id);
            if (verifiedOrNotTag == null) {
                break missingId;
            }

            id = R.id.whatsIv;
            MyTextView whatsIv = ViewBindings.findChildViewById(rootView, id);
            if (whatsIv == null) {
                break missingId;
            }

            // The last lookup; reaching the return below means each lookup in the block found a
            // view of the class its local requires.
            id = R.id.zoomFrame;
            FrameLayout zoomFrame = ViewBindings.findChildViewById(rootView, id);
            if (zoomFrame == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; a root of any other class
            // throws ClassCastException here, after all child lookups have already passed.
            // Arguments follow the constructor's parameter order, with binding1 in the
            // reservationProgress position.
            return new ReservationDetailsBinding((ConstraintLayout) rootView, afterCheckoutnotVerifiedBlackText,
                    askClientToVerify, averageTv, bankTransferTv, bodyLayout, chaletName, chatBtnTv, checkInDateTv,
                    checkOutDateTv, comisionVatAmount, comissionAmount, comissionAmountPartial, contactUserLayout,
                    contactUserTitle, createdBy, delete, discountLayout1, discountTv1, edit, firstLabel, footerLayout,
                    guestDidntCome, hintChatBtnTv, idTag, imgClose, invoiceLayout, layoutRating, loading,
                    mainScrollView, myPhotoView, nationalId, nationalIdLayout, nationality, nationalityLayout,
                    nationalityTag, newPaymentWithCommisionLayout, nightsTv, notFoundTv, notVerifiedBlackText,
                    notVerifiedLayout, notVerifiedOrangeText, notes, notesLayout, originalPriceTv,
                    paidTransferAmountPartial, paidTv, partialTransferBlock, partialTransferHint, partialTransferLayout,
                    paymentLayout, paymentMethod, paymentMethodLayout, priceTv, remainingTv, reservation,
                    reservationCreatingDate, reservationNumber, binding1, secondLabel, seeBill, servicesRv,
                    title, topFrameLayout, topLayout, totalAmountAfterComision, totalInvoiceTv, totalNightsTv,
                    totalPayment, totalReservationAmount, transferAmount, transferBlock, transferCommision,
                    transferDate, transferNumber, transferPaidAmount, transferPayableAmount,
                    transferPayableAmountPartial, transferStatus, transferToAccountNumber, transferVat,
                    tvGuestRateHost, tvRateGuest, unitName, userName, vatAmountPartial, vatAmountPartialLayout,
                    vatTextWithVatNumber, verifiedOrNotImage, verifiedOrNotTag, whatsIv, zoomFrame);
        }
        // Reached only through a break, so id holds the ID of the first failing lookup.
        // getResourceName returns the full package:type/entry form; for example, a missing notes
        // view gives a message ending in :id/notes. An ID with no resource entry would instead
        // make this call throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps the @NonNull return contract of bind and of both inflate methods: no
        // binding is built with some of its views missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
