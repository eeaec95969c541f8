/*
 * Holds direct references to the views of the reports_row layout, so callers can reach them
 * without repeated id lookups. Either inflate method builds the view tree from that layout and
 * hands its root to bind. bind finds each required child by id, stops and throws at the first one
 * that is missing, and otherwise passes all of them to the private constructor. Callers then read
 * the public final fields and use getRoot to place the row.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

/**
 * The constructor is private, so instances exist only through bind, and every field refers to a
 * view that was found under the root when bind ran.
 */
public final class ReportsRowBinding implements ViewBinding {
  /**
   * Kept private and exposed as the LinearLayout returned by getRoot; bind casts the given root to
   * this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout expandedLayout;

  @NonNull
  public final ImageView imgInfo;

  /**
   * Bound from id lay_1; lay2 to lay4 come from lay_2 to lay_4, and the txt and value fields use
   * the same 1 to 4 numbering with txt_n and value_n.
   */
  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout lay3;

  @NonNull
  public final LinearLayout lay4;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MyTextView txt1;

  @NonNull
  public final MyTextView txt2;

  @NonNull
  public final MyTextView txt3;

  @NonNull
  public final MyTextView txt4;

  @NonNull
  public final MyTextView value1;

  @NonNull
  public final MyTextView value2;

  @NonNull
  public final MyTextView value3;

  @NonNull
  public final MyTextView value4;

  /**
   * Takes the root first and then the views in the same order bind looks them up; it only stores
   * them and does no checks of its own.
   */
  private ReportsRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout expandedLayout,
      @NonNull ImageView imgInfo, @NonNull LinearLayout lay1, @NonNull LinearLayout lay2,
      @NonNull LinearLayout lay3, @NonNull LinearLayout lay4, @NonNull MyTextView title,
      @NonNull MyTextView txt1, @NonNull MyTextView txt2, @NonNull MyTextView txt3,
      @NonNull MyTextView txt4, @NonNull MyTextView value1, @NonNull MyTextView value2,
      @NonNull MyTextView value3, @NonNull MyTextView value4) {
    this.rootView = rootView;
    this.expandedLayout = expandedLayout;
    this.imgInfo = imgInfo;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.lay4 = lay4;
    this.title = title;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ReportsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params; adding the view by hand
    // afterwards keeps root pointing at the row for bind.
    View root = inflater.inflate(R.layout.reports_row, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all fifteen required ids; the root itself must be a
   * LinearLayout, or the cast on return throws ClassCastException.
   */
  @NonNull
  public static ReportsRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so the error names the first gap in that order: if both
      // lay_2 and title are absent, the message names lay_2 because its check comes earlier.
      id = R.id.expanded_layout;
      LinearLayout expandedLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.lay_1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay_3;
      LinearLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.lay_4;
      LinearLayout lay4 = ViewBindings.findChildViewById(rootView, id);
      if (lay4 == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_1;
      MyTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      MyTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      MyTextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_4;
      MyTextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.value_1;
      MyTextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_2;
      MyTextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value_3;
      MyTextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value_4;
      MyTextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      return new ReportsRowBinding((LinearLayout) rootView, expandedLayout, imgInfo, lay1, lay2,
          lay3, lay4, title, txt1, txt2, txt3, txt4, value1, value2, value3, value4);
    }
    // id still holds the value set just before the failed check; getResourceName turns it into the
    // package:id/entry form, for example ending in id/img_info when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
