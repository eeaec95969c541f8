/*
 * Lets the user pick a property's map location during onboarding, shows the resolved address, and
 * posts the point to the "register/property-map" endpoint before opening the next step. A starting
 * point comes from the stored registration data, or from fixed fallback coordinates plus a
 * location-permission request. Pasted links, typed text, GPS fixes and camera moves all end in
 * moveCameraToLocation. Each time the camera stops, its centre is stored and reverse-geocoded into
 * the address text. The Next action copies that last centre into lat/lng, sends it with the
 * address and, on success, replaces this screen with the next onboarding page.
 */
package co.garvelor.business.ui.activities.newReg

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import co.garvelor.business.R
import co.garvelor.business.dataModel.NewRegNextButtonResult
import co.garvelor.business.databinding.RegMapActivityBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.GoogleSearchHelper
import co.garvelor.business.helper.LocationHelper
import co.garvelor.business.helper.Pref
import co.garvelor.business.helper.RegNewRegisterHelper
import co.garvelor.business.ui.activities.ActivityUtils
import co.garvelor.business.ui.activities.newReg.events.OnboardingEvents
import co.garvelor.business.ui.customViews.MyWebView
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import jakarta.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class RegMapActivity : Hilt_RegMapActivity(), View.OnClickListener, OnMapReadyCallback,
    GoogleSearchHelper.SearchTextResult, MyWebView.LatLngListener, LocationHelper.OnLatLngUpdated {

    /**
     * Built in onCreate before getBundle, so setDefaultLocation can read the stored registration
     * data even before init runs.
     */
    private lateinit var globals: Globals

    private lateinit var binding: RegMapActivityBinding
    private var googleSearchHelper: GoogleSearchHelper? = null
    private var myWebView: MyWebView? = null
    /**
     * The point that setDataBackend posts. setDefaultLocation seeds it, and next() overwrites it
     * with newLat/newLng just before the request.
     */
    private var lat = 0.0
    private var lng = 0.0
    /**
     * The camera centre from the last idle event, 0.0 until the camera has stopped at least once.
     */
    private var newLat = 0.0
    private var newLng = 0.0
    private val DEFAULT_ZOOM_LEVEL = 9
    private var mMap: GoogleMap? = null
    /**
     * The starting point that onMapReady centres on. setDefaultLocation and latLng() write it, and
     * a point counts as set only when either coordinate is positive.
     */
    private var defaultLat = 0.0
    private var defaultLng = 0.0
    private var isUseDefault = false
    /**
     * Guards the lifecycle forwarding in onResume, onPause and onDestroy, because with
     * "fromProgram" the map is built only after a network reply, which can arrive after onResume
     * has already run.
     */
    private var isMapCreated = false

    private val TAG = "RegMapActivity"

    @Inject
    lateinit var onBoardingEvents: OnboardingEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegMapActivityBinding.inflate(layoutInflater)

        // The same extra also decides whether data is refetched below, and onBackPressed sets it
        // on the page it returns to.
        if (intent.getBooleanExtra("fromProgram", false)) {
            overridePendingTransition(
                R.anim.slide_up_anim,
                R.anim.slide_down_anim
            )
        } else {
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }

        setContentView(binding.root)

        globals = Globals(this)

        getBundle()

        if (intent.getBooleanExtra("fromProgram", false)) {
            showLoadingNew()
            // The stored registration data is refreshed from the server using the last step, and
            // only then are the default location and map set up, so propertyMap is read from fresh
            // data.
            globals.updateNewRegGetData(
                ActivityUtils.intToString(
                    globals.getGetDataUserNewRegAsObject().step.lastStep
                )
            ) { `object`: JSONObject, _: Int ->
                hideLoadingNew()
                Pref.getInstance().setGetDataUserNewReg(`object`.toString())
                setDefaultLocation()
                init(this)
            }


        } else {
            // setDefaultLocation must run before init, because init starts the async map load and
            // onMapReady reads defaultLat/defaultLng.
            setDefaultLocation()

            init(this)
        }

    }


    private fun getBundle() {
        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            // Bundle.getBoolean yields false when the key is absent.
            isUseDefault = bundle.getBoolean("isUseDefault")
        }
    }

    private fun init(context: Context) {
        globals = Globals(context)
        initReference()
        closeSearchLayout()
        closeTypeLayout()
        // The cast requires the context to be an Activity; onCreate always passes this.
        googleSearchHelper = GoogleSearchHelper(context as Activity)
        googleSearchHelper!!.setSearchTextResultListener(this)
        myWebView = MyWebView(context)
        myWebView!!.setLatLngListener(this)
        try {
            initMap()
        } catch (e: NullPointerException) {
            GLog.e(e)
        }
    }

    /**
     * The MapView is created and resumed by hand with no saved state. From then on it follows
     * this activity's onResume, onPause and onDestroy.
     */
    private fun initMap() {
        // onResume is called here directly, because the activity's own onResume may already have
        // run while isMapCreated was still false.
        binding.mapView.onCreate(null)
        isMapCreated = true
        binding.mapView.onResume()
        binding.mapView.getMapAsync(this)
        binding.mapView.isEnableToChangeLocation = true
        binding.mapView.isZoomEnabled = true
    }

    override fun onResume() {
        super.onResume()
        if (isMapCreated) binding.mapView.onResume()
    }

    override fun onPause() {
        if (isMapCreated) binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        if (isMapCreated) binding.mapView.onDestroy()
        super.onDestroy()
    }

    fun back(v: View?) {
        try {
            onBackPressed()
        } catch (e: Exception) {
        }
    }

    private fun initReference() {
        // Starts with the normal-map button highlighted, matching the colours setMapType applies.
        binding.mapTypeTv.setBackgroundColor(resources.getColor(R.color.mainBlue))
        binding.mapTypeTv.setTextColor(resources.getColor(R.color.white))

        binding.mapTypeTv.setOnClickListener(this)
        binding.satTypeTv.setOnClickListener(this)
        binding.closeTypeIv.setOnClickListener(this)
        binding.openTypeIv.setOnClickListener(this)
        binding.openMapSearch.setOnClickListener(this)
        binding.closeMapSearchIv.setOnClickListener(this)
        binding.getLocationIv.setOnClickListener(this)
        binding.saveBtnTv.setOnClickListener(this)

        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Text that isValidLink accepts is resolved as a link; any other text goes to the
                // web-view lookup, which reports back through latLng(). This runs on every
                // keystroke.
                if (GoogleSearchHelper.isValidLink(editable.toString()) != null) {
                    googleSearchHelper?.getLatLngFromLink(editable.toString())
                } else {
                    myWebView?.init(editable.toString())
                }
            }
        })
    }

    fun next(view: View?) {
        // The camera centre at the last idle event becomes the posted point; if the camera has not
        // stopped yet, both values are 0.0.
        setCurrentLocation(newLat, newLng)
        setDataBackend()
    }

    private fun getLocation() {
        // A new helper is made on each call. Updates that arrive before the map is ready are
        // dropped by moveMapToLocation.
        val locationHelper = LocationHelper(this)
        locationHelper.startGps()
        locationHelper.setOnLatLngUpdated { latitude: Double, longitude: Double ->
            moveMapToLocation(latitude, longitude)
        }
    }

    private fun setDataBackend() {
        showLoading()
        val parmsMap = HashMap<String, String?>()
        // Coordinates are sent as plain decimal strings, for example 24.5 becomes "24.5".
        parmsMap["lat"] = "" + lat
        parmsMap["lng"] = "" + lng
        parmsMap["address"] = binding.addressTv.text.toString()


        val id = Pref.getInstance().userId.toString()
        onBoardingEvents.actionHostOnboardingPropertyAddress(
            id,
            "next",
            binding.addressTv.text.toString(),
            "$lat _ $lng"
        )

        ActivityUtils.apiWithBody(parmsMap, "register/property-map")
            .callJson(this) { `object`: JSONObject, _: Int ->
                try {
                    val success = `object`.optBoolean("success")
                    if (success) {
                        val mRegHelper = RegNewRegisterHelper(this, true)
                        // The next page is chosen from the step stored before this response; only
                        // afterwards is the step from the response saved into user data.
                        val nextPage: Intent =
                            mRegHelper.getPageIntent(globals.getGetDataUserNewRegAsObject().step.nextStep)
                        val result = Globals.getGson()
                            .fromJson(`object`.toString(), NewRegNextButtonResult::class.java)
                        globals.setStepObjectOnlyInUserData(result.step)
                        startActivity(nextPage)
                        finish()
                    } else {
                        val messages: JSONArray = `object`.optJSONArray("message")
                        var message = ""
                        // Each message is put above the ones collected before it
                        for (i in 0 until messages.length()) {
                            message = """
                        ${messages.get(i)}
                        $message
                        """.trimIndent()
                        }
                        globals.myToast(message, 0)
                    }
                    // On success the button stays disabled, since the activity is already
                    // finishing.
                    hideLoading(success)
                } catch (e: Exception) {
                    GLog.e(e)
                    hideLoading(false)
                }
            }
    }

    private fun setCurrentLocation(lat: Double, lng: Double) {
        this.lat = lat
        this.lng = lng
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 matches the request made in askUserForPermission. Only the first result, fine
        // location, is checked before GPS starts.
        if (requestCode == 1)
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                getLocation()

    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.extras != null) {
                    // Forwarded only when the result is OK, carries extras, and uses request code
                    // 333; a fresh LocationHelper handles it.
                    if (requestCode == 333) {
                        val locationHelper = LocationHelper(this)
                        locationHelper.onGpsEnabled(requestCode, resultCode)
                    }
                }
            }
        }
    }

    private fun openTypeLayout() {
        binding.closeTypeIv.visibility = View.VISIBLE
        binding.mapTypeTv.visibility = View.VISIBLE
        binding.satTypeTv.visibility = View.VISIBLE

        // The layout params are set in pixels: expanded takes the full width with a height of 110,
        // and collapsed below shrinks to 110 by 115.
        val typeLayout = findViewById<LinearLayout>(R.id.typeLayout)!!
        val params = typeLayout.layoutParams
        params.width = LinearLayout.LayoutParams.MATCH_PARENT
        params.height = 110
        typeLayout.layoutParams = params
    }

    private fun closeTypeLayout() {
        binding.closeTypeIv.visibility = View.GONE
        binding.mapTypeTv.visibility = View.GONE
        binding.satTypeTv.visibility = View.GONE

        val typeLayout = findViewById<LinearLayout>(R.id.typeLayout)!!
        val params = typeLayout.layoutParams
        params.width = 110
        params.height = 115
        typeLayout.layoutParams = params
    }

    private fun openSearchLayout() {
        binding.closeMapSearchIv.visibility = View.VISIBLE
        binding.searchEt.visibility = View.VISIBLE

        // Expanded search bar: full width and 115 pixels high; closeSearchLayout shrinks it back
        // to a 115-pixel square that leaves only the open icon visible.
        val searchLayout = findViewById<LinearLayout>(R.id.searchLayout)!!
        val params = searchLayout.layoutParams
        params.width = LinearLayout.LayoutParams.MATCH_PARENT
        params.height = 115
        searchLayout.layoutParams = params
    }

    private fun closeSearchLayout() {
        binding.closeMapSearchIv.visibility = View.GONE
        binding.searchEt.visibility = View.GONE

        val searchLayout = findViewById<LinearLayout>(R.id.searchLayout)!!
        val params = searchLayout.layoutParams
        params.width = 115
        params.height = 115
        searchLayout.layoutParams = params
    }

    private fun saveAndExit() {
    }

    /**
     * Switches the map to normal tiles and swaps the two button colour schemes; setSatType does
     * the reverse. If the map is not ready yet, only the colours change.
     */
    private fun setMapType() {
        if (binding.mapView != null) {
            val mainBlue = resources.getColor(R.color.mainBlue)
            val white = resources.getColor(R.color.white)
            val textColorDark = resources.getColor(R.color.textColorDark)
            mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL

            binding.mapTypeTv.setBackgroundColor(mainBlue)
            binding.mapTypeTv.setTextColor(white)

            binding.satTypeTv.setBackgroundColor(white)
            binding.satTypeTv.setTextColor(textColorDark)
        }
    }

    private fun setSatType() {
        if (binding.mapView != null) {
            val mainBlue = resources.getColor(R.color.mainBlue)
            val white = resources.getColor(R.color.white)
            val textColorDark = resources.getColor(R.color.textColorDark)

            mMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE

            binding.mapTypeTv.setBackgroundColor(white)
            binding.mapTypeTv.setTextColor(textColorDark)

            binding.satTypeTv.setBackgroundColor(mainBlue)
            binding.satTypeTv.setTextColor(white)
        }
    }

    override fun onClick(v: View) {
        try {
            // Ids not listed here are ignored.
            when (v.id) {
                R.id.openTypeIv -> openTypeLayout()
                R.id.closeTypeIv -> closeTypeLayout()
                R.id.openMapSearch -> openSearchLayout()
                R.id.closeMapSearchIv -> closeSearchLayout()
                R.id.mapTypeTv -> setMapType()
                R.id.satTypeTv -> setSatType()
                R.id.saveBtnTv -> saveAndExit()
                R.id.getLocationIv -> getLocation()
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        MapsInitializer.initialize(this)
        if (mMap != null) {
            // A stored point with both coordinates at or below zero, such as 0.0,0.0, is treated
            // as unset and the camera is left where it is.
            if (defaultLng > 0 || defaultLat > 0) {
                moveCameraToLocation(defaultLat, defaultLng)
                googleSearchHelper?.getCityFromLatLng(defaultLat, defaultLng, false)
            }
        }
        // Every stop of the camera, including stops caused by moveCameraToLocation, refreshes
        // newLat/newLng and requests a new address, which arrives through onResult.
        googleMap.setOnCameraIdleListener {
            newLat = mMap?.cameraPosition?.target?.latitude ?: 0.0
            newLng = mMap?.cameraPosition?.target?.longitude ?: 0.0
            Log.v(TAG, "" + newLat)
            Log.v(TAG, "" + newLng)
            googleSearchHelper?.getCityFromLatLng(newLat, newLng, false)
        }
    }


    override fun onResult(
        latCurrent: Double,
        lngCurrent: Double,
        `object`: JSONObject,
        isChangePosition: Boolean
    ) {
        val country = `object`.optString("country")
        val city = `object`.optString("city")
        val state = `object`.optString("state")
        val postalCode = `object`.optString("postalCode")
        val street2 = `object`.optString("street2")
        // optString gives an empty string for missing keys. For example street2 "King St", state
        // "S", city "C", postalCode "123", country "X" gives "King St,S,C,123" on one line and "X"
        // on the next, while missing parts leave adjacent commas.
        val address = "$street2,$state,$city,$postalCode\n$country"
        binding.addressTv.text = address
        // Camera moves only when the caller asks for it, so reverse lookups started from
        // camera-idle events do not move the map again.
        if (isChangePosition) moveCameraToLocation(latCurrent, lngCurrent)
    }

    override fun latLng(lat: Double, lng: Double) {
        // Stored even when it is not usable, so a later onMapReady applies the same
        // positive-coordinate check to it.
        defaultLat = lat
        defaultLng = lng
        if (lng > 0 || lat > 0) {
            moveCameraToLocation(lat, lng)
            googleSearchHelper?.getCityFromLatLng(defaultLat, defaultLng, false)
        } else {
            // This simulated click runs getLocation() through onClick, so GPS starts only when
            // the web-view lookup gives no usable point.
            binding.getLocationIv.performClick()
        }
    }

    override fun onLatLng(latLng: LatLng) {
        moveCameraToLocation(latLng.latitude, latLng.longitude)
    }

    private fun moveMapToLocation(latitude: Double, longitude: Double) {
        if (mMap != null) {
            moveCameraToLocation(latitude, longitude)
        }
    }

    private fun moveCameraToLocation(latitude: Double, longitude: Double) {
        val latLng = LatLng(latitude, longitude)
        if (mMap != null) {
            // The camera first jumps to the point, then animates to zoom level 9 there; both steps
            // are skipped until onMapReady has set mMap.
            mMap!!.moveCamera(CameraUpdateFactory.newLatLng(latLng))
            mMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng,
                    DEFAULT_ZOOM_LEVEL.toFloat()
                )
            )
        }
    }

    fun setDefaultLocation(){
        try {
            // Stored coordinates are strings. Empty values, or a value exactly equal to "0.0",
            // fall back to setDefaultAddress, and anything else is parsed as a double.
            val propertyMap = globals.getGetDataUserNewRegAsObject().propertyMap
            if (propertyMap.lat.isEmpty() || propertyMap.lng.isEmpty())
                setDefaultAddress()
            else {
                if (propertyMap.lat == "0.0")
                    setDefaultAddress()
                else if (propertyMap.lng == "0.0")
                    setDefaultAddress()
                else {
                    lat = java.lang.Double.parseDouble(propertyMap.lat)
                    lng = java.lang.Double.parseDouble(propertyMap.lng)
                    binding.addressTv.text = propertyMap.address
                }
            }
        } catch (e: Exception) {
            // A parse or lookup failure uses the same fixed coordinates and text as
            // setDefaultAddress but does not ask for location permission.
            lat = 24.65884441310487
            lng = 46.676299162209034
            binding.addressTv.text = "الرياض, منطقة الرياض, السعودية"
            GLog.e(e)
        }
        // Whichever branch ran, the starting point for onMapReady equals the point that would be
        // posted.
        defaultLat = lat
        defaultLng = lng
    }

    private fun setDefaultAddress() {
        lat = 24.65884441310487
        lng = 46.676299162209034
        binding.addressTv.text = "الرياض, منطقة الرياض, السعودية"
        // Besides the fixed point, this path asks for location permission; if it is granted,
        // onRequestPermissionsResult starts GPS.
        binding.getLocationIv.setOnClickListener(this)
        askUserForPermission()
    }

    private fun askUserForPermission() {
        // The request is skipped when the system says a rationale should be shown, and no
        // rationale is displayed in its place.
        if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), 1
            )
        }
    }

    /**
     * Shared by both show and hide pairs; a hide call before any show would throw because the
     * property is still uninitialized.
     */
    private lateinit var loadingDialog: LoadingDialog

    fun showLoading() {
        // The button is disabled while the save request runs, so repeated taps do not send it
        // again.
        binding.toProtectionDetailsBeforeSaveEditing.isEnabled = false
        loadingDialog = LoadingDialog(this, "جاري التحميل")
        loadingDialog.show()
    }

    fun showLoadingNew() {
        loadingDialog = LoadingDialog(this, "جاري التحميل")
        loadingDialog.show()
    }

    fun hideLoading(isJobDone: Boolean) {
        // Re-enabled only on failure, so the user can retry.
        if (!isJobDone) {
            binding.toProtectionDetailsBeforeSaveEditing.isEnabled = true
        }
        loadingDialog.dismiss()
    }

    fun hideLoadingNew() {
        loadingDialog.dismiss()
    }

    override fun onBackPressed() {
        val id = Pref.getInstance().userId.toString()
        // Unlike the "next" event in setDataBackend, no coordinates are sent here.
        onBoardingEvents.actionHostOnboardingPropertyAddress(
            id,
            "previous",
            binding.addressTv.text.toString()
        )

        val mRegHelper = RegNewRegisterHelper(this, true)
        // Goes back to the stored last step rather than popping the task stack, with "fromProgram"
        // set so that page slides in and refreshes its data the way onCreate here does.
        val goToBack: Intent = mRegHelper.getPageIntent(globals.getGetDataUserNewRegAsObject().step.lastStep)
        goToBack.putExtra("fromProgram", true)
        goToBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(goToBack)
        finish()
        overridePendingTransition(R.anim.slide_up_anim, R.anim.slide_down_anim)
    }

}
