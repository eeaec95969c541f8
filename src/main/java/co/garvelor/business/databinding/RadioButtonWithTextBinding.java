/*
 * Binds the radio_button_with_text layout, exposing a choice row, an editable number field, a
 * circle image and a label. Both inflate paths end in bind. Bind checks the four ids in order and
 * throws NullPointerException naming the first child it cannot find, so a returned binding always
 * has every field set.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class RadioButtonWithTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout choice;

  /**
   * Typed as MyEditText, so the view under this id must be that class or a subclass for the field
   * to hold it.
   */
  @NonNull
  public final MyEditText gawalNumber;

  @NonNull
  public final RoundRectCornerImageView radioButtonCircle;

  @NonNull
  public final MyTextView textOfRadioButton;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private RadioButtonWithTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout choice,
      @NonNull MyEditText gawalNumber, @NonNull RoundRectCornerImageView radioButtonCircle,
      @NonNull MyTextView textOfRadioButton) {
    this.rootView = rootView;
    this.choice = choice;
    this.gawalNumber = gawalNumber;
    this.radioButtonCircle = radioButtonCircle;
    this.textOfRadioButton = textOfRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below, so bind always receives the inflated layout root.
    View root = inflater.inflate(R.layout.radio_button_with_text, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonWithTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, leaving the return
    // unreached.
    missingId: {
      // The lookup uses the id Choice as declared in R; renaming the view in the layout means
      // updating this id, not only the field.
      id = R.id.Choice;
      LinearLayout choice = ViewBindings.findChildViewById(rootView, id);
      if (choice == null) {
        break missingId;
      }

      id = R.id.gawalNumber;
      MyEditText gawalNumber = ViewBindings.findChildViewById(rootView, id);
      if (gawalNumber == null) {
        break missingId;
      }

      id = R.id.radioButtonCircle;
      RoundRectCornerImageView radioButtonCircle = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCircle == null) {
        break missingId;
      }

      id = R.id.text_of_radio_button;
      MyTextView textOfRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (textOfRadioButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; otherwise ClassCastException is thrown
      // before any binding exists.
      return new RadioButtonWithTextBinding((LinearLayout) rootView, choice, gawalNumber,
          radioButtonCircle, textOfRadioButton);
    }
    // getResourceName maps the failing id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
