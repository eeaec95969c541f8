/*
 * Binds the reg_general_info_activity layout, exposing its LinearLayout root and seven required
 * children, among them a LockableViewPager and a plain View. inflate builds the tree from the
 * layout, optionally attaches it to a parent, and then calls bind. bind searches the root's
 * children for each id in field order and either constructs the binding or throws on the first id
 * it cannot find.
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
import co.garvelor.business.helper.LockableViewPager;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class RegGeneralInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final MyTextView next;

  @NonNull
  public final MyTextView skip;

  /**
   * Declared as a plain View, so the lookup accepts whatever widget carries the view id and needs
   * no narrower type.
   */
  @NonNull
  public final View view;

  /**
   * Found by the same id lookup as the other fields, so the view with the view_pager id must be a
   * LockableViewPager or its subclass.
   */
  @NonNull
  public final LockableViewPager viewPager;

  private RegGeneralInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footerLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView gif,
      @NonNull MyTextView next, @NonNull MyTextView skip, @NonNull View view,
      @NonNull LockableViewPager viewPager) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.gif = gif;
    this.next = next;
    this.skip = skip;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegGeneralInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegGeneralInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so it returns the new root instead of the parent. The parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.reg_general_info_activity, parent, false);
    if (attachToParent) {
      // Attaching with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegGeneralInfoActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups guard one return. Any null jumps past the return to the error path below, with
    // id left naming the view that failed.
    missingId: {
      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.gif;
      ImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.next;
      MyTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.skip;
      MyTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LockableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself is never looked up. It is only cast, so a non-LinearLayout root passes
      // every lookup and then fails here with ClassCastException.
      return new RegGeneralInfoActivityBinding((LinearLayout) rootView, footerLayout, frameLayout,
          gif, next, skip, view, viewPager);
    }
    // For example, a layout that lacks next but has everything before it reports next, even if
    // skip and view_pager are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
