/*
 * Holds typed references to the views of the unit price home layout so a screen can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind, which finds each required child by id and passes them all to the private constructor, so
 * an instance exists only when every view was found. The root must be a ConstraintLayout, because
 * bind casts it. A missing id ends bind with a NullPointerException naming that id, and all fields
 * are final, set once in the constructor.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.design.components.loader.GarvelorLoader;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

public final class FragmentUnitPriceHomeBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; it is the same view object
   * that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once construction finishes, since bind only calls the
   * constructor after each lookup returned a view.
   */
  @NonNull
  public final Button buttonAddNewPrices;

  /**
   * The four ConstraintLayout section fields (Thursday, Friday, Saturday and mid) each come with a
   * matching pair of image fields and four text fields below.
   */
  @NonNull
  public final ConstraintLayout fridayPriceSection;

  @NonNull
  public final ImageView imageFriday;

  /**
   * The EditPrice images are separate views from the plain day images, so each section has two
   * image references to handle.
   */
  @NonNull
  public final ImageView imageFridayEditPrice;

  @NonNull
  public final ImageView imageMid;

  @NonNull
  public final ImageView imageMidEditPrice;

  @NonNull
  public final ImageView imageSaturday;

  @NonNull
  public final ImageView imageSaturdayEditPrice;

  @NonNull
  public final ImageView imageThursday;

  @NonNull
  public final ImageView imageThursdayEditPrice;

  /**
   * line, line2 and line3 are held as plain View, so their ids may belong to any view class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * A single loader view for the whole layout rather than one per section.
   */
  @NonNull
  public final GarvelorLoader loader;

  @NonNull
  public final ConstraintLayout midPriceSection;

  /**
   * Found by the id nestedScrollView, which unlike the other ids here is not in snake_case, so its
   * R.id constant keeps that spelling.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout saturdayPriceSection;

  /**
   * MyTextView fields come in sets of four per day: the day text plus price label, value and
   * currency.
   */
  @NonNull
  public final MyTextView textFriday;

  @NonNull
  public final MyTextView textFridayPriceCurrency;

  @NonNull
  public final MyTextView textFridayPriceLabel;

  @NonNull
  public final MyTextView textFridayPriceValue;

  @NonNull
  public final MyTextView textMid;

  @NonNull
  public final MyTextView textMidPriceCurrency;

  @NonNull
  public final MyTextView textMidPriceLabel;

  @NonNull
  public final MyTextView textMidPriceValue;

  @NonNull
  public final MyTextView textSaturday;

  @NonNull
  public final MyTextView textSaturdayPriceCurrency;

  @NonNull
  public final MyTextView textSaturdayPriceLabel;

  @NonNull
  public final MyTextView textSaturdayPriceValue;

  @NonNull
  public final MyTextView textThursday;

  @NonNull
  public final MyTextView textThursdayPriceCurrency;

  @NonNull
  public final MyTextView textThursdayPriceLabel;

  @NonNull
  public final MyTextView textThursdayPriceValue;

  @NonNull
  public final ConstraintLayout thursdayPriceSection;

  /**
   * Private so instances come only from bind, which guarantees the non-null arguments the
   * annotations promise.
   */
  private FragmentUnitPriceHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddNewPrices, @NonNull ConstraintLayout fridayPriceSection,
      @NonNull ImageView imageFriday, @NonNull ImageView imageFridayEditPrice,
      @NonNull ImageView imageMid, @NonNull ImageView imageMidEditPrice,
      @NonNull ImageView imageSaturday, @NonNull ImageView imageSaturdayEditPrice,
      @NonNull ImageView imageThursday, @NonNull ImageView imageThursdayEditPrice,
      @NonNull View line, @NonNull View line2, @NonNull View line3, @NonNull GarvelorLoader loader,
      @NonNull ConstraintLayout midPriceSection, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout saturdayPriceSection, @NonNull MyTextView textFriday,
      @NonNull MyTextView textFridayPriceCurrency, @NonNull MyTextView textFridayPriceLabel,
      @NonNull MyTextView textFridayPriceValue, @NonNull MyTextView textMid,
      @NonNull MyTextView textMidPriceCurrency, @NonNull MyTextView textMidPriceLabel,
      @NonNull MyTextView textMidPriceValue, @NonNull MyTextView textSaturday,
      @NonNull MyTextView textSaturdayPriceCurrency, @NonNull MyTextView textSaturdayPriceLabel,
      @NonNull MyTextView textSaturdayPriceValue, @NonNull MyTextView textThursday,
      @NonNull MyTextView textThursdayPriceCurrency, @NonNull MyTextView textThursdayPriceLabel,
      @NonNull MyTextView textThursdayPriceValue,
      @NonNull ConstraintLayout thursdayPriceSection) {
    // Assignments only; the constructor does no lookups or checks of its own.
    this.rootView = rootView;
    this.buttonAddNewPrices = buttonAddNewPrices;
    this.fridayPriceSection = fridayPriceSection;
    this.imageFriday = imageFriday;
    this.imageFridayEditPrice = imageFridayEditPrice;
    this.imageMid = imageMid;
    this.imageMidEditPrice = imageMidEditPrice;
    this.imageSaturday = imageSaturday;
    this.imageSaturdayEditPrice = imageSaturdayEditPrice;
    this.imageThursday = imageThursday;
    this.imageThursdayEditPrice = imageThursdayEditPrice;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.loader = loader;
    this.midPriceSection = midPriceSection;
    this.nestedScrollView = nestedScrollView;
    this.saturdayPriceSection = saturdayPriceSection;
    this.textFriday = textFriday;
    this.textFridayPriceCurrency = textFridayPriceCurrency;
    this.textFridayPriceLabel = textFridayPriceLabel;
    this.textFridayPriceValue = textFridayPriceValue;
    this.textMid = textMid;
    this.textMidPriceCurrency = textMidPriceCurrency;
    this.textMidPriceLabel = textMidPriceLabel;
    this.textMidPriceValue = textMidPriceValue;
    this.textSaturday = textSaturday;
    this.textSaturdayPriceCurrency = textSaturdayPriceCurrency;
    this.textSaturdayPriceLabel = textSaturdayPriceLabel;
    this.textSaturdayPriceValue = textSaturdayPriceValue;
    this.textThursday = textThursday;
    this.textThursdayPriceCurrency = textThursdayPriceCurrency;
    this.textThursdayPriceLabel = textThursdayPriceLabel;
    this.textThursdayPriceValue = textThursdayPriceValue;
    this.thursdayPriceSection = thursdayPriceSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call; no new view is created.
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent view; equivalent to the three-argument form
   * with null and false.
   */
  @NonNull
  public static FragmentUnitPriceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and its layout params from
    // the XML are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitPriceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, is used only to build the root's
    // layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_unit_price_home, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same root whether or not it was attached, and it searches only within that
    // root.
    return bind(root);
  }

  @NonNull
  public static FragmentUnitPriceHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id before searching, so when break leaves the block id still holds the
    // value of the failed lookup for the message below; falling through to the return means all 34
    // views were found.
    missingId: {
      // Lookups run in alphabetical order of id name, so if both button_add_new_prices and line_3
      // are missing the error names button_add_new_prices only.
      id = R.id.button_add_new_prices;
      // The generic return is cast to the variable's type, so a view with this id but of another
      // class fails with ClassCastException here, not with the missing-id error.
      Button buttonAddNewPrices = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNewPrices == null) {
        break missingId;
      }

      id = R.id.friday_price_section;
      ConstraintLayout fridayPriceSection = ViewBindings.findChildViewById(rootView, id);
      if (fridayPriceSection == null) {
        break missingId;
      }

      id = R.id.image_friday;
      ImageView imageFriday = ViewBindings.findChildViewById(rootView, id);
      if (imageFriday == null) {
        break missingId;
      }

      id = R.id.image_friday_edit_price;
      ImageView imageFridayEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (imageFridayEditPrice == null) {
        break missingId;
      }

      id = R.id.image_mid;
      ImageView imageMid = ViewBindings.findChildViewById(rootView, id);
      if (imageMid == null) {
        break missingId;
      }

      id = R.id.image_mid_edit_price;
      ImageView imageMidEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (imageMidEditPrice == null) {
        break missingId;
      }

      id = R.id.image_saturday;
      ImageView imageSaturday = ViewBindings.findChildViewById(rootView, id);
      if (imageSaturday == null) {
        break missingId;
      }

      id = R.id.image_saturday_edit_price;
      ImageView imageSaturdayEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (imageSaturdayEditPrice == null) {
        break missingId;
      }

      id = R.id.image_thursday;
      ImageView imageThursday = ViewBindings.findChildViewById(rootView, id);
      if (imageThursday == null) {
        break missingId;
      }

      id = R.id.image_thursday_edit_price;
      ImageView imageThursdayEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (imageThursdayEditPrice == null) {
        break missingId;
      }

      // Typed as View, so this lookup fails only when the id is absent, never on class.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // R.id.loader is the same constant the chalets pricing binding looks up; each search runs
      // within its own root, so the two layouts do not clash.
      id = R.id.loader;
      GarvelorLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mid_price_section;
      ConstraintLayout midPriceSection = ViewBindings.findChildViewById(rootView, id);
      if (midPriceSection == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.saturday_price_section;
      ConstraintLayout saturdayPriceSection = ViewBindings.findChildViewById(rootView, id);
      if (saturdayPriceSection == null) {
        break missingId;
      }

      id = R.id.text_friday;
      MyTextView textFriday = ViewBindings.findChildViewById(rootView, id);
      if (textFriday == null) {
        break missingId;
      }

      id = R.id.text_friday_price_currency;
      MyTextView textFridayPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textFridayPriceCurrency == null) {
        break missingId;
      }

      id = R.id.text_friday_price_label;
      MyTextView textFridayPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (textFridayPriceLabel == null) {
        break missingId;
      }

      id = R.id.text_friday_price_value;
      MyTextView textFridayPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textFridayPriceValue == null) {
        break missingId;
      }

      id = R.id.text_mid;
      MyTextView textMid = ViewBindings.findChildViewById(rootView, id);
      if (textMid == null) {
        break missingId;
      }

      id = R.id.text_mid_price_currency;
      MyTextView textMidPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textMidPriceCurrency == null) {
        break missingId;
      }

      id = R.id.text_mid_price_label;
      MyTextView textMidPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (textMidPriceLabel == null) {
        break missingId;
      }

      id = R.id.text_mid_price_value;
      MyTextView textMidPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textMidPriceValue == null) {
        break missingId;
      }

      id = R.id.text_saturday;
      MyTextView textSaturday = ViewBindings.findChildViewById(rootView, id);
      if (textSaturday == null) {
        break missingId;
      }

      id = R.id.text_saturday_price_currency;
      MyTextView textSaturdayPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textSaturdayPriceCurrency == null) {
        break missingId;
      }

      id = R.id.text_saturday_price_label;
      MyTextView textSaturdayPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSaturdayPriceLabel == null) {
        break missingId;
      }

      id = R.id.text_saturday_price_value;
      MyTextView textSaturdayPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textSaturdayPriceValue == null) {
        break missingId;
      }

      id = R.id.text_thursday;
      MyTextView textThursday = ViewBindings.findChildViewById(rootView, id);
      if (textThursday == null) {
        break missingId;
      }

      id = R.id.text_thursday_price_currency;
      MyTextView textThursdayPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textThursdayPriceCurrency == null) {
        break missingId;
      }

      id = R.id.text_thursday_price_label;
      MyTextView textThursdayPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (textThursdayPriceLabel == null) {
        break missingId;
      }

      id = R.id.text_thursday_price_value;
      MyTextView textThursdayPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textThursdayPriceValue == null) {
        break missingId;
      }

      // Last lookup; thursday_price_section sorts after every text_ id, so it is checked after all
      // the Thursday text views that share its day.
      id = R.id.thursday_price_section;
      ConstraintLayout thursdayPriceSection = ViewBindings.findChildViewById(rootView, id);
      if (thursdayPriceSection == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child was found; a root that is not a
      // ConstraintLayout throws ClassCastException here. Argument order must match the
      // constructor's parameter order exactly, since many parameters share a type and a swap would
      // still compile.
      return new FragmentUnitPriceHomeBinding((ConstraintLayout) rootView, buttonAddNewPrices,
          fridayPriceSection, imageFriday, imageFridayEditPrice, imageMid, imageMidEditPrice,
          imageSaturday, imageSaturdayEditPrice, imageThursday, imageThursdayEditPrice, line, line2,
          line3, loader, midPriceSection, nestedScrollView, saturdayPriceSection, textFriday,
          textFridayPriceCurrency, textFridayPriceLabel, textFridayPriceValue, textMid,
          textMidPriceCurrency, textMidPriceLabel, textMidPriceValue, textSaturday,
          textSaturdayPriceCurrency, textSaturdayPriceLabel, textSaturdayPriceValue, textThursday,
          textThursdayPriceCurrency, textThursdayPriceLabel, textThursdayPriceValue,
          thursdayPriceSection);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException; the message ends with the full resource
    // name, such as one ending in id/line_3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
