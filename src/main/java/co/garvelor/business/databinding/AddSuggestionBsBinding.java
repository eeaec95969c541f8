/*
 * Connects the add_suggestion_bs layout's root LinearLayout and its six child views to typed final
 * fields, so callers reach them without doing their own lookups. Both inflate overloads end in
 * bind. bind searches beneath the root for each id in a fixed order and builds the object only
 * when every one is found; otherwise it throws a NullPointerException naming the first absent id.
 * Views are fetched once, so the fields keep pointing at whatever views were present when bind
 * ran.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.CustomEditText;

public final class AddSuggestionBsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MyTextView negativeButton;

  @NonNull
  public final MyTextView popupTitle;

  @NonNull
  public final MyTextView popupTitleTv;

  @NonNull
  public final MyTextView positiveButton;

  @NonNull
  public final CustomEditText reasonEt;

  private AddSuggestionBsBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull MyTextView negativeButton, @NonNull MyTextView popupTitle,
      @NonNull MyTextView popupTitleTv, @NonNull MyTextView positiveButton,
      @NonNull CustomEditText reasonEt) {
    this.rootView = rootView;
    this.close = close;
    this.negativeButton = negativeButton;
    this.popupTitle = popupTitle;
    this.popupTitleTv = popupTitleTv;
    this.positiveButton = positiveButton;
    this.reasonEt = reasonEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSuggestionBsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout parameters for, so the root's
    // layout_* attributes are not applied until it is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSuggestionBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, and parent only supplies the root's layout
    // parameters; attaching is done by hand below. Passing attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.add_suggestion_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSuggestionBsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.negative_button;
      MyTextView negativeButton = ViewBindings.findChildViewById(rootView, R.id.negative_button);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.popup_title;
      MyTextView popupTitle = ViewBindings.findChildViewById(rootView, R.id.popup_title);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.popup_title_tv;
      MyTextView popupTitleTv = ViewBindings.findChildViewById(rootView, R.id.popup_title_tv);
      if (popupTitleTv == null) {
        break missingId;
      }

      id = R.id.positive_button;
      MyTextView positiveButton = ViewBindings.findChildViewById(rootView, R.id.positive_button);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.reason_et;
      CustomEditText reasonEt = ViewBindings.findChildViewById(rootView, R.id.reason_et);
      if (reasonEt == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the bound root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new AddSuggestionBsBinding((LinearLayout) rootView, close, negativeButton, popupTitle,
          popupTitleTv, positiveButton, reasonEt);
    }
    // Every break lands here with id holding the first id not found. With both close and reason_et
    // absent, only close is reported, because the walk stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, e.g. "co.garvelor.business:id/reason_et", so the message
    // names the layout id exactly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
