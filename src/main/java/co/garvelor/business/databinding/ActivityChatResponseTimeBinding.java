/*
 * Gives typed, null-checked access to the views of the activity_chat_response_time layout, whose
 * root is a ConstraintLayout. Either inflate overload creates the tree and forwards its root to
 * bind; bind looks up 20 required child views by id in a fixed order and passes them, with the
 * root, to the private constructor. If any lookup comes back null, bind throws a
 * NullPointerException naming that view's resource instead of returning, so a successfully
 * returned binding always has every field set. Nothing here is mutable; the object only holds
 * references into one inflated tree.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

/**
 * All fields are final and assigned only by the constructor, which only bind calls, so every
 * reference belongs to the tree returned by getRoot.
 */
public final class ActivityChatResponseTimeBinding implements ViewBinding {
  /**
   * Private; read it through getRoot, which returns it as a ConstraintLayout instead of a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewHeaderBackground;

  @NonNull
  public final CardView cardViewResponseRate;

  @NonNull
  public final CardView cardViewResponseSpeed;

  /**
   * A ConstraintLayout Group is a helper view whose visibility is applied to the views it
   * references, so toggling this one field shows or hides several views at once.
   */
  @NonNull
  public final Group groupResponseRate;

  @NonNull
  public final ImageView imageViewHeaderBackArrow;

  @NonNull
  public final ImageView imageViewLeftArrow;

  @NonNull
  public final ImageView imageViewMessage;

  @NonNull
  public final ImageView imageViewResponseRate;

  @NonNull
  public final ImageView imageViewResponseSpeed;

  /**
   * The MyTextView fields are typed to that custom class, so the layout must declare these ids
   * with exactly that class or bind fails on the cast.
   */
  @NonNull
  public final MyTextView textViewResponseRate;

  @NonNull
  public final MyTextView textViewResponseRatePercentage;

  @NonNull
  public final MyTextView textViewResponseRateValue;

  @NonNull
  public final MyTextView textViewResponseSettings;

  @NonNull
  public final MyTextView textViewResponseSpeed;

  @NonNull
  public final MyTextView textViewResponseSpeedText;

  @NonNull
  public final MyTextView textViewResponseSpeedValue;

  @NonNull
  public final MyTextView textViewResponseTimeText;

  /**
   * Plain View fields carry no widget type, so any view class declared with these ids in the
   * layout satisfies bind.
   */
  @NonNull
  public final View viewResponseBottomSeparator;

  @NonNull
  public final View viewResponseTopSeparator;

  @NonNull
  public final View viewSettings;

