/*
 * Binds the views of the activity_points_unit_details layout to typed final fields, so callers can
 * use each view without calling findViewById themselves. Control enters through one of the two
 * inflate methods or directly through bind. inflate turns the layout resource into a view tree,
 * adds it to a parent if asked, and passes the root to bind. bind looks up every required child by
 * resource id in a fixed order and, only when all are found, passes them with the root cast to
 * LinearLayout to the private constructor. If any lookup returns null, bind stops at that id and
 * throws a NullPointerException naming the missing resource, so a partly filled binding is never
 * returned.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * class. Every field is final and set once in the constructor, so the references never change
 * after construction, though the views they point to stay mutable. The binding holds strong
 * references to all these views, so keeping it alive also keeps the view tree reachable.
 */
public final class ActivityPointsUnitDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and exposed only through getRoot. bind
   * casts the view it receives to LinearLayout, so a layout whose root is any other type fails
   * with a ClassCastException at that cast instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of the three arrivalInstruction views, which bind looks up one after another under ids
   * with the same names as the fields. Each field is non-null by construction, because bind throws
   * before reaching the constructor if any of them is missing.
   */
  @NonNull
  public final MyTextView arrivalInstructionCurrentValue;

  @NonNull
  public final MyTextView arrivalInstructionTextValue;

  @NonNull
  public final MyTextView arrivalInstructionTitle;

  /**
   * blocks1 and blocks2 are two separate LinearLayout containers found under ids of the same
   * names. The binding only stores them and adds or removes no children, so filling or hiding them
   * is up to the caller.
   */
  @NonNull
  public final LinearLayout blocks1;

  @NonNull
  public final LinearLayout blocks2;

  @NonNull
  public final MyTextView bonusPointsLabel;

  @NonNull
  public final MyTextView categoryTitle;

  /**
   * Comes from R.id.circular_progress_bar; the field name is the camel-case form of that
   * snake-case id, which matters when searching the layout XML for it. It is a separate view from
   * excellenceProgressBar and performanceProgressBar, which are also CircularProgressBar
   * instances.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  /**
   * Start of the complain views, which mix text, image and container types. complainGreen and
   * complainRedLayout are two LinearLayouts under separate ids, and the binding holds both at once
   * whatever visibility the caller later gives them.
   */
  @NonNull
  public final MyTextView complainCurrentValue;

  @NonNull
  public final RoundRectCornerImageView complainDownArrow;

  @NonNull
  public final LinearLayout complainGreen;

  @NonNull
  public final RoundRectCornerImageView complainInfo;

  @NonNull
  public final LinearLayout complainRedLayout;

  @NonNull
  public final MyTextView complainRedValue;

  /**
   * The complainsExist views form their own group of ids, separate from the complain views above
   * and from the noComplains views below. All of them are required, so removing one from the
   * layout makes bind throw even if the screen never shows that group.
   */
  @NonNull
  public final MyTextView complainsExistBodyText;

  @NonNull
  public final LinearLayout complainsExistLayout;

  @NonNull
  public final MyTextView complainsExistRedCurrentValue;

  @NonNull
  public final MyTextView complainsExistTextBesideValue;

  @NonNull
  public final MyTextView complainsExistTitle;

  /**
   * The conversionRate views pair a green and a red LinearLayout, each with its own value text,
   * plus up and down arrow images and an info image. They are all bound together, so any choice
   * between them is made by whoever sets their visibility.
   */
  @NonNull
  public final MyTextView conversionRateCurrentValue;

  @NonNull
  public final RoundRectCornerImageView conversionRateDownArrow;

  @NonNull
  public final LinearLayout conversionRateGreenLayout;

  @NonNull
  public final MyTextView conversionRateGreenValue;

  @NonNull
  public final RoundRectCornerImageView conversionRateInfo;

  /**
   * Typed as plain View rather than a subclass, so only View methods are available on it without a
   * cast. The same holds for newUnitProgress and the four progress fields bound from snake-case
   * ids further down.
   */
  @NonNull
  public final View conversionRateProgress;

  @NonNull
  public final LinearLayout conversionRateRedLayout;

  @NonNull
  public final MyTextView conversionRateRedValue;

  @NonNull
  public final MyTextView conversionRateTotalValue;

  @NonNull
  public final RoundRectCornerImageView conversionRateUpArrow;

  /**
   * Found under R.id.description; like every field here it must exist somewhere below the root, or
   * bind fails before any binding is built.
   */
  @NonNull
  public final MyTextView description;

  /**
   * The discount views are a title, a current value, a text value and the LinearLayout found under
   * R.id.discountLayout. The same title, current value and text value pattern repeats for the mot,
   * priceRecommendation, unitAvailability, updatePhoto, videoUpdate and arrivalInstruction groups.
   */
  @NonNull
  public final MyTextView discountCurrentValue;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final MyTextView discountTextValue;

  @NonNull
  public final MyTextView discountTitle;

  /**
   * The excellence views combine a CircularProgressBar with a current value, a total value, a text
   * beside the total and a title. The performance group below has the same shape, apart from the
   * lower-case v in performanceTextBesideTotalvalue.
   */
  @NonNull
  public final MyTextView excellenceCurrentValue;

  @NonNull
  public final CircularProgressBar excellenceProgressBar;

  @NonNull
  public final MyTextView excellenceTextBesideTotalValue;

  @NonNull
  public final MyTextView excellenceTitle;

  @NonNull
  public final MyTextView excellenceTotalValue;

  /**
   * The field name here repeats the view type, so it says nothing about what the container holds;
   * its id is R.id.frameLayout.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * RecyclerView found under R.id.grid_blocks. The binding sets no adapter or layout manager, and
   * a RecyclerView without a layout manager lays out no items, so the caller must attach both
   * before any items appear.
   */
  @NonNull
  public final RecyclerView gridBlocks;

  /**
   * NestedScrollView found under R.id.layout. The generic name is easy to confuse with the layout
   * resource itself or with the root view, which are different things.
   */
  @NonNull
  public final NestedScrollView layout;

  /**
   * ShimmerFrameLayout from the Facebook shimmer library, found under R.id.loading_main_page. The
   * binding neither starts nor stops the shimmer; that is left to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout loadingMainPage;

  /**
   * The mot views are a block LinearLayout plus current value, text value and title texts, all
   * found under ids that match the field names.
   */
  @NonNull
  public final LinearLayout motBlockLayout;

  @NonNull
  public final MyTextView motCurrentValue;

  @NonNull
  public final MyTextView motTextValue;

  @NonNull
  public final MyTextView motTitle;

  /**
   * The newUnit views include body text, current and total values, a title, a plain View under
   * R.id.newUnitProgress and their LinearLayout container.
   */
  @NonNull
  public final MyTextView newUnitBodyText;

  @NonNull
  public final MyTextView newUnitCurrentValue;

  @NonNull
  public final LinearLayout newUnitLayout;

  @NonNull
  public final View newUnitProgress;

  @NonNull
  public final MyTextView newUnitTitle;

  @NonNull
  public final MyTextView newUnitTotalValue;

  /**
   * The nights views follow the same green and red layout pattern as conversionRate, with one
   * arrow inside the red group and an up arrow on its own. The matching plain View is
   * progressNights, bound later from R.id.progress_nights.
   */
  @NonNull
  public final MyTextView nightsCurrentValue;

  @NonNull
  public final LinearLayout nightsGreen;

  @NonNull
  public final MyTextView nightsGreenValue;

  @NonNull
  public final LinearLayout nightsLayout;

  @NonNull
  public final MyTextView nightsNameText;

  @NonNull
  public final LinearLayout nightsRed;

  @NonNull
  public final RoundRectCornerImageView nightsRedArrow;

  @NonNull
  public final MyTextView nightsRedValue;

  @NonNull
  public final MyTextView nightsTotalValue;

  @NonNull
  public final RoundRectCornerImageView nightsUpArrow;

  /**
   * The noComplains views are a LinearLayout with body text and a second text, bound independently
   * of the complainsExist group so that both exist in every binding.
   */
  @NonNull
  public final MyTextView noComplainsBodyText;

  @NonNull
  public final LinearLayout noComplainsLayout;

  @NonNull
  public final MyTextView noComplainsText;

  /**
   * Found under R.id.number; the field name describes neither its content nor its role, so search
   * for that id to find it in the XML.
   */
  @NonNull
  public final MyTextView number;

  /**
   * Note the lower-case v in performanceTextBesideTotalvalue: it matches the resource id exactly,
   * so renaming the id in the layout also renames this field and breaks callers that use the old
   * name.
   */
  @NonNull
  public final MyTextView performanceCurrentValue;

  @NonNull
  public final CircularProgressBar performanceProgressBar;

  @NonNull
  public final MyTextView performanceTextBesideTotalvalue;

  @NonNull
  public final MyTextView performanceTitle;

  @NonNull
  public final MyTextView performanceTotalValue;

  /**
   * The priceRecommendation views are a block LinearLayout and three text views, bound under the
   * same names as their ids.
   */
  @NonNull
  public final LinearLayout priceRecommendationBlock;

  @NonNull
  public final MyTextView priceRecommendationCurrentValue;

  @NonNull
  public final MyTextView priceRecommendationTextValue;

  @NonNull
  public final MyTextView priceRecommendationTitle;

  /**
   * These four plain View fields come from R.id.progress_nights, progress_rating,
   * progress_responseRate and progress_responseSpeed. The ids mix snake case and camel case, and
   * the field names turn them into a single camel-case form.
   */
  @NonNull
  public final View progressNights;

  @NonNull
  public final View progressRating;

  @NonNull
  public final View progressResponseRate;

  @NonNull
  public final View progressResponseSpeed;

  /**
   * The rating views repeat the nights shape: green and red LinearLayouts with value texts, a red
   * arrow, an up arrow, current and total values and a title.
   */
  @NonNull
  public final MyTextView ratingCurrentValue;

  @NonNull
  public final LinearLayout ratingGreen;

  @NonNull
  public final MyTextView ratingGreenValue;

  @NonNull
  public final LinearLayout ratingRed;

  @NonNull
  public final RoundRectCornerImageView ratingRedArrow;

  @NonNull
  public final MyTextView ratingRedValue;

  @NonNull
  public final MyTextView ratingTitle;

  @NonNull
  public final MyTextView ratingTotalValue;

  @NonNull
  public final RoundRectCornerImageView ratingUpArrow;

  /**
   * The responseRate views follow the rating shape and add a LinearLayout found under
   * R.id.responseRateLayout.
   */
  @NonNull
  public final MyTextView responseRateCurrentValue;

  @NonNull
  public final LinearLayout responseRateGreen;

  @NonNull
  public final MyTextView responseRateGreenValue;

  @NonNull
  public final LinearLayout responseRateLayout;

  @NonNull
  public final LinearLayout responseRateRed;

  @NonNull
  public final RoundRectCornerImageView responseRateRedArrow;

  @NonNull
  public final MyTextView responseRateRedValue;

  @NonNull
  public final MyTextView responseRateTitle;

  @NonNull
  public final MyTextView responseRateTotalValue;

  @NonNull
  public final RoundRectCornerImageView responseRateUpArrow;

  /**
   * The responseSpeed views mirror responseRate but have no separate layout container field of
   * their own.
   */
  @NonNull
  public final MyTextView responseSpeedCurrentValue;

  @NonNull
  public final LinearLayout responseSpeedGreen;

  @NonNull
  public final MyTextView responseSpeedGreenValue;

  @NonNull
  public final LinearLayout responseSpeedRed;

  @NonNull
  public final RoundRectCornerImageView responseSpeedRedArrow;

  @NonNull
  public final MyTextView responseSpeedRedValue;

  @NonNull
  public final MyTextView responseSpeedTitle;

  @NonNull
  public final MyTextView responseSpeedTotalValue;

  @NonNull
  public final RoundRectCornerImageView responseSpeedUpArrow;

  /**
   * LinearLayout found under R.id.root_frame. It is a descendant of the root, not the root itself,
   * so it is a different view from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout rootFrame;

  /**
   * searchUpdateText and text are plain text views under ids of the same names; text has the most
   * generic id in the layout, so confirm it in the XML before relying on it.
   */
  @NonNull
  public final MyTextView searchUpdateText;

  @NonNull
  public final MyTextView text;

  /**
   * The unitAvailability views are a current value, a text value and a title.
   */
  @NonNull
  public final MyTextView unitAvailabilityCurrentValue;

  @NonNull
  public final MyTextView unitAvailabilityTextValue;

  @NonNull
  public final MyTextView unitAvailabilityTitle;

  /**
   * Found under R.id.unitName.
   */
  @NonNull
  public final MyTextView unitName;

  /**
   * The updatePhoto views are a current value, a text value and a title, bound next to updateText
   * and its arrow image.
   */
  @NonNull
  public final MyTextView updatePhotoCurrentValue;

  @NonNull
  public final MyTextView updatePhotoTextValue;

  @NonNull
  public final MyTextView updatePhotoTitle;

  /**
   * updateText is paired in the layout ids with the image under R.id.updateUpOrDownArrow; one
   * image field serves both directions, so which way it points is up to the caller.
   */
  @NonNull
  public final MyTextView updateText;

  @NonNull
  public final RoundRectCornerImageView updateUpOrDownArrow;

  /**
   * The videoUpdate views are the last three bound, and bind looks them up in that same order at
   * the end of its sequence.
   */
  @NonNull
  public final MyTextView videoUpdateCurrentValue;

  @NonNull
  public final MyTextView videoUpdateTextValue;

  @NonNull
  public final MyTextView videoUpdateTitle;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has returned a view. Many parameters share the same type, so swapping two MyTextView
   * arguments at the call site would still compile and silently attach the wrong views; the
   * argument order in bind must stay in step with this list.
   */
  private ActivityPointsUnitDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView arrivalInstructionCurrentValue,
      @NonNull MyTextView arrivalInstructionTextValue, @NonNull MyTextView arrivalInstructionTitle,
      @NonNull LinearLayout blocks1, @NonNull LinearLayout blocks2,
      @NonNull MyTextView bonusPointsLabel, @NonNull MyTextView categoryTitle,
      @NonNull CircularProgressBar circularProgressBar,
      @NonNull MyTextView complainCurrentValue,
      @NonNull RoundRectCornerImageView complainDownArrow, @NonNull LinearLayout complainGreen,
      @NonNull RoundRectCornerImageView complainInfo, @NonNull LinearLayout complainRedLayout,
      @NonNull MyTextView complainRedValue, @NonNull MyTextView complainsExistBodyText,
      @NonNull LinearLayout complainsExistLayout,
      @NonNull MyTextView complainsExistRedCurrentValue,
      @NonNull MyTextView complainsExistTextBesideValue, @NonNull MyTextView complainsExistTitle,
      @NonNull MyTextView conversionRateCurrentValue,
      @NonNull RoundRectCornerImageView conversionRateDownArrow,
      @NonNull LinearLayout conversionRateGreenLayout,
      @NonNull MyTextView conversionRateGreenValue,
      @NonNull RoundRectCornerImageView conversionRateInfo,
      @NonNull View conversionRateProgress, @NonNull LinearLayout conversionRateRedLayout,
      @NonNull MyTextView conversionRateRedValue,
      @NonNull MyTextView conversionRateTotalValue,
      @NonNull RoundRectCornerImageView conversionRateUpArrow, @NonNull MyTextView description,
      @NonNull MyTextView discountCurrentValue, @NonNull LinearLayout discountLayout,
      @NonNull MyTextView discountTextValue, @NonNull MyTextView discountTitle,
      @NonNull MyTextView excellenceCurrentValue,
      @NonNull CircularProgressBar excellenceProgressBar,
      @NonNull MyTextView excellenceTextBesideTotalValue, @NonNull MyTextView excellenceTitle,
      @NonNull MyTextView excellenceTotalValue, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView gridBlocks, @NonNull NestedScrollView layout,
      @NonNull ShimmerFrameLayout loadingMainPage, @NonNull LinearLayout motBlockLayout,
      @NonNull MyTextView motCurrentValue, @NonNull MyTextView motTextValue,
      @NonNull MyTextView motTitle, @NonNull MyTextView newUnitBodyText,
      @NonNull MyTextView newUnitCurrentValue, @NonNull LinearLayout newUnitLayout,
      @NonNull View newUnitProgress, @NonNull MyTextView newUnitTitle,
      @NonNull MyTextView newUnitTotalValue, @NonNull MyTextView nightsCurrentValue,
      @NonNull LinearLayout nightsGreen, @NonNull MyTextView nightsGreenValue,
      @NonNull LinearLayout nightsLayout, @NonNull MyTextView nightsNameText,
      @NonNull LinearLayout nightsRed, @NonNull RoundRectCornerImageView nightsRedArrow,
      @NonNull MyTextView nightsRedValue, @NonNull MyTextView nightsTotalValue,
      @NonNull RoundRectCornerImageView nightsUpArrow, @NonNull MyTextView noComplainsBodyText,
      @NonNull LinearLayout noComplainsLayout, @NonNull MyTextView noComplainsText,
      @NonNull MyTextView number, @NonNull MyTextView performanceCurrentValue,
      @NonNull CircularProgressBar performanceProgressBar,
      @NonNull MyTextView performanceTextBesideTotalvalue, @NonNull MyTextView performanceTitle,
      @NonNull MyTextView performanceTotalValue, @NonNull LinearLayout priceRecommendationBlock,
      @NonNull MyTextView priceRecommendationCurrentValue,
      @NonNull MyTextView priceRecommendationTextValue,
      @NonNull MyTextView priceRecommendationTitle, @NonNull View progressNights,
      @NonNull View progressRating, @NonNull View progressResponseRate,
      @NonNull View progressResponseSpeed, @NonNull MyTextView ratingCurrentValue,
      @NonNull LinearLayout ratingGreen, @NonNull MyTextView ratingGreenValue,
      @NonNull LinearLayout ratingRed, @NonNull RoundRectCornerImageView ratingRedArrow,
      @NonNull MyTextView ratingRedValue, @NonNull MyTextView ratingTitle,
      @NonNull MyTextView ratingTotalValue, @NonNull RoundRectCornerImageView ratingUpArrow,
      @NonNull MyTextView responseRateCurrentValue, @NonNull LinearLayout responseRateGreen,
      @NonNull MyTextView responseRateGreenValue, @NonNull LinearLayout responseRateLayout,
      @NonNull LinearLayout responseRateRed,
      @NonNull RoundRectCornerImageView responseRateRedArrow,
      @NonNull MyTextView responseRateRedValue, @NonNull MyTextView responseRateTitle,
      @NonNull MyTextView responseRateTotalValue,
      @NonNull RoundRectCornerImageView responseRateUpArrow,
      @NonNull MyTextView responseSpeedCurrentValue, @NonNull LinearLayout responseSpeedGreen,
      @NonNull MyTextView responseSpeedGreenValue, @NonNull LinearLayout responseSpeedRed,
      @NonNull RoundRectCornerImageView responseSpeedRedArrow,
      @NonNull MyTextView responseSpeedRedValue, @NonNull MyTextView responseSpeedTitle,
      @NonNull MyTextView responseSpeedTotalValue,
      @NonNull RoundRectCornerImageView responseSpeedUpArrow, @NonNull LinearLayout rootFrame,
      @NonNull MyTextView searchUpdateText, @NonNull MyTextView text,
      @NonNull MyTextView unitAvailabilityCurrentValue,
      @NonNull MyTextView unitAvailabilityTextValue,
      @NonNull MyTextView unitAvailabilityTitle, @NonNull MyTextView unitName,
      @NonNull MyTextView updatePhotoCurrentValue, @NonNull MyTextView updatePhotoTextValue,
      @NonNull MyTextView updatePhotoTitle, @NonNull MyTextView updateText,
      @NonNull RoundRectCornerImageView updateUpOrDownArrow,
      @NonNull MyTextView videoUpdateCurrentValue, @NonNull MyTextView videoUpdateTextValue,
      @NonNull MyTextView videoUpdateTitle) {
    // Plain field assignment with no checks: non-null is guaranteed by bind, not by this
    // constructor.
    this.rootView = rootView;
    this.arrivalInstructionCurrentValue = arrivalInstructionCurrentValue;
    this.arrivalInstructionTextValue = arrivalInstructionTextValue;
    this.arrivalInstructionTitle = arrivalInstructionTitle;
    this.blocks1 = blocks1;
    this.blocks2 = blocks2;
    this.bonusPointsLabel = bonusPointsLabel;
    this.categoryTitle = categoryTitle;
    this.circularProgressBar = circularProgressBar;
    this.complainCurrentValue = complainCurrentValue;
    this.complainDownArrow = complainDownArrow;
    this.complainGreen = complainGreen;
    this.complainInfo = complainInfo;
    this.complainRedLayout = complainRedLayout;
    this.complainRedValue = complainRedValue;
    this.complainsExistBodyText = complainsExistBodyText;
    this.complainsExistLayout = complainsExistLayout;
    this.complainsExistRedCurrentValue = complainsExistRedCurrentValue;
    this.complainsExistTextBesideValue = complainsExistTextBesideValue;
    this.complainsExistTitle = complainsExistTitle;
    this.conversionRateCurrentValue = conversionRateCurrentValue;
    this.conversionRateDownArrow = conversionRateDownArrow;
    this.conversionRateGreenLayout = conversionRateGreenLayout;
    this.conversionRateGreenValue = conversionRateGreenValue;
    this.conversionRateInfo = conversionRateInfo;
    this.conversionRateProgress = conversionRateProgress;
    this.conversionRateRedLayout = conversionRateRedLayout;
    this.conversionRateRedValue = conversionRateRedValue;
    this.conversionRateTotalValue = conversionRateTotalValue;
    this.conversionRateUpArrow = conversionRateUpArrow;
    this.description = description;
    this.discountCurrentValue = discountCurrentValue;
    this.discountLayout = discountLayout;
    this.discountTextValue = discountTextValue;
    this.discountTitle = discountTitle;
    this.excellenceCurrentValue = excellenceCurrentValue;
    this.excellenceProgressBar = excellenceProgressBar;
    this.excellenceTextBesideTotalValue = excellenceTextBesideTotalValue;
    this.excellenceTitle = excellenceTitle;
    this.excellenceTotalValue = excellenceTotalValue;
    this.frameLayout = frameLayout;
    this.gridBlocks = gridBlocks;
    this.layout = layout;
    this.loadingMainPage = loadingMainPage;
    this.motBlockLayout = motBlockLayout;
    this.motCurrentValue = motCurrentValue;
    this.motTextValue = motTextValue;
    this.motTitle = motTitle;
    this.newUnitBodyText = newUnitBodyText;
    this.newUnitCurrentValue = newUnitCurrentValue;
    this.newUnitLayout = newUnitLayout;
    this.newUnitProgress = newUnitProgress;
    this.newUnitTitle = newUnitTitle;
    this.newUnitTotalValue = newUnitTotalValue;
    this.nightsCurrentValue = nightsCurrentValue;
    this.nightsGreen = nightsGreen;
    this.nightsGreenValue = nightsGreenValue;
    this.nightsLayout = nightsLayout;
    this.nightsNameText = nightsNameText;
    this.nightsRed = nightsRed;
    this.nightsRedArrow = nightsRedArrow;
    this.nightsRedValue = nightsRedValue;
    this.nightsTotalValue = nightsTotalValue;
    this.nightsUpArrow = nightsUpArrow;
    this.noComplainsBodyText = noComplainsBodyText;
    this.noComplainsLayout = noComplainsLayout;
    this.noComplainsText = noComplainsText;
    this.number = number;
    this.performanceCurrentValue = performanceCurrentValue;
    this.performanceProgressBar = performanceProgressBar;
    this.performanceTextBesideTotalvalue = performanceTextBesideTotalvalue;
    this.performanceTitle = performanceTitle;
    this.performanceTotalValue = performanceTotalValue;
    this.priceRecommendationBlock = priceRecommendationBlock;
    this.priceRecommendationCurrentValue = priceRecommendationCurrentValue;
    this.priceRecommendationTextValue = priceRecommendationTextValue;
    this.priceRecommendationTitle = priceRecommendationTitle;
    this.progressNights = progressNights;
    this.progressRating = progressRating;
    this.progressResponseRate = progressResponseRate;
    this.progressResponseSpeed = progressResponseSpeed;
    this.ratingCurrentValue = ratingCurrentValue;
    this.ratingGreen = ratingGreen;
    this.ratingGreenValue = ratingGreenValue;
    this.ratingRed = ratingRed;
    this.ratingRedArrow = ratingRedArrow;
    this.ratingRedValue = ratingRedValue;
    this.ratingTitle = ratingTitle;
    this.ratingTotalValue = ratingTotalValue;
    this.ratingUpArrow = ratingUpArrow;
    this.responseRateCurrentValue = responseRateCurrentValue;
    this.responseRateGreen = responseRateGreen;
    this.responseRateGreenValue = responseRateGreenValue;
    this.responseRateLayout = responseRateLayout;
    this.responseRateRed = responseRateRed;
    this.responseRateRedArrow = responseRateRedArrow;
    this.responseRateRedValue = responseRateRedValue;
    this.responseRateTitle = responseRateTitle;
    this.responseRateTotalValue = responseRateTotalValue;
    this.responseRateUpArrow = responseRateUpArrow;
    this.responseSpeedCurrentValue = responseSpeedCurrentValue;
    this.responseSpeedGreen = responseSpeedGreen;
    this.responseSpeedGreenValue = responseSpeedGreenValue;
    this.responseSpeedRed = responseSpeedRed;
    this.responseSpeedRedArrow = responseSpeedRedArrow;
    this.responseSpeedRedValue = responseSpeedRedValue;
    this.responseSpeedTitle = responseSpeedTitle;
    this.responseSpeedTotalValue = responseSpeedTotalValue;
    this.responseSpeedUpArrow = responseSpeedUpArrow;
    this.rootFrame = rootFrame;
    this.searchUpdateText = searchUpdateText;
    this.text = text;
    this.unitAvailabilityCurrentValue = unitAvailabilityCurrentValue;
    this.unitAvailabilityTextValue = unitAvailabilityTextValue;
    this.unitAvailabilityTitle = unitAvailabilityTitle;
    this.unitName = unitName;
    this.updatePhotoCurrentValue = updatePhotoCurrentValue;
    this.updatePhotoTextValue = updatePhotoTextValue;
    this.updatePhotoTitle = updatePhotoTitle;
    this.updateText = updateText;
    this.updateUpOrDownArrow = updateUpOrDownArrow;
    this.videoUpdateCurrentValue = videoUpdateCurrentValue;
    this.videoUpdateTextValue = videoUpdateTextValue;
    this.videoUpdateTitle = videoUpdateTitle;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from the View type declared by the
   * ViewBinding interface, so callers get LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and without attaching. Because the inflater
   * gets no parent, the layout_ attributes on the root element are not turned into LayoutParams;
   * they take effect only once the caller adds the root to a container.
   */
  @NonNull
  public static ActivityPointsUnitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false sends this call through the same path as the three-argument form, so
    // both overloads end in bind.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call below dereferences null and throws a NullPointerException.
   */
  @NonNull
  public static ActivityPointsUnitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted. The returned view is
    // therefore the layout root itself, not the parent, which is what bind must receive. The
    // parent still lets the inflater build LayoutParams that suit it.
    View root = inflater.inflate(R.layout.activity_points_unit_details, parent, false);
    // Attaching is done by hand after inflation, so the view is added exactly once and only when
    // the caller asked for it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, but its lookups search only below root, so the result does not
    // depend on whether root has a parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a view tree that was inflated elsewhere from this layout, for
   * example by a Fragment or an adapter. rootView must be the LinearLayout root of
   * activity_points_unit_details; every required id must be found below it, or this method throws.
   */
  @NonNull
  public static ActivityPointsUnitDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message below needs.
    int id;
    // Labeled block used as a single exit for failure: each null check breaks out of it, jumping
    // past the return to the exception code. When several views are missing, only the first one in
    // this lookup order is reported.
    missingId: {
      // id is updated before each lookup, even though the lookup could use the constant directly,
      // so the failure path always knows which id was current.
      id = R.id.arrivalInstructionCurrentValue;
      // findChildViewById returns its result typed by the variable it is assigned to. If a view
      // with this id exists but has another class, the assignment throws a ClassCastException here
      // rather than going to the missing-id path.
      MyTextView arrivalInstructionCurrentValue = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found below the root, so control leaves the
      // block and bind throws without looking up any of the later views.
      if (arrivalInstructionCurrentValue == null) {
        break missingId;
      }

      id = R.id.arrivalInstructionTextValue;
      MyTextView arrivalInstructionTextValue = ViewBindings.findChildViewById(rootView, id);
      if (arrivalInstructionTextValue == null) {
        break missingId;
      }

      id = R.id.arrivalInstructionTitle;
      MyTextView arrivalInstructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (arrivalInstructionTitle == null) {
        break missingId;
      }

      id = R.id.blocks1;
      LinearLayout blocks1 = ViewBindings.findChildViewById(rootView, id);
      if (blocks1 == null) {
        break missingId;
      }

      id = R.id.blocks2;
      LinearLayout blocks2 = ViewBindings.findChildViewById(rootView, id);
      if (blocks2 == null) {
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

      // The id is snake case while the local variable and field are camel case; the field keeps
      // its camel-case name even though the id differs.
      id = R.id.circular_progress_bar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.complainCurrentValue;
      MyTextView complainCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (complainCurrentValue == null) {
        break missingId;
      }

      id = R.id.complainDownArrow;
      RoundRectCornerImageView complainDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (complainDownArrow == null) {
        break missingId;
      }

      id = R.id.complainGreen;
      LinearLayout complainGreen = ViewBindings.findChildViewById(rootView, id);
      if (complainGreen == null) {
        break missingId;
      }

      id = R.id.complainInfo;
      RoundRectCornerImageView complainInfo = ViewBindings.findChildViewById(rootView, id);
      if (complainInfo == null) {
        break missingId;
      }

      id = R.id.complainRedLayout;
      LinearLayout complainRedLayout = ViewBindings.findChildViewById(rootView, id);
      if (complainRedLayout == null) {
        break missingId;
      }

      id = R.id.complainRedValue;
      MyTextView complainRedValue = ViewBindings.findChildViewById(rootView, id);
      if (complainRedValue == null) {
        break missingId;
      }

      id = R.id.complainsExistBodyText;
      MyTextView complainsExistBodyText = ViewBindings.findChildViewById(rootView, id);
      if (complainsExistBodyText == null) {
        break missingId;
      }

      id = R.id.complainsExistLayout;
      LinearLayout complainsExistLayout = ViewBindings.findChildViewById(rootView, id);
      if (complainsExistLayout == null) {
        break missingId;
      }

      id = R.id.complainsExistRedCurrentValue;
      MyTextView complainsExistRedCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (complainsExistRedCurrentValue == null) {
        break missingId;
      }

      id = R.id.complainsExistTextBesideValue;
      MyTextView complainsExistTextBesideValue = ViewBindings.findChildViewById(rootView, id);
      if (complainsExistTextBesideValue == null) {
        break missingId;
      }

      id = R.id.complainsExistTitle;
      MyTextView complainsExistTitle = ViewBindings.findChildViewById(rootView, id);
      if (complainsExistTitle == null) {
        break missingId;
      }

      id = R.id.conversionRateCurrentValue;
      MyTextView conversionRateCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (conversionRateCurrentValue == null) {
        break missingId;
      }

      id = R.id.conversionRateDownArrow;
      RoundRectCornerImageView conversionRateDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (conversionRateDownArrow == null) {
        break missingId;
      }

      id = R.id.conversionRateGreenLayout;
      LinearLayout conversionRateGreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversionRateGreenLayout == null) {
        break missingId;
      }

      id = R.id.conversionRateGreenValue;
      MyTextView conversionRateGreenValue = ViewBindings.findChildViewById(rootView, id);
      if (conversionRateGreenValue == null) {
        break missingId;
      }

      id = R.id.conversionRateInfo;
      RoundRectCornerImageView conversionRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (conversionRateInfo == null) {
        break missingId;
      }

      // Looked up as plain View, so any view class satisfies it and no type mismatch can occur for
      // this id, unlike the typed lookups around it.
      id = R.id.conversionRateProgress;
      View conversionRateProgress = ViewBindings.findChildViewById(rootView, id);
      if (conversionRateProgress == null) {
        break missingId;
      }

      id = R.id.conversionRateRedLayout;
      LinearLayout conversionRateRedLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversionRateRedLayout == null) {
        break missingId;
      }

      id = R.id.conversionRateRedValue;
      MyTextView conversionRateRedValue = ViewBindings.findChildViewById(rootView, id);
      if (conversionRateRedValue == null) {
        break missingId;
      }

      id = R.id.conversionRateTotalValue;
      MyTextView conversionRateTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (conversionRateTotalValue == null) {
        break missingId;
      }

      id = R.id.conversionRateUpArrow;
      RoundRectCornerImageView conversionRateUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (conversionRateUpArrow == null) {
        break missingId;
      }

      id = R.id.description;
      MyTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discountCurrentValue;
      MyTextView discountCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (discountCurrentValue == null) {
        break missingId;
      }

      id = R.id.discountLayout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discountTextValue;
      MyTextView discountTextValue = ViewBindings.findChildViewById(rootView, id);
      if (discountTextValue == null) {
        break missingId;
      }

      id = R.id.discountTitle;
      MyTextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.excellenceCurrentValue;
      MyTextView excellenceCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (excellenceCurrentValue == null) {
        break missingId;
      }

      id = R.id.excellenceProgressBar;
      CircularProgressBar excellenceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (excellenceProgressBar == null) {
        break missingId;
      }

      id = R.id.excellenceTextBesideTotalValue;
      MyTextView excellenceTextBesideTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (excellenceTextBesideTotalValue == null) {
        break missingId;
      }

      id = R.id.excellenceTitle;
      MyTextView excellenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (excellenceTitle == null) {
        break missingId;
      }

      id = R.id.excellenceTotalValue;
      MyTextView excellenceTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (excellenceTotalValue == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The RecyclerView is found here but not configured; the caller supplies its adapter and
      // layout manager after bind returns.
      id = R.id.grid_blocks;
      RecyclerView gridBlocks = ViewBindings.findChildViewById(rootView, id);
      if (gridBlocks == null) {
        break missingId;
      }

      // The id is simply layout, and the local variable takes the same name, so within this method
      // layout refers to this NestedScrollView and not to any layout resource.
      id = R.id.layout;
      NestedScrollView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // A class mismatch here would surface as a ClassCastException, just as for the custom
      // MyTextView and RoundRectCornerImageView lookups.
      id = R.id.loading_main_page;
      ShimmerFrameLayout loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.motBlockLayout;
      LinearLayout motBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (motBlockLayout == null) {
        break missingId;
      }

      id = R.id.motCurrentValue;
      MyTextView motCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (motCurrentValue == null) {
        break missingId;
      }

      id = R.id.motTextValue;
      MyTextView motTextValue = ViewBindings.findChildViewById(rootView, id);
      if (motTextValue == null) {
        break missingId;
      }

      id = R.id.motTitle;
      MyTextView motTitle = ViewBindings.findChildViewById(rootView, id);
      if (motTitle == null) {
        break missingId;
      }

      id = R.id.newUnitBodyText;
      MyTextView newUnitBodyText = ViewBindings.findChildViewById(rootView, id);
      if (newUnitBodyText == null) {
        break missingId;
      }

      id = R.id.newUnitCurrentValue;
      MyTextView newUnitCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (newUnitCurrentValue == null) {
        break missingId;
      }

      id = R.id.newUnitLayout;
      LinearLayout newUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (newUnitLayout == null) {
        break missingId;
      }

      id = R.id.newUnitProgress;
      View newUnitProgress = ViewBindings.findChildViewById(rootView, id);
      if (newUnitProgress == null) {
        break missingId;
      }

      id = R.id.newUnitTitle;
      MyTextView newUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (newUnitTitle == null) {
        break missingId;
      }

      id = R.id.newUnitTotalValue;
      MyTextView newUnitTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (newUnitTotalValue == null) {
        break missingId;
      }

      id = R.id.nightsCurrentValue;
      MyTextView nightsCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (nightsCurrentValue == null) {
        break missingId;
      }

      id = R.id.nightsGreen;
      LinearLayout nightsGreen = ViewBindings.findChildViewById(rootView, id);
      if (nightsGreen == null) {
        break missingId;
      }

      id = R.id.nightsGreenValue;
      MyTextView nightsGreenValue = ViewBindings.findChildViewById(rootView, id);
      if (nightsGreenValue == null) {
        break missingId;
      }

      id = R.id.nightsLayout;
      LinearLayout nightsLayout = ViewBindings.findChildViewById(rootView, id);
      if (nightsLayout == null) {
        break missingId;
      }

      id = R.id.nightsNameText;
      MyTextView nightsNameText = ViewBindings.findChildViewById(rootView, id);
      if (nightsNameText == null) {
        break missingId;
      }

      id = R.id.nightsRed;
      LinearLayout nightsRed = ViewBindings.findChildViewById(rootView, id);
      if (nightsRed == null) {
        break missingId;
      }

      id = R.id.nightsRedArrow;
      RoundRectCornerImageView nightsRedArrow = ViewBindings.findChildViewById(rootView, id);
      if (nightsRedArrow == null) {
        break missingId;
      }

      id = R.id.nightsRedValue;
      MyTextView nightsRedValue = ViewBindings.findChildViewById(rootView, id);
      if (nightsRedValue == null) {
        break missingId;
      }

      id = R.id.nightsTotalValue;
      MyTextView nightsTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (nightsTotalValue == null) {
        break missingId;
      }

      id = R.id.nightsUpArrow;
      RoundRectCornerImageView nightsUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (nightsUpArrow == null) {
        break missingId;
      }

      id = R.id.noComplainsBodyText;
      MyTextView noComplainsBodyText = ViewBindings.findChildViewById(rootView, id);
      if (noComplainsBodyText == null) {
        break missingId;
      }

      id = R.id.noComplainsLayout;
      LinearLayout noComplainsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noComplainsLayout == null) {
        break missingId;
      }

      id = R.id.noComplainsText;
      MyTextView noComplainsText = ViewBindings.findChildViewById(rootView, id);
      if (noComplainsText == null) {
        break missingId;
      }

      id = R.id.number;
      MyTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.performanceCurrentValue;
      MyTextView performanceCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (performanceCurrentValue == null) {
        break missingId;
      }

      id = R.id.performanceProgressBar;
      CircularProgressBar performanceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (performanceProgressBar == null) {
        break missingId;
      }

      id = R.id.performanceTextBesideTotalvalue;
      MyTextView performanceTextBesideTotalvalue = ViewBindings.findChildViewById(rootView, id);
      if (performanceTextBesideTotalvalue == null) {
        break missingId;
      }

      id = R.id.performanceTitle;
      MyTextView performanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (performanceTitle == null) {
        break missingId;
      }

      id = R.id.performanceTotalValue;
      MyTextView performanceTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (performanceTotalValue == null) {
        break missingId;
      }

      id = R.id.priceRecommendationBlock;
      LinearLayout priceRecommendationBlock = ViewBindings.findChildViewById(rootView, id);
      if (priceRecommendationBlock == null) {
        break missingId;
      }

      id = R.id.priceRecommendationCurrentValue;
      MyTextView priceRecommendationCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (priceRecommendationCurrentValue == null) {
        break missingId;
      }

      id = R.id.priceRecommendationTextValue;
      MyTextView priceRecommendationTextValue = ViewBindings.findChildViewById(rootView, id);
      if (priceRecommendationTextValue == null) {
        break missingId;
      }

      id = R.id.priceRecommendationTitle;
      MyTextView priceRecommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceRecommendationTitle == null) {
        break missingId;
      }

      // The four progress ids are looked up one after another in the order nights, rating,
      // responseRate, responseSpeed; any missing one ends bind at that id.
      id = R.id.progress_nights;
      View progressNights = ViewBindings.findChildViewById(rootView, id);
      if (progressNights == null) {
        break missingId;
      }

      id = R.id.progress_rating;
      View progressRating = ViewBindings.findChildViewById(rootView, id);
      if (progressRating == null) {
        break missingId;
      }

      id = R.id.progress_responseRate;
      View progressResponseRate = ViewBindings.findChildViewById(rootView, id);
      if (progressResponseRate == null) {
        break missingId;
      }

      id = R.id.progress_responseSpeed;
      View progressResponseSpeed = ViewBindings.findChildViewById(rootView, id);
      if (progressResponseSpeed == null) {
        break missingId;
      }

      id = R.id.ratingCurrentValue;
      MyTextView ratingCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingCurrentValue == null) {
        break missingId;
      }

      id = R.id.ratingGreen;
      LinearLayout ratingGreen = ViewBindings.findChildViewById(rootView, id);
      if (ratingGreen == null) {
        break missingId;
      }

      id = R.id.ratingGreenValue;
      MyTextView ratingGreenValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingGreenValue == null) {
        break missingId;
      }

      id = R.id.ratingRed;
      LinearLayout ratingRed = ViewBindings.findChildViewById(rootView, id);
      if (ratingRed == null) {
        break missingId;
      }

      id = R.id.ratingRedArrow;
      RoundRectCornerImageView ratingRedArrow = ViewBindings.findChildViewById(rootView, id);
      if (ratingRedArrow == null) {
        break missingId;
      }

      id = R.id.ratingRedValue;
      MyTextView ratingRedValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingRedValue == null) {
        break missingId;
      }

      id = R.id.ratingTitle;
      MyTextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.ratingTotalValue;
      MyTextView ratingTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingTotalValue == null) {
        break missingId;
      }

      id = R.id.ratingUpArrow;
      RoundRectCornerImageView ratingUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ratingUpArrow == null) {
        break missingId;
      }

      id = R.id.responseRateCurrentValue;
      MyTextView responseRateCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (responseRateCurrentValue == null) {
        break missingId;
      }

      id = R.id.responseRateGreen;
      LinearLayout responseRateGreen = ViewBindings.findChildViewById(rootView, id);
      if (responseRateGreen == null) {
        break missingId;
      }

      id = R.id.responseRateGreenValue;
      MyTextView responseRateGreenValue = ViewBindings.findChildViewById(rootView, id);
      if (responseRateGreenValue == null) {
        break missingId;
      }

      id = R.id.responseRateLayout;
      LinearLayout responseRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (responseRateLayout == null) {
        break missingId;
      }

      id = R.id.responseRateRed;
      LinearLayout responseRateRed = ViewBindings.findChildViewById(rootView, id);
      if (responseRateRed == null) {
        break missingId;
      }

      id = R.id.responseRateRedArrow;
      RoundRectCornerImageView responseRateRedArrow = ViewBindings.findChildViewById(rootView, id);
      if (responseRateRedArrow == null) {
        break missingId;
      }

      id = R.id.responseRateRedValue;
      MyTextView responseRateRedValue = ViewBindings.findChildViewById(rootView, id);
      if (responseRateRedValue == null) {
        break missingId;
      }

      id = R.id.responseRateTitle;
      MyTextView responseRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (responseRateTitle == null) {
        break missingId;
      }

      id = R.id.responseRateTotalValue;
      MyTextView responseRateTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (responseRateTotalValue == null) {
        break missingId;
      }

      id = R.id.responseRateUpArrow;
      RoundRectCornerImageView responseRateUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (responseRateUpArrow == null) {
        break missingId;
      }

      id = R.id.responseSpeedCurrentValue;
      MyTextView responseSpeedCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (responseSpeedCurrentValue == null) {
        break missingId;
      }

      id = R.id.responseSpeedGreen;
      LinearLayout responseSpeedGreen = ViewBindings.findChildViewById(rootView, id);
      if (responseSpeedGreen == null) {
        break missingId;
      }

      id = R.id.responseSpeedGreenValue;
      MyTextView responseSpeedGreenValue = ViewBindings.findChildViewById(rootView, id);
      if (responseSpeedGreenValue == null) {
        break missingId;
      }

      id = R.id.responseSpeedRed;
      LinearLayout responseSpeedRed = ViewBindings.findChildViewById(rootView, id);
      if (responseSpeedRed == null) {
        break missingId;
      }

      id = R.id.responseSpeedRedArrow;
      RoundRectCornerImageView responseSpeedRedArrow = ViewBindings.findChildViewById(rootView, id);
      if (responseSpeedRedArrow == null) {
        break missingId;
      }

      id = R.id.responseSpeedRedValue;
      MyTextView responseSpeedRedValue = ViewBindings.findChildViewById(rootView, id);
      if (responseSpeedRedValue == null) {
        break missingId;
      }

      id = R.id.responseSpeedTitle;
      MyTextView responseSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (responseSpeedTitle == null) {
        break missingId;
      }

      id = R.id.responseSpeedTotalValue;
      MyTextView responseSpeedTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (responseSpeedTotalValue == null) {
        break missingId;
      }

      id = R.id.responseSpeedUpArrow;
      RoundRectCornerImageView responseSpeedUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (responseSpeedUpArrow == null) {
        break missingId;
      }

      // Found below the root, so it can never be the root itself. The root is never looked up by
      // id at all; it is the view passed in.
      id = R.id.root_frame;
      LinearLayout rootFrame = ViewBindings.findChildViewById(rootView, id);
      if (rootFrame == null) {
        break missingId;
      }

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

      id = R.id.unitAvailabilityCurrentValue;
      MyTextView unitAvailabilityCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (unitAvailabilityCurrentValue == null) {
        break missingId;
      }

      id = R.id.unitAvailabilityTextValue;
      MyTextView unitAvailabilityTextValue = ViewBindings.findChildViewById(rootView, id);
      if (unitAvailabilityTextValue == null) {
        break missingId;
      }

      id = R.id.unitAvailabilityTitle;
      MyTextView unitAvailabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (unitAvailabilityTitle == null) {
        break missingId;
      }

      id = R.id.unitName;
      MyTextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      id = R.id.updatePhotoCurrentValue;
      MyTextView updatePhotoCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (updatePhotoCurrentValue == null) {
        break missingId;
      }

      id = R.id.updatePhotoTextValue;
      MyTextView updatePhotoTextValue = ViewBindings.findChildViewById(rootView, id);
      if (updatePhotoTextValue == null) {
        break missingId;
      }

      id = R.id.updatePhotoTitle;
      MyTextView updatePhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (updatePhotoTitle == null) {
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

      id = R.id.videoUpdateCurrentValue;
      MyTextView videoUpdateCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (videoUpdateCurrentValue == null) {
        break missingId;
      }

      id = R.id.videoUpdateTextValue;
      MyTextView videoUpdateTextValue = ViewBindings.findChildViewById(rootView, id);
      if (videoUpdateTextValue == null) {
        break missingId;
      }

      // Final lookup. Reaching the line after its null check means every required view was found,
      // so the constructor call below receives only non-null arguments.
      id = R.id.videoUpdateTitle;
      MyTextView videoUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoUpdateTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only at this point, after all lookups have succeeded. A
      // root of another type therefore throws a ClassCastException here, not the missing-view
      // exception, and only once every child was found.
      return new ActivityPointsUnitDetailsBinding((LinearLayout) rootView,
          arrivalInstructionCurrentValue, arrivalInstructionTextValue, arrivalInstructionTitle,
          blocks1, blocks2, bonusPointsLabel, categoryTitle, circularProgressBar,
          complainCurrentValue, complainDownArrow, complainGreen, complainInfo, complainRedLayout,
          complainRedValue, complainsExistBodyText, complainsExistLayout,
          complainsExistRedCurrentValue, complainsExistTextBesideValue, complainsExistTitle,
          conversionRateCurrentValue, conversionRateDownArrow, conversionRateGreenLayout,
          conversionRateGreenValue, conversionRateInfo, conversionRateProgress,
          conversionRateRedLayout, conversionRateRedValue, conversionRateTotalValue,
          conversionRateUpArrow, description, discountCurrentValue, discountLayout,
          discountTextValue, discountTitle, excellenceCurrentValue, excellenceProgressBar,
          excellenceTextBesideTotalValue, excellenceTitle, excellenceTotalValue, frameLayout,
          gridBlocks, layout, loadingMainPage, motBlockLayout, motCurrentValue, motTextValue,
          motTitle, newUnitBodyText, newUnitCurrentValue, newUnitLayout, newUnitProgress,
          newUnitTitle, newUnitTotalValue, nightsCurrentValue, nightsGreen, nightsGreenValue,
          nightsLayout, nightsNameText, nightsRed, nightsRedArrow, nightsRedValue, nightsTotalValue,
          nightsUpArrow, noComplainsBodyText, noComplainsLayout, noComplainsText, number,
          performanceCurrentValue, performanceProgressBar, performanceTextBesideTotalvalue,
          performanceTitle, performanceTotalValue, priceRecommendationBlock,
          priceRecommendationCurrentValue, priceRecommendationTextValue, priceRecommendationTitle,
          progressNights, progressRating, progressResponseRate, progressResponseSpeed,
          ratingCurrentValue, ratingGreen, ratingGreenValue, ratingRed, ratingRedArrow,
          ratingRedValue, ratingTitle, ratingTotalValue, ratingUpArrow, responseRateCurrentValue,
          responseRateGreen, responseRateGreenValue, responseRateLayout, responseRateRed,
          responseRateRedArrow, responseRateRedValue, responseRateTitle, responseRateTotalValue,
          responseRateUpArrow, responseSpeedCurrentValue, responseSpeedGreen,
          responseSpeedGreenValue, responseSpeedRed, responseSpeedRedArrow, responseSpeedRedValue,
          responseSpeedTitle, responseSpeedTotalValue, responseSpeedUpArrow, rootFrame,
          searchUpdateText, text, unitAvailabilityCurrentValue, unitAvailabilityTextValue,
          unitAvailabilityTitle, unitName, updatePhotoCurrentValue, updatePhotoTextValue,
          updatePhotoTitle, updateText, updateUpOrDownArrow, videoUpdateCurrentValue,
          videoUpdateTextValue, videoUpdateTitle);
    }
    // Reached only through a break, so id holds the first lookup that returned null.
    // getResourceName turns that integer into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose to signal a missing required view. Callers
    // cannot get a binding with absent views; the failure carries the resource name so the
    // mismatch between layout and binding can be found in the XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
