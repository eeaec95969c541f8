/*
 * View helpers: one-shot height callbacks after layout, visibility and enabled-state shortcuts,
 * and a color setter.
 */
package co.garvelor.business.extensions

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * The listener removes itself on the first global layout, so callback runs once, with the height
 * measured at that moment.
 */
fun View.getHeightAfterLayout(callback: (height:Int)->Unit) {
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            this@getHeightAfterLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            callback(height)
        }
    })
}

/**
 * The same as the View version. For a RecyclerView receiver this overload is chosen at compile
 * time.
 */
fun RecyclerView.getHeightAfterLayout(callback: (height:Int)->Unit) {
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            this@getHeightAfterLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            callback(height)
        }
    })
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Unlike invisible, GONE also gives up the view's layout space.
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.disable(){
    isEnabled = false
}

fun View.enable(){
    isEnabled = true
}
/**
 * Despite the name, this sets the background color. A MyTextView receiver resolves to the
 * text-color version instead.
 */
fun View.setTextColorResource(context: Context,colorResId: Int) {
    val color = ContextCompat.getColor(context, colorResId)
    this.setBackgroundColor(color)
}
