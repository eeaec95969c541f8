/*
 * Shows one chalet's details and lets the owner change its status, info, address and map location.
 * onCreate reads the id from the intent, getData requests "chalet/list-edit", and
 * onChaletDataLoaded fills the views through setTextViews before starting the MapView, which calls
 * onMapReady and centres on the loaded coordinates. Publishing and unpublishing go through
 * confirmation dialogs, and location saving goes through MapBottomSheet and saveMap. Each network
 * reply lands in a companion function that gets the activity passed in, dismisses the shared
 * loadingDialog and updates the status labels. The info and address sheets call refresh(), which
 * restarts the activity so the data is fetched again.
 */
package co.garvelor.business.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import co.garvelor.business.R
import co.garvelor.business.databinding.ActivityViewChaletNewBinding
import co.garvelor.business.helper.AmplitudeEvents
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Pref
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView
import co.garvelor.business.ui.customViews.CustomProgramDialog
import co.garvelor.business.ui.customViews.MySwitcher
import co.garvelor.business.ui.dialog.ChaneBuildingAddressBottomSheet
import co.garvelor.business.ui.dialog.ChaneBuildingInfoBottomSheet
import co.garvelor.business.ui.dialog.ConfirmUnpublished
import co.garvelor.business.ui.dialog.ConfirmationPopup
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.ui.dialog.MapBottomSheet
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.core.android.util.viewbinding.inflate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * getMapAsync(this) in initMap delivers the map to onMapReady, and the bottom sheets call back
 * through refresh().
 */
class ViewChaletNewActivity : BaseActivity(), OnMapReadyCallback, ChaneBuildingInfoBottomSheet.RefreshChaletPage {
    private val binding: ActivityViewChaletNewBinding by inflate(ActivityViewChaletNewBinding::inflate)
    /**
     * Overwritten in getId with the "chaletId" extra, so it can become null if that extra is
     * missing; the later `!!` uses then throw.
     */
    private var chaletId: String? = ""
    /**
     * Kept as the raw strings from the "location" JSON. onMapReady and openMapSheet parse them to
     * Double, and saveMap sends them unparsed when no point was picked.
     */
    private var lat: String? = ""
    private var lng: String? = ""
    private var mMap: GoogleMap? = null
    private var changeBuildingInfo: ChaneBuildingInfoBottomSheet? = null
    private var changeBuildingAddress: ChaneBuildingAddressBottomSheet? = null
    /**
     * Set by onChaletDataLoaded; until then share and openMyPage work with an empty string.
     */
    private var chaletUrl: String = ""
    /**
     * Written only by updateMap and sent as "address" by saveMap. The local of the same name in
     * setTextViews does not touch it.
     */
    private var arabicAddress: String? = ""
    /**
     * Written only by the sheet's onUpdate. The 0.0 default is read by saveMap as "nothing
     * picked".
     */
    private var newLat = 0.0
    private var newLng = 0.0
    /**
     * Chooses the back behaviour in backLogic and is carried into the restarted activity by
     * refresh.
     */
    private var fromPublishExperience = false
    /**
     * One slot shared by the publish, unpublish and save paths. Each show replaces the reference,
     * so a hide dismisses only the most recently shown dialog.
     */
    private var loadingDialog: LoadingDialog? = null
    private lateinit var amplitudeEvent: AmplitudeEvents
    private var switcher: MySwitcher? = null
    private var statusText: MyTextView? = null
    /**
     * Set by initMap. The MapView gets onCreate only after data loads, so lifecycle calls are
     * forwarded only once this is true.
     */
    private var mapCreated = false

    /**
     * Forwards resume to the map only after initMap has created it.
     */
    override fun onResume() {
        super.onResume()
        if (mapCreated) binding.mapView.onResume()
    }

