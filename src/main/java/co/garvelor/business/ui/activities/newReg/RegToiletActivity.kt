/*
 * Runs the registration step that asks for a unit's toilet count and its bathroom amenities, then
 * posts them and moves to the next step's screen. onCreate builds the amenity list from static
 * registration data, marks the user's saved choices, fills the count field and binds a
 * three-column grid; when opened with fromProgram it first reloads the user's registration data
 * and does this setup in the callback. The count field and the grid's selection feed
 * setDataBackend, which sends both to the server and, on success, stores the returned step and
 * opens the page for the next step. The Next button is enabled only while the count field is
 * non-blank, and is disabled while a request is in flight.
 */
package co.garvelor.business.ui.activities.newReg

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import co.garvelor.business.dataModel.ChaletUnitsItem
import co.garvelor.business.dataModel.NewRegNextButtonResult
import co.garvelor.business.databinding.ItemPreferialRegNewBinding
import co.garvelor.business.databinding.RegToiletActivityBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.Pref
import co.garvelor.business.helper.RegNewRegisterHelper
import co.garvelor.business.ui.activities.newReg.events.OnboardingEvents
import co.garvelor.business.ui.adapters.GeneralAdapter
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import dagger.hilt.android.AndroidEntryPoint
import jakarta.inject.Inject

/**
 * Holds one shared list of amenity items that the adapter, setData and both getCheckedItems
 * overloads all read and mutate in place.
 */
@AndroidEntryPoint
class RegToiletActivity : Hilt_RegToiletActivity() {
    /**
     * Comma-joined ids of the checked amenities, recomputed after setup and on every grid click.
     */
    private var catId = ""
    private lateinit var globals: Globals
    private val TAG = "RegBuildingInfoActivity"
    /**
     * The same instance is handed to the adapter, so toggling isChecked here and calling
     * notifyDataSetChanged redraws the grid.
     */
    private val itemsList = ArrayList<ChaletUnitsItem>()
    private lateinit var binding: RegToiletActivityBinding
    /**
     * Set only by showLoading, so hideLoading must not run before showLoading has run once.
     */
    private lateinit var loadingDialog: LoadingDialog

    @Inject
    lateinit var onBoardingEvents: OnboardingEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegToiletActivityBinding.inflate(layoutInflater)
        // The enter animation pair depends on fromProgram; onBackPressed uses the same pair as the
        // fromProgram case.
        if (intent.getBooleanExtra("fromProgram", false)) {
            this.overridePendingTransition(2130772028, 2130772027);
        } else {
            this.overridePendingTransition(2130772029, 2130772026);
        }
        setContentView(binding.root)
        globals = Globals(this)

        fireBaseEvent()
        // Must run before setData and initRv, which both work on the items this adds.
        initBaseList()

