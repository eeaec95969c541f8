/*
 * Binds the min-night list item layout, a LinearLayout root with seven text views, to typed final
 * fields. inflate turns the layout resource into views and passes the root to bind. bind looks up
 * each text view by id and constructs the binding only if all seven are present; otherwise it
 * throws, naming the first missing id. No field refers to the root; it is reachable only through
 * getRoot.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class MinNightListItemBinding implements ViewBinding {
  /**
   * Root of the item layout; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView InstructionTypeText;

  @NonNull
  public final MyTextView deleteInstruction;

  @NonNull
  public final MyTextView editInstruction;

  @NonNull
  public final MyTextView monthlyBS;

  @NonNull
  public final MyTextView monthlyPercentage;

  @NonNull
  public final MyTextView weeklyBS;

  @NonNull
  public final MyTextView weeklyPercentage;

  /**
   * Called only from bind, once all seven lookups have returned non-null views.
   */
  private MinNightListItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView InstructionTypeText, @NonNull MyTextView deleteInstruction,
      @NonNull MyTextView editInstruction, @NonNull MyTextView monthlyBS,
      @NonNull MyTextView monthlyPercentage, @NonNull MyTextView weeklyBS,
      @NonNull MyTextView weeklyPercentage) {
    this.rootView = rootView;
    this.InstructionTypeText = InstructionTypeText;
    this.deleteInstruction = deleteInstruction;
    this.editInstruction = editInstruction;
    this.monthlyBS = monthlyBS;
    this.monthlyPercentage = monthlyPercentage;
    this.weeklyBS = weeklyBS;
    this.weeklyPercentage = weeklyPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinNightListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller adds the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinNightListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root, not the parent; any
    // attaching is done separately in the next step.
    View root = inflater.inflate(R.layout.min_night_list_item, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinNightListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, and id holds the one just tried, so after a break it names
      // the missing view; for example, it names weekly_b_s if only that one is absent.
      id = R.id.InstructionTypeText;
      MyTextView InstructionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (InstructionTypeText == null) {
        break missingId;
      }

      id = R.id.deleteInstruction;
      MyTextView deleteInstruction = ViewBindings.findChildViewById(rootView, id);
      if (deleteInstruction == null) {
        break missingId;
      }

      id = R.id.editInstruction;
      MyTextView editInstruction = ViewBindings.findChildViewById(rootView, id);
      if (editInstruction == null) {
        break missingId;
      }

      id = R.id.monthly_b_s;
      MyTextView monthlyBS = ViewBindings.findChildViewById(rootView, id);
      if (monthlyBS == null) {
        break missingId;
      }

      id = R.id.monthly_percentage;
      MyTextView monthlyPercentage = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPercentage == null) {
        break missingId;
      }

      id = R.id.weekly_b_s;
      MyTextView weeklyBS = ViewBindings.findChildViewById(rootView, id);
      if (weeklyBS == null) {
        break missingId;
      }

      id = R.id.weekly_percentage;
      MyTextView weeklyPercentage = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPercentage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MinNightListItemBinding((LinearLayout) rootView, InstructionTypeText,
          deleteInstruction, editInstruction, monthlyBS, monthlyPercentage, weeklyBS,
          weeklyPercentage);
    }
    // Converts the numeric id to its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
