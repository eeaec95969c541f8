/*
 * Holds typed references to the root LinearLayout of the rating_row layout and to 40 of its
 * descendant views, so callers use fields instead of repeated id lookups. Callers enter through
 * one of the inflate overloads, which inflate the layout and pass its root to bind, or call bind
 * directly with a row that is already inflated. bind looks up every view by its R.id in a fixed
 * order and stops at the first one that is absent. Otherwise it passes all of them to the private
 * constructor. The object never changes after construction, and getRoot returns the same view that
 * bind received.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.LoadingRequest;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class RatingRowBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is kept private and exposed only through
   * getRoot, so callers cannot reassign it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the exact spelling and capitalization of their layout ids, which is why this
   * one starts with a capital letter; bind finds it under R.id.ChoosingCheckingImage. Renaming the
   * id in the layout means renaming this field and every caller that reads it.
   */
  @NonNull
  public final RoundRectCornerImageView ChoosingCheckingImage;

  @NonNull
  public final MyTextView ChoosingCheckingText;

  @NonNull
  public final LinearLayout addNewReplayLayout;

  @NonNull
  public final LinearLayout blockLayoutInProgressAfterReply;

  @NonNull
  public final LinearLayout blockLayoutResult;

  @NonNull
  public final LinearLayout blockLayoutWhenClickOnCheckBox;

  @NonNull
  public final MyTextView checkInTv;

  @NonNull
  public final ImageView checkedIv;

  @NonNull
  public final LinearLayout choosingCheckingLayoutNotReplied;

  @NonNull
  public final LinearLayout choosingCheckingLayoutReplied;

  /**
   * Like the other RecyclerView fields here, this is only the view found under its id; no adapter
   * or layout manager is set in this class, so whoever uses the binding must supply them.
   */
  @NonNull
  public final RecyclerView cleanRv;

  @NonNull
  public final MyTextView clickToReplayTv;

  @NonNull
  public final MyTextView commentIfNotRepliedAndBlockedBefore;

  @NonNull
  public final MyTextView commentTitle;

  @NonNull
  public final MyTextView errorComment;

  @NonNull
  public final MyTextView errorCommentAfterReply;

  @NonNull
  public final MyTextView errorTags;

  @NonNull
  public final MyTextView errorTagsInProgressAfterReply;

  @NonNull
  public final LinearLayout expandedLayout;

  @NonNull
  public final ImageView img;

  /**
   * Typed as the app's own LoadingRequest view, so the element under this id in the layout must be
   * that class or a subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final LoadingRequest loadingRequest;

  @NonNull
  public final LoadingRequest loadingRequestAfterReply;

  /**
   * Both comment fields are MyEditText, while most text fields here are MyTextView; changing the
   * tag in the layout without changing this type breaks the cast in bind.
   */
  @NonNull
  public final MyEditText providerCommentOnClientEt;

  @NonNull
  public final MyEditText providerCommentOnClientEtAfterReply;

  @NonNull
  public final RecyclerView rejectionTags;

  @NonNull
  public final RecyclerView rejectionTagsInProgressAfterReply;

  @NonNull
  public final RecyclerView rejectionTagsResults;

  @NonNull
  public final LinearLayout replayDataLayout;

  @NonNull
  public final LinearLayout replayLayout;

  @NonNull
  public final MyTextView replayTv;

  @NonNull
  public final MyTextView replyCleanTv;

  @NonNull
  public final MyTextView replyTermsTv;

  @NonNull
  public final MyTextView reservationIdTv;

  @NonNull
  public final RoundRectCornerImageView resultCheckingImage;

  @NonNull
  public final MyTextView resultCheckingText;

  @NonNull
  public final MyTextView sendTv;

  @NonNull
  public final MyTextView sendTvAfterReply;

  @NonNull
  public final RecyclerView termsRv;

  @NonNull
  public final MyTextView unitNameTv;

  @NonNull
  public final MyTextView userNameTv;

  private RatingRowBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectCornerImageView ChoosingCheckingImage,
      @NonNull MyTextView ChoosingCheckingText, @NonNull LinearLayout addNewReplayLayout,
      @NonNull LinearLayout blockLayoutInProgressAfterReply,
      @NonNull LinearLayout blockLayoutResult, @NonNull LinearLayout blockLayoutWhenClickOnCheckBox,
      @NonNull MyTextView checkInTv, @NonNull ImageView checkedIv,
      @NonNull LinearLayout choosingCheckingLayoutNotReplied,
      @NonNull LinearLayout choosingCheckingLayoutReplied, @NonNull RecyclerView cleanRv,
      @NonNull MyTextView clickToReplayTv,
      @NonNull MyTextView commentIfNotRepliedAndBlockedBefore, @NonNull MyTextView commentTitle,
      @NonNull MyTextView errorComment, @NonNull MyTextView errorCommentAfterReply,
      @NonNull MyTextView errorTags, @NonNull MyTextView errorTagsInProgressAfterReply,
      @NonNull LinearLayout expandedLayout, @NonNull ImageView img,
      @NonNull LoadingRequest loadingRequest, @NonNull LoadingRequest loadingRequestAfterReply,
      @NonNull MyEditText providerCommentOnClientEt,
      @NonNull MyEditText providerCommentOnClientEtAfterReply,
      @NonNull RecyclerView rejectionTags,
      @NonNull RecyclerView rejectionTagsInProgressAfterReply,
      @NonNull RecyclerView rejectionTagsResults, @NonNull LinearLayout replayDataLayout,
      @NonNull LinearLayout replayLayout, @NonNull MyTextView replayTv,
      @NonNull MyTextView replyCleanTv, @NonNull MyTextView replyTermsTv,
      @NonNull MyTextView reservationIdTv,
      @NonNull RoundRectCornerImageView resultCheckingImage,
      @NonNull MyTextView resultCheckingText, @NonNull MyTextView sendTv,
      @NonNull MyTextView sendTvAfterReply, @NonNull RecyclerView termsRv,
      @NonNull MyTextView unitNameTv, @NonNull MyTextView userNameTv) {
    // Plain stores with no checks of their own; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.ChoosingCheckingImage = ChoosingCheckingImage;
    this.ChoosingCheckingText = ChoosingCheckingText;
    this.addNewReplayLayout = addNewReplayLayout;
    this.blockLayoutInProgressAfterReply = blockLayoutInProgressAfterReply;
    this.blockLayoutResult = blockLayoutResult;
    this.blockLayoutWhenClickOnCheckBox = blockLayoutWhenClickOnCheckBox;
    this.checkInTv = checkInTv;
    this.checkedIv = checkedIv;
    this.choosingCheckingLayoutNotReplied = choosingCheckingLayoutNotReplied;
    this.choosingCheckingLayoutReplied = choosingCheckingLayoutReplied;
    this.cleanRv = cleanRv;
    this.clickToReplayTv = clickToReplayTv;
    this.commentIfNotRepliedAndBlockedBefore = commentIfNotRepliedAndBlockedBefore;
    this.commentTitle = commentTitle;
    this.errorComment = errorComment;
    this.errorCommentAfterReply = errorCommentAfterReply;
    this.errorTags = errorTags;
    this.errorTagsInProgressAfterReply = errorTagsInProgressAfterReply;
    this.expandedLayout = expandedLayout;
    this.img = img;
    this.loadingRequest = loadingRequest;
    this.loadingRequestAfterReply = loadingRequestAfterReply;
    this.providerCommentOnClientEt = providerCommentOnClientEt;
    this.providerCommentOnClientEtAfterReply = providerCommentOnClientEtAfterReply;
    this.rejectionTags = rejectionTags;
    this.rejectionTagsInProgressAfterReply = rejectionTagsInProgressAfterReply;
    this.rejectionTagsResults = rejectionTagsResults;
    this.replayDataLayout = replayDataLayout;
    this.replayLayout = replayLayout;
    this.replayTv = replayTv;
    this.replyCleanTv = replyCleanTv;
    this.replyTermsTv = replyTermsTv;
    this.reservationIdTv = reservationIdTv;
    this.resultCheckingImage = resultCheckingImage;
    this.resultCheckingText = resultCheckingText;
    this.sendTv = sendTv;
    this.sendTvAfterReply = sendTvAfterReply;
    this.termsRv = termsRv;
    this.unitNameTv = unitNameTv;
    this.userNameTv = userNameTv;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the row is created detached. With no parent, LayoutInflater
   * has nothing to build layout params from, so the layout_ attributes on the XML root take effect
   * only once the view is added to a container.
   */
  @NonNull
  public static RatingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is then called on it. A
   * null parent with false is the same as the one-argument overload.
   */
  @NonNull
  public static RatingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. LayoutInflater returns the
    // parent instead of the inflated root when it attaches, and bind must receive the row's own
    // root. Passing the parent still lets the inflater build layout params suited to that parent.
    View root = inflater.inflate(R.layout.rating_row, parent, false);
    // Attaching by hand after inflation gives the same result as inflating with attachToRoot true,
    // but keeps root pointing at the row itself rather than at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing any id fails at once, during inflation.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a LinearLayout and must contain a view for each of the 40 ids
   * below, each of the declared class. Works on any root with those ids, whether it came from
   * inflate or from elsewhere, such as a recycled row.
   */
  @NonNull
  public static RatingRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Any break leaves the labeled block, skips the return at its end and falls through to the
    // throw. The only way past the block without throwing is the return. id is assigned by the
    // block's first statement, so it always holds a value when the throw reads it.
    missingId: {
      id = R.id.ChoosingCheckingImage;
      // findChildViewById is generic in its return type, so the result is cast to the declared
      // local type. A view with the right id but a different class throws ClassCastException here
      // instead of returning null.
      RoundRectCornerImageView ChoosingCheckingImage = ViewBindings.findChildViewById(rootView, id);
      // A null means no view with this id exists under rootView. The break stops the search at
      // this first miss, so the remaining views are not looked up.
      if (ChoosingCheckingImage == null) {
        break missingId;
      }

      id = R.id.ChoosingCheckingText;
      MyTextView ChoosingCheckingText = ViewBindings.findChildViewById(rootView, id);
      if (ChoosingCheckingText == null) {
        break missingId;
      }

      id = R.id.addNewReplayLayout;
      LinearLayout addNewReplayLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNewReplayLayout == null) {
        break missingId;
      }

      id = R.id.blockLayoutInProgressAfterReply;
      LinearLayout blockLayoutInProgressAfterReply = ViewBindings.findChildViewById(rootView, id);
      if (blockLayoutInProgressAfterReply == null) {
        break missingId;
      }

      id = R.id.blockLayoutResult;
      LinearLayout blockLayoutResult = ViewBindings.findChildViewById(rootView, id);
      if (blockLayoutResult == null) {
        break missingId;
      }

      id = R.id.blockLayoutWhenClickOnCheckBox;
      LinearLayout blockLayoutWhenClickOnCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (blockLayoutWhenClickOnCheckBox == null) {
        break missingId;
      }

      id = R.id.checkInTv;
      MyTextView checkInTv = ViewBindings.findChildViewById(rootView, id);
      if (checkInTv == null) {
        break missingId;
      }

      // The lookups follow a fixed order, and only the first absent id is reported. For example,
      // if both img and termsRv are missing, the img lookup comes first and breaks, so the message
      // names img and says nothing of termsRv.
      id = R.id.checkedIv;
      ImageView checkedIv = ViewBindings.findChildViewById(rootView, id);
      if (checkedIv == null) {
        break missingId;
      }

      id = R.id.choosingCheckingLayoutNotReplied;
      LinearLayout choosingCheckingLayoutNotReplied = ViewBindings.findChildViewById(rootView, id);
      if (choosingCheckingLayoutNotReplied == null) {
        break missingId;
      }

      id = R.id.choosingCheckingLayoutReplied;
      LinearLayout choosingCheckingLayoutReplied = ViewBindings.findChildViewById(rootView, id);
      if (choosingCheckingLayoutReplied == null) {
        break missingId;
      }

      id = R.id.cleanRv;
      RecyclerView cleanRv = ViewBindings.findChildViewById(rootView, id);
      if (cleanRv == null) {
        break missingId;
      }

      id = R.id.clickToReplayTv;
      MyTextView clickToReplayTv = ViewBindings.findChildViewById(rootView, id);
      if (clickToReplayTv == null) {
        break missingId;
      }

      id = R.id.commentIfNotRepliedAndBlockedBefore;
      MyTextView commentIfNotRepliedAndBlockedBefore = ViewBindings.findChildViewById(rootView, id);
      if (commentIfNotRepliedAndBlockedBefore == null) {
        break missingId;
      }

      id = R.id.commentTitle;
      MyTextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.errorComment;
      MyTextView errorComment = ViewBindings.findChildViewById(rootView, id);
      if (errorComment == null) {
        break missingId;
      }

      id = R.id.errorCommentAfterReply;
      MyTextView errorCommentAfterReply = ViewBindings.findChildViewById(rootView, id);
      if (errorCommentAfterReply == null) {
        break missingId;
      }

      id = R.id.errorTags;
      MyTextView errorTags = ViewBindings.findChildViewById(rootView, id);
      if (errorTags == null) {
        break missingId;
      }

      id = R.id.errorTagsInProgressAfterReply;
      MyTextView errorTagsInProgressAfterReply = ViewBindings.findChildViewById(rootView, id);
      if (errorTagsInProgressAfterReply == null) {
        break missingId;
      }

      id = R.id.expandedLayout;
      LinearLayout expandedLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout == null) {
        break missingId;
      }

      // The declared type is plain ImageView, so any ImageView subclass under this id passes the
      // cast.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.loadingRequest;
      LoadingRequest loadingRequest = ViewBindings.findChildViewById(rootView, id);
      if (loadingRequest == null) {
        break missingId;
      }

      id = R.id.loadingRequestAfterReply;
      LoadingRequest loadingRequestAfterReply = ViewBindings.findChildViewById(rootView, id);
      if (loadingRequestAfterReply == null) {
        break missingId;
      }

      id = R.id.providerCommentOnClientEt;
      MyEditText providerCommentOnClientEt = ViewBindings.findChildViewById(rootView, id);
      if (providerCommentOnClientEt == null) {
        break missingId;
      }

      id = R.id.providerCommentOnClientEtAfterReply;
      MyEditText providerCommentOnClientEtAfterReply = ViewBindings.findChildViewById(rootView, id);
      if (providerCommentOnClientEtAfterReply == null) {
        break missingId;
      }

      // The three RecyclerView ids with the rejectionTags prefix are separate lookups, each
      // needing its own view in the layout. Finding one does not satisfy the others.
      id = R.id.rejectionTags;
      RecyclerView rejectionTags = ViewBindings.findChildViewById(rootView, id);
      if (rejectionTags == null) {
        break missingId;
      }

      id = R.id.rejectionTagsInProgressAfterReply;
      RecyclerView rejectionTagsInProgressAfterReply = ViewBindings.findChildViewById(rootView, id);
      if (rejectionTagsInProgressAfterReply == null) {
        break missingId;
      }

      id = R.id.rejectionTagsResults;
      RecyclerView rejectionTagsResults = ViewBindings.findChildViewById(rootView, id);
      if (rejectionTagsResults == null) {
        break missingId;
      }

      id = R.id.replayDataLayout;
      LinearLayout replayDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (replayDataLayout == null) {
        break missingId;
      }

      id = R.id.replayLayout;
      LinearLayout replayLayout = ViewBindings.findChildViewById(rootView, id);
      if (replayLayout == null) {
        break missingId;
      }

      id = R.id.replayTv;
      MyTextView replayTv = ViewBindings.findChildViewById(rootView, id);
      if (replayTv == null) {
        break missingId;
      }

      id = R.id.replyCleanTv;
      MyTextView replyCleanTv = ViewBindings.findChildViewById(rootView, id);
      if (replyCleanTv == null) {
        break missingId;
      }

      id = R.id.replyTermsTv;
      MyTextView replyTermsTv = ViewBindings.findChildViewById(rootView, id);
      if (replyTermsTv == null) {
        break missingId;
      }

      id = R.id.reservationIdTv;
      MyTextView reservationIdTv = ViewBindings.findChildViewById(rootView, id);
      if (reservationIdTv == null) {
        break missingId;
      }

      id = R.id.resultCheckingImage;
      // Declared as RoundRectCornerImageView, like ChoosingCheckingImage, so both ids must resolve
      // to that class.
      RoundRectCornerImageView resultCheckingImage = ViewBindings.findChildViewById(rootView, id);
      if (resultCheckingImage == null) {
        break missingId;
      }

      id = R.id.resultCheckingText;
      MyTextView resultCheckingText = ViewBindings.findChildViewById(rootView, id);
      if (resultCheckingText == null) {
        break missingId;
      }

      id = R.id.sendTv;
      MyTextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.sendTvAfterReply;
      MyTextView sendTvAfterReply = ViewBindings.findChildViewById(rootView, id);
      if (sendTvAfterReply == null) {
        break missingId;
      }

      id = R.id.termsRv;
      RecyclerView termsRv = ViewBindings.findChildViewById(rootView, id);
      if (termsRv == null) {
        break missingId;
      }

      id = R.id.unitNameTv;
      MyTextView unitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unitNameTv == null) {
        break missingId;
      }

      // The last lookup; passing it means all 40 views were found, and control reaches the return
      // instead of the throw.
      id = R.id.userNameTv;
      MyTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all the
      // lookups have already succeeded. Arguments are positional and many share a type, such as
      // MyTextView. Swapping two of them still compiles but wires the wrong view to a field, so
      // this order must match the constructor's parameters exactly.
      return new RatingRowBinding((LinearLayout) rootView, ChoosingCheckingImage,
          ChoosingCheckingText, addNewReplayLayout, blockLayoutInProgressAfterReply,
          blockLayoutResult, blockLayoutWhenClickOnCheckBox, checkInTv, checkedIv,
          choosingCheckingLayoutNotReplied, choosingCheckingLayoutReplied, cleanRv,
          clickToReplayTv, commentIfNotRepliedAndBlockedBefore, commentTitle, errorComment,
          errorCommentAfterReply, errorTags, errorTagsInProgressAfterReply, expandedLayout, img,
          loadingRequest, loadingRequestAfterReply, providerCommentOnClientEt,
          providerCommentOnClientEtAfterReply, rejectionTags, rejectionTagsInProgressAfterReply,
          rejectionTagsResults, replayDataLayout, replayLayout, replayTv, replyCleanTv,
          replyTermsTv, reservationIdTv, resultCheckingImage, resultCheckingText, sendTv,
          sendTvAfterReply, termsRv, unitNameTv, userNameTv);
    }
    // getResourceName gives the full name in the form package:type/entry, for example
    // "co.garvelor.business:id/userNameTv". The id always comes from R.id, so it resolves within
    // this app's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
