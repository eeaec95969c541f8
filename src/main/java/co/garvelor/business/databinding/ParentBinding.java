/*
 * Binds the parent layout: a LinearLayout root with seventeen child views, including title and
 * body containers, an add frame, two images, seven numbered text views, a name text view, a line
 * view and a RecyclerView. The inflate overloads create the view and pass it to bind. bind
 * resolves every child by id in one fixed sequence and fails at the first one missing. A returned
 * binding therefore has every field set, and callers can use the RecyclerView and the other views
 * directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class ParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field starts with a capital L because it carries the id name LineView as written.
   */
  @NonNull
  public final View LineView;

  @NonNull
  public final FrameLayout addFrameLayout;

  @NonNull
  public final LinearLayout blockLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final MyTextView chaletNameTxtView;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final ImageView plusIv;

  @NonNull
  public final FrameLayout titleFrameLayout;

  @NonNull
  public final MyTextView txt1;

  @NonNull
  public final MyTextView txt2;

  @NonNull
  public final MyTextView txt3;

  @NonNull
  public final MyTextView txt4;

  @NonNull
  public final MyTextView txt5;

  @NonNull
  public final MyTextView txt6;

  @NonNull
  public final MyTextView txt7;

  @NonNull
  public final RecyclerView unitsRecyclerView;

  private ParentBinding(@NonNull LinearLayout rootView, @NonNull View LineView,
      @NonNull FrameLayout addFrameLayout, @NonNull LinearLayout blockLayout,
      @NonNull LinearLayout bodyLayout, @NonNull MyTextView chaletNameTxtView,
      @NonNull ImageView moreImg, @NonNull ImageView plusIv,
      @NonNull FrameLayout titleFrameLayout, @NonNull MyTextView txt1, @NonNull MyTextView txt2,
      @NonNull MyTextView txt3, @NonNull MyTextView txt4, @NonNull MyTextView txt5,
      @NonNull MyTextView txt6, @NonNull MyTextView txt7,
      @NonNull RecyclerView unitsRecyclerView) {
    this.rootView = rootView;
    this.LineView = LineView;
    this.addFrameLayout = addFrameLayout;
    this.blockLayout = blockLayout;
    this.bodyLayout = bodyLayout;
    this.chaletNameTxtView = chaletNameTxtView;
    this.moreImg = moreImg;
    this.plusIv = plusIv;
    this.titleFrameLayout = titleFrameLayout;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.unitsRecyclerView = unitsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the layout root, which bind casts and
    // searches, rather than parent. Parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.parent, parent, false);
    // This branch requires a non-null parent, since addView is called on it. The one-argument
    // overload passes false and never takes it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched, so a break leaves it pointing at the
    // view that was not found. For example, if LineView through txt3 resolve but txt4 does not,
    // the block exits with id equal to R.id.txt4, and txt5 through the RecyclerView are never
    // searched. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.LineView;
      View LineView = ViewBindings.findChildViewById(rootView, id);
      if (LineView == null) {
        break missingId;
      }

      id = R.id.addFrameLayout;
      FrameLayout addFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFrameLayout == null) {
        break missingId;
      }

      id = R.id.blockLayout;
      LinearLayout blockLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.chaletNameTxtView;
      MyTextView chaletNameTxtView = ViewBindings.findChildViewById(rootView, id);
      if (chaletNameTxtView == null) {
        break missingId;
      }

      id = R.id.moreImg;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.plusIv;
      ImageView plusIv = ViewBindings.findChildViewById(rootView, id);
      if (plusIv == null) {
        break missingId;
      }

      id = R.id.titleFrameLayout;
      FrameLayout titleFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleFrameLayout == null) {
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

      id = R.id.txt4;
      MyTextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      MyTextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      MyTextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      MyTextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      // The resource id is units_RecyclerView while the field is unitsRecyclerView. Matching the
      // two by name needs this mapping.
      id = R.id.units_RecyclerView;
      RecyclerView unitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (unitsRecyclerView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast then requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ParentBinding((LinearLayout) rootView, LineView, addFrameLayout, blockLayout,
          bodyLayout, chaletNameTxtView, moreImg, plusIv, titleFrameLayout, txt1, txt2, txt3, txt4,
          txt5, txt6, txt7, unitsRecyclerView);
    }
    // getResourceName converts the numeric id saved before the failed lookup into its
    // package:type/entry name. That name is appended to the fixed message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
