/*
 * A bottom sheet for editing the pools of one unit. It copies the passed pools into a local list
 * shown in a RecyclerView, and the user can add entries through a type spinner, a steps or
 * no-steps choice, depth and area fields and an empty toggle. Entries can be removed locally or
 * through a server delete. Saving runs two requests in order: next() validates and calls the
 * delete endpoint with the unit id, and on success updateUnit() posts the whole local list to the
 * edit-section endpoint before savePoolsUnit() dismisses the sheet and notifies the listener. The
 * exist flag, style, isPoolEmpty and arrayCurrentPool are state shared by the click handlers,
 * validation and both requests.
 */
package co.garvelor.business.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.dataModel.General
import co.garvelor.business.dataModel.KeyValue
import co.garvelor.business.dataModel.PoolItem
import co.garvelor.business.dataModel.UnitModel
import co.garvelor.business.databinding.ChangePoolsUnitBsBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.KeyboardHeightObserver
import co.garvelor.business.helper.KeypadProvider
import co.garvelor.business.ui.activities.ActivityUtils
import co.garvelor.business.ui.adapters.CurrentPoolAdapter
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONObject

/**
 * The pools list is read only once, by setData(), to seed arrayCurrentPool; later edits happen on
 * the local copy and never write back into it.
 */
