/*
 * Runs the registration step where a host says whether the unit has swimming pools, lists saved
 * pools, lets new ones be entered and removed, and uploads the list before moving to the next step
 * page. With the "fromProgram" extra, setup waits until the saved registration data has been
 * refreshed and handleUserDataLoaded runs; otherwise onCreate sets up at once. arrayCurrentPool
 * backs the pool list adapter and the upload. itemsList backs the amenity toggles, and its checked
 * states are copied into each pool when it is added. Network and click callbacks go through
 * RegPoolsListener objects built with the numbers 0 to 4, and the companion object holds the
 * static bodies that work on the activity's private state.
 */
package co.garvelor.business.ui.activities.newReg

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import co.garvelor.business.R
import co.garvelor.business.dataModel.ChaletUnitsItem
import co.garvelor.business.dataModel.NewRegNextButtonResult
import co.garvelor.business.dataModel.PoolItem
import co.garvelor.business.dataModel.VerifyResponse
import co.garvelor.business.databinding.NewEditunitRowBinding
import co.garvelor.business.databinding.RegPoolsActivityBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.KeyboardHeightObserver
import co.garvelor.business.helper.KeypadProvider
import co.garvelor.business.helper.Pref
import co.garvelor.business.helper.RegNewRegisterHelper
import co.garvelor.business.ui.activities.ActivityUtils
import co.garvelor.business.ui.activities.newReg.events.OnboardingEvents
import co.garvelor.business.ui.adapters.CurrentPoolRegNewAdapter
import co.garvelor.business.ui.adapters.GeneralAdapter
import co.garvelor.business.ui.dialog.ConfirmationPopup
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.utils.StringUtils
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import dagger.hilt.android.AndroidEntryPoint
import jakarta.inject.Inject
import org.json.JSONObject

/**
 * Hilt injects onBoardingEvents. The class also observes keyboard height so a spacer view can keep
 * the form above the keypad.
 */
@AndroidEntryPoint
class RegPoolsActivity : Hilt_RegPoolsActivity(), KeyboardHeightObserver {
    private lateinit var binding: RegPoolsActivityBinding
    private val TAG = "RegSteps9"
    private val poolTypeId = ""
    /**
     * Style codes for a pool. ZERO means no style has been picked yet, hasSteps needs a depth
     * range (from/to), and hasNoSteps needs a single depth. The "1" and "2" values are sent as
     * pools[i][style].
     */
    private val ZERO = "ZERO"
    private val hasSteps = "1"
    private val hasNoSteps = "2"
    /**
     * True while the "has a pool" option is chosen. setData and show set it, and hide clears it.
     * next() uses it to choose between validating the form and uploading directly.
     */
    private var exist = false
    private var style = ZERO
    /**
     * Positions in this list match the rows in poolAdapter, so deletions remove by the same index
     * and then notify the adapter at that position.
     */
    private val arrayCurrentPool = ArrayList<PoolItem>()
    /**
     * Holds the first positive keyboard height seen. Later heights reuse this value.
     */
    private var keypadHeight = 0
    private var keypadProvider: KeypadProvider? = null
    /**
     * Only drives the empty-pool icon's colours. The empty flag saved with a pool is read from the
     * "empty" entry in itemsList.
     */
    private var isPoolEmpty = false
    /**
     * Set by validateStartingNewPool and validate, and reset by clearPoolData.
     */
    private var isStartAddingPool = false
    private lateinit var globals: Globals
    /**
     * Created by showLoading, so hideLoading must not run before showLoading has run at least
     * once. Otherwise the lateinit access throws.
     */
    private lateinit var loadingDialog: LoadingDialog
    private var poolAdapter: CurrentPoolRegNewAdapter? = null
    private var generalAdapter: GeneralAdapter<ChaletUnitsItem, NewEditunitRowBinding>? = null
    /**
     * One toggle per poolExtraDetails entry, filled by initBaseList. It holds the amenity choices
     * for the pool currently being entered.
     */
    private val itemsList = ArrayList<ChaletUnitsItem>()
    private val unitId =""


