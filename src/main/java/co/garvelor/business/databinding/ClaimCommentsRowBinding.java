/*
 * Holds typed references to the eight named views of the claim_comments_row layout plus its
 * LinearLayout root. inflate loads the layout and passes the root to bind. bind looks each id up
 * in a fixed order and either builds the binding through the private constructor or throws, naming
 * the first missing id.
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
 * Instances exist only through bind, since the constructor is private, so every field is non-null.
 */
public final class ClaimCommentsRowBinding implements ViewBinding {
  /**
   * The view bind was given, handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView csCommentTv;

  @NonNull
  public final LinearLayout csLayout;

  @NonNull
  public final MyTextView csRoleTv;

  @NonNull
  public final MyTextView dateCsTv;

  @NonNull
  public final MyTextView dateProviderTv;

  @NonNull
  public final MyTextView ownerCommentTv;

  @NonNull
  public final LinearLayout ownerLayout;

  @NonNull
  public final MyTextView ownerRoleTv;

  /**
   * bind is the sole caller and has already checked every argument for null.
   */
  private ClaimCommentsRowBinding(@NonNull LinearLayout rootView, @NonNull MyTextView csCommentTv,
      @NonNull LinearLayout csLayout, @NonNull MyTextView csRoleTv, @NonNull MyTextView dateCsTv,
      @NonNull MyTextView dateProviderTv, @NonNull MyTextView ownerCommentTv,
      @NonNull LinearLayout ownerLayout, @NonNull MyTextView ownerRoleTv) {
    this.rootView = rootView;
    this.csCommentTv = csCommentTv;
    this.csLayout = csLayout;
    this.csRoleTv = csRoleTv;
    this.dateCsTv = dateCsTv;
    this.dateProviderTv = dateProviderTv;
    this.ownerCommentTv = ownerCommentTv;
    this.ownerLayout = ownerLayout;
    this.ownerRoleTv = ownerRoleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimCommentsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimCommentsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false regardless of attachToParent, so the returned view is the new row and not
    // parent; attaching is done by addView below.
    View root = inflater.inflate(R.layout.claim_comments_row, parent, false);
    // A true flag needs a non-null parent. The row is added before bind checks it, so a failed
    // bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimCommentsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup jumps to the throw after this block, carrying in id the value set just
    // before that lookup; if csRoleTv is absent, id equals R.id.csRoleTv there and dateCsTv onward
    // are never searched.
    missingId: {
      id = R.id.csCommentTv;
      // Searches only the descendants of rootView. A view found under the id but of another type
      // fails the assignment with ClassCastException.
      MyTextView csCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (csCommentTv == null) {
        break missingId;
      }

      id = R.id.csLayout;
      LinearLayout csLayout = ViewBindings.findChildViewById(rootView, id);
      if (csLayout == null) {
        break missingId;
      }

      id = R.id.csRoleTv;
      MyTextView csRoleTv = ViewBindings.findChildViewById(rootView, id);
      if (csRoleTv == null) {
        break missingId;
      }

      id = R.id.dateCsTv;
      MyTextView dateCsTv = ViewBindings.findChildViewById(rootView, id);
      if (dateCsTv == null) {
        break missingId;
      }

      id = R.id.dateProviderTv;
      MyTextView dateProviderTv = ViewBindings.findChildViewById(rootView, id);
      if (dateProviderTv == null) {
        break missingId;
      }

      id = R.id.owner_comment_tv;
      MyTextView ownerCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (ownerCommentTv == null) {
        break missingId;
      }

      id = R.id.ownerLayout;
      LinearLayout ownerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerLayout == null) {
        break missingId;
      }

      id = R.id.owner_role_tv;
      MyTextView ownerRoleTv = ViewBindings.findChildViewById(rootView, id);
      if (ownerRoleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, which is checked only after all eight
      // lookups pass.
      return new ClaimCommentsRowBinding((LinearLayout) rootView, csCommentTv, csLayout, csRoleTv,
          dateCsTv, dateProviderTv, ownerCommentTv, ownerLayout, ownerRoleTv);
    }
    // The resource name, such as "co.garvelor.business:id/owner_role_tv", identifies the missing
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