class ChangePoolsUnitBS(context: Context, unitId: String, var pools: ArrayList<UnitModel.Pool>) : BottomSheetDialog(context), View.OnClickListener,
    KeyboardHeightObserver {
    private val TAG: String = "RegSteps9"

    private var unitId = ""
    private lateinit var globals: Globals
    private var savePoolsUnit: ChangePoolsUnitInterface? = null
    private lateinit var binding: ChangePoolsUnitBsBinding
    private var poolTypeText = ""
    private var poolTypeId = ""
    /**
     * The style values are ZERO for no choice, "1" for steps and "2" for no steps; the chosen
     * string is stored in each PoolItem and sent as pools[i][style].
     */
    private val ZERO = "ZERO"
    private val hasSteps = "1"
    private val hasNoSteps = "2"
    private var style = ZERO
    /**
     * Toggled by emptyPool() and reset to false by clearPoolData(); copied into each new PoolItem
     * and sent as "1" or "0".
     */
    private var isPoolEmpty = false
    private var keypadProvider: KeypadProvider? = null
    /**
     * Holds the first positive keyboard height reported; it is never reset, so the spacer keeps
     * that size.
     */
    private var keypadHeight = 0
    /**
     * exist and notExist are always set together as opposites by show1() and hide(); exist decides
     * whether validate() requires at least one pool.
     */
    private var exist = false
    private var notExist = false
    /**
     * Set by validate() to whether the form holds input; clearPoolData() resets it after a pool is
     * committed, so it stays true only when a partly filled form failed validation.
     */
    private var isStartAddingPool: Boolean = false
    /**
     * Set after a single-pool server delete so that closing the sheet still calls the listener,
     * because the server data has already changed.
     */
    private var needRefresh = false
    private var loadingDialog: LoadingDialog? = null
    /**
     * The adapter holds this same list, so every add, remove or clear must be followed by a notify
     * call on poolAdapter.
     */
    private val arrayCurrentPool: ArrayList<PoolItem> = ArrayList()
    private var poolAdapter: CurrentPoolAdapter? = null

    /**
     * Property initializers run before this block, so arrayCurrentPool and the style constants
     * already exist when init() calls setData().
     */
    init {
        this.unitId = unitId
        init(context)
    }

    /**
     * Order matters: binding must exist before any view access, globals must be set before
     * getPoolTypeList() reads pool_types, and setData() fills the list before the adapter is
     * attached.
     */
    private fun init(context: Context) {
        binding = ChangePoolsUnitBsBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        binding.bottomBar.nextTv.setText("حفظ")
        globals = Globals(context)
        binding.bottomBar.nextTv.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        binding.notExist.setOnClickListener(this)
        binding.exist.setOnClickListener(this)
        binding.clearNewPool.setOnClickListener(this)
        binding.stepsLayout.setOnClickListener(this)
        binding.noStepsLayout.setOnClickListener(this)
        binding.emptyPool.setOnClickListener(this)
        binding.addNewPool.setOnClickListener(this)
        initPoolTypeList(getPoolTypeList())
        setData()
        initAdapter()
        // Deferred until the root view is posted so the keypad provider starts after layout; the
        // cast requires the sheet to be built with an Activity context.
        binding.root.post {
            val provider = KeypadProvider(context as Activity)
            keypadProvider = provider
            provider.setKeyboardHeightObserver(this)
            keypadProvider?.start()
        }
        setCancelable(true)
        setDismissWithAnimation(true)
        // The sheet is sized to 95% of App.SCREEN_HEIGHT; for a 2000px screen the root height
        // becomes 1900px.
        val screenPercentageHeight = (App.SCREEN_HEIGHT * .95).toInt()
        binding.root.layoutParams.height = screenPercentageHeight
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With a peek height of 0 there is no partly collapsed resting state between expanded and
        // hidden.
        behavior.setPeekHeight(0)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // An offset of 0 means the sheet has been dragged down to its zero peek height, so
                // it is treated as closed and dismissed.
                if (slideOffset == 0.0f) dismiss()
            }
        })
    }

    /**
     * Position 0 is a hint entry keyed ZERO; the pool types follow in the order of
     * globals.general, each as KeyValue(text, id).
     */
    private fun getPoolTypeList(): ArrayList<KeyValue> {
        val list_poolTime: ArrayList<KeyValue> = ArrayList()
        list_poolTime.add(
            KeyValue(
                "اختر نوع المسبح",
                ZERO
            )
        )
        for (item: General.IdValue in globals.general.data.pool_types) {
            list_poolTime.add(KeyValue(item.value, item.id))
        }
        return list_poolTime
    }

    private fun initPoolTypeList(
        historyThemeList: ArrayList<KeyValue>
    ) {
        binding.spinnerPoolType.enableHint(true)
        binding.spinnerPoolType.setList(
            historyThemeList
        )
        // The callback's key is the display text and its value is the id, matching how KeyValue
        // entries are built; picking the hint sets poolTypeId to ZERO, which validateAddingPool()
        // rejects.
        binding.spinnerPoolType.setOnSelect { key: String, value: String ->
            poolTypeText = key
            poolTypeId = value
            binding.errPoolTypeTv.visibility = View.GONE
        }
    }

    /**
     * Each pool becomes a PoolItem with type and style turned into strings, empty == 1 turned into
     * a boolean and the type text looked up. The list is not cleared first, so a second call would
     * append duplicates.
     */
    fun setData() {
        for (pool: UnitModel.Pool in pools) {
            arrayCurrentPool.add(
                PoolItem(
                    pool.id,
                    pool.type.toString(),
                    pool.style.toString(),
                    pool.depth,
                    pool.depthFrom,
                    pool.depthTo,
                    pool.areaW,
                    pool.areaH,
                    pool.empty == 1,
                    getPoolTypeText(pool.type)
                )
            )
        }
        // With no pools, exist is false, hide() selects the "not exist" radio and the add form is
        // shown; with pools, show1() selects "exist" and the form stays hidden until needed.
        exist = arrayCurrentPool.size > 0
        if (!exist) {
            hide()
            binding.addPoolData.visibility = View.VISIBLE
        } else {
            show1()
            binding.addPoolData.visibility = View.GONE
        }
    }

    /**
     * Linear scan comparing the decimal string of type with each id; for example, type 3 matches
     * id "3". Returns "" when nothing matches, so the row shows no type text.
     */
    private fun getPoolTypeText(type: Int): String {
        for (item: General.IdValue in globals.general.data.pool_types) {
            if (type.toString() == item.id) {
                return item.value
            }
        }
        return ""
    }

    /**
     * The click listener reacts only to the delete view, reading the item at the clicked position
     * so its id decides between local and server removal.
     */
    private fun initAdapter() {
        poolAdapter = CurrentPoolAdapter(arrayCurrentPool)
        binding.poolRecyclerView.adapter = poolAdapter
        val mLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.poolRecyclerView.layoutManager = mLayoutManager
        poolAdapter?.setmOnEntryClickListener { v: View, position: Int ->
            val item: PoolItem = arrayCurrentPool[position]
            if (v.id == R.id.delete_pool_tv) {
                deletePool(
                    position,
                    item.id
                )
            }
        }
    }


    /**
     * Dismisses first, then notifies; with no listener set it only dismisses.
     */
    private fun savePoolsUnit() {
        dismiss()
        savePoolsUnit?.savePoolsUnitFun()
    }

    /**
     * Marks steps as chosen: it swaps the radio images and shows only the depth-from/to fields,
     * and INVISIBLE keeps the other layout's space so the form does not jump.
     */
    private fun setSteps() {
        style =
            hasSteps
        binding.stepsIv.setImageResource(
            R.drawable.ic_radio_checked_hollow_box
        )
        binding.noStepsIv.setImageResource(
            R.drawable.ic_radio_unchecked_box
        )
        binding.insideLayoutNoSteps.visibility = View.INVISIBLE
        binding.insideLayoutSteps.visibility = View.VISIBLE
    }

    /**
     * Mirror of setSteps() for the single-depth field.
     */
    private fun setNoSteps() {
        style =
            hasNoSteps
        binding.stepsIv.setImageResource(
            R.drawable.ic_radio_unchecked_box
        )
        binding.noStepsIv.setImageResource(
            R.drawable.ic_radio_checked_hollow_box
        )
        binding.insideLayoutNoSteps.visibility = View.VISIBLE
        binding.insideLayoutSteps.visibility = View.INVISIBLE
    }

    /**
     * Each tap flips the flag and repaints the icon to match the new value.
     */
    private fun emptyPool() {
        isPoolEmpty = !isPoolEmpty
        // Gray when the pool has just been unmarked as empty, purple when marked
        if (!isPoolEmpty) {
            binding.poolEmptyIv.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.gray_color
                ), PorterDuff.Mode.SRC_IN
            )
            binding.poolEmptyIv.background = globals.grayShape2()
        } else {
            binding.poolEmptyIv.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.purple_color
                ), PorterDuff.Mode.SRC_IN
            )
            binding.poolEmptyIv.background = globals.purpleShape()
        }
    }

    private fun hideAllErr() {
        binding.errPoolTypeTv.visibility = View.GONE
        binding.errPoolStyleTv.visibility = View.GONE
        binding.errPoolDimenTv.visibility = View.GONE
    }

    /**
     * Returns the add form to its starting state: empty fields, spinner on the hint, style ZERO
     * with neutral circle icons rather than radio icons, not empty, no errors, and
     * isStartAddingPool cleared.
     */
    private fun clearPoolData() {
        binding.depthEt.setText("")
        binding.depthFromEt.setText("")
        binding.depthToEt.setText("")
        binding.areaWidthEt.setText("")
        binding.areaHeightEt.setText("")
        binding.spinnerPoolType.setSelection(0)
        style =
            ZERO
        binding.stepsIv.setImageResource(
            R.drawable.ic_circle_un_box
        )
        binding.noStepsIv.setImageResource(
            R.drawable.ic_circle_un_box
        )
        binding.insideLayoutNoSteps.visibility = View.INVISIBLE
        binding.insideLayoutSteps.visibility = View.INVISIBLE
        binding.poolEmptyIv.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.gray_color
            ), PorterDuff.Mode.SRC_IN
        )
        binding.poolEmptyIv.background = globals.grayShape2()
        isPoolEmpty = false
        isStartAddingPool = false
        hideAllErr()
    }

    /**
     * The form is shown and then committed at once, so a first tap with empty fields shows the
     * first validation error.
     */
    private fun addNewPool() {
        binding.addPoolData.visibility = View.VISIBLE
        addNewPoolLogic()
    }

    /**
     * A committed pool gets id 0, which deletePool() uses to recognise entries that exist only
     * locally.
     */
    private fun addNewPoolLogic() {
        if (validateAddingPool()) {
            val depth: String = binding.depthEt.text.toString()
            val depthFrom: String = binding.depthFromEt.text.toString()
            val depthTo: String = binding.depthToEt.text.toString()
            val areaWidth: String = binding.areaWidthEt.text.toString()
            val areaHeight: String = binding.areaHeightEt.text.toString()
            val showFromTime = PoolItem(
                0,
                poolTypeId,
                style,
                depth,
                depthFrom,
                depthTo,
                areaWidth,
                areaHeight,
                isPoolEmpty,
                poolTypeText
            )
            arrayCurrentPool.add(showFromTime)
            poolAdapter?.notifyDataSetChanged()
            clearPoolData()
        }
    }

    /**
     * All checks are computed, but only the first failing one shows its error, in the order type,
     * style, depth, size. For example, style "1" with depthFrom "2" and depthTo empty fails on
     * depth and shows the second style message.
     */
    private fun validateAddingPool(): Boolean {
        hideAllErr()
        val areaWidth: String = binding.areaWidthEt.text.toString()
        val areaHeight: String = binding.areaHeightEt.text.toString()
        val depth: String = binding.depthEt.text.toString()
        val depthFrom: String = binding.depthFromEt.text.toString()
        val depthTo: String = binding.depthToEt.text.toString()
        // Rejects an unset id, the hint's ZERO key and "0".
        val poolType = poolTypeId.isNotEmpty() && poolTypeId != ZERO && poolTypeId != "0"
        // True means no style has been picked yet, so the return value uses its negation.
        val poolStyle = style == ZERO
        // && binds tighter than ||, so this reads as (steps with both depth bounds) or (no steps
        // with a single depth); style ZERO is always false here.
        val poolDepth =
            style == hasSteps && depthFrom.isNotEmpty() && depthTo.isNotEmpty() || style == hasNoSteps && depth.isNotEmpty()
        val poolDimenSize = areaHeight.isNotEmpty() && areaWidth.isNotEmpty()

        if (!poolType) {
            binding.errPoolTypeTv.visibility = View.VISIBLE
        } else if (poolStyle) {
            binding.errPoolStyleTv.visibility = View.VISIBLE
            binding.errPoolStyleTv.setText("يجب اختيار تدرج المسبح")
        } else if (!poolDepth) {
            binding.errPoolStyleTv.visibility = View.VISIBLE
            binding.errPoolStyleTv.setText("يجب كتابه تدرج المسبح")
        } else if (!poolDimenSize) {
            binding.errPoolDimenTv.visibility = View.VISIBLE
        }
        return poolType && !poolStyle && poolDepth && poolDimenSize
    }

    /**
     * The runnable is chosen by id: 0 removes the row locally, and any other id runs the server
     * delete. Position is captured at click time and used when the popup is confirmed.
     */
    private fun deletePool(position: Int, poolId: Int) {
        val deleteRun = Runnable {
            arrayCurrentPool.removeAt(position)
            poolAdapter?.notifyItemRemoved(position)
        }
        val poolTask = Runnable {
            deletePoolFromServer(poolId.toString(), position, false)
        }
        val confirmPopup = ConfirmationPopup(
            context,
            "هل أنت متأكد من حذف المسبح؟",
            null,
            if (poolId == 0) deleteRun else poolTask,
            null,
            true,
            true,
            true,
            "نعم",
            "لا",
            "تنبيه"
        )
        confirmPopup.show()
    }


    /**
     * Two modes. Delete-all sends the unit id and, on success, chains into updateUnit() with the
     * loading dialog still open. Single mode sends one pool id, removes that row on success and
     * sets needRefresh.
     */
    private fun deletePoolFromServer(poolId: String, position: Int, isDeleteAll: Boolean) {
        if (isDeleteAll)
            loadingDialog = LoadingDialog(context, "جاري الحفظ")
        else {
            loadingDialog = LoadingDialog(context, "جاري حذف المسبح")
            needRefresh = true
        }
        loadingDialog?.show()
        val profileUrl: String = context.getString(R.string.chalet_unit_pool_delete)
        Log.v(TAG, "poolId : $poolId")
        val map: MutableMap<String, String> = HashMap()
        // In delete-all mode the body is unit_id = unitId and pool_id = ""; otherwise it holds an
        // empty key with an empty value plus pool_id = the given id.
        map[if (isDeleteAll) "unit_id" else ""] = if (isDeleteAll) unitId else ""
        map["pool_id"] = if (isDeleteAll) "" else poolId
        Connect.getInstance()
            .Url(globals.baseUrl(profileUrl))
            .BodyMap(map)
            .callJson(context) { response: JSONObject, _: Int ->
                if (!isDeleteAll) {
                    loadingDialog?.cancel()
                }
                try {
                    val success = response.optBoolean("success")
                    val message = response.optString("message")
                    if (success) {
                        if (isDeleteAll) {
                            // An empty list after delete-all leaves nothing to post, so the flow
                            // finishes right away by notifying the listener.
                            if (arrayCurrentPool.size > 0) {
                                updateUnit()
                            } else {
                                loadingDialog?.cancel()
                                savePoolsUnit()
                                hide()
                            }
                        } else {
                            arrayCurrentPool.removeAt(position)
                            poolAdapter?.notifyItemRemoved(position)
                            if (success) {
                                globals.myToast(message, 1)
                            } else {
                                globals.myToast(message, 0)
                            }
                        }
                    } else {
                        loadingDialog?.cancel()
                        globals.myToast(message, 0)
                    }
                } catch (e: Exception) {
                    GLog.e(e)
                }
            }
    }

    /**
     * Overrides Dialog.hide() without calling super, so the sheet stays on screen; it only
     * switches the radios to "not exist" and collapses expand3.
     */
    override fun hide() {
        binding.existRadioButton.setImageResource(
            R.drawable.ic_radio_unchecked_box
        )
        binding.notExistRadioButton.setImageResource(
            R.drawable.ic_radio_checked_hollow_box
        )
        exist = false
        notExist = true
        binding.expand3.visibility = View.GONE
    }

    /**
     * Opposite of hide(): selects "exist" and shows the pool section.
     */
    fun show1() {
        binding.existRadioButton.setImageResource(
            R.drawable.ic_radio_checked_hollow_box
        )
        binding.notExistRadioButton.setImageResource(
            R.drawable.ic_radio_unchecked_box
        )
        exist = true
        notExist = false
        binding.expand3.visibility = View.VISIBLE
    }

    /**
     * validate() may itself commit a pending pool before returning. Position -1 is passed because
     * delete-all never indexes the list.
     */
    fun next() {
        if (validate()) {
            binding.addPoolData.visibility = View.GONE
            deletePoolFromServer("", -1, true)

        }
    }

    /**
     * Builds form-encoded keys per pool; for example, the second pool with steps sends
     * pools[1][type], pools[1][style]=1, pools[1][area_w], pools[1][area_h], pools[1][empty],
     * pools[1][depth_from] and pools[1][depth_to]. Depth keys depend on style, and ZERO sends
     * neither.
     */
    private fun updateUnit() {
        val map: MutableMap<String, String> = HashMap()
        map["unit_id"] = unitId
        val size: Int = arrayCurrentPool.size
        for (i in 0 until size) {
            val currentPoolSection = "pools[$i]"
            map[currentPoolSection + "[type]"] = arrayCurrentPool[i].type.toString()
            map[currentPoolSection + "[style]"] = arrayCurrentPool[i].style.toString()
            map[currentPoolSection + "[area_w]"] = arrayCurrentPool[i].area_w.toString()
            map[currentPoolSection + "[area_h]"] = arrayCurrentPool[i].area_h.toString()
            map[currentPoolSection + "[empty]"] = if (arrayCurrentPool[i].isEmpty) "1" else "0"
            if (arrayCurrentPool[i].style == hasSteps) {
                map[currentPoolSection + "[depth_from]"] = arrayCurrentPool[i].depth_from
                map[currentPoolSection + "[depth_to]"] = arrayCurrentPool[i].depth_to
            } else if (arrayCurrentPool[i].style == "2") {
                map[currentPoolSection + "[depth]"] = arrayCurrentPool[i].depth
            }
        }
        map["section"] = "pools"
        Connect.getInstance()
            .Url(globals.baseUrl("chalet/unit-edit-section"))
            .BodyMap(map)
            .callJson(context) { response: JSONObject, _: Int ->
                loadingDialog?.cancel()
                try {
                    val success = response.optBoolean("success")
                    val message = response.optString("message")
                    if (success) {
                        globals.myToast(message, 1)
                    } else {
                        globals.myToast(message, 0)
                    }
                    if (success) {
                        savePoolsUnit()
                    }
                } catch (e: Exception) {
                    GLog.e(e)
                }
            }
    }

    /**
     * If the spinner is past the hint, hasValue stays true. At the hint, it is true only if any
     * depth or area field has text or isPoolEmpty is set. For example, with the hint, all fields
     * blank and two pools listed, nothing is added and the method returns true. With a type and
     * all fields filled, the pool is committed, clearPoolData() clears the flag, and it returns
     * true.
     */
    private fun validate(): Boolean {
        var hasValue = true
        if (binding.spinnerPoolType.selectedItemPosition <= 0) {
            if (ActivityUtils.textLength(binding.depthFromEt) != 0) {
                hasValue = true
            } else if (ActivityUtils.textLength(binding.depthToEt) != 0) {
                hasValue = true
            } else if (ActivityUtils.textLength(binding.depthEt) != 0) {
                hasValue = true
            } else if (ActivityUtils.textLength(binding.areaHeightEt) != 0) {
                hasValue = true
            } else hasValue = ActivityUtils.textLength(binding.areaWidthEt) != 0 || isPoolEmpty
        }
        // When a partly filled form fails to commit, this flag stays true and the return below is
        // false, so next() does not save.
        isStartAddingPool = hasValue
        if (hasValue && exist) {
            addNewPool()
        }
        // Runs only if the list is still empty, meaning nothing was committed above; it shows the
        // form and its error again so the user sees why saving stopped.
        if (arrayCurrentPool.isEmpty() && exist) {
            addNewPool()
        }
        return if (exist) {
            arrayCurrentPool.size > 0 && !isStartAddingPool
        } else {
            true
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.exist -> {
                show1()
            }
            // After a single-pool server delete the listener must still hear about the change, so
            // close goes through savePoolsUnit() instead of a plain dismiss.
            R.id.close -> {
                if (needRefresh)
                    savePoolsUnit()
                else
                    dismiss()
            }
            R.id.not_exist -> {
                // Clears only the local list; the server changes only when save runs delete-all
                // followed by updateUnit().
                arrayCurrentPool.clear()
                poolAdapter?.notifyDataSetChanged()
                hide()
            }
            R.id.nextTv -> {
                next()
            }
            R.id.no_steps_layout -> {
                setNoSteps()
            }
            R.id.steps_layout -> {
                setSteps()
            }
            R.id.clear_new_pool -> {
                clearPoolData()
            }
            R.id.empty_pool -> {
                emptyPool()
            }
            R.id.add_new_pool -> {
                addNewPool()
            }
        }
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        Log.v(TAG, "height : $height")
        // The spacer takes the first reported height and is then only shown or hidden; a height of
        // 0 means the keyboard is closed.
        if (height > 0) {
            if (keypadHeight == 0) {
                keypadHeight = height
                binding.spaceView.layoutParams.height = keypadHeight
            }
            binding.spaceView.visibility = View.VISIBLE
        } else {
            binding.spaceView.visibility = View.GONE
        }
    }

    /**
     * Passing null removes the listener, after which saving only dismisses.
     */
    fun setRefreshChaletPageListener(savePoolsUnit: ChangePoolsUnitInterface?) {
        this.savePoolsUnit = savePoolsUnit
    }

    interface ChangePoolsUnitInterface {
        fun savePoolsUnitFun()
    }

    companion object {
        /**
         * PoolUnitTask's entry: the server delete of one saved pool, as the sheet's own confirm
         * runnable does.
         */
        @JvmStatic
        fun deleteSinglePool(sheet: ChangePoolsUnitBS, poolId: Int, position: Int) {
            // Skips the confirmation popup; position must still index the current arrayCurrentPool
            // for the removal on success to hit the right row.
            sheet.deletePoolFromServer(poolId.toString(), position, false)
        }
    }


}