    /**
     * The map is paused before super so it stops ahead of the activity.
     */
    override fun onPause() {
        if (mapCreated) binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        if (mapCreated) binding.mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * getId must run before getData because the request URL embeds chaletId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val fromProgram = intent.getBooleanExtra("fromProgram", false)
        if (fromProgram) {
            this.overridePendingTransition(R.anim.f2r, R.anim.f4r)
        } else {
            this.overridePendingTransition(R.anim.f1, R.anim.r)
        }
        amplitudeEvent = AmplitudeEvents(this)
        getId()
        getData()
    }

    private fun getId() {
        // `extras!!` throws if the activity was started without any extras.
        chaletId = intent.extras!!.getString("chaletId")
        fromPublishExperience = intent.extras!!.getBoolean("fromPublishExperience", false)
    }

    /**
     * Hides the content and shows the spinner; onChaletDataLoaded reverses this when the reply
     * arrives.
     */
    private fun getData() {

        showLoadingMainPage()
        Connect.getInstance().Api("chalet/list-edit?id=$chaletId")
            .callJson(this) { jsonObject, requestCode -> onChaletDataLoaded(this, jsonObject, requestCode) }

    }

    private fun setTextViews(result: String) {


        try {
            val mainObject = JSONObject(result)
            Timber.v("MainObjectToString" + mainObject.toString(1))
            val item = mainObject.optJSONObject("item")
            val title = item!!.optString("title")
            val status = item.optInt("published")
            val directionValue = item.optString("direction_value")
            val address = item.optJSONObject("address")
            val cityName = address!!.optString("city")
            val areaName = address.optString("area")

            val addressText = address.optString("address")
            val canEditCity = item.optBoolean("can_edit_city")
            binding.arabicAddress.text = addressText
            val location = item.optJSONObject("location")
            lat = location!!.optString("lat")
            lng = location.optString("lng")

            // Kept in its own try so an analytics failure does not stop the view filling. Only
            // published == 1 counts as published; a missing key gives optInt's 0 and so
            // "not-published".
            try {
                var eventStatus = "published"
                if (status != 1) {
                    eventStatus = "not-published"
                }
                amplitudeEvent.screen_chalet_view(eventStatus, chaletId!!, title)
            } catch (e: Exception) {
                GLog.e(e)
            }

            val arabicAddress = item.optString("address_ar")
            if (arabicAddress.isNotEmpty())
                binding.arabicAddress.setText(arabicAddress)
            // Only the first id of cats_ids is used. For [5, 9] the string "5" is matched against
            // each category id. A missing array makes the template "null", and then chaletType
            // usually stays empty.
            val catsIds = item.optJSONArray("cats_ids")
            var chaletId: Int?
            chaletId = catsIds?.optInt(0)
            var chaletType = ""
            for (chaletCategory in Pref.getInstance().general.data.chalet_categories) {
                if (chaletCategory.id.equals("$chaletId")) {
                    chaletType = chaletCategory.value
                    break
                }
            }
            binding.chaletType.text = "$chaletType"
            binding.chaletTitle.text = title
            binding.chaletName.text = title
            binding.cityName.text = cityName
            binding.areaName.text = areaName
            binding.direction.text = directionValue

            // The label text set here is what changeBuildingStatus later compares to decide
            // between publishing and unpublishing.
            if (status == 1) {

                binding.statusName.text = "معروض"
                binding.statusName.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.graywh
                    )
                )
                binding.statusAfterEdit.text = "تغييير الحالة إلى غير معروض"

            } else {
                binding.statusName.text = "غير معروض"
                binding.statusName.setTextColor(ContextCompat.getColor(this, R.color.red))
                binding.statusAfterEdit.text = "تغييير الحالة إلى معروض"
            }



