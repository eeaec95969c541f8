/*
 * Binds one referral row layout: a LinearLayout root with a chalet name, a URL, card views named
 * for copying, editing and sharing the URL, and an instructions area with an info icon and text.
 * bind looks up each child under the root in a fixed order and throws, naming the first id it
 * cannot find. The three-argument inflate with a parent and attachToParent false gives the row
 * layout parameters from that parent without adding it, the usual way list items are created.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class ReferralRowBinding implements ViewBinding {
  /**
   * The row's top-level LinearLayout; referralItem and referralsInstruction are separate
   * LinearLayouts found beneath it, not the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView chaletNameTv;

  @NonNull
  public final CardView copyUrlTv;

  @NonNull
  public final CardView editUrlTv;

  @NonNull
  public final ImageView infoIcon;

  /**
   * infoIcon and infoboxText are plain platform ImageView and TextView, unlike the MyTextView
   * children.
   */
  @NonNull
  public final TextView infoboxText;

  @NonNull
  public final MyTextView instructionsTv;

  @NonNull
  public final LinearLayout referralItem;

  /**
   * Bound from the id referrals_instruction.
   */
  @NonNull
  public final LinearLayout referralsInstruction;

  @NonNull
  public final CardView shareTv;

  @NonNull
  public final MyTextView urlTv;

  private ReferralRowBinding(@NonNull LinearLayout rootView, @NonNull MyTextView chaletNameTv,
      @NonNull CardView copyUrlTv, @NonNull CardView editUrlTv, @NonNull ImageView infoIcon,
      @NonNull TextView infoboxText, @NonNull MyTextView instructionsTv,
      @NonNull LinearLayout referralItem, @NonNull LinearLayout referralsInstruction,
      @NonNull CardView shareTv, @NonNull MyTextView urlTv) {
    this.rootView = rootView;
    this.chaletNameTv = chaletNameTv;
    this.copyUrlTv = copyUrlTv;
    this.editUrlTv = editUrlTv;
    this.infoIcon = infoIcon;
    this.infoboxText = infoboxText;
    this.instructionsTv = instructionsTv;
    this.referralItem = referralItem;
    this.referralsInstruction = referralsInstruction;
    this.shareTv = shareTv;
    this.urlTv = urlTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater but false for attaching lets the row's layout_ attributes be
   * resolved against parent. addView is called only when attachToParent is true, and then parent
   * must be non-null.
   */
  @NonNull
  public static ReferralRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.referral_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first failed lookup breaks here, and id then holds that view's resource for building the
    // exception message.
    missingId: {
      id = R.id.chaletNameTv;
      MyTextView chaletNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chaletNameTv == null) {
        break missingId;
      }

      id = R.id.copyUrlTv;
      CardView copyUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (copyUrlTv == null) {
        break missingId;
      }

      id = R.id.editUrlTv;
      CardView editUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (editUrlTv == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infoboxText;
      TextView infoboxText = ViewBindings.findChildViewById(rootView, id);
      if (infoboxText == null) {
        break missingId;
      }

      id = R.id.instructionsTv;
      MyTextView instructionsTv = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTv == null) {
        break missingId;
      }

      id = R.id.referralItem;
      LinearLayout referralItem = ViewBindings.findChildViewById(rootView, id);
      if (referralItem == null) {
        break missingId;
      }

      id = R.id.referrals_instruction;
      LinearLayout referralsInstruction = ViewBindings.findChildViewById(rootView, id);
      if (referralsInstruction == null) {
        break missingId;
      }

      id = R.id.shareTv;
      CardView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.urlTv;
      MyTextView urlTv = ViewBindings.findChildViewById(rootView, id);
      if (urlTv == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast requires the layout's root to be a
      // LinearLayout.
      return new ReferralRowBinding((LinearLayout) rootView, chaletNameTv, copyUrlTv, editUrlTv,
          infoIcon, infoboxText, instructionsTv, referralItem, referralsInstruction, shareTv, urlTv);
    }
    // Converts the failing numeric id into its resource name, so the message names the missing
    // child rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
