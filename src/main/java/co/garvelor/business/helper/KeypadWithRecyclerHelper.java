/*
 * Lets the chat screen's soft keyboard follow list drags and keeps the root view's top and bottom
 * margins matched to the system bar and keyboard insets. On Android 11 and later, the layout
 * manager from createLinearLayoutManager takes control of the keyboard inset animation when a drag
 * starts. It sets the keyboard height from the accumulated scroll distance and finishes it shown
 * or hidden when scrolling goes idle. A separate inset animation callback on msgEt copies the
 * keyboard height into marginBottom as it moves, and afterwards brings msgEt focus in line with
 * keyboard visibility. Tapping the root hides the keyboard, animated on Android 11 and later and
 * through InputMethodManager before that.
 */
package co.garvelor.business.helper;

import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.os.CancellationSignal;
import android.view.View;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.databinding.ActivityChatBinding;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;

import java.util.List;

public class KeypadWithRecyclerHelper implements View.OnClickListener, View.OnFocusChangeListener {

    private View rootView;
    private ActivityChatBinding binding;
    private WindowInsetsAnimationCompat.Callback cb;
    private String tag = KeypadWithRecyclerHelper.class.getSimpleName();
    /**
     * These are the root margins applied by updateRootMargins. marginBottom holds the system bar
     * inset while the keyboard is closed and the keyboard inset while it is open, so a value above
     * bottomSystemBar is read as keyboard open.
     */
    private int marginTop = 0;
    private int marginBottom = 0;
    /**
     * This is refreshed on every inset dispatch to msgEt and serves both as the floor for
     * marginBottom and as the closed-keyboard threshold.
     */
    private int bottomSystemBar = 0;
    /**
     * Set on each list scroll step, true when the step moves toward later items while position 0
     * is fully visible; it decides whether the controlled keyboard animation ends shown or hidden.
     */
    private boolean scrollToOpenKeyboard = false;
    /**
     * Holds the last RecyclerView scroll state, or -1 until the list reports one; onReady treats
     * -1 like idle.
     */
    private int mScrollState = -1;
    /**
     * Non-null only between onReady and onFinished or onCancelled of a keyboard control request.
     */
    private WindowInsetsAnimationController controller;
    private WindowInsetsAnimationControlListener controlListener;

    public KeypadWithRecyclerHelper(ActivityChatBinding binding) {
        this.binding = binding;
        rootView = binding.getRoot();
        // Tapping anywhere on the root hides the keyboard through onClick, and focus changes on
        // msgEt install the inset animation callback lazily.
        rootView.setOnClickListener(this);
        this.binding.msgEt.setOnFocusChangeListener(this);

        if (isAtLeastAndroid11()) {
            // Receives the controller for each controlWindowInsetsAnimation request made by
            // initControlListener.
            controlListener = new WindowInsetsAnimationControlListener() {
                @Override
                public void onReady(@NonNull WindowInsetsAnimationController controller, int types) {
                    GLog.INSTANCE.tag(getTag(KeypadWithRecyclerHelper.this)).log(LogLevel.VERBOSE, "onReady");
                    // Installing the callback here as well lets the root margins follow keyboard
                    // changes made through the controller even if msgEt never gained focus.
                    if (getAnimationCallback(KeypadWithRecyclerHelper.this) == null) {
                        animateKeyboardDisplay();
                    }

                    setController(KeypadWithRecyclerHelper.this, controller);
                    // If the drag went idle before the controller was ready, or the list has not
                    // reported a scroll state yet, no idle handler will finish it. The finish
                    // happens here instead.
                    if (getScrollState(KeypadWithRecyclerHelper.this) == RecyclerView.SCROLL_STATE_IDLE
                            || getScrollState(KeypadWithRecyclerHelper.this) == -1) {
                        finishController(KeypadWithRecyclerHelper.this, isScrollToOpenKeyboard(KeypadWithRecyclerHelper.this));
                    }
                }


                @Override
                public void onFinished(@NonNull WindowInsetsAnimationController controller) {
                    // Clearing the controller lets the next drag request control again, because
                    // initControlListener only skips when it holds a ready controller.
                    setController(KeypadWithRecyclerHelper.this, null);
                    GLog.INSTANCE.tag(KeypadWithRecyclerHelper.getTag(KeypadWithRecyclerHelper.this)).log(LogLevel.VERBOSE, "onFinished");
                }


                @Override
                public void onCancelled(@Nullable WindowInsetsAnimationController controller) {
                    setController(KeypadWithRecyclerHelper.this, null);
                    GLog.INSTANCE.tag(KeypadWithRecyclerHelper.getTag(KeypadWithRecyclerHelper.this)).log(LogLevel.VERBOSE, "onCancelled");
                }
            };
            // The insets listener is only set on Android 11 and later, so bottomSystemBar and the
            // root margins stay at zero on older versions.
            setupUiWindowInsets();
        }
    }

