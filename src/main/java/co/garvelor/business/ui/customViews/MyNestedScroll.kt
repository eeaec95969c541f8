/*
 * A NestedScrollView that, on every scroll change, tells a registered callback whether the last
 * item currently laid out by a given LinearLayoutManager is fully visible above the screen bottom.
 * The caller supplies both the layout manager and the callback through setters. Without the
 * manager the reported value is always false, and without the callback nothing is reported.
 */
package co.garvelor.business.ui.customViews

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import co.garvelor.business.App

class MyNestedScroll : NestedScrollView {
    private var isBottomOfList: IsBottomOfList? = null
    private var linearLayoutManager: LinearLayoutManager? = null


    /**
     * Takes the last child the layout manager holds, which is the last laid-out item and not
     * necessarily the last adapter item. The result is false when there is no manager, no child,
     * or the child is not shown. Example: a child 120 px tall whose visible rect spans 900 to 1000
     * has a visible height of 100, so it counts as clipped and the result is false.
     */
    private val isVisible: Boolean
        get() {
            val lastChild =
                linearLayoutManager?.childCount?.minus(1)
                    ?.let { linearLayoutManager?.getChildAt(it) }
                    ?: return false
            val isVisible: Boolean = lastChild.isShown
            if (!isVisible)
                return false
            val actualPosition = Rect()
            lastChild.getGlobalVisibleRect(actualPosition)
            val viewHeight = lastChild.height
            val bottom = actualPosition.bottom
            val height = actualPosition.bottom - actualPosition.top
            return bottom < App.SCREEN_HEIGHT && viewHeight == height
        }


    constructor(context: Context) : super(context)

    override fun onScrollChanged(
        scrollX: Int, scrollY: Int,
        oldScrollX: Int, oldScrollY: Int
    ) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY)
        // This runs on every scroll offset change, so the callback may receive the same value many
        // times in a row.
        isBottomOfList?.isBottomOfList(isVisible)
    }

    fun interface IsBottomOfList {
        fun isBottomOfList(isBottom: Boolean)
    }

    fun setIsBottomOfList(isBottomOfList: IsBottomOfList?) {
        this.isBottomOfList = isBottomOfList
    }

    fun setLinearLayoutManager(linearLayoutManager: LinearLayoutManager?) {
        this.linearLayoutManager = linearLayoutManager
    }

    override fun setOnScrollChangeListener(l: View.OnScrollChangeListener) {
        super.setOnScrollChangeListener(l)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

}
