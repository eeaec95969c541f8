/*
 * Holds typed references to the views of the activity_vat_bill layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up 29 child views by id in a fixed
 * order and hands them to the private constructor. As a result, every public field is assigned
 * exactly once with a non-null view. If any id is not found, bind stops at the first missing one
 * and throws a NullPointerException naming it, so a partly filled binding is never returned. The
 * class keeps no other state, and each bind call builds a fresh instance over the given view tree.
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
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Instances come only from bind, because the constructor is private. Callers read the public final
 * fields directly instead of calling findViewById again.
 */
public final class ActivityVatBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView bilCollectionDate;

  @NonNull
  public final MyTextView billDate;

  @NonNull
  public final MyTextView billNumber;

  @NonNull
  public final MyTextView clientAddress;

  @NonNull
  public final MyTextView clientName;

  @NonNull
  public final LinearLayout discountLayout1;

  @NonNull
  public final MyTextView discountTv1;

  @NonNull
  public final WebView invoiceWebView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final NestedScrollView mainWebLayout;

  /**
   * Bound from the layout id night_amount. The field name is the camel-case form of that id, and
   * the same holds for totalAmount, totalNightsAmount, vatAmount and vatAmountRecord.
   */
  @NonNull
  public final MyTextView nightAmount;

  @NonNull
  public final MyTextView nights;

  @NonNull
  public final MyTextView ownerAddress;

  @NonNull
  public final MyTextView ownerName;

  @NonNull
  public final LinearLayout printLayout;

  @NonNull
  public final LinearLayout printWebLayout;

  @NonNull
  public final RecyclerView servicesRv;

  @NonNull
  public final MyTextView sharePdf;

  @NonNull
  public final MyTextView shareWebPdf;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final MyTextView totalAmount;

  @NonNull
  public final MyTextView totalNightsAmount;

  @NonNull
  public final RoundRectCornerImageView unitPicture;

  @NonNull
  public final MyTextView vatAmount;

  @NonNull
  public final LinearLayout vatAmountRecord;

  @NonNull
  public final MyTextView vatNotation;

  @NonNull
  public final MyTextView vatNumber;

  /**
   * Does no lookups or checks of its own. It relies on bind having already rejected every null, so
   * the annotations hold for all fields.
   */
  private ActivityVatBillBinding(@NonNull LinearLayout rootView, @NonNull MyTextView bilCollectionDate,
      @NonNull MyTextView billDate, @NonNull MyTextView billNumber, @NonNull MyTextView clientAddress,
      @NonNull MyTextView clientName, @NonNull LinearLayout discountLayout1,
      @NonNull MyTextView discountTv1, @NonNull WebView invoiceWebView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull NestedScrollView mainLayout,
      @NonNull NestedScrollView mainWebLayout, @NonNull MyTextView nightAmount,
      @NonNull MyTextView nights, @NonNull MyTextView ownerAddress, @NonNull MyTextView ownerName,
      @NonNull LinearLayout printLayout, @NonNull LinearLayout printWebLayout,
      @NonNull RecyclerView servicesRv, @NonNull MyTextView sharePdf,
      @NonNull MyTextView shareWebPdf, @NonNull MyTextView title,
      @NonNull FrameLayout topFrameLayout, @NonNull MyTextView totalAmount,
      @NonNull MyTextView totalNightsAmount, @NonNull RoundRectCornerImageView unitPicture,
      @NonNull MyTextView vatAmount, @NonNull LinearLayout vatAmountRecord,
      @NonNull MyTextView vatNotation, @NonNull MyTextView vatNumber) {
    this.rootView = rootView;
    this.bilCollectionDate = bilCollectionDate;
    this.billDate = billDate;
    this.billNumber = billNumber;
    this.clientAddress = clientAddress;
    this.clientName = clientName;
    this.discountLayout1 = discountLayout1;
    this.discountTv1 = discountTv1;
    this.invoiceWebView = invoiceWebView;
    this.loadingAnimation = loadingAnimation;
    this.mainLayout = mainLayout;
    this.mainWebLayout = mainWebLayout;
    this.nightAmount = nightAmount;
    this.nights = nights;
    this.ownerAddress = ownerAddress;
    this.ownerName = ownerName;
    this.printLayout = printLayout;
    this.printWebLayout = printWebLayout;
    this.servicesRv = servicesRv;
    this.sharePdf = sharePdf;
    this.shareWebPdf = shareWebPdf;
    this.title = title;
    this.topFrameLayout = topFrameLayout;
    this.totalAmount = totalAmount;
    this.totalNightsAmount = totalNightsAmount;
    this.unitPicture = unitPicture;
    this.vatAmount = vatAmount;
    this.vatAmountRecord = vatAmountRecord;
    this.vatNotation = vatNotation;
    this.vatNumber = vatNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was inflated or passed to bind, not a parent it may have been added
    // to.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, the root element's layout_
   * attributes are not turned into LayoutParams, which suits handing the root to setContentView.
   */
  @NonNull
  public static ActivityVatBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVatBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, because with true it would return the parent
    // instead of the layout's root. The parent is still passed so the root gets LayoutParams
    // generated for that parent type.
    View root = inflater.inflate(R.layout.activity_vat_bill, parent, false);
    // attachToParent may be true only with a non-null parent, since parent.addView is called
    // unguarded here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching. The lookups search only the inflated subtree, so attaching does
    // not change what is found.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, such as one from a fragment or an include, but the root
   * must be a LinearLayout. A root of another class passes every lookup and then fails the cast at
   * construction with ClassCastException.
   */
  @NonNull
  public static ActivityVatBillBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block ends in a return, so the code after it is reached only by a break. At
    // that point, id always holds the lookup that failed.
    missingId: {
      // The order of these assignments decides which id is reported. If both billDate and
      // vatNumber are missing, the break happens at billDate with id set to R.id.billDate, and
      // vatNumber is never searched.
      id = R.id.bilCollectionDate;
      // The generic result type is inferred from this variable. A view that has this id but is not
      // a MyTextView therefore fails with ClassCastException here instead of being treated as
      // missing.
      MyTextView bilCollectionDate = ViewBindings.findChildViewById(rootView, id);
      if (bilCollectionDate == null) {
        break missingId;
      }

      id = R.id.billDate;
      MyTextView billDate = ViewBindings.findChildViewById(rootView, id);
      if (billDate == null) {
        break missingId;
      }

      id = R.id.billNumber;
      MyTextView billNumber = ViewBindings.findChildViewById(rootView, id);
      if (billNumber == null) {
        break missingId;
      }

      id = R.id.clientAddress;
      MyTextView clientAddress = ViewBindings.findChildViewById(rootView, id);
      if (clientAddress == null) {
        break missingId;
      }

      id = R.id.clientName;
      MyTextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.discountLayout1;
      LinearLayout discountLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout1 == null) {
        break missingId;
      }

      id = R.id.discountTv1;
      MyTextView discountTv1 = ViewBindings.findChildViewById(rootView, id);
      if (discountTv1 == null) {
        break missingId;
      }

      id = R.id.invoiceWebView;
      WebView invoiceWebView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceWebView == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainWebLayout;
      NestedScrollView mainWebLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainWebLayout == null) {
        break missingId;
      }

      id = R.id.night_amount;
      MyTextView nightAmount = ViewBindings.findChildViewById(rootView, id);
      if (nightAmount == null) {
        break missingId;
      }

      id = R.id.nights;
      MyTextView nights = ViewBindings.findChildViewById(rootView, id);
      if (nights == null) {
        break missingId;
      }

      id = R.id.ownerAddress;
      MyTextView ownerAddress = ViewBindings.findChildViewById(rootView, id);
      if (ownerAddress == null) {
        break missingId;
      }

      id = R.id.ownerName;
      MyTextView ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.printLayout;
      LinearLayout printLayout = ViewBindings.findChildViewById(rootView, id);
      if (printLayout == null) {
        break missingId;
      }

      id = R.id.printWebLayout;
      LinearLayout printWebLayout = ViewBindings.findChildViewById(rootView, id);
      if (printWebLayout == null) {
        break missingId;
      }

      id = R.id.servicesRv;
      RecyclerView servicesRv = ViewBindings.findChildViewById(rootView, id);
      if (servicesRv == null) {
        break missingId;
      }

      id = R.id.sharePdf;
      MyTextView sharePdf = ViewBindings.findChildViewById(rootView, id);
      if (sharePdf == null) {
        break missingId;
      }

      id = R.id.shareWebPdf;
      MyTextView shareWebPdf = ViewBindings.findChildViewById(rootView, id);
      if (shareWebPdf == null) {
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

      id = R.id.total_amount;
      MyTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_nights_amount;
      MyTextView totalNightsAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalNightsAmount == null) {
        break missingId;
      }

      id = R.id.unitPicture;
      RoundRectCornerImageView unitPicture = ViewBindings.findChildViewById(rootView, id);
      if (unitPicture == null) {
        break missingId;
      }

      id = R.id.vat_amount;
      MyTextView vatAmount = ViewBindings.findChildViewById(rootView, id);
      if (vatAmount == null) {
        break missingId;
      }

      id = R.id.vat_amount_record;
      LinearLayout vatAmountRecord = ViewBindings.findChildViewById(rootView, id);
      if (vatAmountRecord == null) {
        break missingId;
      }

      id = R.id.vatNotation;
      MyTextView vatNotation = ViewBindings.findChildViewById(rootView, id);
      if (vatNotation == null) {
        break missingId;
      }

      id = R.id.vatNumber;
      MyTextView vatNumber = ViewBindings.findChildViewById(rootView, id);
      if (vatNumber == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null. The cast is checked last, after every
      // child was found.
      return new ActivityVatBillBinding((LinearLayout) rootView, bilCollectionDate, billDate,
          billNumber, clientAddress, clientName, discountLayout1, discountTv1, invoiceWebView,
          loadingAnimation, mainLayout, mainWebLayout, nightAmount, nights, ownerAddress, ownerName,
          printLayout, printWebLayout, servicesRv, sharePdf, shareWebPdf, title, topFrameLayout,
          totalAmount, totalNightsAmount, unitPicture, vatAmount, vatAmountRecord, vatNotation,
          vatNumber);
    }
    // getResourceName returns a package:type/name string, e.g. "co.garvelor.business:id/billDate".
    // The message therefore names the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix and the resource name are joined without a separator change. For example, a
    // missing billNumber gives "Missing required view with ID:
    // co.garvelor.business:id/billNumber".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