    /**
     * The static accessors and triggers below give the anonymous classes plain reads and writes of
     * this instance's private fields and methods.
     */
    public static int getBottomSystemBar(KeypadWithRecyclerHelper helper) {
        return helper.bottomSystemBar;
    }

    public static void setController(KeypadWithRecyclerHelper keypadWithRecyclerHelper, WindowInsetsAnimationController controller) {
        keypadWithRecyclerHelper.controller = controller;
    }

    public static int getScrollState(KeypadWithRecyclerHelper helper) {
        return helper.mScrollState;
    }

    public static WindowInsetsAnimationController getController(KeypadWithRecyclerHelper helper) {
        return helper.controller;
    }

    public static void setScrollState(KeypadWithRecyclerHelper helper, int state) {
        helper.mScrollState = state;
    }

    public static WindowInsetsAnimationCompat.Callback getAnimationCallback(KeypadWithRecyclerHelper helper) {
        return helper.cb;
    }

    public static boolean checkKeypadVisible(KeypadWithRecyclerHelper helper) {
        return helper.isKeypadVisible();
    }

    public static void finishController(KeypadWithRecyclerHelper helper, boolean shown) {
        helper.finishControllerWith(shown);
    }

    /**
     * Returns false while msgEt has no root window insets, as happens before it is attached to a
     * window.
     */
    private boolean isKeypadVisible() {
        if (ViewCompat.getRootWindowInsets(binding.msgEt) != null)
            return ViewCompat.getRootWindowInsets(binding.msgEt).isVisible(WindowInsetsCompat.Type.ime());
        return false;
    }

    public static int getMarginBottom(KeypadWithRecyclerHelper keypadWithRecyclerHelper) {
        return keypadWithRecyclerHelper.marginBottom;
    }

    public static void setMarginBottom(KeypadWithRecyclerHelper helper, int bottom) {
        helper.marginBottom = bottom;
    }

    // region KeyPad initiating from RecyclerView

    public static void initControlListener(KeypadWithRecyclerHelper keypadWithRecyclerHelper) {
        keypadWithRecyclerHelper.initControlListener();
    }


    private void initControlListener() {
        GLog.INSTANCE.tag(tag).log(LogLevel.VERBOSE, "initControlListener");
        if (isAtLeastAndroid11()) {
            // A controller that is already ready is reused, so no second request is made during
            // the same drag.
            if (controller != null && controller.isReady())
                return;

            WindowInsetsController windowInsetsController = binding.msgEt.getWindowInsetsController();
            // A duration of -1 gives the animation no fixed length: the inset moves only when
            // setInsetsAndAlpha is called and settles at finish.
            if (windowInsetsController != null)
                windowInsetsController.controlWindowInsetsAnimation(WindowInsetsCompat.Type.ime(), -1, new LinearInterpolator(), new CancellationSignal(), controlListener);
        }
    }

    /**
     * The four fields are per-drag state shared by the two overrides of this layout manager.
     */
    @RequiresApi(30)
    private LinearLayoutManager createLinearLayoutManagerIfMore11(Context context, View view) {
        return new LinearLayoutManager(context) {
            boolean isScrollingUp = false;
            boolean visible = false;
            boolean isBottom = false;
            int scrolledY = 0;

            @Override
            public void onScrollStateChanged(int state) {
                visible = checkKeypadVisible(KeypadWithRecyclerHelper.this);
                setScrollState(KeypadWithRecyclerHelper.this, state);
                if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // When a drag starts with the keyboard open, scrolledY starts at the current
                    // keyboard height, so downward drags shrink it from there.
                    if (visible)
                        scrolledY = view.getRootWindowInsets().getInsets(WindowInsetsCompat.Type.ime()).bottom;
                    initControlListener(KeypadWithRecyclerHelper.this);
                } else if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    // Idle ends the gesture: the accumulated distance is dropped, and the
                    // controller finishes shown only if the last step moved toward later items
                    // from position 0.
                    scrolledY = 0;
                    finishController(KeypadWithRecyclerHelper.this, isScrollToOpenKeyboard(KeypadWithRecyclerHelper.this));
                }
                super.onScrollStateChanged(state);
            }

            @Override
            public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
                // The code counts position 0 being fully visible as the bottom of the list, and a
                // dy of zero counts as scrolling up.
                int pos = findFirstCompletelyVisibleItemPosition();
                isBottom = pos == 0;
                isScrollingUp = dy >= 0;

                setScrollToOpenKeyboard(KeypadWithRecyclerHelper.this, (isScrollingUp && isBottom));

