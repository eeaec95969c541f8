/*
 * Exposes the views of the add_new_chat_message_bs layout, whose root is a FrameLayout, as typed
 * final fields. inflate builds the tree and passes it to bind. bind resolves twelve children by id
 * in a fixed order and throws a NullPointerException naming the first one it cannot find. Only
 * when all twelve are present does it call the constructor, with designBottomSheet set to the root
 * itself. Instances hold these references and nothing else.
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
import co.garvelor.business.ui.customViews.CustomEditText;

import com.airbnb.lottie.LottieAnimationView;

public final class AddNewChatMessageBsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final MyTextView baseUrl;

  @NonNull
  public final CustomEditText body;

  @NonNull
  public final MyTextView chaletName;

  @NonNull
  public final MyTextView checkAvailabilityButton;

  @NonNull
  public final ImageView close;

  /**
   * Holds the root view, not a descendant, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LinearLayout expand2;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final MyTextView refferralLinkAvailability;

  @NonNull
  public final MyTextView saveReferralLinkButton;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final CustomEditText titleMessage;

  private AddNewChatMessageBsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RmSheet,
      @NonNull MyTextView baseUrl, @NonNull CustomEditText body, @NonNull MyTextView chaletName,
      @NonNull MyTextView checkAvailabilityButton, @NonNull ImageView close,
      @NonNull FrameLayout designBottomSheet, @NonNull LinearLayout expand2,
      @NonNull LottieAnimationView loadingMainPage, @NonNull MyTextView refferralLinkAvailability,
      @NonNull MyTextView saveReferralLinkButton, @NonNull MyTextView title,
      @NonNull CustomEditText titleMessage) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.baseUrl = baseUrl;
    this.body = body;
    this.chaletName = chaletName;
    this.checkAvailabilityButton = checkAvailabilityButton;
    this.close = close;
    this.designBottomSheet = designBottomSheet;
    this.expand2 = expand2;
    this.loadingMainPage = loadingMainPage;
    this.refferralLinkAvailability = refferralLinkAvailability;
    this.saveReferralLinkButton = saveReferralLinkButton;
    this.title = title;
    this.titleMessage = titleMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewChatMessageBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller must add the root to a container itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewChatMessageBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating detached lets the root's layout params come from that parent.
    // Attachment happens only through the addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_new_chat_message_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewChatMessageBsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure path. Because id is set before each lookup, breaking
    // out leaves the offending id for the error message.
    missingId: {
      id = R.id.RmSheet;
      LinearLayout RmSheet = ViewBindings.findChildViewById(rootView, id);
      if (RmSheet == null) {
        break missingId;
      }

      id = R.id.base_url;
      MyTextView baseUrl = ViewBindings.findChildViewById(rootView, id);
      if (baseUrl == null) {
        break missingId;
      }

      id = R.id.body;
      CustomEditText body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.chalet_name;
      MyTextView chaletName = ViewBindings.findChildViewById(rootView, id);
      if (chaletName == null) {
        break missingId;
      }

      id = R.id.check_availability_button;
      MyTextView checkAvailabilityButton = ViewBindings.findChildViewById(rootView, id);
      if (checkAvailabilityButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Cast instead of searched for, since findChildViewById looks only beneath the root. A
      // non-FrameLayout root throws ClassCastException here, so expand2 and the later views are
      // never checked.
      FrameLayout designBottomSheet = (FrameLayout) rootView;
      id = R.id.expand2;
      LinearLayout expand2 = ViewBindings.findChildViewById(rootView, id);
      if (expand2 == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.refferral_link_availability;
      MyTextView refferralLinkAvailability = ViewBindings.findChildViewById(rootView, id);
      if (refferralLinkAvailability == null) {
        break missingId;
      }

      id = R.id.save_referral_link_button;
      MyTextView saveReferralLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (saveReferralLinkButton == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Last lookup; if it fails, id already holds titleMessage's id, so the error names that
      // view.
      id = R.id.titleMessage;
      CustomEditText titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as the private root and once as
      // designBottomSheet.
      return new AddNewChatMessageBsBinding((FrameLayout) rootView, RmSheet, baseUrl, body,
          chaletName, checkAvailabilityButton, close, designBottomSheet, expand2, loadingMainPage,
          refferralLinkAvailability, saveReferralLinkButton, title, titleMessage);
    }
    // Produces the resource name for the stored id, so a layout missing, say, chalet_name is
    // reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
