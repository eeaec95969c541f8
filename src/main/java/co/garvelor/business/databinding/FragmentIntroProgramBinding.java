/*
 * Binds fragment_intro_program, whose root is a LinearLayout, holding its question container, a
 * RecyclerView, a RoundRectCornerImageView, a Button and two MyTextView views as final fields.
 * inflate builds the tree and hands it to bind. bind looks up all six IDs in order and calls the
 * private constructor only when every one is found, otherwise throwing a NullPointerException
 * naming the first missing ID.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class FragmentIntroProgramBinding implements ViewBinding {
  /**
   * Returned by getRoot, which is why getRoot is typed LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout programQuestions;

  @NonNull
  public final RecyclerView programRv;

  @NonNull
  public final RoundRectCornerImageView programVideo;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MyTextView watchVideoHint;

  private FragmentIntroProgramBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout programQuestions, @NonNull RecyclerView programRv,
      @NonNull RoundRectCornerImageView programVideo, @NonNull Button sendBtn,
      @NonNull MyTextView title, @NonNull MyTextView watchVideoHint) {
    this.rootView = rootView;
    this.programQuestions = programQuestions;
    this.programRv = programRv;
    this.programVideo = programVideo;
    this.sendBtn = sendBtn;
    this.title = title;
    this.watchVideoHint = watchVideoHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params on the root element are not applied and the root stays detached.
   */
  @NonNull
  public static FragmentIntroProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intro_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroProgramBinding bind(@NonNull View rootView) {
    // Updated before each lookup. For example, if program_questions, program_rv and program_video
    // are found but send_btn is not, id ends as R.id.send_btn and title and watch_video_hint are
    // never searched.
    int id;
    missingId: {
      id = R.id.program_questions;
      LinearLayout programQuestions = ViewBindings.findChildViewById(rootView, id);
      if (programQuestions == null) {
        break missingId;
      }

      id = R.id.program_rv;
      RecyclerView programRv = ViewBindings.findChildViewById(rootView, id);
      if (programRv == null) {
        break missingId;
      }

      id = R.id.program_video;
      RoundRectCornerImageView programVideo = ViewBindings.findChildViewById(rootView, id);
      if (programVideo == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watch_video_hint;
      MyTextView watchVideoHint = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoHint == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a LinearLayout, matching the root type this
      // binding exposes.
      return new FragmentIntroProgramBinding((LinearLayout) rootView, programQuestions, programRv,
          programVideo, sendBtn, title, watchVideoHint);
    }
    // getResourceName formats the ID as package:id/entry, so in the example above the message ends
    // with id/send_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
