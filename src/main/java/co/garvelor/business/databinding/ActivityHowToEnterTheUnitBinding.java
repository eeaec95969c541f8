/*
 * Binds the activity_how_to_enter_the_unit layout to typed fields. inflate turns the layout
 * resource into a view tree and hands its root to bind. bind looks up nineteen views by id beneath
 * that root and builds the object only when every one is found. A root lacking any of them makes
 * bind throw a NullPointerException naming the first id it could not find, so an instance never
 * holds a null view. The root itself must be a ConstraintLayout because bind casts it. All fields
 * are final and set once, so they keep the views found at bind time even if the tree changes
 * later.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

/**
 * Holds references to the views of one inflated layout. Instances come from inflate or bind, since
 * the constructor is private.
 */
public final class ActivityHowToEnterTheUnitBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is typed as ConstraintLayout because bind
   * casts the root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewBoxKey;

  @NonNull
  public final ImageView imageViewEnterBoxKey;

  @NonNull
  public final ImageView imageViewEnterPassword;

  @NonNull
  public final ImageView imageViewEnterReception;

  @NonNull
  public final ImageView imageViewEnterUnitBoxKeyBackground;

  @NonNull
  public final ImageView imageViewEnterUnitPasswordBackground;

  @NonNull
  public final ImageView imageViewEnterUnitReceptionBackground;

  @NonNull
  public final ImageView imageViewPassword;

  @NonNull
  public final ImageView imageViewReception;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ScrollView scrollViewEnterUnit;

  /**
   * The text fields use the app's MyTextView type. The lookup assigns to that type, so a layout
   * entry of another view class with the same id fails in bind with a ClassCastException.
   */
  @NonNull
  public final MyTextView textViewBoxKey;

  @NonNull
  public final MyTextView textViewBoxKeyDescription;

  @NonNull
  public final MyTextView textViewPassword;

  @NonNull
  public final MyTextView textViewPasswordDescription;

  @NonNull
  public final MyTextView textViewReception;

  @NonNull
  public final MyTextView textViewReceptionDescription;

  @NonNull
  public final MyTextView textViewTitle;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   * It just stores references.
   */
  private ActivityHowToEnterTheUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewBoxKey,
      @NonNull ImageView imageViewEnterBoxKey, @NonNull ImageView imageViewEnterPassword,
      @NonNull ImageView imageViewEnterReception,
      @NonNull ImageView imageViewEnterUnitBoxKeyBackground,
      @NonNull ImageView imageViewEnterUnitPasswordBackground,
      @NonNull ImageView imageViewEnterUnitReceptionBackground,
      @NonNull ImageView imageViewPassword, @NonNull ImageView imageViewReception,
      @NonNull View line, @NonNull ScrollView scrollViewEnterUnit,
      @NonNull MyTextView textViewBoxKey, @NonNull MyTextView textViewBoxKeyDescription,
      @NonNull MyTextView textViewPassword, @NonNull MyTextView textViewPasswordDescription,
      @NonNull MyTextView textViewReception, @NonNull MyTextView textViewReceptionDescription,
      @NonNull MyTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imageViewBoxKey = imageViewBoxKey;
    this.imageViewEnterBoxKey = imageViewEnterBoxKey;
    this.imageViewEnterPassword = imageViewEnterPassword;
    this.imageViewEnterReception = imageViewEnterReception;
    this.imageViewEnterUnitBoxKeyBackground = imageViewEnterUnitBoxKeyBackground;
    this.imageViewEnterUnitPasswordBackground = imageViewEnterUnitPasswordBackground;
    this.imageViewEnterUnitReceptionBackground = imageViewEnterUnitReceptionBackground;
    this.imageViewPassword = imageViewPassword;
    this.imageViewReception = imageViewReception;
    this.line = line;
    this.scrollViewEnterUnit = scrollViewEnterUnit;
    this.textViewBoxKey = textViewBoxKey;
    this.textViewBoxKeyDescription = textViewBoxKeyDescription;
    this.textViewPassword = textViewPassword;
    this.textViewPasswordDescription = textViewPasswordDescription;
    this.textViewReception = textViewReception;
    this.textViewReceptionDescription = textViewReceptionDescription;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Returns the same root view that bind received, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root is left detached for the caller to place,
   * for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityHowToEnterTheUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToEnterTheUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout parameters for it. Attach is left false
    // because LayoutInflater would then return the parent instead of the layout root, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_how_to_enter_the_unit, parent, false);
    // Attached by hand instead, which calls addView on parent directly, so a non-null parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach. A layout missing a required view is therefore reported
    // only after its root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHowToEnterTheUnitBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, then breaks out of this labeled block at the first
    // null, so the message names only the first missing view. For example, if textView_password
    // (the fifteenth lookup) were absent, the fourteen before it succeed and the last four are
    // never searched.
    missingId: {
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageView_boxKey;
      ImageView imageViewBoxKey = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoxKey == null) {
        break missingId;
      }

      id = R.id.imageView_enter_boxKey;
      ImageView imageViewEnterBoxKey = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEnterBoxKey == null) {
        break missingId;
      }

      id = R.id.imageView_enter_password;
      ImageView imageViewEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEnterPassword == null) {
        break missingId;
      }

      id = R.id.imageView_enter_reception;
      ImageView imageViewEnterReception = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEnterReception == null) {
        break missingId;
      }

      id = R.id.imageView_enterUnit_boxKey_background;
      ImageView imageViewEnterUnitBoxKeyBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEnterUnitBoxKeyBackground == null) {
        break missingId;
      }

      id = R.id.imageView_enterUnit_password_background;
      ImageView imageViewEnterUnitPasswordBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEnterUnitPasswordBackground == null) {
        break missingId;
      }

      id = R.id.imageView_enterUnit_reception_background;
      ImageView imageViewEnterUnitReceptionBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEnterUnitReceptionBackground == null) {
        break missingId;
      }

      id = R.id.imageView_password;
      ImageView imageViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPassword == null) {
        break missingId;
      }

      id = R.id.imageView_reception;
      ImageView imageViewReception = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReception == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.scrollView_enterUnit;
      ScrollView scrollViewEnterUnit = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewEnterUnit == null) {
        break missingId;
      }

      id = R.id.textView_boxKey;
      MyTextView textViewBoxKey = ViewBindings.findChildViewById(rootView, id);
      if (textViewBoxKey == null) {
        break missingId;
      }

      id = R.id.textView_boxKey_description;
      MyTextView textViewBoxKeyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewBoxKeyDescription == null) {
        break missingId;
      }

      id = R.id.textView_password;
      MyTextView textViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewPassword == null) {
        break missingId;
      }

      id = R.id.textView_password_description;
      MyTextView textViewPasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordDescription == null) {
        break missingId;
      }

      id = R.id.textView_reception;
      MyTextView textViewReception = ViewBindings.findChildViewById(rootView, id);
      if (textViewReception == null) {
        break missingId;
      }

      id = R.id.textView_reception_description;
      MyTextView textViewReceptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceptionDescription == null) {
        break missingId;
      }

      id = R.id.textView_title;
      MyTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the layout root to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityHowToEnterTheUnitBinding((ConstraintLayout) rootView, imageViewBack,
          imageViewBoxKey, imageViewEnterBoxKey, imageViewEnterPassword, imageViewEnterReception,
          imageViewEnterUnitBoxKeyBackground, imageViewEnterUnitPasswordBackground,
          imageViewEnterUnitReceptionBackground, imageViewPassword, imageViewReception, line,
          scrollViewEnterUnit, textViewBoxKey, textViewBoxKeyDescription, textViewPassword,
          textViewPasswordDescription, textViewReception, textViewReceptionDescription,
          textViewTitle);
    }
    // Turns the numeric id into its resource name, e.g. "co.garvelor.business:id/textView_title",
    // so the message names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break out of the block above, since the success path returns inside it.
    // The failure is raised as a plain NullPointerException, not a custom type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
