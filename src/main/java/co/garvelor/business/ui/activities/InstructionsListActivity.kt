/*
 * Shows a paged list of access instructions loaded from the "instructions/list" endpoint and lets
 * the user add, edit or delete entries. getInstructionsList loads page one on create, which builds
 * the adapter and scroll listener. Later pages are appended when the nested scroll view reports
 * the bottom, with a null row standing in as a loading placeholder until the response arrives. The
 * scroll listener, loadMore and the response callback share isLoading, hasNext and pageIndex. Add
 * and edit open an InstructionBottomSheet that receives forwarded image and permission results,
 * and deletion asks for confirmation before calling the delete endpoint.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import co.garvelor.business.R
import co.garvelor.business.dataModel.InstructionsListModel
import co.garvelor.business.dataModel.InstructionsListModel.Instruction
import co.garvelor.business.databinding.ActivityInstructionsListBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.adapters.CustomeInstructionsAdapter
import co.garvelor.business.ui.dialog.ConfirmationPopup
import co.garvelor.business.ui.dialog.InstructionBottomSheet
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.core.android.util.viewbinding.inflate
import org.json.JSONObject
import timber.log.Timber

class InstructionsListActivity() : BaseActivity(), InstructionBottomSheet.RefreshInstructionListPage {
    /**
     * Set true when the scroll listener starts loadMore and reset in the response callback, so
     * bottom events during a request start no second page request.
     */
    private var isLoading = false
    /**
     * True only when the last response's _links object has a "next" key; loadMore does nothing
     * while it is false.
     */
    private var hasNext = false
    private var instructionsModel: InstructionsListModel? = null
    private var instructionsAdapter: CustomeInstructionsAdapter? = null
    /**
     * Page number sent in the query, starting at 1; page 1 clears the list and rebuilds the
     * adapter.
     */
    private var pageIndex = 1
    private var isRequest = false
    /**
     * Reassigned each time add or edit opens a sheet; the image and permission callbacks forward
     * to the most recent one.
     */
    private lateinit var instructionBottomSheet: InstructionBottomSheet
    /**
     * The adapter is built over this same list, so changes here show after notify calls; null
     * entries are the placeholders added by loadMore.
     */
    private var instructionsList: ArrayList<Instruction?> = ArrayList()


    /**
     * Instruction awaiting confirmation; publishChalet reads its id for the request and removes it
     * from the list on success.
     */
    private var deletedInstruction: Instruction? = null
    private val binding: ActivityInstructionsListBinding by inflate(ActivityInstructionsListBinding::inflate)

    /**
     * Created fresh by each showLoadingMainPage call, and hideLoadingMainPage hides the latest
     * one.
     */
    private lateinit var loading: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        getInstructionsList()
    }


    /**
     * For page 1 the spinner is shown and the list cleared before the call; the response is
     * parsed, merged, then handled by page number.
     */
    private fun getInstructionsList() {
        isRequest = true
        if (pageIndex == 1) {
            showLoadingInstructions()
            instructionsList.clear()
        }
        Connect.getInstance().Api("instructions/list?page=$pageIndex")
            .callJson(this) { jsonObject, _ ->
                hideLoadingInstructions()
                isLoading = false
                // The model is parsed from the same JSON that updateInstructionsList reads again
                // to find _links.
                instructionsModel = baseGson.fromJson(jsonObject.toString(), InstructionsListModel::class.java)
                instructionsModel?.let {
                    updateInstructionsList(jsonObject.toString(), it)
                    // On the first load pageIndex is 1, so the adapter is built; after a scroll to
                    // the bottom it is 2, so the placeholder branch runs.
                    if (pageIndex == 1) {
                        initAdapter()
                        if (it.isInstructions_alert) {
                            showInfoDialog()
                        }
                    } else {
                        // Deferred through a Handler so the placeholder removal and notifications
                        // run as a separate message after this callback returns.
                        Handler().post {
                            if (instructionsAdapter != null) {
                                // Drop the null placeholder added by loadMore()
                                val size = instructionsList.size
                                // Only the first null is removed, then the loop breaks; e.g. [a,
                                // b, null, c, d] after appending page 2 loses index 2.
                                for (i in 0 until size) {
                                    if (instructionsList[i] == null) {
                                        instructionsList.removeAt(i)
                                        instructionsAdapter!!.notifyItemRemoved(i)
                                        instructionsAdapter!!.notifyItemRangeChanged(i, 1)
                                        break
                                    }
                                }
                                // Full refresh after the targeted notifications so the newly
                                // appended rows are drawn.
                                instructionsAdapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                }
                isRequest = false
            }
    }

    /**
     * Shown only for the first page when the response flags pending instructions; the whole text
     * is colored with warning_color.
     */
    private fun showInfoDialog() {
        val text = "يوجد لديك تعليمات وصول بانتظار الموافقه"
        val span = SpannableString(text)
        span.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.warning_color)),
            0,
            text.length,
            0
        )

        val dialog = ConfirmationPopup(
            this, text, span, null, null, false, true,
            false,
            "موافق", null, "تنبيه"
        )
        dialog.setBold(true)
        dialog.show()
    }

    /**
     * A response without _links makes links!! throw; the catch logs it and sets hasNext to false,
     * so paging stops.
     */
    private fun updateInstructionsList(jsonObject: String, model: InstructionsListModel) {
        try {
            val json = JSONObject(jsonObject)
            val links = json.optJSONObject("_links")
            hasNext = links!!.has("next")
        }catch (e:Exception){
            Timber.e(e, "Failed in updateInstructionsList")
            hasNext = false
        }

        // When the list already has items the page is appended; when it is empty the model's own
        // list object becomes instructionsList.
        if (instructionsList.isNotEmpty()) {
            instructionsList.addAll(model.instructions)
        } else {
            instructionsList = model.instructions
        }
        // The null placeholder counts as an item here, so a pending page keeps the recycler
        // visible.
        if (instructionsList.isNotEmpty()) {
            binding.instructionsRV.visibility = View.VISIBLE
            binding.noReports.visibility = View.GONE
        } else {
            binding.instructionsRV.visibility = View.GONE
            binding.noReports.visibility = View.VISIBLE
        }
    }

    private fun hideLoadingInstructions() {
        binding.loading.visibility = View.GONE
        binding.nestedScroll.visibility = View.VISIBLE
    }

    private fun showLoadingInstructions() {
        binding.loading.visibility = View.VISIBLE
        binding.nestedScroll.visibility = View.GONE
    }

    /**
     * Runs on every page-1 response, replacing the adapter and scroll listener with ones bound to
     * the current list.
     */
    private fun initAdapter() {
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        instructionsAdapter = CustomeInstructionsAdapter(instructionsList, this)
        binding.instructionsRV.layoutManager = mLayoutManager
        binding.instructionsRV.adapter = instructionsAdapter
        instructionsAdapter!!.setmOnEntryClickListener(object :
            CustomeInstructionsAdapter.OnEntryClickListener {
            override fun deletePressed(position: Int) {
                // The adapter position indexes instructionsList directly, so both must stay in
                // step.
                val instruction = instructionsList[position]
                deleteInstruction(instruction)
            }

            override fun editPressed(position: Int) {
                try {
                    val instruction = instructionsList[position]
                    // Passes false and the chosen instruction, where addInstruction passes true
                    // and null.
                    instructionBottomSheet = InstructionBottomSheet(
                        this@InstructionsListActivity, false,
                        "تعديل تعليمات الوصول", "تعديل", instruction
                    )
                    instructionBottomSheet.setRefreshChaletPageListener(this@InstructionsListActivity)
                    // If the window or w_wrap lookup throws, the exception is logged and the sheet
                    // is not shown.
                    instructionBottomSheet.window!!.findViewById<View>(R.id.w_wrap)
                        .setBackgroundResource(R.drawable.white_background_round_top)
                    instructionBottomSheet.show()
                } catch (e: Exception) {
                    Timber.e(e, "Failed in editPressed")
                }

            }


            override fun onEntryClick(view: View?, position: Int) {

            }
        })
        initScrollListener()
    }


    private fun initScrollListener() {
        // Gives the nested scroll view the recycler's layout manager so it can tell when the last
        // row is reached.
        binding.nestedScroll.setLinearLayoutManager(binding.instructionsRV.layoutManager as LinearLayoutManager?)
        binding.nestedScroll.setIsBottomOfList { isBottom ->
            if (isBottom && !isLoading) {
                loadMore()
                isLoading = true
            }
        }
    }


    /**
     * pageIndex is raised before the request so the query asks for the next page, and the
     * placeholder is appended after the call starts, before its asynchronous response can arrive
     * to remove it.
     */
    private fun loadMore() {
        if (hasNext) {
            ++pageIndex
            getInstructionsList()
            instructionsList.add(null)
            binding.instructionsRV.post { instructionsAdapter!!.notifyItemInserted(instructionsList.size - 1) }
        }
    }


    fun addInstruction(view: View?) {
        try {
            instructionBottomSheet = InstructionBottomSheet(
                this, true, "إضافة تعليمات الوصول",
                "إضافة", null
            )
            instructionBottomSheet.setRefreshChaletPageListener(this)
            instructionBottomSheet.window!!.findViewById<View>(R.id.w_wrap)
                .setBackgroundResource(R.drawable.white_background_round_top)
            instructionBottomSheet.show()
        } catch (e: Exception) {
            Timber.e(e, "Failed in addInstruction")
        }

    }

    /**
     * Only RESULT_OK results for the gallery code 2 or camera code 6 reach the sheet; other codes
     * are ignored.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_FOR_MAIN_IMAGE_GALLERY || requestCode == REQUEST_CODE_FOR_MAIN_IMAGE_CAMERA) {
                try {
                    if (requestCode == REQUEST_CODE_FOR_MAIN_IMAGE_GALLERY) {
                        instructionBottomSheet.requestCodeForMainImage(data)
                    } else {
                        instructionBottomSheet.requestCodeForMainImageCamera(data)
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Failed in onActivityResult")
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every permission result is forwarded to the most recently opened sheet.
        instructionBottomSheet.onRequestPermission(grantResults, permissions, requestCode)
    }


    /**
     * Restarts the activity, so the list reloads from page 1 with all fields reset.
     */
    override fun refreshInstructionListPage() {
        this.finish()
        startActivity(Intent(this@InstructionsListActivity, InstructionsListActivity::class.java))
    }

    /**
     * Stores the instruction so the confirmation's "yes" callback, publishChalet, knows what to
     * delete.
     */
    private fun deleteInstruction(deletedInstruction: Instruction?) {
        this.deletedInstruction = deletedInstruction
        ConfirmationPopup(
            this, "هل انت متأكد من حذف تعليمات الوصول المختاره؟",
            null, { publishChalet() }, null, true, true, false,
            "نعم", "لا",
            "تنبيه")
            .show()
    }

    fun back(view: View?) {
        finish()
    }

    /**
     * On success the stored object is removed from the list and the adapter refreshed; the server
     * message is shown either way.
     */
    private fun publishChalet() {
        showLoadingMainPage("جاري الحذف")
        Connect.getInstance().Api("instructions/delete?id=${deletedInstruction!!.id}")
            .callJson(this) { jsonObject, _ ->
                hideLoadingMainPage()
                try {
                    val b = jsonObject.optBoolean("success")
                    if (b) {
                        instructionsList.remove(deletedInstruction)
                        instructionsAdapter!!.notifyDataSetChanged()
                    }
                    val message = jsonObject.optString("message")
                    if (b) {
                        showSuccessMessage(message)
                    } else {
                        showErrorMessage(message)
                    }
                } catch (e: NullPointerException) {
                    Timber.e(e, "Failed in publishChalet")
                }
            }
    }

    private fun hideLoadingMainPage() {
        loading.hide()
    }

    private fun showLoadingMainPage(message: String) {
        loading = LoadingDialog(this, message)
        loading.show()
    }

    companion object {
        private const val REQUEST_CODE_FOR_MAIN_IMAGE_GALLERY = 2
        private const val REQUEST_CODE_FOR_MAIN_IMAGE_CAMERA = 6
    }
}
