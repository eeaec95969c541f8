/*
 * Holds typed references to the views of the services_row layout: a LinearLayout root with five
 * text views and an info icon. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id and throws if any one is absent, so a returned binding has every
 * field set.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

@SuppressWarnings("all")
public final class ServicesRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView amountTv;

  @NonNull
  public final MyTextView coin;

  @NonNull
  public final AppCompatImageView infoIconIv;

  @NonNull
  public final MyTextView minusTv;

  @NonNull
  public final MyTextView plusTv;

  @NonNull
  public final MyTextView titleTv;

  private ServicesRowBinding(@NonNull LinearLayout rootView, @NonNull MyTextView amountTv,
      @NonNull MyTextView coin, @NonNull AppCompatImageView infoIconIv,
      @NonNull MyTextView minusTv, @NonNull MyTextView plusTv, @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.coin = coin;
    this.infoIconIv = infoIconIv;
    this.minusTv = minusTv;
    this.plusTv = plusTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attaching is left to the
    // check below, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.services_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicesRowBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching, and any miss breaks out of this block to the error
    // below, so the lookup order decides which view is reported when several are absent; with
    // amount_tv present and coin missing, the break leaves id at R.id.coin.
    missingId: {
      id = R.id.amount_tv;
      MyTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.coin;
      MyTextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.infoIcon_iv;
      AppCompatImageView infoIconIv = ViewBindings.findChildViewById(rootView, id);
      if (infoIconIv == null) {
        break missingId;
      }

      id = R.id.minus_tv;
      MyTextView minusTv = ViewBindings.findChildViewById(rootView, id);
      if (minusTv == null) {
        break missingId;
      }

      id = R.id.plus_tv;
      MyTextView plusTv = ViewBindings.findChildViewById(rootView, id);
      if (plusTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ServicesRowBinding((LinearLayout) rootView, amountTv, coin, infoIconIv, minusTv,
          plusTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