            // optBoolean gives false when "can_edit_city" is absent, so the address edit row is
            // hidden in that case.
            if (canEditCity){
                binding.editAddressDivder.visibility = View.VISIBLE
                binding.editAddressLayout.visibility = View.VISIBLE
            }else{
                binding.editAddressDivder.visibility = View.GONE
                binding.editAddressLayout.visibility = View.GONE
            }
        } catch (e: NullPointerException) {
            Timber.e(e, "Failed in setTextViews")
        } catch (e: JSONException) {
            Timber.e(e, "Failed in setTextViews")
        }
    }

    /**
     * Creates the map with no saved state. mapCreated is set before onResume so later lifecycle
     * callbacks are forwarded, and getMapAsync leads to onMapReady.
     */
    private fun initMap() {
        binding.mapView.onCreate(null)
        mapCreated = true
        binding.mapView.onResume()
        binding.mapView.getMapAsync(this)
        binding.mapView.isZoomEnabled = false
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        backLogic()
    }

    /**
     * From the publish flow it only finishes. Otherwise it finishes and opens ChaletList with
     * "fromProgram" set to true.
     */
    private fun backLogic() {
        if (fromPublishExperience)
            finish()
        else {
            finish()
            overridePendingTransition(R.anim.f2r, R.anim.f4r)
            val i = Intent(this, ChaletList::class.java)
            i.putExtra("fromProgram", true)
            startActivity(i)
        }
    }

    fun back(view: View?) {
        backLogic()
    }

    /**
     * Any exception from parsing or starting the view intent is logged, and the screen stays as it
     * is.
     */
    fun openMyPage(view: View?) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(chaletUrl)))
        } catch (e: java.lang.Exception) {
            Timber.e(e, "Failed in openMyPage")
        }
    }

    fun share(view: View?) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, chaletUrl)
        startActivity(Intent.createChooser(sharingIntent, "مشاركة علي "))
    }

    /**
     * The listener lets the sheet trigger refresh. Any failure, such as a null chaletId or a null
     * window, is logged and the sheet is not shown.
     */
    fun changeBuildingInfo(view: View?) {
        try {
            changeBuildingInfo = ChaneBuildingInfoBottomSheet(this, chaletId!!)
            changeBuildingInfo!!.setRefreshChaletPageListener(this)
            changeBuildingInfo!!
                .window!!.findViewById<View>(R.id.design_bottom_sheet)
                .setBackgroundResource(R.drawable.bottom_sheet)
            changeBuildingInfo!!.show()
        } catch (e: Exception) {
            Timber.e(e, "Failed in changeBuildingInfo")
        }
    }

    /**
     * Same flow as changeBuildingInfo, but for the address sheet.
     */
    fun changeBuildingAddress(view: View?) {
        try {
            changeBuildingAddress = ChaneBuildingAddressBottomSheet(this, chaletId!!)
            changeBuildingAddress!!.setRefreshChaletPageListener(this)
            changeBuildingAddress!!
                .window!!.findViewById<View>(R.id.design_bottom_sheet)
                .setBackgroundResource(R.drawable.bottom_sheet)
            changeBuildingAddress!!.show()
        } catch (e: Exception) {
            Timber.e(e, "Failed in changeBuildingStatus")
        }
    }

    fun changeBuildingMap(view: View?) {
        openMapSheet()
    }

    private fun openMapSheet() {
        // second argument is the bottom sheet dialog theme style resource
        val mapBottomSheet = MapBottomSheet(this, 2132083192)
        // If lat or lng is null or cannot be parsed, the exception is logged and the sheet opens
        // without a default location.
        try {
            val defaultLat = lat!!.toDouble()
            val defaultLng = lng!!.toDouble()
            mapBottomSheet.setDefaultLocation(defaultLat, defaultLng)
        } catch (e: Exception) {
            Timber.e(e, "Failed in openMapSheet")
        }
        mapBottomSheet.setOnLocationUpdated(object : MapBottomSheet.OnLocationUpdated {
            // Stores the picked point, shows its address and recentres the preview map.
            // `address!!` throws if the sheet reports a null address.
            override fun onUpdate(latt: Double, lngg: Double, address: String?) {
                newLat = latt
                newLng = lngg
                binding.arabicAddress.setText(address)
                updateMap(newLat, newLng, address!!)
            }

            override fun save() {
                saveMap()
            }
        })
        mapBottomSheet.show()
        mapBottomSheet.setOnShowListener { dialog ->
            Timber.v("mapBottomSheet.setOnShowListener")
        }
    }

    /**
     * Sends the location edit. Its reply is handled by onSaveMapResponse, which dismisses the
     * loadingDialog shown here.
     */
    private fun saveMap() {

        var tempLat = lat
        var tempLng = lng

        // A picked coordinate replaces the loaded one only when it is nonzero. The
        // default 0.0 means nothing was picked from the sheet, so the loaded lat/lng strings are
        // sent.
        if (newLat != 0.0) tempLat = newLat.toString()
        if (newLng != 0.0) tempLng = newLng.toString()

        showLoadingSave("جاري حفظ موقع العقار")

        // The address is whatever updateMap last stored: "" from onMapReady, or the picked
        // address. For example, picking 24.7/46.6 sends "24.7" and "46.6"; picking nothing resends
        // the loaded strings.
        val params: MutableMap<String, String?> = HashMap()
        params["id"] = chaletId
        params["lat"] = tempLat
        params["lng"] = tempLng
        params["address"] = arabicAddress
        Connect.getInstance().Api("chalet/edit", params)
            .callJson(this) { jsonObject, requestCode -> onSaveMapResponse(this, jsonObject, requestCode) }
    }

    /**
     * The analytics event fires as soon as the request is issued, before any reply.
     * chaletId!!.toInt() throws on a non-numeric id, after the request has already gone out.
     */
    private fun publishChalet() {
        showLoadingAllPage("جاري جعل العقار اون لاين")
        Connect.getInstance().Api("chalet/publish?id=" + chaletId).callJson(
            this
        ) { jsonObject, requestCode -> onPublishResponse(this, jsonObject, requestCode) }
        AmplitudeEvents(this).status_confirm_edit_publish_status("published",chaletId!!.toInt(),0,"chalet","")
    }

    private fun unPublishChalet(unpublishingReason: String) {
        showLoadingAllPage("جاري جعل العقار اوف لاين")
        // The reason is URL-encoded so spaces, Arabic text or "&" stay inside the single
        // status_reason value.
        Connect.getInstance().Api("chalet/unpublish?id=" + chaletId + "&status_reason=" + Uri.encode(unpublishingReason))
            .callJson(this) { jsonObject, requestCode -> onUnpublishResponse(this, jsonObject, requestCode) }
        AmplitudeEvents(this).status_confirm_edit_publish_status("not-published",chaletId!!.toInt(),0,"chalet",unpublishingReason)

    }

    /**
     * Decides by the current status label, which setTextViews and the two response handlers keep
     * in step with the published state. The publish prompt text comes from the cached appData JSON
     * and falls back to "" if it is absent.
     */
    fun changeBuildingStatus(view: View?) {
        if (binding.statusName.text.toString() == "غير معروض") {
            var confirmChaletMessage = ""
            try {
                val jsonObject = Pref.getInstance().appData?.let { JSONObject(it) }
                confirmChaletMessage = jsonObject?.optJSONObject("data")!!.optString("confirm_chalet_message")
            } catch (ignored: JSONException) {
                Timber.e(ignored, "Failed in changeBuildingStatus")
            } catch (ignored: NullPointerException) {
                Timber.e(ignored, "Failed in changeBuildingStatus")
            }
            confirmationPopUp(confirmChaletMessage, "اعرض العقار", "راجع البيانات أولا", Runnable { publishChalet() })
        } else
            confirmationPopUp("هل أنت متأكد من رغبتك في تغيير حالة العقار إلى غير معروض؟","نعم","لا",Runnable { confirmUnpublished() })
    }

    private fun confirmationPopUp(title: String?, posBtnName: String?, negBtnName: String?, posRun: Runnable?) {
        val confirmationPopup = ConfirmationPopup(this,title,null, posRun, null,true,true,false, posBtnName, negBtnName, "تنبيه")
        confirmationPopup.show()
    }

    private fun confirmUnpublished() {
        val confirmUnpublished = ConfirmUnpublished(
            this, "من فضلك اخبرنا عن سبب تغير حالة العقار الى غير معروض",
            null,
            true, true, false, "موافق", "الغاء", "تنبيه"
        )
        // A one-element array lets the reason lambda write a value that the positive runnable
        // reads at click time. It stays "" if no reason is reported.
        val unpublishingReason = arrayOf("")
        confirmUnpublished.setReasonListener { reason -> unpublishingReason[0] = reason }
        confirmUnpublished.setPositiveRunnable { unPublishChalet(unpublishingReason[0]) }
        confirmUnpublished.show()
    }

    private fun showLoadingAllPage(message: String) {
        loadingDialog = LoadingDialog(this, message)
        loadingDialog!!.show()
    }

    /**
     * `!!` assumes a show call ran earlier. Every shown caller pairs this hide with its own prior
     * show.
     */
    private fun hideLoadingAllPage() {
        loadingDialog!!.dismiss()
    }

    private fun showLoadingSave(message: String) {
        loadingDialog = LoadingDialog(this, message)
        loadingDialog!!.show()
    }

    private fun hideLoadingSave() {
        loadingDialog!!.dismiss()
    }

    private fun showLoadingMainPage() {
        binding.loadingMainPage.visibility = View.VISIBLE
        binding.layout.visibility = View.GONE
    }

    private fun hideLoadingMainPage() {
        binding.loadingMainPage.visibility = View.GONE
        binding.layout.visibility = View.VISIBLE
    }

    /**
     * The dialog cannot be cancelled by back or outside touch, and its window background is made
     * transparent.
     */
    private fun showProgramDialog(message: String, lateVisibility: Boolean, crVisibility: Boolean) {
        val customProgramDialog = CustomProgramDialog(this, message, lateVisibility, crVisibility)
        customProgramDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        customProgramDialog.setCancelable(false)
        customProgramDialog.show()
    }

    /**
     * Forwards the message and the later-button flag, always passing true for crVisibility.
     */
    private fun showProgramPopup(showPopup: Boolean, popupMessage: String, showLaterButton: Boolean) {
        showProgramDialog(popupMessage, showLaterButton, true)
    }

    /**
     * Unparsable coordinates leave 0.0/0.0. For example, lat "" raises NumberFormatException and
     * the map centres on 0,0. The "" address passed here also resets the arabicAddress field.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        MapsInitializer.initialize(this)
        if (mMap != null) {
            var longi = 0.0
            var lati = 0.0
            try {
                lati = lat!!.toDouble()
                longi = lng!!.toDouble()
            } catch (e: NumberFormatException) {
                Timber.e(e, "Failed in onMapReady")
            }


            updateMap(lati, longi, "")
        }
    }

    /**
     * Jumps to the point, then animates to zoom 7. The address is stored only when the map exists,
     * so a pick made before onMapReady leaves the saved address unchanged.
     */
    private fun updateMap(latt: Double, lngg: Double, address: String) {
        val chaletLocation = LatLng(latt, lngg)
        if (mMap != null) {
            mMap!!.moveCamera(CameraUpdateFactory.newLatLng(chaletLocation))
            mMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(chaletLocation, 7f))
            arabicAddress = address
        }
    }

    /**
     * Restarts with the same id and publish flag so onCreate fetches fresh data. "fromProgram" is
     * not passed, so the default transition is used.
     */
    override fun refresh() {
        finish()
        val resume = Intent(this, ViewChaletNewActivity::class.java)
        resume.putExtra("chaletId", chaletId)
        if (fromPublishExperience) resume.putExtra("fromPublishExperience", true)
        startActivity(resume)
    }

    /**
     * The response handlers are static and get the activity as an explicit parameter, reaching its
     * private members directly.
     */
    companion object {
        private const val OFFLINE = "حالة عرض العقار أوفلاين"

        // GeneralActivityListener's entry: the reason listener of confirmUnpublished.
        @JvmStatic
        fun setUnpublishReason(reason: String, unpublishingReason: Array<String>) {
            unpublishingReason[0] = reason
        }

        /**
         * setTextViews catches its own parse errors, so initMap still runs after a partial fill. A
         * missing "item" skips the map entirely, leaving mapCreated false, but still hides the
         * spinner.
         */
        private fun onChaletDataLoaded(context: ViewChaletNewActivity?, mainObject: JSONObject?, type: Int) {
            try {
                val item = mainObject!!.optJSONObject("item")
                context!!.chaletUrl = item!!.optString("url")
                context.setTextViews(mainObject.toString())
                context.initMap()
                context.hideLoadingMainPage()
            } catch (ignored: NullPointerException) {
                Timber.e(ignored, "Failed in getData")
                context!!.hideLoadingMainPage()
            }

        }

        /**
         * The loading dialog is dismissed first on every reply. The program popup is independent
         * of success. A missing "success" reads as false, so any message is shown as an error and
         * the labels stay unchanged.
         */
        private fun onPublishResponse(context: ViewChaletNewActivity?, jsonObject: JSONObject?, type: Int) {
            context!!.hideLoadingAllPage()
            try {
                val program_status = jsonObject!!.optBoolean("program_status")
                val popup = jsonObject.optString("popup")
                val late_button = jsonObject.optBoolean("late_button")
                if (program_status) context.showProgramPopup(
                    program_status,
                    popup,
                    late_button
                )
                val success = jsonObject.optBoolean("success")
                if (jsonObject.has("message")) {
                    val message = jsonObject.optString("message")
                    if (success) context.showSuccessMessage(message)
                    else context.showErrorMessage(message)
                }
                if (success) {
                    context.binding.statusName.text = "معروض"
                    context.binding.statusName.setTextColor(ContextCompat.getColor(context,R.color.graywh))
                    context.binding.statusAfterEdit.text ="تغييير الحالة إلى غير معروض"
                }
            } catch (ignored: NullPointerException) {
                Timber.e(ignored, "Failed in publishChalet")
            }

        }

        /**
         * Mirrors onPublishResponse without the program popup, and catches every exception type.
         */
        private fun onUnpublishResponse(context: ViewChaletNewActivity?, jsonObject: JSONObject?, type: Int) {
            context!!.hideLoadingAllPage()
            try {
                val success = jsonObject!!.optBoolean("success")
                if (jsonObject.has("message")) {
                    val message = jsonObject.optString("message")
                    if (success) context.showSuccessMessage(message)
                    else context.showErrorMessage(message)
                }
                if (success) {
                    context.binding.statusName.text ="غير معروض"
                    context.binding.statusName.setTextColor(ContextCompat.getColor(context,R.color.red))
                    context.binding.statusAfterEdit.text =
                        "تغييير الحالة إلى معروض"
                    context.switcher?.isChecked = false
                    context.statusText?.text = OFFLINE
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed in unPublishChalet")
            }

        }

        /**
         * On success the message is shown only if present. On failure the message and every entry
         * of "errors" are joined with no separator, so "Invalid" with ["lat","lng"] gives
         * "Invalidlatlng". trimIndent then strips common indentation and blank edge lines.
         */
        private fun onSaveMapResponse(context: ViewChaletNewActivity?, jsonObject: JSONObject?, type: Int) {
            context!!.hideLoadingSave()

            try {
                Timber.v("edit chalet result : " + jsonObject!!.toString(1))
                if (jsonObject.optBoolean("success")) {
                    if (jsonObject.has("message")) {
                        val message = jsonObject.optString("message")
                        context.showSuccessMessage(message)
                    }
                } else {
                    var message = jsonObject.optString("message")
                    val errors: JSONArray? = jsonObject.optJSONArray("errors")
                    var allErrors = ""
                    var i = 0
                    while (errors != null && i < errors.length()) {
                        allErrors += errors.optString(i)
                        i++
                    }
                    message += allErrors
                    context.showErrorMessage(message.trimIndent())
                }
            } catch (e: JSONException) {
                Timber.e(e, "Failed in saveMap")
            }
        }
    }
}
