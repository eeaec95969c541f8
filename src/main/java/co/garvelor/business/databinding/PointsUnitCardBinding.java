/*
 * Binds the points_unit_card tree: a LinearLayout root with MyTextView labels, a
 * CircularProgressBar, a rounded image view and two nested layouts, all held in final public
 * fields. Both inflate overloads pass the tree to bind. bind searches 12 ids below the root in
 * field order and either builds the binding or throws a NullPointerException naming the first
 * absent id. rootFrame is the one field that is not looked up; it is the root itself, so it and
 * getRoot return the same object.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class PointsUnitCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout allUnitsLayout;

  @NonNull
  public final MyTextView allUnitsText;

  @NonNull
  public final MyTextView bonusPointsLabel;

  @NonNull
  public final MyTextView categoryTitle;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final MyTextView number;

  /**
   * This is the same object as rootView, exposed as a public field so callers can reach the root
   * without getRoot.
   */
  @NonNull
  public final LinearLayout rootFrame;

  @NonNull
  public final MyTextView searchUpdateText;

  @NonNull
  public final MyTextView text;

  @NonNull
  public final MyTextView unitName;

  @NonNull
  public final MyTextView updateText;

  @NonNull
  public final RoundRectCornerImageView updateUpOrDownArrow;

  /**
   * Receives the root twice, as rootView and again as rootFrame; bind passes the same cast view
   * for both.
   */
  private PointsUnitCardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout allUnitsLayout, @NonNull MyTextView allUnitsText,
      @NonNull MyTextView bonusPointsLabel, @NonNull MyTextView categoryTitle,
      @NonNull CircularProgressBar circularProgressBar, @NonNull LinearLayout normalLayout,
      @NonNull MyTextView number, @NonNull LinearLayout rootFrame,
      @NonNull MyTextView searchUpdateText, @NonNull MyTextView text, @NonNull MyTextView unitName,
      @NonNull MyTextView updateText, @NonNull RoundRectCornerImageView updateUpOrDownArrow) {
    this.rootView = rootView;
    this.allUnitsLayout = allUnitsLayout;
    this.allUnitsText = allUnitsText;
    this.bonusPointsLabel = bonusPointsLabel;
    this.categoryTitle = categoryTitle;
    this.circularProgressBar = circularProgressBar;
    this.normalLayout = normalLayout;
    this.number = number;
    this.rootFrame = rootFrame;
    this.searchUpdateText = searchUpdateText;
    this.text = text;
    this.unitName = unitName;
    this.updateText = updateText;
    this.updateUpOrDownArrow = updateUpOrDownArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsUnitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsUnitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build the root's layout parameters
    // from it, while this method decides separately whether to attach.
    View root = inflater.inflate(R.layout.points_unit_card, parent, false);
    // If attachToParent is true and parent is null, the call to addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsUnitCardBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The block is left by a break at the first null lookup, so id then holds exactly that missing
    // id; finishing the block means returning from inside it.
    missingId: {
      id = R.id.allUnitsLayout;
      FrameLayout allUnitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (allUnitsLayout == null) {
        break missingId;
      }

      id = R.id.allUnitsText;
      MyTextView allUnitsText = ViewBindings.findChildViewById(rootView, id);
      if (allUnitsText == null) {
        break missingId;
      }

      id = R.id.bonusPointsLabel;
      MyTextView bonusPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusPointsLabel == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      MyTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      // The declared type fixes the class this id must resolve to, so a view of a different class
      // here fails with ClassCastException rather than null.
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.normalLayout;
      LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.number;
      MyTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // There is no lookup or null check here. findChildViewById searches only below rootView, so
      // the root is taken directly by a cast, which throws ClassCastException if it is not a
      // LinearLayout. Its place among the lookups does not change which missing id is reported.
      LinearLayout rootFrame = (LinearLayout) rootView;

      id = R.id.searchUpdateText;
      MyTextView searchUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (searchUpdateText == null) {
        break missingId;
      }

      id = R.id.text;
      MyTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.unitName;
      MyTextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      id = R.id.updateText;
      MyTextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.updateUpOrDownArrow;
      RoundRectCornerImageView updateUpOrDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (updateUpOrDownArrow == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument, so getRoot and rootFrame refer to
      // the same LinearLayout.
      return new PointsUnitCardBinding((LinearLayout) rootView, allUnitsLayout, allUnitsText,
          bonusPointsLabel, categoryTitle, circularProgressBar, normalLayout, number, rootFrame,
          searchUpdateText, text, unitName, updateText, updateUpOrDownArrow);
    }
    // For example, a layout missing only unitName passes the first nine lookups and fails there,
    // giving a message ending in id/unitName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
