/*
 * Holds typed references to the views of the invoices layout so callers can reach them without
 * repeated lookups. A caller gets an instance either through inflate, which builds the layout and
 * then hands the new root to bind, or by calling bind directly with a root that is already
 * inflated. bind looks up each required child in a fixed order and builds the binding only once
 * all seven are found; the first absent one ends the search with an exception naming its resource.
 * Every field is final, so a binding stays tied to the one view tree it was built from.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class InvoicesBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and it is the same object passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final MyTextView dateTv;

  @NonNull
  public final MyTextView invoiceIdTv;

  @NonNull
  public final RecyclerView invoiceRecycler;

  @NonNull
  public final MyTextView invoiceTitleTv;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final MyTextView pageTitleTv;

  private InvoicesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bodyLayout,
      @NonNull MyTextView dateTv, @NonNull MyTextView invoiceIdTv,
      @NonNull RecyclerView invoiceRecycler, @NonNull MyTextView invoiceTitleTv,
      @NonNull LottieAnimationView loading, @NonNull MyTextView pageTitleTv) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.dateTv = dateTv;
    this.invoiceIdTv = invoiceIdTv;
    this.invoiceRecycler = invoiceRecycler;
    this.invoiceTitleTv = invoiceTitleTv;
    this.loading = loading;
    this.pageTitleTv = pageTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while attaching is left to the next step;
    // when attachToParent is true a non-null parent is needed, since addView is called on it.
    View root = inflater.inflate(R.layout.invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break from this labeled block skips construction and falls through to the error path with
    // id still holding the lookup that failed; e.g. if dateTv is absent, bodyLayout's check has
    // already passed and id is R.id.dateTv.
    missingId: {
      id = R.id.bodyLayout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.dateTv;
      MyTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.invoiceIdTv;
      MyTextView invoiceIdTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceIdTv == null) {
        break missingId;
      }

      id = R.id.invoiceRecycler;
      RecyclerView invoiceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecycler == null) {
        break missingId;
      }

      id = R.id.invoiceTitleTv;
      MyTextView invoiceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitleTv == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pageTitleTv;
      MyTextView pageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, even when
      // every child was found.
      return new InvoicesBinding((LinearLayout) rootView, bodyLayout, dateTv, invoiceIdTv,
          invoiceRecycler, invoiceTitleTv, loading, pageTitleTv);
    }
    // Turns the numeric id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
