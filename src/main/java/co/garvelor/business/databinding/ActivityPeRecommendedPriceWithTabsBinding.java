/*
 * Wraps one inflated layout as a set of typed references to its views, so callers reach each view
 * through a final field instead of repeated id lookups. Control enters through inflate, which
 * builds the view tree and passes it to bind, or through bind directly when the tree already
 * exists. bind looks up every required id under the root in a fixed order, and only when all
 * lookups succeed does it call the private constructor, which stores each view in its field. The
 * first id that cannot be found stops the lookups and becomes a NullPointerException naming that
 * id, so no half-filled binding is ever built. The class keeps no other state; every field is
 * final and set once.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.example.rangebar.RangeBarGradiant;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.robinhood.ticker.TickerView;

/**
 * Implements ViewBinding so code that knows only the interface can still call getRoot; instances
 * come only from bind, because the constructor is private.
 */
public final class ActivityPeRecommendedPriceWithTabsBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed through getRoot, which narrows the
   * interface's View return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RangeBarGradiant bar;

  @NonNull
  public final LinearLayout blockOfProgressInternal;

  @NonNull
  public final LinearLayout editLayoutManual;

  @NonNull
  public final MyEditText editNumberView;

  /**
   * The TwoTabs group has endOfWeek title and value views and no thursday views, while the
   * FourTabs group has thursday views and no endOfWeek views, so code that fills both groups must
   * not assume they have matching members.
   */
  @NonNull
  public final MyTextView endOfWeekTitleTwoTabs;

  @NonNull
  public final MyTextView endOfWeekValueTwoTabs;

  @NonNull
  public final LinearLayout firstLayoutFourTabs;

  @NonNull
  public final LinearLayout firstLayoutTwoTabs;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout forthLayoutFourTabs;

  @NonNull
  public final LinearLayout forthLayoutTwoTabs;

  /**
   * fourTabs and twoTabs are separate containers that both exist in the tree at once; this class
   * changes no visibility, so any switching between them happens outside it.
   */
  @NonNull
  public final FrameLayout fourTabs;

  @NonNull
  public final FrameLayout frameAroundProgressBlock;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MyTextView fridayTitleFourTabs;

  @NonNull
  public final MyTextView fridayTitleTwoTabs;

  @NonNull
  public final MyTextView fridayValueFourTabs;

  @NonNull
  public final MyTextView fridayValueTwoTabs;

  /**
   * highPointerBlack, mediumPointerBlack and lowPointerBlack are separate ImageViews found by
   * independent lookups; the binding sets up no relation among them.
   */
  @NonNull
  public final ImageView highPointerBlack;

  @NonNull
  public final MyTextView knowMore;

  @NonNull
  public final MyTextView later;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout rather than a plain FrameLayout, so callers
   * can use its own methods without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout loadingStatement;

  @NonNull
  public final ImageView lowPointerBlack;

  @NonNull
  public final MyTextView maxPrice;

  @NonNull
  public final ImageView mediumPointerBlack;

  @NonNull
  public final MyTextView midWeekTitleFourTabs;

  @NonNull
  public final MyTextView midWeekTitleTwoTabs;

  @NonNull
  public final MyTextView midWeekValueFourTabs;

  @NonNull
  public final MyTextView midWeekValueTwoTabs;

  @NonNull
  public final MyTextView minPrice;

  /**
   * Declared as ScrollView; if the layout put a class that is neither ScrollView nor a subclass
   * under this id, bind would fail with ClassCastException rather than with the missing-id
   * exception.
   */
  @NonNull
  public final ScrollView nestedScroll;

  @NonNull
  public final MyTextView next;

  @NonNull
  public final FrameLayout nextFrameLayout;

  @NonNull
  public final MyTextView pointerBodyText;

  @NonNull
  public final MyTextView pointerTitleText;

  @NonNull
  public final MyTextView saturdayTitleFourTabs;

  @NonNull
  public final MyTextView saturdayTitleTwoTabs;

  @NonNull
  public final MyTextView saturdayValueFourTabs;

  @NonNull
  public final MyTextView saturdayValueTwoTabs;

  @NonNull
  public final LinearLayout secondLayoutFourTabs;

  @NonNull
  public final LinearLayout secondLayoutTwoTabs;

  @NonNull
  public final LinearLayout thirdLayoutFourTabs;

  @NonNull
  public final LinearLayout thirdLayoutTwoTabs;

  @NonNull
  public final MyTextView thursdayTitleFourTabs;

  @NonNull
  public final MyTextView thursdayValueFourTabs;

  @NonNull
  public final LinearLayout tickerLayout;

  /**
   * Held as the ticker library's TickerView type, so its own methods are reachable directly from
   * the binding.
   */
  @NonNull
  public final TickerView tickerView;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final FrameLayout twoTabs;

  @NonNull
  public final MyTextView validationTextError;

  /**
   * These four blocks are typed only as View, so the layout may use any view class for them, and
   * callers get no subclass methods without a cast.
   */
  @NonNull
  public final View whiteBlockBigFourTabs;

  @NonNull
  public final View whiteBlockBigTwoTabs;

  @NonNull
  public final View whiteBlockSmallFourTabs;

  @NonNull
  public final View whiteBlockSmallTwoTabs;

  /**
   * Takes every view by position, in the same order as the field list. Many parameters share the
   * MyTextView or LinearLayout type, so swapping two of them in the call from bind still compiles
   * but puts the wrong view into a field. Only bind calls it, after each argument has been checked
   * for null.
   */
  private ActivityPeRecommendedPriceWithTabsBinding(@NonNull LinearLayout rootView,
      @NonNull RangeBarGradiant bar, @NonNull LinearLayout blockOfProgressInternal,
      @NonNull LinearLayout editLayoutManual, @NonNull MyEditText editNumberView,
      @NonNull MyTextView endOfWeekTitleTwoTabs, @NonNull MyTextView endOfWeekValueTwoTabs,
      @NonNull LinearLayout firstLayoutFourTabs, @NonNull LinearLayout firstLayoutTwoTabs,
      @NonNull LinearLayout footerLayout, @NonNull LinearLayout forthLayoutFourTabs,
      @NonNull LinearLayout forthLayoutTwoTabs, @NonNull FrameLayout fourTabs,
      @NonNull FrameLayout frameAroundProgressBlock, @NonNull FrameLayout frameLayout,
      @NonNull MyTextView fridayTitleFourTabs, @NonNull MyTextView fridayTitleTwoTabs,
      @NonNull MyTextView fridayValueFourTabs, @NonNull MyTextView fridayValueTwoTabs,
      @NonNull ImageView highPointerBlack, @NonNull MyTextView knowMore, @NonNull MyTextView later,
      @NonNull ShimmerFrameLayout loadingStatement, @NonNull ImageView lowPointerBlack,
      @NonNull MyTextView maxPrice, @NonNull ImageView mediumPointerBlack,
      @NonNull MyTextView midWeekTitleFourTabs, @NonNull MyTextView midWeekTitleTwoTabs,
      @NonNull MyTextView midWeekValueFourTabs, @NonNull MyTextView midWeekValueTwoTabs,
      @NonNull MyTextView minPrice, @NonNull ScrollView nestedScroll, @NonNull MyTextView next,
      @NonNull FrameLayout nextFrameLayout, @NonNull MyTextView pointerBodyText,
      @NonNull MyTextView pointerTitleText, @NonNull MyTextView saturdayTitleFourTabs,
      @NonNull MyTextView saturdayTitleTwoTabs, @NonNull MyTextView saturdayValueFourTabs,
      @NonNull MyTextView saturdayValueTwoTabs, @NonNull LinearLayout secondLayoutFourTabs,
      @NonNull LinearLayout secondLayoutTwoTabs, @NonNull LinearLayout thirdLayoutFourTabs,
      @NonNull LinearLayout thirdLayoutTwoTabs, @NonNull MyTextView thursdayTitleFourTabs,
      @NonNull MyTextView thursdayValueFourTabs, @NonNull LinearLayout tickerLayout,
      @NonNull TickerView tickerView, @NonNull MyTextView title, @NonNull FrameLayout twoTabs,
      @NonNull MyTextView validationTextError, @NonNull View whiteBlockBigFourTabs,
      @NonNull View whiteBlockBigTwoTabs, @NonNull View whiteBlockSmallFourTabs,
      @NonNull View whiteBlockSmallTwoTabs) {
    // Plain field copies with no checks; the non-null guarantee comes from bind, and the order of
    // these assignments does not matter because none of them reads another field.
    this.rootView = rootView;
    this.bar = bar;
    this.blockOfProgressInternal = blockOfProgressInternal;
    this.editLayoutManual = editLayoutManual;
    this.editNumberView = editNumberView;
    this.endOfWeekTitleTwoTabs = endOfWeekTitleTwoTabs;
    this.endOfWeekValueTwoTabs = endOfWeekValueTwoTabs;
    this.firstLayoutFourTabs = firstLayoutFourTabs;
    this.firstLayoutTwoTabs = firstLayoutTwoTabs;
    this.footerLayout = footerLayout;
    this.forthLayoutFourTabs = forthLayoutFourTabs;
    this.forthLayoutTwoTabs = forthLayoutTwoTabs;
    this.fourTabs = fourTabs;
    this.frameAroundProgressBlock = frameAroundProgressBlock;
    this.frameLayout = frameLayout;
    this.fridayTitleFourTabs = fridayTitleFourTabs;
    this.fridayTitleTwoTabs = fridayTitleTwoTabs;
    this.fridayValueFourTabs = fridayValueFourTabs;
    this.fridayValueTwoTabs = fridayValueTwoTabs;
    this.highPointerBlack = highPointerBlack;
    this.knowMore = knowMore;
    this.later = later;
    this.loadingStatement = loadingStatement;
    this.lowPointerBlack = lowPointerBlack;
    this.maxPrice = maxPrice;
    this.mediumPointerBlack = mediumPointerBlack;
    this.midWeekTitleFourTabs = midWeekTitleFourTabs;
    this.midWeekTitleTwoTabs = midWeekTitleTwoTabs;
    this.midWeekValueFourTabs = midWeekValueFourTabs;
    this.midWeekValueTwoTabs = midWeekValueTwoTabs;
    this.minPrice = minPrice;
    this.nestedScroll = nestedScroll;
    this.next = next;
    this.nextFrameLayout = nextFrameLayout;
    this.pointerBodyText = pointerBodyText;
    this.pointerTitleText = pointerTitleText;
    this.saturdayTitleFourTabs = saturdayTitleFourTabs;
    this.saturdayTitleTwoTabs = saturdayTitleTwoTabs;
    this.saturdayValueFourTabs = saturdayValueFourTabs;
    this.saturdayValueTwoTabs = saturdayValueTwoTabs;
    this.secondLayoutFourTabs = secondLayoutFourTabs;
    this.secondLayoutTwoTabs = secondLayoutTwoTabs;
    this.thirdLayoutFourTabs = thirdLayoutFourTabs;
    this.thirdLayoutTwoTabs = thirdLayoutTwoTabs;
    this.thursdayTitleFourTabs = thursdayTitleFourTabs;
    this.thursdayValueFourTabs = thursdayValueFourTabs;
    this.tickerLayout = tickerLayout;
    this.tickerView = tickerView;
    this.title = title;
    this.twoTabs = twoTabs;
    this.validationTextError = validationTextError;
    this.whiteBlockBigFourTabs = whiteBlockBigFourTabs;
    this.whiteBlockBigTwoTabs = whiteBlockBigTwoTabs;
    this.whiteBlockSmallFourTabs = whiteBlockSmallFourTabs;
    this.whiteBlockSmallTwoTabs = whiteBlockSmallTwoTabs;
  }

  /**
   * Returns the same top view on every call; after the single-argument inflate it has no parent
   * yet, so the caller must attach it somewhere before it can be shown.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the layout is inflated detached, and with a null parent
   * LayoutInflater builds no LayoutParams from the root tag's layout_ attributes.
   */
  @NonNull
  public static ActivityPeRecommendedPriceWithTabsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivityPeRecommendedPriceWithTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With true, LayoutInflater
    // would return parent instead of the new root, and bind needs the layout's own top view to
    // find its children and cast it to LinearLayout. The parent is still passed so the root gets
    // LayoutParams that suit it.
    View root = inflater.inflate(R.layout.activity_pe_recommended_price_with_tabs, parent, false);
    if (attachToParent) {
      // Adding the view by hand gives the same final tree as attachToRoot true, while root keeps
      // pointing at the inflated view.
      parent.addView(root);
    }
    // A missing required id makes this throw after root has already been added to parent when
    // attachToParent is true.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, provided its top view is a LinearLayout and every required
   * id sits below it. Lookups run one at a time in the order written; each success fills a local,
   * and each failure leaves the block through break.
   */
  @NonNull
  public static ActivityPeRecommendedPriceWithTabsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the id of the failed lookup can still be read
    // after break leaves the block.
    int id;
    // The labeled block serves as a forward jump: a break skips the remaining lookups and the
    // return, landing on the exception code after the block. Execution cannot fall off the end of
    // the block, because it ends in return.
    missingId: {
      // Every lookup in this block is required, so each alternative version of the layout
      // resource, such as one for another screen size, must define all of these ids or bind
      // throws.
      id = R.id.bar;
      // findChildViewById is generic, so its result is cast to the local's declared type at this
      // assignment. A view with this id but of another class throws ClassCastException here
      // instead of taking the missing-id path. The search covers the views below rootView, so an
      // id placed on rootView itself counts as missing.
      RangeBarGradiant bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        // Only the first missing id is reported: if both bar and title are absent, execution stops
        // here and the message names bar.
        break missingId;
      }

      id = R.id.blockOfProgressInternal;
      LinearLayout blockOfProgressInternal = ViewBindings.findChildViewById(rootView, id);
      if (blockOfProgressInternal == null) {
        break missingId;
      }

      id = R.id.editLayoutManual;
      LinearLayout editLayoutManual = ViewBindings.findChildViewById(rootView, id);
      if (editLayoutManual == null) {
        break missingId;
      }

      id = R.id.editNumberView;
      MyEditText editNumberView = ViewBindings.findChildViewById(rootView, id);
      if (editNumberView == null) {
        break missingId;
      }

      id = R.id.endOfWeekTitleTwoTabs;
      MyTextView endOfWeekTitleTwoTabs = ViewBindings.findChildViewById(rootView, id);
      if (endOfWeekTitleTwoTabs == null) {
        break missingId;
      }

      id = R.id.endOfWeekValueTwoTabs;
      MyTextView endOfWeekValueTwoTabs = ViewBindings.findChildViewById(rootView, id);
      if (endOfWeekValueTwoTabs == null) {
        break missingId;
      }

      id = R.id.firstLayoutFourTabs;
      LinearLayout firstLayoutFourTabs = ViewBindings.findChildViewById(rootView, id);
      if (firstLayoutFourTabs == null) {
        break missingId;
      }

      id = R.id.firstLayoutTwoTabs;
      LinearLayout firstLayoutTwoTabs = ViewBindings.findChildViewById(rootView, id);
      if (firstLayoutTwoTabs == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.forthLayoutFourTabs;
      LinearLayout forthLayoutFourTabs = ViewBindings.findChildViewById(rootView, id);
      if (forthLayoutFourTabs == null) {
        break missingId;
      }

      id = R.id.forthLayoutTwoTabs;
      LinearLayout forthLayoutTwoTabs = ViewBindings.findChildViewById(rootView, id);
      if (forthLayoutTwoTabs == null) {
        break missingId;
      }

      // Both tab containers are required, so a layout variant that carries only one of them fails
      // bind with a missing-id error for the other.
      id = R.id.fourTabs;
      FrameLayout fourTabs = ViewBindings.findChildViewById(rootView, id);
      if (fourTabs == null) {
        break missingId;
      }

      id = R.id.frameAroundProgressBlock;
      FrameLayout frameAroundProgressBlock = ViewBindings.findChildViewById(rootView, id);
      if (frameAroundProgressBlock == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.fridayTitleFourTabs;
      MyTextView fridayTitleFourTabs = ViewBindings.findChildViewById(rootView, id);
      if (fridayTitleFourTabs == null) {
        break missingId;
      }

      id = R.id.fridayTitleTwoTabs;
      MyTextView fridayTitleTwoTabs = ViewBindings.findChildViewById(rootView, id);
      if (fridayTitleTwoTabs == null) {
        break missingId;
      }

      id = R.id.fridayValueFourTabs;
      MyTextView fridayValueFourTabs = ViewBindings.findChildViewById(rootView, id);
      if (fridayValueFourTabs == null) {
        break missingId;
      }

      id = R.id.fridayValueTwoTabs;
      MyTextView fridayValueTwoTabs = ViewBindings.findChildViewById(rootView, id);
      if (fridayValueTwoTabs == null) {
        break missingId;
      }

      id = R.id.highPointerBlack;
      ImageView highPointerBlack = ViewBindings.findChildViewById(rootView, id);
      if (highPointerBlack == null) {
        break missingId;
      }

      id = R.id.knowMore;
      MyTextView knowMore = ViewBindings.findChildViewById(rootView, id);
      if (knowMore == null) {
        break missingId;
      }

      id = R.id.later;
      MyTextView later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.loadingStatement;
      ShimmerFrameLayout loadingStatement = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatement == null) {
        break missingId;
      }

      id = R.id.lowPointerBlack;
      ImageView lowPointerBlack = ViewBindings.findChildViewById(rootView, id);
      if (lowPointerBlack == null) {
        break missingId;
      }

      id = R.id.maxPrice;
      MyTextView maxPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.mediumPointerBlack;
      ImageView mediumPointerBlack = ViewBindings.findChildViewById(rootView, id);
      if (mediumPointerBlack == null) {
        break missingId;
      }

      id = R.id.midWeekTitleFourTabs;
      MyTextView midWeekTitleFourTabs = ViewBindings.findChildViewById(rootView, id);
      if (midWeekTitleFourTabs == null) {
        break missingId;
      }

      id = R.id.midWeekTitleTwoTabs;
      MyTextView midWeekTitleTwoTabs = ViewBindings.findChildViewById(rootView, id);
      if (midWeekTitleTwoTabs == null) {
        break missingId;
      }

      id = R.id.midWeekValueFourTabs;
      MyTextView midWeekValueFourTabs = ViewBindings.findChildViewById(rootView, id);
      if (midWeekValueFourTabs == null) {
        break missingId;
      }

      id = R.id.midWeekValueTwoTabs;
      MyTextView midWeekValueTwoTabs = ViewBindings.findChildViewById(rootView, id);
      if (midWeekValueTwoTabs == null) {
        break missingId;
      }

      id = R.id.minPrice;
      MyTextView minPrice = ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      ScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.next;
      MyTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextFrameLayout;
      FrameLayout nextFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextFrameLayout == null) {
        break missingId;
      }

      id = R.id.pointerBodyText;
      MyTextView pointerBodyText = ViewBindings.findChildViewById(rootView, id);
      if (pointerBodyText == null) {
        break missingId;
      }

      id = R.id.pointerTitleText;
      MyTextView pointerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (pointerTitleText == null) {
        break missingId;
      }

      id = R.id.saturdayTitleFourTabs;
      MyTextView saturdayTitleFourTabs = ViewBindings.findChildViewById(rootView, id);
      if (saturdayTitleFourTabs == null) {
        break missingId;
      }

      id = R.id.saturdayTitleTwoTabs;
      MyTextView saturdayTitleTwoTabs = ViewBindings.findChildViewById(rootView, id);
      if (saturdayTitleTwoTabs == null) {
        break missingId;
      }

      id = R.id.saturdayValueFourTabs;
      MyTextView saturdayValueFourTabs = ViewBindings.findChildViewById(rootView, id);
      if (saturdayValueFourTabs == null) {
        break missingId;
      }

      id = R.id.saturdayValueTwoTabs;
      MyTextView saturdayValueTwoTabs = ViewBindings.findChildViewById(rootView, id);
      if (saturdayValueTwoTabs == null) {
        break missingId;
      }

      id = R.id.secondLayoutFourTabs;
      LinearLayout secondLayoutFourTabs = ViewBindings.findChildViewById(rootView, id);
      if (secondLayoutFourTabs == null) {
        break missingId;
      }

      id = R.id.secondLayoutTwoTabs;
      LinearLayout secondLayoutTwoTabs = ViewBindings.findChildViewById(rootView, id);
      if (secondLayoutTwoTabs == null) {
        break missingId;
      }

      id = R.id.thirdLayoutFourTabs;
      LinearLayout thirdLayoutFourTabs = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayoutFourTabs == null) {
        break missingId;
      }

      id = R.id.thirdLayoutTwoTabs;
      LinearLayout thirdLayoutTwoTabs = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayoutTwoTabs == null) {
        break missingId;
      }

      id = R.id.thursdayTitleFourTabs;
      MyTextView thursdayTitleFourTabs = ViewBindings.findChildViewById(rootView, id);
      if (thursdayTitleFourTabs == null) {
        break missingId;
      }

      id = R.id.thursdayValueFourTabs;
      MyTextView thursdayValueFourTabs = ViewBindings.findChildViewById(rootView, id);
      if (thursdayValueFourTabs == null) {
        break missingId;
      }

      id = R.id.tickerLayout;
      LinearLayout tickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tickerLayout == null) {
        break missingId;
      }

      id = R.id.tickerView;
      TickerView tickerView = ViewBindings.findChildViewById(rootView, id);
      if (tickerView == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.twoTabs;
      FrameLayout twoTabs = ViewBindings.findChildViewById(rootView, id);
      if (twoTabs == null) {
        break missingId;
      }

      id = R.id.validationTextError;
      MyTextView validationTextError = ViewBindings.findChildViewById(rootView, id);
      if (validationTextError == null) {
        break missingId;
      }

      id = R.id.whiteBlockBigFourTabs;
      View whiteBlockBigFourTabs = ViewBindings.findChildViewById(rootView, id);
      if (whiteBlockBigFourTabs == null) {
        break missingId;
      }

      id = R.id.whiteBlockBigTwoTabs;
      View whiteBlockBigTwoTabs = ViewBindings.findChildViewById(rootView, id);
      if (whiteBlockBigTwoTabs == null) {
        break missingId;
      }

      id = R.id.whiteBlockSmallFourTabs;
      View whiteBlockSmallFourTabs = ViewBindings.findChildViewById(rootView, id);
      if (whiteBlockSmallFourTabs == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null and the constructor call below cannot
      // receive a null view.
      id = R.id.whiteBlockSmallTwoTabs;
      View whiteBlockSmallTwoTabs = ViewBindings.findChildViewById(rootView, id);
      if (whiteBlockSmallTwoTabs == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. If the top view is a ViewGroup but not a
      // LinearLayout, it throws ClassCastException here, so that failure is never reported as a
      // missing id.
      return new ActivityPeRecommendedPriceWithTabsBinding((LinearLayout) rootView, bar,
          blockOfProgressInternal, editLayoutManual, editNumberView, endOfWeekTitleTwoTabs,
          endOfWeekValueTwoTabs, firstLayoutFourTabs, firstLayoutTwoTabs, footerLayout,
          forthLayoutFourTabs, forthLayoutTwoTabs, fourTabs, frameAroundProgressBlock, frameLayout,
          fridayTitleFourTabs, fridayTitleTwoTabs, fridayValueFourTabs, fridayValueTwoTabs,
          highPointerBlack, knowMore, later, loadingStatement, lowPointerBlack, maxPrice,
          mediumPointerBlack, midWeekTitleFourTabs, midWeekTitleTwoTabs, midWeekValueFourTabs,
          midWeekValueTwoTabs, minPrice, nestedScroll, next, nextFrameLayout, pointerBodyText,
          pointerTitleText, saturdayTitleFourTabs, saturdayTitleTwoTabs, saturdayValueFourTabs,
          saturdayValueTwoTabs, secondLayoutFourTabs, secondLayoutTwoTabs, thirdLayoutFourTabs,
          thirdLayoutTwoTabs, thursdayTitleFourTabs, thursdayValueFourTabs, tickerLayout,
          tickerView, title, twoTabs, validationTextError, whiteBlockBigFourTabs,
          whiteBlockBigTwoTabs, whiteBlockSmallFourTabs, whiteBlockSmallTwoTabs);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into a full resource name, for example one ending in id/tickerView when the tickerView
    // lookup failed, which is easier to read in a crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with empty fields
    // and need no null check on the result of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
