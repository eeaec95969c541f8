/*
 * Binds the chat_garvelor_confirmed layout, whose root LinearLayout doubles as warningLayout and
 * holds the TextView warningTv. bind casts the root first, then looks up warningTv and throws
 * NullPointerException naming its id if the layout lacks it.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;

public final class ChatGarvelorConfirmedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout warningLayout;

  @NonNull
  public final TextView warningTv;

  private ChatGarvelorConfirmedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout warningLayout, @NonNull TextView warningTv) {
    this.rootView = rootView;
    this.warningLayout = warningLayout;
    this.warningTv = warningTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGarvelorConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGarvelorConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; with attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.chat_garvelor_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGarvelorConfirmedBinding bind(@NonNull View rootView) {
    // The cast happens before the labelled block, so a root that is not a LinearLayout fails with
    // ClassCastException before any lookup; warningLayout and getRoot() are the same object.
    LinearLayout warningLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.warningTv;
      TextView warningTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTv == null) {
        break missingId;
      }

      return new ChatGarvelorConfirmedBinding((LinearLayout) rootView, warningLayout, warningTv);
    }
    // id can only be R.id.warningTv here, the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
