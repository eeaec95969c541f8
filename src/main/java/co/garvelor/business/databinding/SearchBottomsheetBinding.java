/*
 * Binds the search_bottomsheet layout into a holder with final fields for its parts: a
 * RecyclerView, an EditText, a RoundRectCornerImageView, two MyTextView fields, two plain
 * divider-style Views and three LinearLayout containers. designBottomSheet is the root itself, so
 * it and getRoot() return the same object. The inflate overloads inflate the layout and forward
 * the tree to bind. bind looks up eight child ids in a fixed order and throws, naming the first
 * one it cannot find; otherwise it returns a complete holder.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

public final class SearchBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityRv;

  @NonNull
  public final LinearLayout designBottomSheet;

  @NonNull
  public final LinearLayout dragDownLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RoundRectCornerImageView imgBack;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final MyTextView listName;

  @NonNull
  public final EditText searchCityEt;

  @NonNull
  public final MyTextView title;

  private SearchBottomsheetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView cityRv,
      @NonNull LinearLayout designBottomSheet, @NonNull LinearLayout dragDownLayout,
      @NonNull LinearLayout headerLayout, @NonNull RoundRectCornerImageView imgBack,
      @NonNull View lineView1, @NonNull View lineView2, @NonNull MyTextView listName,
      @NonNull EditText searchCityEt, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.cityRv = cityRv;
    this.designBottomSheet = designBottomSheet;
    this.dragDownLayout = dragDownLayout;
    this.headerLayout = headerLayout;
    this.imgBack = imgBack;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.listName = listName;
    this.searchCityEt = searchCityEt;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, for the caller to place in a
    // container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies LayoutParams; the view is added below only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.search_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The block ends in a return, so the throw after it runs only when a lookup broke out, with id
    // naming that lookup.
    missingId: {
      id = R.id.city_rv;
      RecyclerView cityRv = ViewBindings.findChildViewById(rootView, id);
      if (cityRv == null) {
        break missingId;
      }

      // designBottomSheet is the root, so it is cast rather than looked up, since
      // findChildViewById searches only children; it cannot be null here, and it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout designBottomSheet = (LinearLayout) rootView;

      id = R.id.drag_down_layout;
      LinearLayout dragDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragDownLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      RoundRectCornerImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.line_view_1;
      // lineView1 and lineView2 are typed as plain View, so any widget with these ids satisfies
      // the lookup.
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.line_view_2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.list_name;
      MyTextView listName = ViewBindings.findChildViewById(rootView, id);
      if (listName == null) {
        break missingId;
      }

      id = R.id.search_city_et;
      // Example: if city_rv through list_name are all found but search_city_et is absent, id is
      // R.id.search_city_et at the break, the exception names it, and title is never looked up.
      EditText searchCityEt = ViewBindings.findChildViewById(rootView, id);
      if (searchCityEt == null) {
        break missingId;
      }

      // title is checked last, so it is reported only when all seven earlier lookups succeeded.
      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already held as
      // designBottomSheet.
      return new SearchBottomsheetBinding((LinearLayout) rootView, cityRv, designBottomSheet,
          dragDownLayout, headerLayout, imgBack, lineView1, lineView2, listName, searchCityEt,
          title);
    }
    // getResourceName gives the id's package:type/name text for the message, and throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
