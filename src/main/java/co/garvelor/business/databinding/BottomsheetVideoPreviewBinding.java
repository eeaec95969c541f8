/*
 * Binds a bottom sheet's root ConstraintLayout and nine required children into typed fields.
 * Callers either inflate through an overload or bind an existing tree. bind looks the children up
 * in field order, and the first absent one aborts with an exception naming its ID, so a returned
 * binding always has every field set.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class BottomsheetVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * categoryIv and playVideo share the RoundRectCornerImageView type. A different class under
   * either ID fails the typed assignment in bind.
   */
  @NonNull
  public final RoundRectCornerImageView categoryIv;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final MyTextView deleteText;

  @NonNull
  public final LinearLayout editOption;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final FrameLayout mainImageExistFrame;

  @NonNull
  public final RoundRectCornerImageView playVideo;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final MyTextView titleTv;

  private BottomsheetVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRectCornerImageView categoryIv, @NonNull AppCompatImageView closeIV,
      @NonNull MyTextView deleteText, @NonNull LinearLayout editOption, @NonNull FrameLayout header,
      @NonNull FrameLayout mainImageExistFrame, @NonNull RoundRectCornerImageView playVideo,
      @NonNull View separatorLine, @NonNull MyTextView titleTv) {
    this.rootView = rootView;
    this.categoryIv = categoryIv;
    this.closeIV = closeIV;
    this.deleteText = deleteText;
    this.editOption = editOption;
    this.header = header;
    this.mainImageExistFrame = mainImageExistFrame;
    this.playVideo = playVideo;
    this.separatorLine = separatorLine;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater only borrows parent for layout params. The addView
    // below attaches when requested, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.bottomsheet_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetVideoPreviewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks to the exception below. id keeps the ID of the view that was not
    // found.
    missingId: {
      id = R.id.category_iv;
      RoundRectCornerImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.close_i_v;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.delete_text;
      MyTextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.edit_option;
      LinearLayout editOption = ViewBindings.findChildViewById(rootView, id);
      if (editOption == null) {
        break missingId;
      }

      // The search is limited to rootView's descendants, so an ID name also used by other layouts,
      // such as header, matches only within this tree.
      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.main_image_exist_frame;
      FrameLayout mainImageExistFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainImageExistFrame == null) {
        break missingId;
      }

      id = R.id.play_video;
      RoundRectCornerImageView playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast here without a check, so a root of another class fails only after all
      // nine lookups succeed.
      return new BottomsheetVideoPreviewBinding((ConstraintLayout) rootView, categoryIv, closeIV,
          deleteText, editOption, header, mainImageExistFrame, playVideo, separatorLine, titleTv);
    }
    // Example: if separator_line is absent, the seven lookups before it succeeded, id equals
    // R.id.separator_line, and the message ends in id/separator_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
