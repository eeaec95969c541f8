/*
 * Binds the dynamic_search_bottom_sheet layout to public fields: a RecyclerView, an EditText, two
 * LinearLayout children, a RoundRectCornerImageView, two MyTextView children, two plain views, and
 * the LinearLayout root, which is also exposed as designBottomSheet. Either inflate overload
 * inflates the layout and delegates to bind. bind finds the nine children by ID and constructs the
 * binding once all are present. Any absent child makes bind throw, naming the first one that was
 * not found.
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

public final class DynamicSearchBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityRv;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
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

  private DynamicSearchBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cityRv, @NonNull LinearLayout designBottomSheet,
      @NonNull LinearLayout dragDownLayout, @NonNull LinearLayout headerLayout,
      @NonNull RoundRectCornerImageView imgBack, @NonNull View lineView1, @NonNull View lineView2,
      @NonNull MyTextView listName, @NonNull EditText searchCityEt, @NonNull MyTextView title) {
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
  public static DynamicSearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicSearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but not attached; attaching, when requested,
    // is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.dynamic_search_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicSearchBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    missingId: {
      // city_rv is looked up first, so it is reported whenever it is missing, regardless of what
      // else is absent.
      id = R.id.city_rv;
      RecyclerView cityRv = ViewBindings.findChildViewById(rootView, id);
      if (cityRv == null) {
        break missingId;
      }

      // This cast sits between lookups. If city_rv is missing, the missing-view error wins. If
      // city_rv is found and the root is not a LinearLayout, ClassCastException is thrown before
      // drag_down_layout is checked.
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

      id = R.id.line_view1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.line_view2;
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
      // A view with this ID that is not an EditText makes the assignment throw ClassCastException
      // instead of taking the missing-view path.
      EditText searchCityEt = ViewBindings.findChildViewById(rootView, id);
      if (searchCityEt == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This root cast repeats the earlier one and cannot fail here, since designBottomSheet
      // already holds the same root.
      return new DynamicSearchBottomSheetBinding((LinearLayout) rootView, cityRv,
          designBottomSheet, dragDownLayout, headerLayout, imgBack, lineView1, lineView2, listName,
          searchCityEt, title);
    }
    // id still holds the ID of the lookup that broke out, for example R.id.search_city_et if only
    // that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
