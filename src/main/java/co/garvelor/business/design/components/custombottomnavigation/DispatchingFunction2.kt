/*
 * Wraps one of three two-argument functions behind a single Function2, picked by kind. first and
 * second are fixed when the object is built and passed ahead of the two call arguments, and each
 * argument is cast, so a wrong type throws ClassCastException.
 */
package co.garvelor.business.design.components.custombottomnavigation

import android.view.MotionEvent
import android.view.View

import androidx.navigation.NavController

import com.skydoves.balloon.Balloon

import kotlin.Unit
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class DispatchingFunction2(val first: Any?,val second: Any?,val kind:Int): Function2<Any?,Any?,Any?>{
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(kind){
            // Kind 0 forwards a navigation item click. Kind 1 calls Balloon.a. Any other kind
            // calls CombinedContext.b.
            0 -> SSCustomBottomNavigation.onNavigationItemClick(first as SSCustomBottomNavigation,second as NavController,p1 as Model,p2 as Int)
            1 -> Balloon.a(first as View,second as Balloon,p1 as View,p2 as MotionEvent)
            else -> CombinedContext.b(first as Array<CoroutineContext>,second as Ref.IntRef,p1 as Unit,p2 as CoroutineContext.Element)
        }
    }
}