    @Inject
    lateinit var onBoardingEvents: OnboardingEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transition pair depends on the "fromProgram" extra, which onBackPressed sets when it
        // navigates here.
        if (intent.getBooleanExtra("fromProgram" , false)) {
            overridePendingTransition(2130772028, 2130772027)
        }else{
            overridePendingTransition(2130772029, 2130772026)
        }
        binding = RegPoolsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        globals = Globals(this)
        // Must run before initAdapterPool, which binds this list.
        initBaseList()
        // When coming from another step, the saved data is refreshed for the last step first. The
        // same setup as the else branch then runs in handleUserDataLoaded, which posts
        // RegPoolsTask with 1 instead of 0.
        if (intent.getBooleanExtra("fromProgram" , false)) {
            showLoading()
            globals.updateNewRegGetData( ActivityUtils.intToString( globals.getDataUserNewRegAsObject.step.lastStep) , RegPoolsListener(this, 1))
        }else{
            setData()
            initAdapter()
            // post queues the task on the main thread, so it runs after onCreate returns rather
            // than during it.
            binding.root.post(RegPoolsTask(this, 0))
            initAdapterPool()
            checkNextStatus(items = arrayCurrentPool.isNotEmpty())
        }
    }

    /**
     * Every toggle starts unchecked. A second call would append duplicate rows, because the list
     * is never cleared here.
     */
    private fun initBaseList() {
        for (item in globals.getRegistrationStaticDataAsObject().poolExtraDetails) {
            itemsList.add(ChaletUnitsItem(item.title, item.key, false))
        }
    }


    fun back(view: View?) {
        onBackPressed()
    }
   /**
    * Back does not pop to the previous activity. It opens the page for the saved lastStep with
    * "fromProgram" set, so that page reloads its data. CLEAR_TOP removes any activities above an
    * existing instance of it.
    */
   override fun onBackPressed() {
        val regNewRegisterHelper = RegNewRegisterHelper(this , true )
        val intent = regNewRegisterHelper.getPageIntent(globals.getDataUserNewRegAsObject.step.lastStep)
        intent.putExtra("fromProgram" , true)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        this.finish()
        overridePendingTransition(2130772028, 2130772027)
    }

    /**
     * Returns false without changing anything if validation fails. On success the pool is appended
     * and the form is reset.
     */
    private fun addNewPool(): Boolean {
        if (!validateAddingPool()) return false

        val depth = binding.depthEt.text.toString()
        val depthFrom = binding.depthFromEt.text.toString()
        val depthTo = binding.depthToEt.text.toString()
        val areaWidth = binding.areaWidthEt.text.toString()
        val areaHeight = binding.areaHeightEt.text.toString()

        // Id 0 marks a pool that exists only on the device. deletePool checks for 0 to choose
        // local removal. The five amenity booleans are read now, before clearPoolData unchecks
        // itemsList.
        arrayCurrentPool.add(
            PoolItem(
                0,
                poolTypeId,
                style,
                depth,
                depthFrom,
                depthTo,
                areaWidth,
                areaHeight,
                itemsList ,
                getValueOfStatusFromList("indoor"),
                getValueOfStatusFromList("barrier"),
                getValueOfStatusFromList("water_games"),
                getValueOfStatusFromList("heating"),
                getValueOfStatusFromList("empty")
            )
        )

        val nextBool = arrayCurrentPool.isNotEmpty()
        checkNextStatus(nextBool)

        poolAdapter?.notifyDataSetChanged()

        clearPoolData(null)

        return true
    }

    /**
     * True once a style is picked or any of the five size fields has text. For example, style ZERO
     * with only width "5" gives true, while style ZERO with every field empty gives false.
     */
    private fun validateStartingNewPool(): Boolean {
        val depthFrom = binding.depthFromEt
        val depthTo = binding.depthToEt
        val depth = binding.depthEt
        val height = binding.areaHeightEt
        val width = binding.areaWidthEt

        val result = if (ActivityUtils.textLength(depthFrom) != 0 || style != ZERO) {
            true
        } else if (ActivityUtils.textLength(depthTo) != 0) {
            true
        } else if (ActivityUtils.textLength(depth) != 0) {
            true
        } else if (ActivityUtils.textLength(height) != 0) {
            true
        } else ActivityUtils.textLength(width) != 0

        this.isStartAddingPool = result
        return result
    }

    private fun validate(): Boolean {
        // Any filled field means a new pool is being entered.
        val startedAdding = ActivityUtils.textLength(binding.depthFromEt) != 0 ||
                ActivityUtils.textLength(binding.depthToEt) != 0 ||
                ActivityUtils.textLength(binding.depthEt) != 0 ||
                ActivityUtils.textLength(binding.areaHeightEt) != 0 ||
                ActivityUtils.textLength(binding.areaWidthEt) != 0
        isStartAddingPool = startedAdding
        // An empty saved list also forces an add attempt, so the form's validation errors appear
        // instead of an empty upload.
        var addingStatus = startedAdding || style != ZERO || arrayCurrentPool.isEmpty()
        if (addingStatus) {
            addingStatus = addNewPool()
        }
        // Fails when the add was rejected. It also fails when nothing was started and no style is
        // set but pools already exist, because then no add is attempted.
        return addingStatus && arrayCurrentPool.size > 0
    }

    /**
     * Only the first failing check shows its error, in this order: style, then the depth for that
     * style, then the dimensions. The return value still requires all three checks to pass.
     */
    private fun validateAddingPool(): Boolean {
        hideAllErr()
        val widthStr = binding.areaWidthEt.text.toString()
        val heightStr = binding.areaHeightEt.text.toString()
        val depthStr = binding.depthEt.text.toString()
        val depthFromStr = binding.depthFromEt.text.toString()
        val depthToStr = binding.depthToEt.text.toString()

        val noStyle = style == ZERO
        // Only the depth fields of the chosen style count. For example, style "1" with depthFrom
        // "2" and depthTo empty fails, even if the single depth field is filled.
        val hasStylesDepth =
            (style == hasSteps && depthFromStr.isNotEmpty() && depthToStr.isNotEmpty()) ||
                    (style == hasNoSteps && depthStr.isNotEmpty())

        val dimen = widthStr.isNotEmpty() && heightStr.isNotEmpty()

        when {
            noStyle -> {
                binding.errPoolStyleTv.visibility = View.VISIBLE
                binding.errPoolStyleTv.text = "يجب اختيار تدرج المسبح"
            }
            !hasStylesDepth -> {
                binding.errPoolStyleTv.visibility = View.VISIBLE
                binding.errPoolStyleTv.text = "يجب كتابه تدرج المسبح"
            }
            !dimen -> {
                binding.errPoolDimenTv.visibility = View.VISIBLE
            }
        }

        return !(noStyle || !hasStylesDepth || !dimen)
    }

    /**
     * Also hides the pool-type error, which no check in this class shows.
     */
    private fun hideAllErr() {
        binding.errPoolTypeTv.visibility = View.GONE
        binding.errPoolStyleTv.visibility = View.GONE
        binding.errPoolDimenTv.visibility = View.GONE
    }






    /**
     * Puts the form back to its untouched state, so validateStartingNewPool returns false
     * afterwards. It also unchecks every amenity and redraws the toggle list.
     */
    fun clearPoolData(view: View?) {
        binding.depthEt.setText("")
        binding.depthFromEt.setText("")
        binding.depthToEt.setText("")
        binding.areaWidthEt.setText("")
        binding.areaHeightEt.setText("")
        binding.spinnerPoolType.setSelection(0)
        style = ZERO
        binding.stepsIv.setImageResource(2131231906)
        binding.noStepsIv.setImageResource(2131231906)
        binding.insideLayoutNoSteps.visibility = View.INVISIBLE
        binding.insideLayoutSteps.visibility = View.INVISIBLE
        binding.poolEmptyIv.setColorFilter(
            ContextCompat.getColor(
                this,
                2131100716
            ), PorterDuff.Mode.SRC_IN
        )
        binding.poolEmptyIv.background = globals.grayShape2()
        isPoolEmpty = false
        isStartAddingPool = false
        hideAllErr()

        itemsList.forEach { it.isChecked = false }
        generalAdapter?.notifyDataSetChanged()
    }

    /**
     * Switching style does not clear the other style's fields. Stale values are still stored in
     * the PoolItem, but addPools only sends the depth fields that match the style.
     */
    fun setNoSteps(view: View?) {
        style = hasNoSteps
        binding.stepsIv.setImageResource(2131232196)
        binding.noStepsIv.setImageResource(2131231853)
        binding.insideLayoutNoSteps.visibility = View.VISIBLE
        binding.insideLayoutSteps.visibility = View.INVISIBLE
    }

    fun setSteps(view: View?) {
        style = hasSteps
        binding.stepsIv.setImageResource(2131231853)
        binding.noStepsIv.setImageResource(2131232196)
        binding.insideLayoutNoSteps.visibility = View.INVISIBLE
        binding.insideLayoutSteps.visibility = View.VISIBLE
    }

    /**
     * Each tap flips the flag and swaps the icon between the checked and unchecked colour and
     * shape.
     */
    fun emptyPool(view: View?) {
        isPoolEmpty = !isPoolEmpty
        if (!isPoolEmpty) {
            binding.poolEmptyIv.setColorFilter(
                ContextCompat.getColor(
                    this,
                    2131100716
                ), PorterDuff.Mode.SRC_IN
            )
            binding.poolEmptyIv.background = globals.grayShape2()
        } else {
            binding.poolEmptyIv.setColorFilter(
                ContextCompat.getColor(
                    this,
                    2131100714
                ), PorterDuff.Mode.SRC_IN
            )
            binding.poolEmptyIv.background = globals.purpleShape()
        }
    }

    /**
     * Flattens arrayCurrentPool into form keys such as pools[0][style]. For a first pool with
     * steps and a second pool without, pools[0] gets depth_from and depth_to while pools[1] gets
     * depth. Booleans are sent as "true" or "false" through string templates. An empty list posts
     * an empty map and reports "No" and "0" to the onboarding event.
     */
    private fun addPools() {
        showLoading()
        val params: MutableMap<String, Any> = HashMap()
        // "yes" once any pool has steps
        var withSteps = "No"
        for (i in arrayCurrentPool.indices) {
            val start = "pools[$i]"
            params["$start[style]"] = arrayCurrentPool[i].style.toString()

            params["$start[area_w]"] = arrayCurrentPool[i].area_w.toString()
            params["$start[area_h]"] = arrayCurrentPool[i].area_h.toString()
            if (arrayCurrentPool[i].style == hasSteps) {
                params["$start[depth_from]"] = arrayCurrentPool[i].depth_from
                params["$start[depth_to]"] = arrayCurrentPool[i].depth_to
                withSteps = "yes"
            }else if (arrayCurrentPool[i].style == hasNoSteps){
                params["$start[depth]"] = arrayCurrentPool[i].depth
            }
            params["$start[indoor]"] = "${arrayCurrentPool[i].indoor}"
            params["$start[heating]"] = "${arrayCurrentPool[i].heating}"
            params["$start[empty]"] = "${arrayCurrentPool[i].empty}"
            params["$start[water_games]"] = "${arrayCurrentPool[i].waterGames}"
            params["$start[barrier]"] = "${arrayCurrentPool[i].barrier}"

        }
        // The event receives "yes" if at least one pool has steps, the pool count as a string, and
        // the list itself.
        onBoardingEvents.actionHostOnboardingSwimmingPoolDetails( withSteps , arrayCurrentPool.size.toString() , arrayCurrentPool)
        val connect = Connect.getInstance()
        connect.Url(globals.baseUrl("register/unit-pools")).BodyMap(params).callJson(
            this,
            RegPoolsListener(this, 4)
        )
    }

    /**
     * A started form is validated and added before upload, and nothing is sent if that fails; an
     * untouched form uploads the saved pools; with "no pool" chosen, the emptied list is uploaded
     * whatever the form holds; with none of these, only a toast is shown.
     */
    fun next(view: View?) {
        val validateStartingNewPool = validateStartingNewPool()
        // Example: exist is true, one saved pool, untouched form. validateStartingNewPool is
        // false, so the second branch uploads the saved pool unchanged.
        if (validateStartingNewPool && exist) {
            if (validate()) {
                addPools()
            }
        } else if (arrayCurrentPool.size > 0 || !exist) {
            addPools()
        } else {
            globals.myToast(
                "برجاء اضافه بيانات المسبح لأضافته",
                2
            )
        }
    }

    /**
     * A pool with id 0 is removed locally through removePoolAtBody. Any other id hands off to
     * PoolUnitTask with the id, the index and 0. The chosen runnable is passed to
     * ConfirmationPopup.
     */
    private fun deletePool(index: Int, id: Int) {
        val runnable1 = Runnable { removePoolAtBody(this, index) }
        val deleteRunnable = PoolUnitTask(
            this,
            id,
            index,
            0
        )
        val confirmationPopup = ConfirmationPopup(
            this,
            "هل أنت متأكد من حذف المسبح؟",
            null,
            if (id == 0) runnable1 else deleteRunnable,
            null,
            true,
            true,
            true,
            "نعم",
            "لا",
            "تنبيه"
        ).show()
    }

    /**
     * index must still be within arrayCurrentPool, or removeAt throws. Notifying the same position
     * keeps the adapter rows aligned with the list.
     */
    private fun deletePoolFromListOnly(id: String, index: Int, isBug: Boolean) {
        arrayCurrentPool.removeAt(index)
        poolAdapter?.notifyItemRemoved(index)
    }

    /**
     * On success Next stays disabled, because the callers are leaving this screen. On failure it
     * is enabled again so the user can retry.
     */
    fun hideLoading(isSuccess: Boolean) {
        if (!isSuccess) binding.next.isEnabled = true
        loadingDialog.dismiss()
    }

    /**
     * Each call creates a new dialog and replaces the reference, so only the latest dialog can be
     * dismissed by hideLoading.
     */
    fun showLoading() {
        binding.next.isEnabled = false
        loadingDialog = LoadingDialog(this, "جاري التحميل")
        loadingDialog.show()
    }

    /**
     * Example: heights 800 then 760 leave the spacer at 800, because only the first positive
     * height is applied. A height of 0 hides the spacer.
     */
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        Log.v(TAG, "height : $height")
        if (height > 0){
            if (keypadHeight == 0) {
                keypadHeight = height
                binding.spaceView.getLayoutParams().height = keypadHeight
            }
            binding.spaceView.setVisibility(View.VISIBLE)
        }else{
            binding.spaceView.setVisibility(View.GONE)
        }
    }

    /**
     * Copies the saved pools into arrayCurrentPool, giving each one its own amenity list built
     * from its booleans. It appends without clearing, so it is meant to run once per setup. It
     * always ends with the pool section expanded, even if there are no saved pools.
     */
    fun setData() {
        for (pool in globals.getDataUserNewRegAsObject.unitPools) {
            val poolItem = PoolItem(
                pool.id,
                pool.type?.toString(),
                pool.style?.toString(),
                pool.depth,
                pool.depthFrom,
                pool.depthTo,
                pool.areaW,
                pool.areaH,
                getBasicListWithStatus(
                    pool.indoor ,
                    pool.barrier ,
                    pool.waterGames ,
                    pool.heating ,
                    pool.empty ,
                ),
                pool.indoor,
                pool.barrier,
                pool.waterGames,
                pool.heating,
                pool.empty,
            )
            arrayCurrentPool.add(poolItem)
        }
        exist = true
        show()
    }

    /**
     * The adapter holds arrayCurrentPool itself, so every change to the list needs a matching
     * notify call. Row clicks go to a listener built with 0.
     */
    private fun initAdapter() {
        poolAdapter = CurrentPoolRegNewAdapter(arrayCurrentPool)
        binding.poolRecyclerView.setAdapter(poolAdapter)
        poolAdapter?.setmOnEntryClickListener(RegPoolsListener(this , 0))
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.poolRecyclerView.setLayoutManager(layoutManager)
    }

    private fun checkNextStatus(items: Boolean) {
    }

    /**
     * Only updates the radio images, the flag and the section's visibility. The list is cleared by
     * setNotExist, not here.
     */
    private fun hide() {
        binding.existRadioButton.setImageResource(2131232196)
        binding.notExistRadioButton.setImageResource(2131231853)
        exist = false
        binding.expand3.setVisibility(View.GONE)
    }

    fun setExist(view: View?) {
        show()
    }

    /**
     * Saved pools are dropped at once, so choosing "exists" again does not bring them back.
     */
    fun setNotExist(view: View?) {
        arrayCurrentPool.clear()
        poolAdapter?.notifyDataSetChanged()
        hide()
    }

    private fun show() {
        binding.existRadioButton.setImageResource(2131231853)
        binding.notExistRadioButton.setImageResource(2131232196)
        exist = true
        binding.expand3.setVisibility(View.VISIBLE)
    }

    /**
     * Shows the form and tries an add straight away. On an empty form this displays the style
     * error.
     */
    fun addNewPool(view: View?) {
        binding.addPoolData.setVisibility(View.VISIBLE)
        addNewPool()
    }
     /**
      * Every branch needs key and id to be equal, so this returns the checked state of the first
      * item whose id equals key. An unknown key returns false.
      */
     fun getValueOfStatusFromList(key: String): Boolean {
        for (pool in itemsList) {
            when {
                // If field is indoor, then get status from indoor only.
                key == "indoor" && pool.id == "indoor" -> return pool.isChecked
                key == "barrier" && pool.id == "barrier" -> return  pool.isChecked
                key == "water_games" && pool.id == "water_games" -> return  pool.isChecked
                key == "heating" && pool.id == "heating" -> return  pool.isChecked
                key == "empty" && pool.id == "empty" -> return  pool.isChecked
            }
        }
        return false  // fallback if nothing matched
    }

    /**
     * Rebuilds the toggle list from the static poolExtraDetails data for one saved pool. For
     * example, indoor true with the rest false checks only the "indoor" entry. Keys not listed in
     * the when stay unchecked.
     */
    private fun getBasicListWithStatus(
        indoor : Boolean,
        barrier: Boolean ,
        water : Boolean ,
        heating : Boolean,
        empty : Boolean
    ): ArrayList<ChaletUnitsItem> {
        val list = ArrayList<ChaletUnitsItem>()
        globals.getRegistrationStaticDataAsObject().poolExtraDetails.forEach {
            list.add(ChaletUnitsItem(
                name = it.title,
                id = it.key,
                isChecked =
                    when(it.key){
                        "indoor" -> indoor
                        "barrier" -> barrier
                        "water_games" -> water
                        "heating" -> heating
                        "empty" -> empty
                        else -> false
                    }
            ))
        }
        return list
    }
    /**
     * Checks each itemsList entry whose id equals an amenity_id in the cached verify response,
     * after converting that id to a string.
     */
    private fun setDataPool() {
        for (item in globals.verifyResponse.register_step.units.Amenities) {
            val id = item.amenity_id.toString()
            itemsList.forEach {
                if (it.id == id)
                    it.isChecked = true
            }
        }
    }

    /**
     * Joins the ids of checked items with commas. For example, items a (checked), b (unchecked)
     * and c (checked) give "a,c".
     */
    private fun getCheckedItems(arrayList: ArrayList<ChaletUnitsItem>): String {
        val sb = StringBuilder()
        for (i in arrayList.indices) {
            val item = arrayList[i]
            if (item.isChecked) {
                sb.append(item.id)
                if (i != arrayList.size - 1)
                    sb.append(",")
            }
        }
        val value = sb.toString()
        Log.v(TAG, "value : $value")
        return value
    }

    /**
     * Each toggle row shows only its name. The icon tint and background follow isChecked. Clicks
     * go to a listener built with 2, whose toggle body is handleAmenityClickBody.
     */
    private fun initAdapterPool() {
        generalAdapter = object : GeneralAdapter<ChaletUnitsItem, NewEditunitRowBinding>(itemsList) {
            override fun onBind(holder: CustomViewHolder, position: Int, item: ChaletUnitsItem) {
                holder.binding.txt.setText(item.name)
                holder.binding.descriptionTv.visibility = View.GONE
                val isChecked = item.isChecked
                val bgColor: Int = if (isChecked) 2131100714 else 2131100716
                holder.binding.img.setColorFilter(
                    ContextCompat.getColor(
                        this@RegPoolsActivity,
                        bgColor
                    ), PorterDuff.Mode.SRC_IN
                )
                holder.binding.img.background =
                     if (isChecked) globals.purpleShape() else globals.grayShape2()
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): CustomViewHolder {
                val bi = NewEditunitRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val viewsClick = ArrayList<View>()
                viewsClick.add(bi.root)
                viewsClick.add(bi.root)
                return CustomViewHolder(bi, viewsClick)
            }
        }
        binding.recyclerView.setAdapter(generalAdapter)
        val layoutManager = GridLayoutManager(this,1)
        binding.recyclerView.setLayoutManager(layoutManager)
        generalAdapter?.setOnAdapterClick(RegPoolsListener(this, 2))
    }

    /**
     * Posts to the URL from a string resource, using a listener built with 3. Unlike addPools,
     * empty is sent as "1"/"0", and each pool's amenities are keyed by name with "true"/"false".
     * The !! throws if an itemsList entry is null.
     */
    private fun updateUnit() {
        Log.v(TAG, "updateUnit")
        val url = getString(2132017304)
        val params: MutableMap<String, Any> = HashMap()
        params["unit_id"] = unitId

        for (i in arrayCurrentPool.indices) {
            val start = "pools[$i]"
            params["$start[style]"] = arrayCurrentPool[i].style.toString()

            params["$start[area_w]"] = arrayCurrentPool[i].area_w.toString()
            params["$start[area_h]"] = arrayCurrentPool[i].area_h.toString()
            params["$start[empty]"] = if (arrayCurrentPool[i].isEmpty)  "1"  else  "0"

            if (arrayCurrentPool[i].style == hasSteps) {
                params["$start[depth_from]"] = arrayCurrentPool[i].depth_from
                params["$start[depth_to]"] = arrayCurrentPool[i].depth_to
            }else if (arrayCurrentPool[i].style == hasNoSteps){
                params["$start[depth]"] = arrayCurrentPool[i].depth
            }

            for (j in arrayCurrentPool[i].itemsList) {
                params["$start[" + j!!.name + "]"] = j.isChecked.toString()

            }
        }

        val connect = Connect.getInstance()
        connect.Url(globals.baseUrl(url)).BodyMap(params).callJson(
            this,
            RegPoolsListener(this, 3)
        )

    }

    /**
     * Refills the cached verify response's pools list in place (cleared, then rebuilt from
     * arrayCurrentPool) and saves it. Style and type strings are converted to numbers by
     * StringUtils.getNumberFromString. Amenity flags other than empty are not copied.
     */
    private fun updatePoolsInLocal() {
        val verifyResponse = globals.verifyResponse
        val dataUnit = verifyResponse.register_step.units
        val currentPools: ArrayList<VerifyResponse.Units.Pool> = dataUnit.pools
        currentPools.clear()
        for (item in arrayCurrentPool) {
            val ot = VerifyResponse.Units.Pool()
            ot.id = item.id
            ot.style = StringUtils.getNumberFromString(item.style)
            ot.depth = (item.depth)
            ot.depth_from = item.depth_from
            ot.depth_to = item.depth_to
            ot.type = StringUtils.getNumberFromString(item.type)
            ot.area_w = (item.area_w)
            ot.area_h = (item.area_h)
            ot.empty = if (item.isEmpty) 1 else 0
            currentPools.add(ot)
        }
        dataUnit.getBeforePool = true
        globals.updateVerifyResponse(verifyResponse)
    }

    companion object {
        @JvmStatic
        fun handleUserDataLoaded(activity: RegPoolsActivity, json: JSONObject, requestCode: Int) {
            activity.hideLoading(false)
            Pref.getInstance().setGetDataUserNewReg(json.toString())
            activity.setData()
            activity.initAdapter()
            activity.binding.root.post(RegPoolsTask(activity, 1))
            activity.initAdapterPool()
            activity.checkNextStatus(items = activity.arrayCurrentPool.isNotEmpty())
        }

        @JvmStatic
        fun startKeypadProvider(activity: RegPoolsActivity) {
            val keypadProvider = KeypadProvider(activity)
            activity.keypadProvider = keypadProvider
            keypadProvider.setKeyboardHeightObserver(activity)
            keypadProvider.start()
        }

        @JvmStatic
        fun startKeypadProviderAfterLayout(activity: RegPoolsActivity) {
            val keypadProvider = KeypadProvider(activity)
            activity.keypadProvider = keypadProvider
            keypadProvider.setKeyboardHeightObserver(activity)
            keypadProvider.start()
        }

        @JvmStatic
        fun handleAmenityClickBody(activity: RegPoolsActivity, view: View, position: Int) {
            val item = activity.itemsList[position]
            item.isChecked = !item.isChecked
            activity.generalAdapter?.notifyItemChanged(position)
        }

        @JvmStatic
        fun handleAddPoolsBody(activity: RegPoolsActivity, json: JSONObject, requestCode: Int) {
            try {
                val success = json.optBoolean("success")
                if (success) {
                    val regNewRegisterHelper = RegNewRegisterHelper(activity, true)
                    val pageIntent =
                        regNewRegisterHelper.getPageIntent(activity.globals.getDataUserNewRegAsObject.step.nextStep)
                    val regNewUserData =
                        Globals.getGson().fromJson(json.toString(),NewRegNextButtonResult::class.java)
                    activity.globals.setStepObjectOnlyInUserData(regNewUserData.step)
                    activity.startActivity(pageIntent)
                    activity.finish()
                } else {
                    var message = ""
                    val messages = json.optJSONArray("message")
                    for (i in 0 until messages.length()) {
                        message = """
                    ${messages[i]}
                    $message
                    """.trimIndent()
                    }
                    activity.globals.myToast(message, 0)
                }
                activity.hideLoading(success)
            } catch (exception: Exception) {
                activity.hideLoading(false)
                GLog.e(exception)
            }
        }

        @JvmStatic
        fun handlePoolItemClickBody(activity: RegPoolsActivity, view: View, position: Int) {
            val poolItem = activity.arrayCurrentPool[position]
            if (view.id == R.id.delete_pool_tv) {
                activity.deletePool(position, poolItem.id)
            }
        }

        @JvmStatic
        fun confirmPoolDeletionBody(activity: RegPoolsActivity, id: Int, index: Int) {
            activity.deletePoolFromListOnly(java.lang.String.valueOf(id), index, false)
        }

        @JvmStatic
        fun removePoolAtBody(activity: RegPoolsActivity, index: Int) {
            activity.arrayCurrentPool.removeAt(index)
            activity.poolAdapter?.notifyItemRemoved(index)
            activity.checkNextStatus(activity.arrayCurrentPool.size > 0)
        }

        @JvmStatic
        fun handleUnitUpdateBody(activity: RegPoolsActivity, json: JSONObject, requestCode: Int) {
            try {
                activity.updatePoolsInLocal()
                activity.startActivity(
                    Intent(
                        activity,
                        RegAdditionalPeriferilasActivity::class.java
                    )
                )
                activity.hideLoading(true)
            } catch (exception: Exception) {
                activity.hideLoading(false)
                GLog.e(exception)
            }
        }
    }
}
