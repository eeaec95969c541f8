/*
 * Holds typed references to the views of the comment_row layout, whose root is a LinearLayout.
 * inflate loads the layout and passes it to bind. bind looks up thirteen descendants by id in
 * order, takes the root itself as parentLayout, and builds the binding through the private
 * constructor. The first missing id raises an exception instead.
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
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

/**
 * Only bind creates instances, so all fourteen public fields are non-null once a binding exists.
 */
public final class CommentRowBinding implements ViewBinding {
  /**
   * The view bind received; parentLayout refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final MyTextView commentTv;

  @NonNull
  public final MyTextView commentsTv;

  @NonNull
  public final MyTextView complainNoTv;

  @NonNull
  public final MyTextView complainReason;

  @NonNull
  public final MyTextView dateWithTimeTv;

  @NonNull
  public final LinearLayout layoutFirstItem;

  /**
   * Not a child view: bind assigns the root here, so getRoot() and parentLayout return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final MyTextView timeOfCreation;

  @NonNull
  public final MyTextView txt1;

  @NonNull
  public final MyTextView txt2;

  @NonNull
  public final MyTextView txt3;

  @NonNull
  public final MyTextView unitName;

  @NonNull
  public final MyTextView userNameTv;

  /**
   * bind is the only caller and passes the root twice, once as rootView and once as parentLayout.
   */
  private CommentRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout commentLayout,
      @NonNull MyTextView commentTv, @NonNull MyTextView commentsTv,
      @NonNull MyTextView complainNoTv, @NonNull MyTextView complainReason,
      @NonNull MyTextView dateWithTimeTv, @NonNull LinearLayout layoutFirstItem,
      @NonNull LinearLayout parentLayout, @NonNull MyTextView timeOfCreation,
      @NonNull MyTextView txt1, @NonNull MyTextView txt2, @NonNull MyTextView txt3,
      @NonNull MyTextView unitName, @NonNull MyTextView userNameTv) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.commentTv = commentTv;
    this.commentsTv = commentsTv;
    this.complainNoTv = complainNoTv;
    this.complainReason = complainReason;
    this.dateWithTimeTv = dateWithTimeTv;
    this.layoutFirstItem = layoutFirstItem;
    this.parentLayout = parentLayout;
    this.timeOfCreation = timeOfCreation;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.unitName = unitName;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing supplies layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the new row instead of parent; parent, when given, only
    // supplies layout parameters until addView below.
    View root = inflater.inflate(R.layout.comment_row, parent, false);
    // Requires a non-null parent. The row is attached before bind runs, so a bind failure leaves
    // it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup jumps to the throw after this block with id holding the id just searched;
    // if txt2 is missing, txt3, unitName and userNameTv are never searched and the message names
    // txt2.
    missingId: {
      id = R.id.commentLayout;
      // Only the descendants of rootView are searched. A view found under the id but of another
      // type makes the assignment throw ClassCastException.
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentTv;
      MyTextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.commentsTv;
      MyTextView commentsTv = ViewBindings.findChildViewById(rootView, id);
      if (commentsTv == null) {
        break missingId;
      }

      id = R.id.complainNoTv;
      MyTextView complainNoTv = ViewBindings.findChildViewById(rootView, id);
      if (complainNoTv == null) {
        break missingId;
      }

      id = R.id.complainReason;
      MyTextView complainReason = ViewBindings.findChildViewById(rootView, id);
      if (complainReason == null) {
        break missingId;
      }

      id = R.id.dateWithTimeTv;
      MyTextView dateWithTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateWithTimeTv == null) {
        break missingId;
      }

      id = R.id.layoutFirstItem;
      LinearLayout layoutFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstItem == null) {
        break missingId;
      }

      // The root serves as parentLayout without a lookup, so it can never be reported missing;
      // findChildViewById only searches below rootView. The cast throws ClassCastException before
      // timeOfCreation is searched if the root is not a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.timeOfCreation;
      MyTextView timeOfCreation = ViewBindings.findChildViewById(rootView, id);
      if (timeOfCreation == null) {
        break missingId;
      }

      id = R.id.txt1;
      MyTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      MyTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      MyTextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.unitName;
      MyTextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      MyTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // This repeats the cast made for parentLayout, which has already succeeded by this point.
      return new CommentRowBinding((LinearLayout) rootView, commentLayout, commentTv, commentsTv,
          complainNoTv, complainReason, dateWithTimeTv, layoutFirstItem, parentLayout,
          timeOfCreation, txt1, txt2, txt3, unitName, userNameTv);
    }
    // Maps the numeric id to a name such as "co.garvelor.business:id/userNameTv" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
