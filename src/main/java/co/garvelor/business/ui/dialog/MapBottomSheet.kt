/*
 * A bottom-sheet dialog that lets the user choose a point on a Google map and hands its
 * coordinates and address back to a caller. init inflates and sizes the sheet, wires every control
 * to onClick, and starts the map, whose onMapReady stores the GoogleMap and installs a camera-idle
 * listener. Each time the camera settles, the center goes into newLat/newLng and
 * GoogleSearchHelper is asked for an address, which comes back through onResult and fills
 * addressTv. Search text, GPS fixes and web-view lookups all end in camera moves, and those moves
 * retrigger that idle path. onStop tears the map down and onStart rebuilds it, so
 * setDefaultLocation and setOnLocationUpdated must be called before the map is ready and before
 * saving.
 */
package co.garvelor.business.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.GoogleSearchHelper
import co.garvelor.business.helper.LocationHelper
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView
import co.garvelor.business.ui.customViews.CustomMapView
import co.garvelor.business.ui.customViews.MyWebView
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONObject

/**
 * Acts as its own click, map-ready, search-result and web-view coordinate listener, so all of
 * those callbacks land on this instance.
 */
class MapBottomSheet
(context: Context, theme: Int) : BottomSheetDialog(context, theme), View.OnClickListener,
    OnMapReadyCallback, GoogleSearchHelper.SearchTextResult, MyWebView.LatLngListener {

    private var mapView: CustomMapView? = null
    private var mapTypeTv: MyTextView? = null
    private var satTypeTv: MyTextView? = null
    private var closeTypeIv: ImageView? = null
    private var openTypeIv: ImageView? = null
    private var openMapSearch: ImageView? = null
    private var closeMapSearchIv: ImageView? = null
    private var searchEt: MyEditText? = null
    private var getLocationIv: ImageView? = null
    private var saveBtnTv: MyTextView? = null
    private var closeAllSheetIv: ImageView? = null
    private var addressTv: MyTextView? = null
    private var mMap: GoogleMap? = null
    // newLat and newLng hold the latest settled camera center. They stay 0.0 until the first idle
    // event, and saveAndExit sends them as they are.
    private var newLat = 0.0
    private var newLng = 0.0
    private var globals: Globals? = null
    private var googleSearchHelper: GoogleSearchHelper? = null
    private var onLocationUpdated: OnLocationUpdated? = null
    private var myWebView: MyWebView? = null
    private val TAG = "MapBottomSheet"
    // Used as the zoom level of the animated step in moveCameraToLocation.
    private val DEFAULT_ZOOM_LEVEL = 7
    // defaultLat and defaultLng are read only in onMapReady; changing them afterwards does not
    // move the camera.
    private var defaultLat = 0.0
    private var defaultLng = 0.0
    // Set in onStop after the MapView is destroyed, so onStart knows to run initMap again.
    private var isMapDestroyed = false

    init {
        init(context)
    }

    private fun init(context: Context) {
        globals = Globals(context)
        setContentView(R.layout.dialog_show_map_source)
        val frameLayout =
            findViewById<View?>(R.id.map_bottom_sheet_parent) as FrameLayout?
        if (frameLayout != null) {
            val params = frameLayout.getLayoutParams()
            // The sheet height is the screen height minus whatever getScreenDpi(130) returns. With
            // App.SCREEN_HEIGHT 2000 and a returned 390, the height is 1610; with no globals,
            // nothing is subtracted.
            params.height = App.SCREEN_HEIGHT - (globals?.getScreenDpi(130) ?: 0)
        }
        // Must run before the layout toggles and initMap, which read the fields it fills.
        // Otherwise the ?. calls do nothing and initMap skips the map.
        initReference()
        closeSearchLayout()
        closeTypeLayout()
        // The context must be an Activity. This cast sits outside the try below, so another
        // context type throws here.
        googleSearchHelper = GoogleSearchHelper(context as Activity)
        googleSearchHelper!!.setSearchTextResultListener(this)
        myWebView = MyWebView(context)
        myWebView!!.setLatLngListener(this)
        // If initMap throws a NullPointerException, it is logged and setCancelable is skipped.
        try {
            initMap()
            setCancelable(true)

        } catch (e: NullPointerException) {
            GLog.e(e)
        }
    }

    fun setDefaultLocation(lat: Double, lng: Double) {
        this.defaultLat = lat
        this.defaultLng = lng
    }

    private fun initMap() {
        if (mapView != null) {
            // A MapView needs its lifecycle calls forwarded. This dialog calls onCreate and
            // onResume here, and onPause and onDestroy in onStop.
            mapView!!.onCreate(null)
            mapView!!.onResume()
            mapView!!.getMapAsync(this)
            mapView!!.isEnableToChangeLocation = true
            mapView!!.isZoomEnabled = true
        }
    }

    private fun initReference() {
        mapView = findViewById(R.id.dialog_show_map_mapView)
        mapTypeTv = findViewById(R.id.dialog_show_map_tv_type_map)
        if (mapTypeTv != null) {
            // Starts with the normal-map option shown as selected, using the same colors
            // setMapType applies.
            mapTypeTv!!.setBackgroundColor(context.resources.getColor(R.color.defaultScreenBg))
            mapTypeTv!!.setTextColor(context.resources.getColor(R.color.textView4))
        }
        satTypeTv = findViewById(R.id.dialog_show_map_tv_type_sat)
        closeTypeIv = findViewById(R.id.dialog_show_map_iv_close_type)
        openTypeIv = findViewById(R.id.dialog_show_map_iv_open_type)
        openMapSearch = findViewById(R.id.dialog_show_map_iv_open_map_source)
        closeMapSearchIv = findViewById(R.id.dialog_show_map_iv_close_map_source)
        searchEt = findViewById(R.id.dialog_show_source_et_search_source)
        getLocationIv = findViewById(R.id.dialog_show_map_iv_get_location)
        saveBtnTv = findViewById(R.id.dialog_show_map_tv_save_address)
        saveBtnTv?.setText("حفظ")
        closeAllSheetIv = findViewById(R.id.dialog_show_map_iv_close_all_sheet)
        addressTv = findViewById(R.id.dialog_show_map_source_tv_address)
        try {
            mapTypeTv?.setOnClickListener(this)
            satTypeTv?.setOnClickListener(this)
            closeTypeIv?.setOnClickListener(this)
            openTypeIv?.setOnClickListener(this)
            openMapSearch?.setOnClickListener(this)
            closeMapSearchIv?.setOnClickListener(this)
            getLocationIv?.setOnClickListener(this)
            saveBtnTv?.setOnClickListener(this)
            closeAllSheetIv?.setOnClickListener(this)
            // afterTextChanged fires on every edit, so each keystroke starts a fresh link lookup
            // or web search.
            searchEt?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    // A map link is resolved directly, any other text is searched in the web view
                    if (GoogleSearchHelper.isValidLink(s.toString()) != null) {
                        googleSearchHelper?.getLatLngFromLink(s.toString())

                    } else {
                        // Coordinates found by the web view return through onLatLng, since init
                        // registers this dialog as its listener.
                        myWebView?.init(s.toString())
                    }
                }
            })
        } catch (e: Exception) {
            GLog.e(e)
        }
    }

    // Shows the map-type options and stretches their container to full width. closeTypeLayout
    // undoes both, and the search pair below follows the same pattern.
    private fun openTypeLayout() {
        closeTypeIv?.visibility = View.VISIBLE
        mapTypeTv?.visibility = View.VISIBLE
        satTypeTv?.visibility = View.VISIBLE
        val ll = findViewById<View>(R.id.main_ll_open_type) as LinearLayout?
        val params = ll?.layoutParams
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        ll?.layoutParams = params
    }

    private fun closeTypeLayout() {
        closeTypeIv?.visibility = View.GONE
        mapTypeTv?.visibility = View.GONE
        satTypeTv?.visibility = View.GONE
        val ll = findViewById<View>(R.id.main_ll_open_type) as LinearLayout?
        val params = ll?.layoutParams
        params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        ll?.layoutParams = params
    }

    private fun closeSearchLayout() {
        closeMapSearchIv?.visibility = View.GONE
        searchEt?.visibility = View.GONE
        val ll = findViewById<View>(R.id.main_ll_open_search) as LinearLayout?
        val params = ll?.layoutParams
        params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        ll?.layoutParams = params
    }

    private fun openSearchLayout() {
        closeMapSearchIv?.visibility = View.VISIBLE
        searchEt?.visibility = View.VISIBLE
        val ll = findViewById<View>(R.id.main_ll_open_search) as LinearLayout?
        val params = ll?.layoutParams
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        ll?.layoutParams = params
    }

    // Exceptions from any action are caught and logged.
    override fun onClick(v: View) {
        try {
            // Clicks from views with other ids fall through and do nothing.
            when (v.id) {
                R.id.dialog_show_map_tv_type_map -> setMapType()
                R.id.dialog_show_map_iv_open_type -> openTypeLayout()
                R.id.dialog_show_map_iv_close_type -> closeTypeLayout()
                R.id.dialog_show_map_iv_open_map_source -> openSearchLayout()
                R.id.dialog_show_map_iv_close_map_source -> closeSearchLayout()
                R.id.dialog_show_map_iv_get_location -> getLocation()
                R.id.dialog_show_map_tv_type_sat -> setSatType()
                R.id.dialog_show_map_tv_save_address -> saveAndExit()
                R.id.dialog_show_map_iv_close_all_sheet -> dismiss()
            }
        } catch (ex: Exception) {
            GLog.e(ex)
        }
    }

    // onUpdate always runs before save. The address is whatever onResult last wrote, which may lag
    // the coordinates if a lookup is still pending. The sheet closes even when no listener is set.
    private fun saveAndExit() {
        if (onLocationUpdated != null) {
            onLocationUpdated?.onUpdate(
                newLat,
                newLng,
                addressTv?.text.toString()
            )
            onLocationUpdated?.save()
        }
        dismiss()
    }

    // Unlike search results, a GPS fix goes through moveMapToLocation, so it also drops a marker.
    private fun getLocation() {
        val locationHelper = LocationHelper(context as Activity)
        locationHelper.startGps()
        // The callback only acts while a map is attached; after onStop, moveMapToLocation ignores
        // fixes.
        locationHelper.setOnLatLngUpdated { lat, lng -> moveMapToLocation(lat, lng) }
    }

    override fun onLatLng(latLng: LatLng) {
        moveCameraToLocation(latLng.latitude, latLng.longitude)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        MapsInitializer.initialize(context)
        // A preset is applied only when a coordinate is nonzero, so (0.0, 0.0) means no preset.
        // Only values set before this callback runs take effect.
        if (mMap != null &&
            (defaultLng != 0.0 || defaultLat != 0.0)
        ) {
            moveCameraToLocation(defaultLat, defaultLng)
            googleSearchHelper?.getCityFromLatLng(defaultLat, defaultLng, false)
        }
        // The idle event follows user drags and the programmatic moves in moveCameraToLocation
        // alike, so the address tracks every source of movement.
        googleMap.setOnCameraIdleListener {
            // Remember the camera center and resolve its address
            newLat = mMap?.cameraPosition?.target?.latitude ?: 0.0
            newLng = mMap?.cameraPosition?.target?.longitude ?: 0.0
            googleSearchHelper?.getCityFromLatLng(newLat, newLng, false)
        }
    }

    // Selects the normal map and swaps the two option colors. setSatType mirrors this for
    // satellite. Both do nothing until the views are found.
    private fun setMapType() {
        if (mapView != null &&
            mapTypeTv != null &&
            satTypeTv != null
        ) {
            val selectedColor = context.resources.getColor(R.color.defaultScreenBg)
            val selectedTextColor =
                context.resources.getColor(R.color.textView4)
            val defaultColor =
                context.resources.getColor(R.color.textView5)
            mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            mapTypeTv!!.setBackgroundColor(selectedColor)
            mapTypeTv!!.setTextColor(selectedTextColor)
            satTypeTv!!.setBackgroundColor(selectedTextColor)
            satTypeTv!!.setTextColor(defaultColor)
        }
    }

    private fun setSatType() {
        if (mapView != null &&
            mapTypeTv != null &&
            satTypeTv != null
        ) {
            val selectedColor = context.resources.getColor(R.color.defaultScreenBg)
            val selectedTextColor =
                context.resources.getColor(R.color.textView4)
            val defaultColor =
                context.resources.getColor(R.color.textView5)
            mMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
            mapTypeTv!!.setBackgroundColor(selectedTextColor)
            mapTypeTv!!.setTextColor(defaultColor)
            satTypeTv!!.setBackgroundColor(selectedColor)
            satTypeTv!!.setTextColor(selectedTextColor)
        }
    }

    // optString returns an empty string for a missing key. With street2 "A", state "B", city "C",
    // postalCode "D" and country "E", the text is "A,B,C,D\nE". Missing parts leave empty slots,
    // such as ",,C,\nE".
    override fun onResult(
        latitude: Double,
        longitude: Double,
        addressJson: JSONObject,
        isMustMoveCamera: Boolean
    ) {
        val country = addressJson.optString("country")
        val city = addressJson.optString("city")
        val state = addressJson.optString("state")
        val postCode = addressJson.optString("postalCode")
        val street1 = addressJson.optString("street1")
        val street2 = addressJson.optString("street2")
        Log.v(TAG, "address : $addressJson")
        if (addressTv != null) {
            val addressDetails = "$street2,$state,$city,$postCode\n$country"
            addressTv!!.text = addressDetails
        }
        // The camera moves only when the helper asks for it.
        if (isMustMoveCamera) {
            moveCameraToLocation(latitude, longitude)
        }
    }

    // moveCamera first centers the map at the current zoom. The animation then zooms to
    // DEFAULT_ZOOM_LEVEL over the same point. Without a map, nothing happens.
    private fun moveCameraToLocation(lat: Double, lng: Double) {
        val cp = LatLng(lat, lng)
        if (mMap != null) {
            mMap?.moveCamera(CameraUpdateFactory.newLatLng(cp))
            mMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    cp,
                    DEFAULT_ZOOM_LEVEL.toFloat()
                )
            )
        }
    }

    // Replaces any earlier listener; passing null makes saveAndExit only dismiss.
    fun setOnLocationUpdated(onLocationUpdated: OnLocationUpdated?) {
        this.onLocationUpdated = onLocationUpdated
    }

    // Rebuilds the map only after onStop destroyed it, and always opens the sheet fully expanded.
    override fun onStart() {
        super.onStart()
        if (isMapDestroyed) {
            isMapDestroyed = false
            initMap()
        }
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    // Pauses and destroys the MapView before super.onStop. Clearing mMap makes the camera and
    // marker helpers no-ops until onMapReady supplies a new map.
    override fun onStop() {
        mapView?.onPause()
        mapView?.onDestroy()
        mMap = null
        isMapDestroyed = true
        super.onStop()
    }

    // The caller gets onUpdate with the chosen coordinates and address text, then save immediately
    // after.
    interface OnLocationUpdated {
        fun onUpdate(lat: Double, lng: Double, arabicAddress: String?)
        fun save()
    }

    // Renders the drawable into a bitmap at its intrinsic size for the marker icon. mMap.clear
    // removes every earlier marker, so only one location marker stays. The camera then centers on
    // it.
    private fun moveMapToLocation(lat: Double, lng: Double) {
        val latLng = LatLng(lat, lng)
        if (mMap != null) {
            val vectorDrawable: Drawable? =
                ContextCompat.getDrawable(context, R.drawable.ic_logo_orange)
            vectorDrawable?.setBounds(
                0,
                0,
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight
            )
            val bitmap = Bitmap.createBitmap(
                vectorDrawable?.intrinsicWidth ?: -1,
                vectorDrawable?.intrinsicHeight ?: -1,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            vectorDrawable?.draw(canvas)
            val markerOptions = MarkerOptions()
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            markerOptions.position(latLng)
                .title("my location")
            mMap?.clear()
            mMap?.addMarker(markerOptions)
            moveCameraToLocation(lat, lng)
        }
    }
}