                // scrolledY is the running keyboard height for this drag, clamped at zero;
                // starting at 800, a step of dy -30 gives 770.
                scrolledY += dy;
                if (scrolledY < 0) scrolledY = 0;

                // ignoreScroll holds only while the keyboard is closed and either the drag has
                // passed the system bar height or position 0 is not fully visible. For example,
                // with bottomSystemBar 48, marginBottom 48 and the list away from position 0, a
                // downward step leaves the keyboard inset untouched.
                boolean isKeyboardNotOpenedYet = (getMarginBottom(KeypadWithRecyclerHelper.this) <= getBottomSystemBar(KeypadWithRecyclerHelper.this));
                boolean reachedTheMaxKeyboardHeight = scrolledY >= getBottomSystemBar(KeypadWithRecyclerHelper.this) || !isBottom;
                boolean ignoreScroll = isKeyboardNotOpenedYet && reachedTheMaxKeyboardHeight;

                // The inset is pushed when opening from position 0, or when moving down without
                // being ignored; with no controller yet, the step only updates scrolledY.
                if (isScrollToOpenKeyboard(KeypadWithRecyclerHelper.this) || (!isScrollingUp && !ignoreScroll)) {
                    Insets insets = Insets.of(0, 0, 0, scrolledY);
                    if (getController(KeypadWithRecyclerHelper.this) != null)
                        getController(KeypadWithRecyclerHelper.this).setInsetsAndAlpha(insets, 1f, 0f);
                }

