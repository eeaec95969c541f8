/*
 * Map view for scrolling parents that takes over getMapAsync to keep the map's UiSettings, then
 * hands the map to the caller's callback. On each touch it tells the parent whether it may
 * intercept the gesture. It also reapplies the zoom and scroll flags, so flag changes take effect
 * at the next touch.
 */
package co.garvelor.business.ui.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.UiSettings

class CustomMapView : MapView, OnMapReadyCallback {
    private var uiSettings : UiSettings? = null
    private var onMapReadyCallback: OnMapReadyCallback? = null
    var isEnableToChangeLocation = false
        set(enableToChangeLocation) {
            field = enableToChangeLocation
            invalidate()
        }
    private val TAG = "CustomMapView"

    var isZoomEnabled = false
        set(enabled) {
            field = enabled
            invalidate()
        }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs!!, defStyle)
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Disallow ScrollView to intercept touch events.
        parent.requestDisallowInterceptTouchEvent(isEnableToChangeLocation)
        // uiSettings stays null until onMapReady, so touches before that only change parent
        // interception.
        if(uiSettings!= null){
            uiSettings!!.isZoomControlsEnabled = isZoomEnabled
            uiSettings!!.isZoomGesturesEnabled = isZoomEnabled
            uiSettings!!.isScrollGesturesEnabled = isEnableToChangeLocation
        }
        // Handle MapView's touch events.
        return super.dispatchTouchEvent(ev)
    }

    override fun getMapAsync(callback: OnMapReadyCallback) {
        onMapReadyCallback = callback
        super.getMapAsync(this)
    }

    /**
     * Scroll gestures are set here so they match the flag before the first touch; zoom waits for
     * dispatchTouchEvent.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        uiSettings = googleMap.uiSettings
        uiSettings?.isScrollGesturesEnabled = isEnableToChangeLocation
        onMapReadyCallback?.onMapReady(googleMap)
    }
}