        // With fromProgram the stored registration data is refreshed first, and the whole view
        // setup waits for the response; otherwise the stored data is used as is.
        if (intent.getBooleanExtra("fromProgram", false)) {
            showLoading()
            globals.updateNewRegGetData(
                globals.getGetDataUserNewRegAsObject().step.lastStep.toString(),
                { response, _ ->
                    hideLoading(false)
                    // The response replaces the stored data before the next line reads the toilet
                    // count back out of it.
                    Pref.getInstance().setGetDataUserNewReg(response.toString());
                    // The count is set before initViews so that initViews sees it and before the
                    // watcher exists, so this setText does not go through the watcher.
                    binding.chaletEt.setText(globals.getGetDataUserNewRegAsObject().unitBathroom.toiletCount);
                    initViews();
                    setData();
                    initRv(itemsList);
                    catId = getCheckedItems(itemsList);
                    checkNextStatus()
                }
            )
        } else {
            binding.chaletEt.setText(globals.getGetDataUserNewRegAsObject().unitBathroom.toiletCount)
            initViews()
            setData()
            initRv(itemsList)
            catId = getCheckedItems(itemsList)
            checkNextStatus()
        }
    }

    private fun fireBaseEvent() {
    }

    /**
     * The button state depends only on the count text, not on any amenity selection; trimming with
     * it <= ' ' also strips control characters, so a field of spaces counts as empty.
     */
    private fun checkNextStatus() {
        if (binding.chaletEt.text.toString().trim { it <= ' ' }.isEmpty()) {
            binding.next.backgroundTintList = ColorStateList.valueOf(resources.getColor(2131100745))
            binding.next.isEnabled = false
        } else {
            binding.next.backgroundTintList = ColorStateList.valueOf(resources.getColor(2131100741))
            binding.next.isEnabled = true
        }
    }

    /**
     * Appends each checked id followed by a comma unless it is the last list entry; with ids 4 and
     * 7 checked and 7 last in the list the result is 4,7.
     */
    private fun getCheckedItems(items: ArrayList<ChaletUnitsItem>): String {
        val stringBuilder = StringBuilder()
        for (i in 0 until items.size) {
            if (items[i].isChecked) {
                stringBuilder.append(items[i].id)
                if (i != items.size - 1)
                    stringBuilder.append(",")
            }
        }
        val value = stringBuilder.toString()
        Log.v(TAG, "value : $value")
        return value
    }

    /**
     * Each item starts checked only if its id string equals catId at the time of building; saved
     * choices are applied later by setData.
     */
    private fun initBaseList() {
        for (unit in globals.getRegistrationStaticDataAsObject().amenities.bathroomAmenities) {
            itemsList.add(ChaletUnitsItem(unit.title, unit.id.toString(), (unit.id.toString() == catId), unit.image))
        }
    }

    /**
     * Returns the checked items in list order; the joined id string is built only for the log
     * line.
     */
    private fun getCheckedItems(
        items: ArrayList<ChaletUnitsItem>,
        isList: Boolean
    ): ArrayList<ChaletUnitsItem> {
        val stringBuilder = StringBuilder()
        val listItesm = ArrayList<ChaletUnitsItem>()
        for (i in 0 until items.size) {
            if (items[i].isChecked) {
                listItesm.add(items[i])
                stringBuilder.append(items[i].id)
                if (i != items.size - 1)
                    stringBuilder.append(",")
            }
        }
        val value = stringBuilder.toString()
        Log.v(TAG, "value : $value")
        return listItesm
    }

    /**
     * The icon and the item root are passed to the holder alongside the binding.
     */
    private fun initRv(itemsList: ArrayList<ChaletUnitsItem>) {
        val rv = object : GeneralAdapter<ChaletUnitsItem, ItemPreferialRegNewBinding>(itemsList) {
            override fun onCreateViewHolder(
                parent: ViewGroup, viewType: Int
            ): CustomViewHolder {
                val itemBinding = ItemPreferialRegNewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                val bindings = ArrayList<View>()
                bindings.add(itemBinding.categoryIv)
                bindings.add(itemBinding.root)
                return CustomViewHolder(itemBinding, bindings)
            }

            override fun onBind(
                viewHolder: CustomViewHolder, position: Int, model: ChaletUnitsItem
            ) {
                // Checked and unchecked rows differ in title colour, frame background and icon
                // tint; the icon background drawable is the same in both.
                if (model.isChecked) {
                    (viewHolder.binding as ItemPreferialRegNewBinding).categoryTitle.setText(model.name)
                    (viewHolder.binding as ItemPreferialRegNewBinding).categoryTitle.setTextColor(resources.getColor(2131100714))
                    (viewHolder.binding as ItemPreferialRegNewBinding).frame.setBackground(resources.getDrawable(2131231974))
                    (viewHolder.binding as ItemPreferialRegNewBinding).categoryIv.setBackground(resources.getDrawable(2131230926))
                    (viewHolder.binding as ItemPreferialRegNewBinding).categoryIv.setBackgroundTintList(
                        ColorStateList.valueOf(resources.getColor(2131100714)))
                } else {
                    (viewHolder.binding as ItemPreferialRegNewBinding).categoryTitle.setText(model.name)
                    (viewHolder.binding as ItemPreferialRegNewBinding).categoryTitle.setTextColor(resources.getColor(2131100741))
                    (viewHolder.binding as ItemPreferialRegNewBinding).frame.setBackground(resources.getDrawable(2131231973))
                    (viewHolder.binding as ItemPreferialRegNewBinding).categoryIv.setBackground(resources.getDrawable(2131230926))
                    (viewHolder.binding as ItemPreferialRegNewBinding).categoryIv.setBackgroundTintList(
                        ColorStateList.valueOf(resources.getColor(2131100741)))
                }
            }
        }
        // A click flips the item's isChecked, redraws every row and recomputes catId from the
        // updated list.
        rv.setOnAdapterClick { view, position ->
            binding.categoryTv.visibility = View.GONE
            val model: ChaletUnitsItem = itemsList.get(position)
            if (model.isChecked)
                model.isChecked = false
            else
                model.isChecked = true
            rv.notifyDataSetChanged()
            catId = getCheckedItems(itemsList)
            checkNextStatus()
        }
        binding.catsRv.adapter = rv
        binding.catsRv.layoutManager = GridLayoutManager(this, 3)
    }

    fun back(v: View?) {
        onBackPressed()
    }

    /**
     * A stored count of 0 or blank is shown as an empty field with the minus button hidden.
     */
    private fun initViews() {
        val value = binding.chaletEt.text.toString().trim { it <= ' ' }
        if (value.equals("0") || value.isEmpty()) {
            binding.chaletEt.setText("")
            binding.minus.visibility = View.INVISIBLE
        } else {
            binding.minus.visibility = View.VISIBLE
        }
        // When the watcher receives exactly 0 it clears the field, so decrementing 1 leaves an
        // empty field and a disabled Next button.
        binding.chaletEt.setCustomWatcher { s ->
            if (s.equals("0")) {
                binding.chaletEt.setText("")
                binding.minus.visibility = View.INVISIBLE
            } else binding.minus.visibility = View.VISIBLE
            checkNextStatus()
        }
    }

    /**
     * Only a failed or finished-without-success request re-enables Next; on success the activity
     * is finishing anyway.
     */
    fun hideLoading(success: Boolean) {
        if (success == false) {
            binding.next.isEnabled = true
        }
        loadingDialog.dismiss()
    }

    /**
     * Does nothing on a blank field; 3 becomes 2.
     */
    fun minus(v: View?) {
        if (!binding.chaletEt.text.toString().trim { it <= ' ' }.isEmpty()) {
            binding.chaletEt.setText(
                (binding.chaletEt.text.toString().toInt() - 1).toString()
            )
        }
    }

    fun next(v: View?) {
        setDataBackend()
    }

    /**
     * Reopens the page for the stored last step with fromProgram set, clearing activities above
     * it, then finishes this one.
     */
    override fun onBackPressed() {
        val regHelper = RegNewRegisterHelper(this, true)
        val intent = regHelper.getPageIntent(globals.getGetDataUserNewRegAsObject().step.lastStep)
        intent.putExtra("fromProgram", true);
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
        overridePendingTransition(2130772028, 2130772027);
    }

    /**
     * A blank field becomes 1; otherwise the number goes up by one, for example 2 to 3.
     */
    fun plus(v: View?) {
        if (binding.chaletEt.text.toString().trim { it <= ' ' }.isEmpty()) {
            binding.chaletEt.setText("1")
        } else {
            binding.chaletEt.setText(
                (binding.chaletEt.text.toString().toInt() + 1).toString()
            )
        }
    }

    /**
     * Marks an item checked when its id string equals one of the saved extra option values; it
     * never unchecks anything.
     */
    private fun setData() {
        for (s in globals.getGetDataUserNewRegAsObject().unitBathroom.unitExtraOptions) {
            for (item in itemsList) {
                if (item.id.equals(s))
                    item.isChecked = true
            }
        }
    }

    /**
     * The count is sent as typed, and each checked amenity gets its own indexed key.
     */
    private fun setDataBackend() {
        showLoading()
        val map: MutableMap<String, String?> = HashMap()
        map["toilet_count"] = binding.chaletEt.text.toString()
        val values = getCheckedItems(itemsList, true)
        // With checked ids 4 and 7 this adds amenities[0]=4 and amenities[1]=7.
        for (j in values.indices) map["amenities[" + j + "]"] = values[j].id
        // The onboarding event is sent before the request, whatever its outcome.
        onBoardingEvents.actionHostOnboardingBathroomsDetails(
            binding.chaletEt.text.toString(), values
        )
        Connect.getInstance().Api("register/unit-bathroom").BodyMap(map)
            .callJson(this, { response, _ ->
                try {
                    val success = response.optBoolean("success")
                    if (success) {
                        val regHelper = RegNewRegisterHelper(this, true)
                        // The intent is built from the nextStep stored before this response's step
                        // is saved on the following lines.
                        val intent = regHelper.getPageIntent(globals.getGetDataUserNewRegAsObject().step.nextStep)
                        val nextButtonResult: NewRegNextButtonResult = Globals.getGson().fromJson(
                            response.toString(), NewRegNextButtonResult::class.java
                        )
                        globals.setStepObjectOnlyInUserData(nextButtonResult.step)
                        startActivity(intent)
                        finish()
                    } else {
                        // Each message is put in front of the ones before it, so messages a and b
                        // give b, newline, a, newline; no toast is shown when the array is
                        // missing.
                        val jArray = response.optJSONArray("message")
                        var m = ""
                        if (jArray != null) {
                            for (i in 0 until jArray.length()) m =
                                jArray[i].toString() + "\n" + m
                            globals.myToast(m, Toast.LENGTH_SHORT)
                        }
                    }
                    // Runs on both outcomes, dismissing the dialog and re-enabling Next only on
                    // failure.
                    hideLoading(success)
                } catch (e: Exception) {
                    hideLoading(false)
                    GLog.e(e)
                }
            })
    }

    /**
     * Creates a new dialog on each call and disables Next until hideLoading runs.
     */
    fun showLoading() {
        binding.next.isEnabled = false
        loadingDialog = LoadingDialog(this, "جاري التحميل")
        loadingDialog.show()
    }
}
