/*
 * Binds the component_for_iban_account layout: a ConstraintLayout root with an AppCompatImageView
 * and a LinearLayout, found under the camel-case ids forBankTransferIcon and forEntity. inflate
 * builds the views and gives the root to bind. bind returns an instance only when both children
 * are found; otherwise it throws a NullPointerException naming the missing id.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

public final class ComponentForIbanAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView forBankTransferIcon;

  @NonNull
  public final LinearLayout forEntity;

  private ComponentForIbanAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView forBankTransferIcon, @NonNull LinearLayout forEntity) {
    this.rootView = rootView;
    this.forBankTransferIcon = forBankTransferIcon;
    this.forEntity = forEntity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentForIbanAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentForIbanAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the inflated root. Attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_for_iban_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentForIbanAccountBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // forBankTransferIcon is searched first, so if both views are absent only it appears in the
    // message. ComponentForStcPaymentBinding uses the same forBankTransferIcon id without
    // conflict, because each lookup is scoped to its own root.
    missingId: {
      id = R.id.forBankTransferIcon;
      AppCompatImageView forBankTransferIcon = ViewBindings.findChildViewById(rootView, id);
      if (forBankTransferIcon == null) {
        break missingId;
      }

      id = R.id.forEntity;
      LinearLayout forEntity = ViewBindings.findChildViewById(rootView, id);
      if (forEntity == null) {
        break missingId;
      }

      return new ComponentForIbanAccountBinding((ConstraintLayout) rootView, forBankTransferIcon,
          forEntity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
