/*
 * Holds typed references into the tree inflated from R.layout.positive_negative_sheet: a
 * FrameLayout root plus a title, a body, a close image, two text buttons and the RmSheet
 * container. The inflate overloads create the tree and pass it to bind, which resolves each child
 * once and stops at the first absent one with a NullPointerException naming it. designBottomSheet
 * is not looked up; it is the root view itself, so it and getRoot() return the same object.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class PositiveNegativeSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final MyTextView body;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final MyTextView negativeButton;

  @NonNull
  public final MyTextView positiveButton;

  @NonNull
  public final MyTextView title;

  private PositiveNegativeSheetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout RmSheet, @NonNull MyTextView body, @NonNull ImageView close,
      @NonNull FrameLayout designBottomSheet, @NonNull MyTextView negativeButton,
      @NonNull MyTextView positiveButton, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.body = body;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositiveNegativeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositiveNegativeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.positive_negative_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositiveNegativeSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first miss breaks out with id naming it. For example,
    // if RmSheet and body resolve but close is absent, id is R.id.close at the break and the
    // message names close; the buttons and title are never checked.
    missingId: {
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.body;
      MyTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // There is no lookup and no id change here: the root itself serves as designBottomSheet. A
      // wrong root type surfaces as ClassCastException rather than as the missing-view message.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.negativeButton;
      MyTextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MyTextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast to FrameLayout again for the
      // private field.
      return new PositiveNegativeSheetBinding((FrameLayout) rootView, RmSheet, body, close,
          designBottomSheet, negativeButton, positiveButton, title);
    }
    // Reached only through a break, so id holds the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