                // While the keyboard is open (marginBottom above bottomSystemBar), the keyboard
                // takes a downward drag and the list gets dy 0, while upward steps always scroll
                // the list. With marginBottom 800, bottomSystemBar 48 and dy -30, the list stays
                // put and the keyboard drops to 770.
                return super.scrollVerticallyBy(getMarginBottom(KeypadWithRecyclerHelper.this) > getBottomSystemBar(KeypadWithRecyclerHelper.this) && !isScrollingUp ? 0 : dy, recycler, state);
            }
        };
    }

    public static void setScrollToOpenKeyboard(KeypadWithRecyclerHelper helper, boolean value) {
        helper.scrollToOpenKeyboard = value;
    }

    public static boolean isScrollToOpenKeyboard(KeypadWithRecyclerHelper helper) {
        return helper.scrollToOpenKeyboard;
    }

    /**
     * finish(true) settles the keyboard shown and finish(false) settles it hidden; with no
     * controller held, nothing happens.
     */
    private void finishControllerWith(boolean isScrollingUp) {
        if (isAtLeastAndroid11())
            if (controller != null)
                controller.finish(isScrollingUp);
    }

    //endregion

    // region forceClose Keypad 'when APIlevel < VERSION_CODES.R'

    private void forceCloseKeyboard() {
        // This is the pre-Android 11 path: focus leaves msgEt and the keyboard is hidden at once,
        // with no animation.
        binding.msgEt.clearFocus();
        InputMethodManager imm = (InputMethodManager) binding.msgEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.msgEt.getWindowToken(), 0);
    }


    //endregion

    private void smoothCloseKeypad() {
        if (isAtLeastAndroid11()) {
            if (isKeypadVisible()) {
                // Setting this to false before requesting control makes onReady finish the
                // animation hidden, as long as the list is idle or has never scrolled.
                scrollToOpenKeyboard = false;
                initControlListener();
            }
        }
    }

    /**
     * Drags move the keyboard only through the manager returned here; before Android 11 it is a
     * plain LinearLayoutManager.
     */
    public LinearLayoutManager createLinearLayoutManager(Context context) {
        if (isAtLeastAndroid11())
            return createLinearLayoutManagerIfMore11(context, binding.getRoot());
        else return new LinearLayoutManager(context);
    }

    //region life cycle

    public void onActivityPaused() {
        if (isAtLeastAndroid11())
            smoothCloseKeypad();
    }

    //endregion

    //region ui view listeners

    @Override
    public void onClick(View view) {
        if (isAtLeastAndroid11())
            smoothCloseKeypad();
        else
            forceCloseKeyboard();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        GLog.INSTANCE.tag(tag).log(LogLevel.VERBOSE, "onFocusChange hasFocus :" + hasFocus + " cb :" + cb);

        // The callback is created once, on first focus, and kept in cb for the life of the helper.
        if (hasFocus && cb == null) animateKeyboardDisplay();
    }

    //endregion

    //region inner methods

    private static boolean isAtLeastAndroid11() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static String getTag(KeypadWithRecyclerHelper keypadWithRecyclerHelper) {
        return keypadWithRecyclerHelper.tag;
    }

    // endregion

    //region keypad animation
    private void setupUiWindowInsets() {
        GLog.INSTANCE.tag(tag).log(LogLevel.VERBOSE, "setupUiWindowInsets");
        if (isAtLeastAndroid11())
            ViewCompat.setOnApplyWindowInsetsListener(binding.msgEt, (v, insets) -> applyWindowInsets(this, v, insets));
    }

    private void animateKeyboardDisplay() {
        if (isAtLeastAndroid11()) {
            // DISPATCH_MODE_STOP keeps these animation events from being passed on to child views
            // of msgEt.
            cb = new WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
                @NonNull
                @Override
                public WindowInsetsCompat onProgress(@NonNull WindowInsetsCompat insets, @NonNull List<WindowInsetsAnimationCompat> runningAnimations) {
                    // Copies the current keyboard height into marginBottom, floored at
                    // bottomSystemBar; with a bar of 48, an inset of 0 gives 48 and an inset of
                    // 620 gives 620.
                    setMarginBottom(KeypadWithRecyclerHelper.this, insets.getInsets(WindowInsetsCompat.Type.ime()).bottom);
                    if (getMarginBottom(KeypadWithRecyclerHelper.this) < getBottomSystemBar(KeypadWithRecyclerHelper.this))
                        setMarginBottom(KeypadWithRecyclerHelper.this, getBottomSystemBar(KeypadWithRecyclerHelper.this));
                    triggerUpdateRootMargins(KeypadWithRecyclerHelper.this);
                    GLog.INSTANCE.tag(KeypadWithRecyclerHelper.getTag(KeypadWithRecyclerHelper.this)).log(LogLevel.VERBOSE, "onProgress");
                    return insets;
                }

                @Override
                public void onEnd(@NonNull WindowInsetsAnimationCompat animation) {
                    super.onEnd(animation);

                    GLog.INSTANCE.tag(KeypadWithRecyclerHelper.this.getTag(KeypadWithRecyclerHelper.this)).log(LogLevel.VERBOSE, "onEnd");
                    // Once the keyboard settles, msgEt focus is synced with keyboard visibility.
                    triggerCheckFocus(KeypadWithRecyclerHelper.this);
                }

            };

            ViewCompat.setWindowInsetsAnimationCallback(binding.msgEt, cb);
        }
    }

    private void updateRootMargins() {
        // The new params keep width and height from the current ones, and only the top and bottom
        // margins are set.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rootView.getLayoutParams());
        params.topMargin = marginTop;
        params.bottomMargin = marginBottom;
        rootView.setLayoutParams(params);
        GLog.INSTANCE.tag(tag).log(LogLevel.VERBOSE, "updateRootMargins marginTop :" + marginTop + " marginBottom :" + marginBottom);
    }

    public static void triggerUpdateRootMargins(KeypadWithRecyclerHelper helper) {
        helper.updateRootMargins();
    }

    private void checkFocus() {
        GLog.INSTANCE.tag(tag).log(LogLevel.VERBOSE, "checkFocus");
        // Posted to the msgEt queue so the check runs after the current animation callback has
        // returned.
        binding.msgEt.post(this::checkFocusInternal);
    }

    public static void triggerAnimateKeyboard(KeypadWithRecyclerHelper keypadWithRecyclerHelper) {
        keypadWithRecyclerHelper.animateKeyboardDisplay();
    }

    public static void triggerCheckFocus(KeypadWithRecyclerHelper h) {
        h.checkFocus();
    }

    public static void invokeCheckFocus(KeypadWithRecyclerHelper h) {
        h.checkFocusInternal();
    }

    private void checkFocusInternal() {
        // With the keyboard up and nothing focused, msgEt gets focus; with the keyboard down and
        // msgEt focused, the focus is dropped; every other combination is left alone.
        if (isKeypadVisible() && binding.msgEt.getRootView().findFocus() == null) {
            GLog.INSTANCE.tag(tag).log(LogLevel.VERBOSE, "requestFocus");
            binding.msgEt.requestFocus();
        } else if (!isKeypadVisible() && binding.msgEt.isFocused()) {
            GLog.INSTANCE.tag(tag).log(LogLevel.VERBOSE, "clearFocus");
            binding.msgEt.clearFocus();
        }
    }

    private WindowInsetsCompat applyWindowInsetsInternal(View v, WindowInsetsCompat insets) {
        // bottomSystemBar tracks every dispatch, but the margins are seeded from the system bars
        // only while marginBottom is still 0, so later dispatches stop moving the root. The insets
        // are returned unconsumed.
        bottomSystemBar = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
        if (marginBottom == 0) {
            marginTop = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
            marginBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
            updateRootMargins();
        }
        return insets;
    }

    public static WindowInsetsCompat applyWindowInsets(KeypadWithRecyclerHelper keypadWithRecyclerHelper, View v, WindowInsetsCompat insets) {
        return keypadWithRecyclerHelper.applyWindowInsetsInternal(v, insets);
    }

    //endregion

}
