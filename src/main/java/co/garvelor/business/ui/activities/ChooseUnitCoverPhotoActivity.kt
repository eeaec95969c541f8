/*
 * Lets the user pick which of a unit's photos becomes its cover photo. On creation the screen
 * reads the unit and chalet ids and three navigation flags from the intent, then requests the
 * unit's photo list and shows a full-page loading view until the reply arrives. The parsed images
 * fill a two-column grid, where tapping a photo marks it as the only main image and records its
 * id. Save sends that id to the server behind a loading dialog. Every exit goes through
 * onBackPressed, which closes this screen and reopens PhotosActivity with the same ids and flags.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import co.garvelor.business.dataModel.UnitImagesCropedModel
import co.garvelor.business.databinding.ChooseUnitCoverPhotoActivityBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.adapters.ChooseMainImageAdapter
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.common.presentation.util.snackbar.showWarningMessage
import co.garvelor.core.android.util.viewbinding.inflate

class ChooseUnitCoverPhotoActivity : BaseActivity() {
    private var adapterPhotos: ChooseMainImageAdapter? = null
    private var chaletId: String? = null
    var model: UnitImagesCropedModel? = null

    private var unitId: String? = null

    private val binding: ChooseUnitCoverPhotoActivityBinding by inflate(ChooseUnitCoverPhotoActivityBinding::inflate)

    private var arrayListPhotos: ArrayList<UnitImagesCropedModel.Image> = ArrayList()
    /**
     * Id of the photo last tapped on this screen; 0 means nothing was chosen yet, and save refuses
     * to send a request in that case.
     */
    private var currentMainID = 0
    private var loadingDialog: LoadingDialog? = null

    private var fromPublishExperience: Boolean = false
    private var fromPublishExperiencePhotos: Boolean = false
    private var fromNotificationOrPush = false


    /**
     * Initializes the adapter with the list of photos.
     */
    private fun initAdapterPhotos(unitPhotos: ArrayList<UnitImagesCropedModel.Image>) {
        // The adapter gets this same list object, so flags the click listener changes on
        // arrayListPhotos are what the adapter draws after notifyDataSetChanged.
        arrayListPhotos = unitPhotos
        adapterPhotos = ChooseMainImageAdapter(unitPhotos)

        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerViewPhotos.adapter = adapterPhotos
        binding.recyclerViewPhotos.layoutManager = layoutManager

        //clicking a photo marks it as the main one
        adapterPhotos?.setmOnEntryClickListener { _, position ->
            //set is-main = false for all
            for (photo: UnitImagesCropedModel.Image in arrayListPhotos)
                // Clearing every flag first keeps at most one photo marked main. For example,
                // tapping position 3 after position 1 clears 1 and then sets only 3.
                photo.setIsMain(false)

            //set is-main = true for selected
            arrayListPhotos[position].setIsMain(true)
            currentMainID = arrayListPhotos[position].id

            // A full refresh is used because two items can change at once: the old main photo and
            // the new one.
            adapterPhotos?.notifyDataSetChanged()
        }
    }

    /**
     * Both cancel and back go through onBackPressed, so they also reopen PhotosActivity with the
     * forwarded extras.
     */
    fun cancel(view: View?) {
        onBackPressed()
    }

    fun back(view: View?) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Extras must be read before the request because the request URL is built from unitId.
        getAndSetFromIntent()
        getAndSetDataFromServer()
    }

    private fun getAndSetFromIntent() {
        val extras: Bundle? = intent.extras
        extras?.let { bundle ->
            unitId = bundle.getString("unitId")
            chaletId = bundle.getString("chaletId")
            fromPublishExperience = bundle.getBoolean("fromPublishExperience", false)
            fromPublishExperiencePhotos = bundle.getBoolean("fromPublishExperiencePhotos", false)
            fromNotificationOrPush = bundle.getBoolean("fromNotificationOrPush", false)
        }
    }

    private fun getAndSetDataFromServer() {
        showLoadingMainPage()

        val api: String = "unit/list-photos?id=".plus(unitId)
        Connect.getInstance().Api(api).callJson(this) { jsonObject, _ ->
            try {
                val baseGson = baseGson
                val model = baseGson.fromJson(jsonObject.toString(), UnitImagesCropedModel::class.java)
                if (model != null) initAdapterPhotos(model.images)
                this.model = model

                // This runs when parsing succeeds; after a NullPointerException the catch block
                // hides the loading view.
                hideLoadingMainPage()
            } catch (ex: NullPointerException) {
                GLog.e(ex)
                hideLoadingMainPage()
                showErrorMessage("حدث خطأ أثناء تحميل الصور، حاول مرة أخرى")
            }
        }
    }

    /**
     * Uses the id chosen in the grid; nothing is sent unless a photo was tapped.
     */
    fun save(view: View?) {
        if (currentMainID != 0)  {
            showLoadingSave("جاري الحفظ")
            val api: String = "unit/set-cover-photo?id=" + currentMainID
            Connect.getInstance().Api(api).callJson(this) { jsonObject, _ ->
                try {
                    // The dialog is dismissed before the reply is inspected, so it closes on both
                    // success and failure.
                    hideLoadingSave()
                    // optBoolean gives false when the key is absent, so a reply without "success"
                    // is shown as an error.
                    val success: Boolean = jsonObject.optBoolean("success")
                    val message: String = jsonObject.optString("message")
                    if (success) {
                        showSuccessMessage(message)
                        // Leaving here returns the user to PhotosActivity only after a successful
                        // save.
                        onBackPressed()
                    } else showErrorMessage(message)
                } catch (ex: NullPointerException) {
                    GLog.e(ex)
                }
            }
        } else showWarningMessage("لابد من اختيار صوره لجعلها صوره رئيسيه للوحده بدلا من الصوره الحاليه")
    }

    /**
     * Reverses showLoadingMainPage, revealing the title, body text, grid and footer that were
     * hidden during the load.
     */
    private fun hideLoadingMainPage() {
        binding.loadingMainPage.visibility = View.GONE
        binding.title.visibility = View.VISIBLE
        binding.bodyText.visibility = View.VISIBLE
        binding.recyclerViewPhotos.visibility = View.VISIBLE
        binding.footer.visibility = View.VISIBLE
    }

    private fun showLoadingMainPage() {
        binding.loadingMainPage.visibility = View.VISIBLE
        binding.recyclerViewPhotos.visibility = View.GONE
        binding.footer.visibility = View.GONE
        binding.title.visibility = View.GONE
        binding.bodyText.visibility = View.GONE
    }

    /**
     * Clearing the reference after dismissing means a second call does nothing.
     */
    private fun hideLoadingSave() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun showLoadingSave(toDisplay: String) {
        val dialog = LoadingDialog(this, toDisplay)
        dialog.show()
        loadingDialog = dialog
    }

    override fun onBackPressed() {
        // The current screen is finished before PhotosActivity starts, so this screen is not kept
        // on the back stack. Each flag is forwarded only when it is true, so the next screen sees
        // it as absent otherwise.
        finish()
        val intent = Intent(this, PhotosActivity::class.java)
        intent.putExtra("unitId", unitId)
        intent.putExtra("chaletId", chaletId)
        if (fromPublishExperience) intent.putExtra("fromPublishExperience", true)
        if (fromPublishExperiencePhotos) intent.putExtra("fromPublishExperiencePhotos", true)
        if (fromNotificationOrPush) intent.putExtra("fromNotificationOrPush", true)
        startActivity(intent)
    }
}
