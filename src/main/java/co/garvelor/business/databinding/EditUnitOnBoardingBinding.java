/*
 * Binds the edit_unit_on_boarding layout, whose root is a FrameLayout, to eleven public fields.
 * Ten are children found by ID, among them a VideoView, a LottieAnimationView, an ImageView and
 * three MyTextView children; the eleventh is the root itself, under the name designBottomSheet.
 * Both inflate overloads inflate the layout and pass the root to bind. bind resolves the children
 * in a fixed order and returns a binding only if all are present; otherwise it throws with the
 * name of the first absent ID.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class EditUnitOnBoardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by R.id.RmSheet, the first ID checked in bind.
   */
  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final MyTextView body;

  @NonNull
  public final FrameLayout close;

  /**
   * Same object as rootView; bind assigns it by casting the root, with no ID lookup.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final MyTextView next;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final View spacingTop;

  @NonNull
  public final ImageView successGif;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final VideoView videoview;

  private EditUnitOnBoardingBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RmSheet,
      @NonNull MyTextView body, @NonNull FrameLayout close, @NonNull FrameLayout designBottomSheet,
      @NonNull LottieAnimationView loadingMainPage, @NonNull MyTextView next,
      @NonNull View separatorLine, @NonNull View spacingTop, @NonNull ImageView successGif,
      @NonNull MyTextView title, @NonNull VideoView videoview) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.body = body;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.loadingMainPage = loadingMainPage;
    this.next = next;
    this.separatorLine = separatorLine;
    this.spacingTop = spacingTop;
    this.successGif = successGif;
    this.title = title;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditUnitOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditUnitOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached; when attachToParent is true,
    // addView below attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.edit_unit_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditUnitOnBoardingBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    missingId: {
      // RmSheet, body and close are checked before the root cast, so if any of them is absent the
      // missing-view error is raised even when the root is not a FrameLayout.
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
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // If the first three lookups succeed but the root is not a FrameLayout, this throws
      // ClassCastException and the remaining seven children are never checked.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.loading_main_page;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.next;
      MyTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      // Bound as plain View, so any view class with this ID passes; spacingTop works the same way.
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.spacingTop;
      View spacingTop = ViewBindings.findChildViewById(rootView, id);
      if (spacingTop == null) {
        break missingId;
      }

      id = R.id.success_gif;
      ImageView successGif = ViewBindings.findChildViewById(rootView, id);
      if (successGif == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoview;
      // Checked last; if only the videoview child is absent, every earlier lookup succeeds and the
      // error names videoview.
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      return new EditUnitOnBoardingBinding((FrameLayout) rootView, RmSheet, body, close,
          designBottomSheet, loadingMainPage, next, separatorLine, spacingTop, successGif, title,
          videoview);
    }
    // getResourceName turns the numeric id into the full resource name, which is appended to the
    // message of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
