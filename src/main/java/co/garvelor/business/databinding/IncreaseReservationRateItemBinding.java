/*
 * Gives typed access to the four child views of the increase_reservation_rate_item layout under a
 * LinearLayout root, including a RecyclerView and a MyPhotoView. The inflate overloads create the
 * tree and call bind. bind finds each child by id in order and returns a binding only when all
 * four exist; otherwise it throws a NullPointerException naming the first missing one.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.MyPhotoView;

public final class IncreaseReservationRateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyPhotoView icon;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final RecyclerView recyclerViewPhotos;

  @NonNull
  public final MyTextView sectionTitle;

  private IncreaseReservationRateItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyPhotoView icon, @NonNull LinearLayout noteLayout,
      @NonNull RecyclerView recyclerViewPhotos, @NonNull MyTextView sectionTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.noteLayout = noteLayout;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncreaseReservationRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncreaseReservationRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root; a non-null parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.increase_reservation_rate_item, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncreaseReservationRateItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run icon, note_layout, recyclerViewPhotos, section_title. If both note_layout and
    // section_title are missing, id is R.id.note_layout at the break, because the search stops at
    // the first failure.
    missingId: {
      id = R.id.icon;
      MyPhotoView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.note_layout;
      LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewPhotos;
      RecyclerView recyclerViewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhotos == null) {
        break missingId;
      }

      id = R.id.section_title;
      MyTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new IncreaseReservationRateItemBinding((LinearLayout) rootView, icon, noteLayout,
          recyclerViewPhotos, sectionTitle);
    }
    // getResourceName turns the stored id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
