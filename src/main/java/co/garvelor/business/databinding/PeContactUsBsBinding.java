/*
 * Wraps the inflated contact-us bottom-sheet layout in an object whose fields hold its views, so
 * callers skip repeated id lookups. The inflate overloads create the view tree and hand it to
 * bind. bind finds each required child by id, stops at the first one absent and throws
 * NullPointerException naming it, and otherwise passes every view to the private constructor. The
 * root must be a FrameLayout, and it is kept both as the value of getRoot and as
 * designBottomSheet.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class PeContactUsBsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout RmSheet;

  @NonNull
  public final MyTextView body;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final LinearLayout chatLayout;

  /**
   * Same object as the root returned by getRoot; bind passes the root cast to FrameLayout, not a
   * child found by id.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final MyTextView header;

  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyTextView title;

  /**
   * Private, so bind is the only path that builds an instance, and bind reaches it only after
   * every lookup returned non-null.
   */
  private PeContactUsBsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout RmSheet,
      @NonNull MyTextView body, @NonNull LinearLayout callLayout,
      @NonNull LinearLayout chatLayout, @NonNull FrameLayout designBottomSheet,
      @NonNull MyTextView header, @NonNull LottieAnimationView loadingMainPage,
      @NonNull NestedScrollView scrollView, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.RmSheet = RmSheet;
    this.body = body;
    this.callLayout = callLayout;
    this.chatLayout = chatLayout;
    this.designBottomSheet = designBottomSheet;
    this.header = header;
    this.loadingMainPage = loadingMainPage;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeContactUsBsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeContactUsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding by hand lets the parent supply layout
    // parameters while still returning the layout's own root; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.pe_contact_us_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeContactUsBsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, skipping the
    // constructor, while id still holds the id that failed. For example, if header were absent, id
    // would hold R.id.header and the message would end with its resource name.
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

      id = R.id.callLayout;
      LinearLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      // The cast sits in the middle of the lookups, so a root that is not a FrameLayout throws
      // ClassCastException here, before header and the later views are checked.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.header;
      MyTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PeContactUsBsBinding((FrameLayout) rootView, RmSheet, body, callLayout,
          chatLayout, designBottomSheet, header, loadingMainPage, scrollView, title);
    }
    // getResourceName gives the id in its package:type/entry form, which makes the message point
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
