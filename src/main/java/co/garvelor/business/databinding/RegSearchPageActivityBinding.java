/*
 * Gives typed access to eight views of the reg_search_page_activity layout: a RecyclerView, an
 * EditText, two MyTextView titles, two plain View fields and two containers. inflate creates the
 * tree and delegates to bind. bind checks the ids in a fixed order and either returns a fully
 * populated binding or throws. Instances share no state, and each final field is set exactly once
 * in the private constructor.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class RegSearchPageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityRv;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Declared as plain View, so whatever view class carries this id in the layout is accepted.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final EditText searchCityEt;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MyTextView titleInternal;

  private RegSearchPageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cityRv, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout headerLayout, @NonNull View lineView1, @NonNull View lineView2,
      @NonNull EditText searchCityEt, @NonNull MyTextView title,
      @NonNull MyTextView titleInternal) {
    this.rootView = rootView;
    this.cityRv = cityRv;
    this.frameLayout = frameLayout;
    this.headerLayout = headerLayout;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.searchCityEt = searchCityEt;
    this.title = title;
    this.titleInternal = titleInternal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegSearchPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegSearchPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is added to parent manually, which throws if
    // parent is null.
    View root = inflater.inflate(R.layout.reg_search_page_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegSearchPageActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the lookups decides which id is reported. If city_rv is absent, the first check
    // breaks at once and the message names city_rv even when other ids are also missing.
    missingId: {
      id = R.id.city_rv;
      RecyclerView cityRv = ViewBindings.findChildViewById(rootView, id);
      if (cityRv == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.lineView1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.lineView2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.search_city_et;
      // Unlike the plain View fields, this assignment checks the class, so a non-EditText view
      // with this id throws ClassCastException.
      EditText searchCityEt = ViewBindings.findChildViewById(rootView, id);
      if (searchCityEt == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_internal;
      MyTextView titleInternal = ViewBindings.findChildViewById(rootView, id);
      if (titleInternal == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RegSearchPageActivityBinding((LinearLayout) rootView, cityRv, frameLayout,
          headerLayout, lineView1, lineView2, searchCityEt, title, titleInternal);
    }
    // A missing view is reported as a NullPointerException carrying the resource name, rather than
    // by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
