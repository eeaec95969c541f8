/*
 * Lays out a RecyclerView list and, when the list sits inside a NestedScrollView, keeps the list
 * from growing past the screen and from scrolling on its own too early. Attaching to a window
 * stores the RecyclerView and registers the manager as its layout-change listener. Each later
 * layout pass checks the height and caps it once at App.SCREEN_HEIGHT, and reset undoes the cap.
 * Vertical scrolls compare the on-screen positions of the list and its grandparent so the outer
 * scroll view moves first.
 */
package co.garvelor.business.ui.customViews

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.App
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.v

class MyLinearLayoutManager(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean
) :
    LinearLayoutManager(context, orientation, reverseLayout) ,View.OnLayoutChangeListener{


    private var mRv : RecyclerView? = null
    /**
     * Set once the height is capped, so later layout passes do not cap and re-request layout
     * again; only reset clears it.
     */
    private var isCustomHeightApplied = false
    private val tag = "MyLinearLayoutManagerTag"
    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        mRv = view
        view?.addOnLayoutChangeListener(this)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        view.removeOnLayoutChangeListener(this)
    }

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        if(mRv != null){
           // Example: with SCREEN_HEIGHT 2000, a pass with top 0 and bottom 3500 measures 3500,
           // which exceeds the limit, so the height is capped to 2000.
           if(bottom - top > App.SCREEN_HEIGHT &&  !isCustomHeightApplied){
               mRv?.layoutParams?.height = App.SCREEN_HEIGHT
               // The layout request is posted so it runs after the current layout pass instead of
               // inside the listener call.
               mRv?.let { rv -> rv.post { rv.requestLayout() } }
               isCustomHeightApplied = true
           }
        }
    }


    /**
     * Returns the list to WRAP_CONTENT and re-arms the cap; the new height applies on the next
     * layout pass, and nothing happens before a RecyclerView has been attached.
     */
    fun reset() {
        if(mRv != null){
            mRv?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            isCustomHeightApplied = false
        }
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        mRv?.let {
            val rvLocation = IntArray(2)
            mRv?.getLocationOnScreen(rvLocation)

            // Only the grandparent is checked, so the rule applies when the list is wrapped in
            // exactly one view inside the NestedScrollView.
            val parent = mRv?.parent?.parent
            if(parent is NestedScrollView){
                val parentLocation = IntArray(2)
                parent.getLocationOnScreen(parentLocation)

                val rvTopLoc = rvLocation[1]
                val parentTopLoc = parentLocation[1]
                GLog.tag(tag).v("rvTopLoc :$rvTopLoc parentTopLoc : $parentTopLoc")

                // No own scrolling while the list's top is still below the top of the enclosing NestedScrollView
                val scrllDy = if(rvTopLoc > parentTopLoc) 0 else dy
                // Example: a list top at y 600 and a scroll view top at y 200 give 0, so the list
                // stays put; once the list top reaches 200 or above, dy passes through unchanged.
                return super.scrollVerticallyBy(scrllDy, recycler, state)
            }
        }
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
