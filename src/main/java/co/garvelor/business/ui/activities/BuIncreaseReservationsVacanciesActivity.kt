/*
 * Shows the backend's recommended discount sections for one unit and saves the chosen ones.
 * onCreate reads the unit id from the intent extras, then requests the recommendations. The JSON
 * reply is parsed with Gson into a model that is both kept in a field and handed to the
 * RecyclerView adapter. The adapter's arrow callback writes each toggle back into that model.
 * next() then turns the selected discounts into a key-to-percent map plus unit_id and posts it. A
 * successful save closes this screen and opens CongratulationsUnitPublishedActivity. The reply's
 * message or error list is shown as a snackbar.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.dataModel.GetDataUser
import co.garvelor.business.dataModel.PriceRecommendationBuModel
import co.garvelor.business.databinding.BuIncreaseReservationsVacanciesActivityBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.adapters.IncreaseReservationsBuAdapter
import co.garvelor.business.ui.dialog.LoadingDialogBU
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.core.android.util.viewbinding.inflate
import org.json.JSONArray
import timber.log.Timber

class BuIncreaseReservationsVacanciesActivity : BaseActivity() {

    private var fromPrices = false
    /**
     * Taken from the "unitId" extra. When it is null, neither request body gets a unit_id entry.
     */
    private var unitId: String? = null

    /**
     * Kept in a field so the save callback can dismiss it.
     */
    private var loadingDialog: LoadingDialogBU? = null
    private val binding by inflate(BuIncreaseReservationsVacanciesActivityBinding::inflate)

    lateinit var photosSectionsAdapter: IncreaseReservationsBuAdapter
    /**
     * Stays null until a load succeeds. If next() runs earlier, the save body holds only unit_id.
     */
    private var model: PriceRecommendationBuModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        getAndSetIds()
        getAndSetDataFromBe()
    }

    private fun getAndSetDataFromBe() {
        // Hides the list and the next button until the callback runs.
        showLoadingMainPage()
        val body: MutableMap<String, String> = HashMap()
        unitId?.let {
            body["unit_id"] = it
        }

        Connect.getInstance()
            .Api("price-recommendation/new-unit-recommendation")
            .BodyMap(body)
            .callJson(this@BuIncreaseReservationsVacanciesActivity) { jsonObject, _ ->
                hideLoadingMainPage()
                try {
                    val dataModel = jsonObject.toString()
                    // The !! throws if Gson returns null. The catch below reports it, and model
                    // stays unset.
                    val model = baseGson.fromJson(
                        dataModel,
                        PriceRecommendationBuModel::class.java
                    )!!
                    // Stored before setData so next() reads the same instances whose isSelected
                    // flags the adapter callback updates.
                    this.model = model
                    setData(model)
                } catch (e: Exception) {
                    Timber.e(e, "Failed to getAndSetDataFromBe")
                    this@BuIncreaseReservationsVacanciesActivity.showErrorMessage("تعذر تحميل الخصومات")
                }
            }
    }

    private fun getAndSetIds() {
        // With no extras, unitId stays null and fromPrices stays false.
        intent.extras?.apply {
            unitId = getString("unitId")
            fromPrices = getBoolean("fromPrices", false)
        }
    }

    private fun hideLoadingMainPage() {
        binding.loadingStatement.visibility = View.GONE
        binding.nestedScroll.visibility = View.VISIBLE
        binding.nextFrameLayout.visibility = View.VISIBLE
    }

    private fun showLoadingMainPage() {
        binding.loadingStatement.visibility = View.VISIBLE
        binding.nestedScroll.visibility = View.GONE
        binding.nextFrameLayout.visibility = View.GONE
    }

    fun back(view: View?) {
        onBackPressed()
    }

    /**
     * Only selected discounts are sent. Worked example: in a section with key 7 / 10% selected and
     * key 8 / 15% not selected, the body becomes {"7":"10"}, then saveDataOnBE adds unit_id. If
     * the same key appears in two sections, the later section's percent wins.
     */
    fun next(view: View?) {
        val body: MutableMap<String, String> = HashMap()
        model?.discountSections?.forEach { section ->
            section.discount.forEach {
                if (it.isSelected) {
                    body["" + it.key] = "" + it.percent
                }
            }
        }

        saveDataOnBE(body)
    }

    private fun saveDataOnBE(body : MutableMap<String, String>) {
        // Each call creates a new dialog and replaces the field, so the callback dismisses the
        // newest one.
        val loadingDialog = LoadingDialogBU(this@BuIncreaseReservationsVacanciesActivity, "جاري الحفظ")
        loadingDialog.show()
        this.loadingDialog = loadingDialog

        unitId?.let {
            body["unit_id"] = it
        }

        Connect.getInstance().Api("price-recommendation/save-unit-discounts")
            .BodyMap(body)
            .callJson(this@BuIncreaseReservationsVacanciesActivity) { jsonObject, _ ->
                this.loadingDialog?.dismiss()

                try {
                    val success = jsonObject.optBoolean("success")
                    if (success) {
                        // Runs before the message branch, so the success snackbar is requested on
                        // an activity that is already finishing.
                        finish()
                        startActivity(
                            Intent(
                                this@BuIncreaseReservationsVacanciesActivity,
                                CongratulationsUnitPublishedActivity::class.java
                            )
                        )
                    }
                    // When the reply has a "message" key, only that text is shown. Otherwise the
                    // text is built from the "errors" array.
                    if (jsonObject.has("message")) {
                        val msg = jsonObject.optString("message")
                        if (success) {
                            this@BuIncreaseReservationsVacanciesActivity.showSuccessMessage(msg.toString())
                        } else {
                            this@BuIncreaseReservationsVacanciesActivity.showErrorMessage(msg.toString())
                        }
                    } else {
                        // Without a "message" key, optString returns an empty string. For errors
                        // ["a","b"] the shown text is therefore "\n\nab", because the entries are
                        // joined with no separator.
                        val msg = jsonObject.optString("message")

                        val errors: JSONArray? = jsonObject.optJSONArray("errors")
                        var strErrors = StringBuilder()
                        if (errors != null) {
                            for (i in 0..<errors.length()) {
                                strErrors.append(errors.optString(i))
                            }
                        }

                        if (success) {
                            this@BuIncreaseReservationsVacanciesActivity.showSuccessMessage("\n$msg\n$strErrors")
                        } else {
                            this@BuIncreaseReservationsVacanciesActivity.showErrorMessage("\n$msg\n$strErrors")
                        }
                    }
                } catch (e: Exception) {
                    // Parsing failures here are only logged. No snackbar is shown, and the dialog
                    // has already been dismissed.
                    Timber.e(e, "Failed to save-unit-discounts api call")
                }
            }
    }

    private fun setData(model: PriceRecommendationBuModel) {

        // Every discount starts selected, so saving without changes sends all recommended
        // discounts.
        model.discountSections.forEach {
            it.discount.forEach {
                it.isSelected = true
            }
        }

        val linearLayoutManagerVertical = LinearLayoutManager(
            this@BuIncreaseReservationsVacanciesActivity,
            RecyclerView.VERTICAL, false
        )
        // The adapter gets model.discountSections directly, so it and next() work on the same
        // list.
        this.photosSectionsAdapter = IncreaseReservationsBuAdapter(
            model.discountSections, this@BuIncreaseReservationsVacanciesActivity
        )
        binding.recyclerViewPhotosSections.layoutManager = linearLayoutManagerVertical
        binding.recyclerViewPhotosSections.adapter = photosSectionsAdapter
        photosSectionsAdapter.setmOnEntryClickListener(object :
            IncreaseReservationsBuAdapter.OnEntryClickListener {
            // This callback and the photo-related ones below do nothing on this screen. Only
            // arrowPressed has an effect.
            override fun onEntryClick(view: View, position: Int) {

            }

            override fun arrowPressed(
                positionDiscount: Int,
                positionSection: Int,
                discount: PriceRecommendationBuModel.Discount?
            ) {
                if (discount != null) {
                    // Copies the adapter's selection into the model entry at those section and
                    // discount indexes so next() sends it, then redraws the whole list.
                    model.discountSections?.get(positionSection)?.discount?.get(positionDiscount)?.isSelected =
                        discount.isSelected
                    photosSectionsAdapter.notifyDataSetChanged()
                }
            }

            override fun photoTextPressed(position: Int) {
            }

            override fun needImagePressed(position: Int, categoryID: Int) {
            }

            override fun addPhoto(position: Int, categoryID: Int, minimum: Int, limit: Int) {
            }

            override fun sheetOfActions(
                position: Int,
                photos: java.util.ArrayList<GetDataUser.Photo>,
                categoryId: Int
            ) {
            }
        })
    }
}