  /**
   * Constructor parameters follow the field order; many share the MyTextView or ImageView type, so
   * a reordering slip in bind's call would compile but bind the wrong views.
   */
  private ActivityChatResponseTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewHeaderBackground, @NonNull CardView cardViewResponseRate,
      @NonNull CardView cardViewResponseSpeed, @NonNull Group groupResponseRate,
      @NonNull ImageView imageViewHeaderBackArrow, @NonNull ImageView imageViewLeftArrow,
      @NonNull ImageView imageViewMessage, @NonNull ImageView imageViewResponseRate,
      @NonNull ImageView imageViewResponseSpeed, @NonNull MyTextView textViewResponseRate,
      @NonNull MyTextView textViewResponseRatePercentage,
      @NonNull MyTextView textViewResponseRateValue,
      @NonNull MyTextView textViewResponseSettings, @NonNull MyTextView textViewResponseSpeed,
      @NonNull MyTextView textViewResponseSpeedText,
      @NonNull MyTextView textViewResponseSpeedValue,
      @NonNull MyTextView textViewResponseTimeText, @NonNull View viewResponseBottomSeparator,
      @NonNull View viewResponseTopSeparator, @NonNull View viewSettings) {
    this.rootView = rootView;
    this.cardViewHeaderBackground = cardViewHeaderBackground;
    this.cardViewResponseRate = cardViewResponseRate;
    this.cardViewResponseSpeed = cardViewResponseSpeed;
    this.groupResponseRate = groupResponseRate;
    this.imageViewHeaderBackArrow = imageViewHeaderBackArrow;
    this.imageViewLeftArrow = imageViewLeftArrow;
    this.imageViewMessage = imageViewMessage;
    this.imageViewResponseRate = imageViewResponseRate;
    this.imageViewResponseSpeed = imageViewResponseSpeed;
    this.textViewResponseRate = textViewResponseRate;
    this.textViewResponseRatePercentage = textViewResponseRatePercentage;
    this.textViewResponseRateValue = textViewResponseRateValue;
    this.textViewResponseSettings = textViewResponseSettings;
    this.textViewResponseSpeed = textViewResponseSpeed;
    this.textViewResponseSpeedText = textViewResponseSpeedText;
    this.textViewResponseSpeedValue = textViewResponseSpeedValue;
    this.textViewResponseTimeText = textViewResponseTimeText;
    this.viewResponseBottomSeparator = viewResponseBottomSeparator;
    this.viewResponseTopSeparator = viewResponseTopSeparator;
    this.viewSettings = viewSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatResponseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams; pass a parent
    // through the other overload when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatResponseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields LayoutParams that fit parent, and the call
    // returns the inflated root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_chat_response_time, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere; rootView must be a ConstraintLayout, because the final step
   * casts it, and each required id must be found under it.
   */
  @NonNull
  public static ActivityChatResponseTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks out of this labelled block and lands on the throw below with id naming
    // the failed view. Because checks stop at the first null, if both image_view_message and
    // view_settings were absent, only image_view_message would be reported.
    missingId: {
      id = R.id.card_view_header_background;
      CardView cardViewHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHeaderBackground == null) {
        break missingId;
      }

      id = R.id.card_view_response_rate;
      CardView cardViewResponseRate = ViewBindings.findChildViewById(rootView, id);
      if (cardViewResponseRate == null) {
        break missingId;
      }

      id = R.id.card_view_response_speed;
      CardView cardViewResponseSpeed = ViewBindings.findChildViewById(rootView, id);
      if (cardViewResponseSpeed == null) {
        break missingId;
      }

      id = R.id.group_response_rate;
      // The returned view is cast to the declared type, so an id that belongs to a view of another
      // class throws ClassCastException here rather than failing the null check.
      Group groupResponseRate = ViewBindings.findChildViewById(rootView, id);
      if (groupResponseRate == null) {
        break missingId;
      }

      id = R.id.image_view_header_back_arrow;
      ImageView imageViewHeaderBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeaderBackArrow == null) {
        break missingId;
      }

      id = R.id.image_view_left_arrow;
      ImageView imageViewLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeftArrow == null) {
        break missingId;
      }

      id = R.id.image_view_message;
      ImageView imageViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMessage == null) {
        break missingId;
      }

      id = R.id.image_view_response_rate;
      ImageView imageViewResponseRate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewResponseRate == null) {
        break missingId;
      }

      id = R.id.image_view_response_speed;
      ImageView imageViewResponseSpeed = ViewBindings.findChildViewById(rootView, id);
      if (imageViewResponseSpeed == null) {
        break missingId;
      }

      id = R.id.text_view_response_rate;
      MyTextView textViewResponseRate = ViewBindings.findChildViewById(rootView, id);
      if (textViewResponseRate == null) {
        break missingId;
      }

      id = R.id.text_view_response_rate_percentage;
      MyTextView textViewResponseRatePercentage = ViewBindings.findChildViewById(rootView, id);
      if (textViewResponseRatePercentage == null) {
        break missingId;
      }

      id = R.id.text_view_response_rate_value;
      MyTextView textViewResponseRateValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewResponseRateValue == null) {
        break missingId;
      }

      id = R.id.text_view_response_settings;
      MyTextView textViewResponseSettings = ViewBindings.findChildViewById(rootView, id);
      if (textViewResponseSettings == null) {
        break missingId;
      }

      id = R.id.text_view_response_speed;
      MyTextView textViewResponseSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textViewResponseSpeed == null) {
        break missingId;
      }

      id = R.id.text_view_response_speed_text;
      MyTextView textViewResponseSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (textViewResponseSpeedText == null) {
        break missingId;
      }

      id = R.id.text_view_response_speed_value;
      MyTextView textViewResponseSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewResponseSpeedValue == null) {
        break missingId;
      }

      id = R.id.text_view_response_time_text;
      MyTextView textViewResponseTimeText = ViewBindings.findChildViewById(rootView, id);
      if (textViewResponseTimeText == null) {
        break missingId;
      }

      id = R.id.view_response_bottom_separator;
      View viewResponseBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewResponseBottomSeparator == null) {
        break missingId;
      }

      id = R.id.view_response_top_separator;
      View viewResponseTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewResponseTopSeparator == null) {
        break missingId;
      }

      id = R.id.view_settings;
      View viewSettings = ViewBindings.findChildViewById(rootView, id);
      if (viewSettings == null) {
        break missingId;
      }

      // Only reached after all 20 lookups returned non-null views.
      return new ActivityChatResponseTimeBinding((ConstraintLayout) rootView,
          cardViewHeaderBackground, cardViewResponseRate, cardViewResponseSpeed, groupResponseRate,
          imageViewHeaderBackArrow, imageViewLeftArrow, imageViewMessage, imageViewResponseRate,
          imageViewResponseSpeed, textViewResponseRate, textViewResponseRatePercentage,
          textViewResponseRateValue, textViewResponseSettings, textViewResponseSpeed,
          textViewResponseSpeedText, textViewResponseSpeedValue, textViewResponseTimeText,
          viewResponseBottomSeparator, viewResponseTopSeparator, viewSettings);
    }
    // Converts the numeric id of the failed lookup into its readable package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
