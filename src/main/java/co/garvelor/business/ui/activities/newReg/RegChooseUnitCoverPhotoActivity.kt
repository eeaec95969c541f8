/*
 * Lets the user choose which of a unit's photos becomes its cover photo. onCreate resolves the
 * unit and chalet ids, then requests the unit's photo list, and onPhotosLoaded parses the JSON
 * reply into a two-column grid. Tapping a photo marks only that photo as main and records its id,
 * which save then sends to the server. Leaving by back, cancel or a successful save reopens
 * RegBuildingPhotosNewActivity with the same ids and finishes this screen.
 */
package co.garvelor.business.ui.activities.newReg

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import co.garvelor.business.R
import co.garvelor.business.dataModel.UnitImagesCropedModel
import co.garvelor.business.databinding.RegChooseUnitCoverPhotoActivityBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.adapters.ChooseMainImageAdapter
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

import java.util.ArrayList

import org.json.JSONObject

class RegChooseUnitCoverPhotoActivity : BaseActivity() {
    private lateinit var binding: RegChooseUnitCoverPhotoActivityBinding


    private var chaletId: String? = null
    private var unitId: String? = null
    /**
     * 0 means no photo has been chosen yet, and save refuses to send while it stays 0.
     */
    private var currentMainID: Int = 0


    private lateinit var globals: Globals
    private var adapterPhotos: ChooseMainImageAdapter? = null


    private lateinit var loadingDialog: LoadingDialog
    /**
     * This is replaced by the server's list. onPhotoClick indexes into it, so it must be the same
     * list the adapter shows.
     */
    private var arrayListPhotos =  arrayListOf<UnitImagesCropedModel.Image>()
    var model: UnitImagesCropedModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegChooseUnitCoverPhotoActivityBinding.inflate(layoutInflater)

        // The fromProgram extra only picks which slide animation direction plays on entry.
        if (intent.getBooleanExtra("fromProgram", false))
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
        else
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        setContentView(binding.root)
        // Globals must exist before getId runs, because getId falls back to its stored
        // registration data.
        globals = Globals(this)
        // getId must come before getDataFromServer, because the request URL embeds unitId.
        getId()
        getDataFromServer()

    }

    private fun getDataFromServer() {
        showLoadingMainPage()
        val mURL = "unit/list-photos?id=$unitId"
        Connect.getInstance().Api(mURL)
            .callJson(this) { t, statusCode -> onPhotosLoaded(this, t, statusCode) }
    }

    private fun getId() {
        // Ids from the launching intent take priority. Without any extras, both ids come from the
        // stored new-registration object.
        if (intent.extras != null) {
            unitId = intent.extras?.getString("unitId")
            chaletId = intent.extras?.getString("chaletId")
        } else {
            chaletId = globals.getGetDataUserNewRegAsObject()
                .chaletId
            unitId = globals.getGetDataUserNewRegAsObject()
                .unitId
        }
    }

    fun back(view: View?) {
        onBackPressed()
    }

    fun cancel(view: View?) {
        onBackPressed()
    }

    /**
     * Rather than popping the back stack, this starts the photos screen again with the current ids
     * and finishes this one.
     */
    override fun onBackPressed() {
        val intent = Intent(
            this,
            RegBuildingPhotosNewActivity::class.java
        )
        intent.putExtra("unitId", unitId)
        intent.putExtra("chaletId", chaletId)
        intent.putExtra("fromProgram", false)
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
    }


    /**
     * The list and the adapter share one list object, so flag changes made in onPhotoClick appear
     * after notifyDataSetChanged.
     */
    private fun initAdapterPhotos(unitPhotos: ArrayList<UnitImagesCropedModel.Image>) {
        arrayListPhotos = unitPhotos
        adapterPhotos = ChooseMainImageAdapter(unitPhotos)
        // The grid uses 2 spans with orientation 1, which is vertical scrolling.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, 1)
        binding.recyclerViewPhotos.adapter = adapterPhotos
        binding.recyclerViewPhotos.layoutManager = staggeredGridLayoutManager
        adapterPhotos?.setmOnEntryClickListener { view, position -> onPhotoClick(this, view, position) }
    }

    private fun showLoadingMainPage() {
        binding.loadingMainPage.visibility = View.VISIBLE
        binding.recyclerViewPhotos.visibility = View.GONE
        binding.footer.visibility = View.GONE
        binding.bodyText.visibility = View.GONE
    }

    private fun hideLoadingMainPage() {
        binding.loadingMainPage.visibility = View.GONE
        binding.bodyText.visibility = View.VISIBLE
        binding.recyclerViewPhotos.visibility = View.VISIBLE
        binding.footer.visibility = View.VISIBLE
    }

    fun save(view: View?) {
        // A save is only sent once a photo has been tapped; otherwise a warning toast is shown.
        if (currentMainID != 0) {
            showLoadingSave("جاري الحفظ")
            val mURL =
                "unit/set-cover-photo?id=$currentMainID"
            Connect.getInstance().Api(mURL)
                .callJson(this) { jsonObject, statusCode -> onSaveResponse(this, jsonObject, statusCode) }
        } else globals.myToast(
            "لابد من اختيار صوره لجعلها صوره رئيسيه للوحده بدلا من الصوره الحاليه",
            2
        )
    }

    private fun showLoadingSave(message: String) {
        loadingDialog = LoadingDialog(this, message)
        loadingDialog.show()
    }

    private fun hideLoadingSave() {
        loadingDialog.dismiss()
    }

    companion object {
         fun onPhotosLoaded(
            activity: RegChooseUnitCoverPhotoActivity,
            t: JSONObject,
            statusCode: Int,
        ) {
            try {
                val gson = Globals.getGson()
                val model = gson.fromJson(t.toString(), UnitImagesCropedModel::class.java)
                activity.model = model
                // If the parsed model has no images, the grid is never set up, but the loading
                // state still ends and the screen shows empty.
                val images = model?.getImages()
                if (images != null) {
                    activity.initAdapterPhotos(images)
                }
                activity.hideLoadingMainPage()
            } catch (nullException: NullPointerException) {
                GLog.e(nullException)
            }
        }

         /**
          * Clears the main flag on every photo and then sets it on the tapped one, so at most one
          * photo is main. For example, tapping position 2 stores the id of arrayListPhotos[2] in
          * currentMainID.
          */
         fun onPhotoClick(activity: RegChooseUnitCoverPhotoActivity, view: View?, int: Int) {
            val photo = activity.arrayListPhotos
            for (`object` in photo) {
                `object`.setIsMain(false)
            }
            activity.arrayListPhotos.get(int).setIsMain(true)
            activity.currentMainID = activity.arrayListPhotos.get(int).getId()
             activity.adapterPhotos?.notifyDataSetChanged()
        }

         fun onSaveResponse(
            activity: RegChooseUnitCoverPhotoActivity,
            jsonObject: JSONObject,
            statusCode: Int,
        ) {
            try {
                activity.hideLoadingSave()
                // optBoolean yields false when the key is missing, so a reply without "success" is
                // treated as a failure. The server's message is shown either way, only with a
                // different toast type.
                val success = jsonObject.optBoolean("success")
                val errorMessage = jsonObject.optString("message")
                if (success) activity.globals.myToast(errorMessage, 1) else activity.globals.myToast(
                    errorMessage,
                    0
                )
                // Only a successful save leaves the screen. On failure the user stays and can pick
                // again.
                if (success) activity.onBackPressed()
            } catch (nullException: NullPointerException) {
                GLog.e(nullException)
            }
        }
    }
}
