/*
 * Lets a host reorder and delete the photos of one unit, then sends the result to the server. On
 * creation it reads the unit and chalet ids, fetches the photo list from unit/list-photos, parses
 * the JSON reply into UnitImagesCropedModel and shows it in a two-column drag-and-drop grid.
 * Tapping a photo opens a delete confirmation, or a notice if it is the main photo, and the save
 * button opens a confirmation too. All three dialogs report through positiveButtonPressed and
 * negativeButtonPressed, which tell them apart by which dialog field is non-null. Confirmed
 * deletions collect in removedItems and are sent with the final order to unit/delete-sort-photos.
 */
package co.garvelor.business.ui.activities.newReg

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import co.garvelor.business.dataModel.UnitImagesCropedModel
import co.garvelor.business.databinding.RegReorderUnitPhotosActivityBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.activities.newReg.events.OnboardingEvents
import co.garvelor.business.ui.adapters.TestingAdapter
import co.garvelor.business.ui.customViews.CustomProgramDialog
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import jakarta.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class RegReorderUnitPhotosActivity : Hilt_RegReorderUnitPhotosActivity(), CustomProgramDialog.ButtonPressed {

    private lateinit var binding: RegReorderUnitPhotosActivityBinding
    private lateinit var globals: Globals
    /**
     * Photos removed from the grid since the list loaded. They are held only in memory until
     * saved, and each becomes a deleteItems entry in the save request.
     */
    private val removedItems = ArrayList<UnitImagesCropedModel.Image>()
    private var unitId: String? = null
    private var chaletId: String? = null
    private var adapter: TestingAdapter? = null
    private var model: UnitImagesCropedModel? = null
    /**
     * Grid position of the last tapped photo. positiveButtonPressed uses it to pick the item to
     * remove, so it must still match the adapter's list when the delete is confirmed.
     */
    private var currentPositionForDeletion = 0
    /**
     * Snapshot of the adapter's list at save time, in the order the user left it.
     */
    private var savingList: List<Any?>? = null

    /**
     * At most one of these three dialog fields is set at a time, because each method that opens a
     * dialog nulls the other two. The button callbacks branch on whichever one is non-null.
     */
    private var cddDeleteImage: CustomProgramDialog? = null
    private var cddSaveEdits: CustomProgramDialog? = null
    private var cddCantDeleteMainImage: CustomProgramDialog? = null
    private lateinit var loadingDialog: LoadingDialog

    @Inject
    lateinit var onBoardingEvents: OnboardingEvents
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegReorderUnitPhotosActivityBinding.inflate(layoutInflater)

        // The fromProgram extra picks which pair of transition animations is used on entry.
        if (intent.getBooleanExtra("fromProgram", false)) {
            overridePendingTransition(2130772028, 2130772027)
        } else {
            overridePendingTransition(2130772029, 2130772026)
        }
        setContentView(binding.root)
        globals = Globals(this)
        // Ids must be read before the request, because its URL is built from unitId.
        getId()
        getDataFromServer()


    }

    private fun getId() {
        // When extras exist, both ids come from them, and a missing key leaves that id null. The
        // registration data in Globals is used only when there are no extras at all.
        if (intent.extras != null) {
            unitId = (intent.extras as Bundle).getString("unitId")
            chaletId = (intent.extras as Bundle).getString("chaletId")
        } else {
            chaletId = globals.getDataUserNewRegAsObject.chaletId
            unitId = globals.getDataUserNewRegAsObject.unitId
        }
    }


    private fun getDataFromServer() {
        showLoadingMainPage()
        val url = "unit/list-photos?id=$unitId"
        // Listeners are built with 0 for the list load, 1 for entry clicks and 2 for the save
        // request.
        Connect.getInstance().Api(url).callJson(this, RegReorderPhotosListener(this, 0))
    }

    private fun onDataFromServerLoaded(result: JSONObject, type_: Int) {
        try {
            // Gson maps the whole reply onto the model. If the reply has no images list, the grid
            // is not built.
            model = Globals.getGson().fromJson(result.toString(), UnitImagesCropedModel::class.java)
            model?.images?.let { initAdapterPhotos(it) }
            hideLoadingMainPage()
        } catch (ex: NullPointerException) {
            GLog.e(ex)
        }
    }

    private fun initAdapterPhotos(unitPhotos: java.util.ArrayList<UnitImagesCropedModel.Image>) {
        adapter = TestingAdapter(unitPhotos, this)
        // The layout manager and the drag-and-drop list are both given two columns.
        binding.list.layoutManager = GridLayoutManager(this, 2)
        binding.list.adapter = adapter
        binding.list.orientation = DragDropSwipeRecyclerView.ListOrientation.GRID_LIST_WITH_VERTICAL_SWIPING
        binding.list.numOfColumnsPerRowInGridList = 2
        adapter!!.setmOnEntryClickListener(RegReorderPhotosListener(this, 1))
    }

    private fun onPhotoEntryClicked(view: View, currentPositionForDeletion: Int) {
        this.currentPositionForDeletion = currentPositionForDeletion
        val image = adapter?.dataSet?.get(this.currentPositionForDeletion) as UnitImagesCropedModel.Image
        // A main photo cannot be deleted. Tapping it shows a single-button notice instead of the
        // yes/no confirmation.
        if (!image.isIsMain) {
            cddCantDeleteMainImage = null
            cddSaveEdits = null
            cddDeleteImage = CustomProgramDialog(
                this, "تنبيه",
                "عزيزي المضيف .. هل انت متأكد من حذف الصورة ؟",
                "نعمwithClose", "لا"
            )
            cddDeleteImage?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            cddDeleteImage?.setCancelable(true)
            cddDeleteImage?.setPositivePressed(this)
            cddDeleteImage?.show()
        } else {
            cddDeleteImage = null
            cddSaveEdits = null
            cddCantDeleteMainImage = CustomProgramDialog(
                this, "تنبيه",
                "لا يمكن حذف الصوره المختاره حيث انها صوره رئيسيه للوحده حاليا.. برجاء اختيار صوره رئيسيه اخري للوحده اولا لتتمكن من حذفها",
                "موافقwithClose", ""
            )
            cddCantDeleteMainImage?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            cddCantDeleteMainImage?.setCancelable(true)
            cddCantDeleteMainImage?.setPositivePressed(this)
            cddCantDeleteMainImage?.show()
        }
    }

    private fun showLoadingMainPage() {
        binding.loadingMainPage.visibility = View.VISIBLE
        binding.frameList.visibility = View.GONE
        binding.footer.visibility = View.GONE
        binding.bodyText.visibility = View.GONE
    }

    private fun hideLoadingMainPage() {
        binding.loadingMainPage.visibility = View.GONE
        binding.bodyText.visibility = View.VISIBLE
        binding.frameList.visibility = View.VISIBLE
        binding.footer.visibility = View.VISIBLE

    }

    fun save(view: View?) {
        cddCantDeleteMainImage = null
        cddDeleteImage = null
        // Saving always asks for confirmation first, and nothing is sent until the positive button
        // is pressed.
        cddSaveEdits = CustomProgramDialog(
            this, "تنبيه",
            "عزيزي المضيف .. هل انت متأكد من حفظ التغييرات التي قمت بها ؟",
            "نعمwithClose", "لا"
        )
        cddSaveEdits?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cddSaveEdits?.setCancelable(true)
        cddSaveEdits?.setPositivePressed(this)
        cddSaveEdits?.show()
    }

    override fun positiveButtonPressed() {
        // After a photo tap only cddDeleteImage is set, so the delete branch runs; after save only
        // cddSaveEdits is set, so the save branch runs.
        if (cddDeleteImage != null) {
            cddDeleteImage?.dismiss()
            cddDeleteImage = null
            // The image is recorded before removeItem, because after removal the same position
            // would point at the next photo.
            this.removedItems.add(adapter!!.dataSet[currentPositionForDeletion] as UnitImagesCropedModel.Image)
            this.adapter!!.removeItem(currentPositionForDeletion)
        } else if (cddSaveEdits != null) {
            cddSaveEdits?.dismiss()
            val params = HashMap<String, String>()
            try {
                savingList = adapter?.dataSet
            } catch (ex: Exception) {
                savingList = ArrayList()
            }

            //sort map
            savingList?.forEach { item ->
                val tempItem =
                    item as UnitImagesCropedModel.Image
                // Keys are indexed by list position, so ids 7, 3 and 9 in that order become
                // sortItems[0]=7, sortItems[1]=3 and sortItems[2]=9. Removed photos are keyed the
                // same way, so a single removed id 5 gives deleteItems[0]=5.
                params["sortItems[" + (savingList?.indexOf(item)) + "]"] =tempItem.id.toString()
            }
            //deleting items map
            removedItems.forEach { item ->
                params["deleteItems[" + (removedItems.indexOf(item)) + "]"] = item.id.toString()
            }
            // The onboarding event receives the number of photos kept, as a string.
            onBoardingEvents.actionHostOnboardingPicturesOrder(savingList?.size.toString())
            saveLogic(params)
        } else if (cddCantDeleteMainImage != null) {
            cddCantDeleteMainImage?.dismiss()
            cddCantDeleteMainImage = null
        }
    }

    /**
     * Dismisses whichever dialog is open without changing the grid or removedItems.
     */
    override fun negativeButtonPressed() {
        if (cddDeleteImage != null) {
            cddDeleteImage?.dismiss()
            cddDeleteImage = null
        } else if (cddSaveEdits != null) {
            cddSaveEdits?.dismiss()
            cddSaveEdits = null
        } else if (cddCantDeleteMainImage != null) {
            cddCantDeleteMainImage?.dismiss()
            cddCantDeleteMainImage = null
        }
    }

    /**
     * The URL carries the unit id, while the order and the deletions go in the request body map.
     */
    private fun saveLogic(params: HashMap<String, String>) {
        showLoadingSave("جاري حفظ التعديلات")
        val url = "unit/delete-sort-photos?id=$unitId"
        Connect.getInstance().Api(url).BodyMap(params).callJson(
            this,
            RegReorderPhotosListener(this, 2)
        )
    }

    /**
     * The dialog is stored in loadingDialog so hideLoadingSave can dismiss it when the reply
     * arrives. Because the field is lateinit, hideLoadingSave depends on this having run first.
     */
    private fun showLoadingSave(titleColor: String) {
        loadingDialog = LoadingDialog(this, titleColor)
        loadingDialog.show()
    }

    /**
     * A toast shows the server's message either way. Only a successful reply leaves the screen
     * through onBackPressed; a failed one keeps the edits on screen for another try.
     */
    private fun onSaveLogicResponse(result: JSONObject, type_: Int) {
        hideLoadingSave()
        try {
            val success = result.optBoolean("success")
            val message = result.optString("message")
            if (success) {
                globals.myToast(message, 1)
            } else {
                globals.myToast(message, 0)
            }
            if (success) {
                onBackPressed()
            }
        } catch (ex: Exception) {
            GLog.e(ex)
        }
    }

    private fun hideLoadingSave() {
        loadingDialog.dismiss()
    }

    /**
     * Back does not pop the stack. It starts RegBuildingPhotosNewActivity with the same ids, marks
     * it as not from the program, and finishes this screen. Cancel, back and a successful save all
     * end here.
     */
    override fun onBackPressed() {
        val intent = Intent(this, RegBuildingPhotosNewActivity::class.java)
        intent.putExtra("unitId", unitId)
        intent.putExtra("chaletId", chaletId)
        intent.putExtra("fromProgram", false)
        startActivity(intent)
        finish()
        overridePendingTransition(2130772028, 2130772027)
    }

   companion object {
    /**
     * Static entry points that forward a server reply or a click to the matching private handler
     * of the given activity instance. In the click variant, the int is passed on as the tapped
     * grid position.
     */
    @JvmStatic
    fun saveLogicCallback(mThis: RegReorderUnitPhotosActivity, result: JSONObject, type_: Int) {
        mThis.onSaveLogicResponse(result, type_)
    }
        @JvmStatic
        fun getDataFromServerCallback(mThis: RegReorderUnitPhotosActivity, result: JSONObject, type_: Int) {
        mThis.onDataFromServerLoaded(result, type_)
    }
        @JvmStatic
        fun initAdapterPhotosClickCallback(mThis: RegReorderUnitPhotosActivity, view: View, type: Int) {
        mThis.onPhotoEntryClicked(view, type)
    }

    }
    fun cancel(view: View?) {
        onBackPressed()
    }

    fun back(view: View?) {
        onBackPressed()
    }

}
