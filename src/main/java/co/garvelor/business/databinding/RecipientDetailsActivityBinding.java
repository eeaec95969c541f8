/*
 * Binds a details screen layout with a LinearLayout root, exposing twenty-two child views as final
 * fields. Most are MyTextView; the rest are a WebView, two NestedScrollViews, a
 * LottieAnimationView, an inner LinearLayout, a RecyclerView and two FrameLayouts. inflate
 * inflates the layout, optionally attaches it, and passes the root to bind. bind resolves each id
 * in declaration order and constructs the binding only when all are found. Every field is
 * therefore non-null on any instance, and a missing child yields a NullPointerException naming the
 * first absent id.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class RecipientDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView addedValueTax;

  @NonNull
  public final MyTextView buildingNameTv;

  @NonNull
  public final MyTextView changeHappenedInRequestTV;

  @NonNull
  public final MyTextView creationDateTv;

  @NonNull
  public final MyTextView creationTimeTv;

  @NonNull
  public final MyTextView date;

  @NonNull
  public final MyTextView invoice;

  @NonNull
  public final MyTextView invoiceAgain;

  /**
   * An android.webkit.WebView; the binding only holds the reference and loads nothing into it.
   */
  @NonNull
  public final WebView invoiceWebView;

  /**
   * One of two NestedScrollView fields; it is found under R.id.layout, separately from
   * mainWebLayout.
   */
  @NonNull
  public final NestedScrollView layout;

  /**
   * A Lottie animation view, bound like any other child and required to be present.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final NestedScrollView mainWebLayout;

  /**
   * A LinearLayout found below the root, so it is a different view from rootView even though both
   * have this type.
   */
  @NonNull
  public final LinearLayout printWebLayout;

  /**
   * Held as a plain RecyclerView. The binding sets no adapter or layout manager, so callers must
   * supply both before it shows rows.
   */
  @NonNull
  public final RecyclerView receipientRV;

  @NonNull
  public final MyTextView requestNoTv;

  @NonNull
  public final MyTextView requestTypeTV;

  @NonNull
  public final MyTextView shareWebPdf;

  @NonNull
  public final MyTextView ticketStatus;

  /**
   * topFrameLayout and topLayout are separate FrameLayout fields, each resolved by its own id.
   */
  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final MyTextView totalInReyal;

  @NonNull
  public final MyTextView unitNameTv;

  /**
   * Private, with one argument per field in declaration order; bind passes them in exactly this
   * order.
   */
  private RecipientDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView addedValueTax, @NonNull MyTextView buildingNameTv,
      @NonNull MyTextView changeHappenedInRequestTV, @NonNull MyTextView creationDateTv,
      @NonNull MyTextView creationTimeTv, @NonNull MyTextView date, @NonNull MyTextView invoice,
      @NonNull MyTextView invoiceAgain, @NonNull WebView invoiceWebView,
      @NonNull NestedScrollView layout, @NonNull LottieAnimationView loading,
      @NonNull NestedScrollView mainWebLayout, @NonNull LinearLayout printWebLayout,
      @NonNull RecyclerView receipientRV, @NonNull MyTextView requestNoTv,
      @NonNull MyTextView requestTypeTV, @NonNull MyTextView shareWebPdf,
      @NonNull MyTextView ticketStatus, @NonNull FrameLayout topFrameLayout,
      @NonNull FrameLayout topLayout, @NonNull MyTextView totalInReyal,
      @NonNull MyTextView unitNameTv) {
    this.rootView = rootView;
    this.addedValueTax = addedValueTax;
    this.buildingNameTv = buildingNameTv;
    this.changeHappenedInRequestTV = changeHappenedInRequestTV;
    this.creationDateTv = creationDateTv;
    this.creationTimeTv = creationTimeTv;
    this.date = date;
    this.invoice = invoice;
    this.invoiceAgain = invoiceAgain;
    this.invoiceWebView = invoiceWebView;
    this.layout = layout;
    this.loading = loading;
    this.mainWebLayout = mainWebLayout;
    this.printWebLayout = printWebLayout;
    this.receipientRV = receipientRV;
    this.requestNoTv = requestNoTv;
    this.requestTypeTV = requestTypeTV;
    this.shareWebPdf = shareWebPdf;
    this.ticketStatus = ticketStatus;
    this.topFrameLayout = topFrameLayout;
    this.topLayout = topLayout;
    this.totalInReyal = totalInReyal;
    this.unitNameTv = unitNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipientDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's LinearLayout root; attaching, if
    // wanted, follows explicitly.
    View root = inflater.inflate(2131559139, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so a parent must be given in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientDetailsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Twenty-two lookups share one exit: each failure breaks here with id set, and only the
    // success path returns from inside.
    missingId: {
      // Lookups run in field order, so with several views missing, the one whose lookup comes
      // first is the one reported.
      id = R.id.addedValueTax;
      MyTextView addedValueTax = ViewBindings.findChildViewById(rootView, id);
      if (addedValueTax == null) {
        break missingId;
      }

      id = R.id.building_name_tv;
      MyTextView buildingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (buildingNameTv == null) {
        break missingId;
      }

      id = R.id.changeHappenedInRequestTV;
      MyTextView changeHappenedInRequestTV = ViewBindings.findChildViewById(rootView, id);
      if (changeHappenedInRequestTV == null) {
        break missingId;
      }

      id = R.id.creation_date_tv;
      MyTextView creationDateTv = ViewBindings.findChildViewById(rootView, id);
      if (creationDateTv == null) {
        break missingId;
      }

      id = R.id.creation_time_tv;
      MyTextView creationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (creationTimeTv == null) {
        break missingId;
      }

      id = R.id.date;
      MyTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.invoice;
      MyTextView invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.invoice_again;
      MyTextView invoiceAgain = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAgain == null) {
        break missingId;
      }

      id = R.id.invoiceWebView;
      // Because findChildViewById's return type is inferred, a view under this id that is not a
      // WebView fails with ClassCastException rather than being reported as missing.
      WebView invoiceWebView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceWebView == null) {
        break missingId;
      }

      id = R.id.layout;
      // Example: if every earlier view exists but R.id.layout does not, the break leaves id equal
      // to R.id.layout, and the thrown message names that resource.
      NestedScrollView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mainWebLayout;
      NestedScrollView mainWebLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainWebLayout == null) {
        break missingId;
      }

      id = R.id.printWebLayout;
      // Like every lookup here, this searches only below rootView, so the root itself can never
      // match this id.
      LinearLayout printWebLayout = ViewBindings.findChildViewById(rootView, id);
      if (printWebLayout == null) {
        break missingId;
      }

      id = R.id.receipient_RV;
      // If this lookup fails, request_no_tv and all later ids are never looked up.
      RecyclerView receipientRV = ViewBindings.findChildViewById(rootView, id);
      if (receipientRV == null) {
        break missingId;
      }

      id = R.id.request_no_tv;
      MyTextView requestNoTv = ViewBindings.findChildViewById(rootView, id);
      if (requestNoTv == null) {
        break missingId;
      }

      id = R.id.request_type_TV;
      MyTextView requestTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (requestTypeTV == null) {
        break missingId;
      }

      id = R.id.shareWebPdf;
      MyTextView shareWebPdf = ViewBindings.findChildViewById(rootView, id);
      if (shareWebPdf == null) {
        break missingId;
      }

      id = R.id.ticket_status;
      MyTextView ticketStatus = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatus == null) {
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

      id = R.id.total_in_reyal;
      MyTextView totalInReyal = ViewBindings.findChildViewById(rootView, id);
      if (totalInReyal == null) {
        break missingId;
      }

      id = R.id.unit_name_tv;
      MyTextView unitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unitNameTv == null) {
        break missingId;
      }

      // Casting rootView requires the bound hierarchy to have a LinearLayout root; any other root
      // throws ClassCastException.
      return new RecipientDetailsActivityBinding((LinearLayout) rootView, addedValueTax,
          buildingNameTv, changeHappenedInRequestTV, creationDateTv, creationTimeTv, date, invoice,
          invoiceAgain, invoiceWebView, layout, loading, mainWebLayout, printWebLayout,
          receipientRV, requestNoTv, requestTypeTV, shareWebPdf, ticketStatus, topFrameLayout,
          topLayout, totalInReyal, unitNameTv);
    }
    // getResourceName turns the numeric id of the failed lookup into a readable name for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
