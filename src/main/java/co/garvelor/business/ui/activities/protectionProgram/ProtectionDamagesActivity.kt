/*
 * Loads the loss types for one claim, lets the user toggle them in a list, and submits the chosen
 * ones. onCreate reads the claim id from the intent, and getAndSetData posts it to
 * "claim/create-claim" and builds the rows from the response. Taps change the shared itemsList in
 * place, and the next button is enabled only while at least one item is checked.
 * toProtectionAmount posts to the same endpoint with screen "1" and the checked ids, then moves on
 * to ProtectionAmountAndDescriptionActivity using the id the server returns.
 */
package co.garvelor.business.ui.activities.protectionProgram

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import co.garvelor.business.dataModel.ChaletUnitsItem
import co.garvelor.business.dataModel.InsuranceDataModel
import co.garvelor.business.dataModel.ListOfInsurancesModel
import co.garvelor.business.databinding.ActivityProtectionDamagesBinding
import co.garvelor.business.databinding.NewEditunitRowBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.adapters.GeneralAdapter
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.utils.ShapeUtils
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.core.android.util.viewbinding.inflate
import org.json.JSONObject
import timber.log.Timber

class ProtectionDamagesActivity : BaseActivity() {

    /**
     * Set as the content view in onCreate before any view is touched.
     */
    private val binding: ActivityProtectionDamagesBinding by inflate(ActivityProtectionDamagesBinding::inflate)

    /**
     * Assigned only in showLoadingDialog, so hideLoadingDialog must run after it, as in the
     * toProtectionAmount callback.
     */
    private lateinit var dialog: LoadingDialog

    /**
     * Stays 0 when the intent carries no extras, and is sent as text in both requests.
     */
    private var claimId = 0

    /**
     * Filled once by initAdapter and shared with the adapter, so toggles change these items
     * directly and toProtectionAmount reads their isChecked flags.
     */
    private val itemsList: ArrayList<ChaletUnitsItem> = ArrayList()



    /**
     * Hides the content while the request runs and builds the list from data.loseTypes in the
     * parsed response.
     */
    private fun getAndSetData() {
        showLoadingPage()
        val params = HashMap<String, String>()
        params["claim_id"] = "$claimId"
        Connect.getInstance().Api("claim/create-claim")
            .BodyMap(params)
            .callJson(this) { jsonObject: JSONObject, _: Int ->
              val data = baseGson.fromJson(jsonObject.toString(), InsuranceDataModel::class.java)
                try {

                    initAdapter(data.data.loseTypes)

                } catch (e: Exception) {
                    Timber.e(e, "Failed in getAndSetData")
                }
                // Runs even when building the list threw, so the page still leaves its loading
                // state.
                hideLoadingPage()
            }
    }

    private fun getAndSetIds() {
        intent.extras?.let {
            // getInt gives 0 when the key is absent.
            claimId = it.getInt("insuranceId")
        }
    }

    private fun hideLoadingDialog() {
        dialog.dismiss()
    }

    private fun hideLoadingPage() {

        binding.loading.visibility = View.GONE
        binding.allLayout.visibility = View.VISIBLE
        binding.footerLayout.visibility = View.VISIBLE
    }

    /**
     * Each LoseType becomes a ChaletUnitsItem with its id as a string. The button is enabled if
     * any type arrives already selected, e.g. three types with only the second selected still
     * leave it enabled after the loop.
     */
    private fun initAdapter(loseTypes: ArrayList<ListOfInsurancesModel.LoseType>) {
        for (item in loseTypes) {
            itemsList.add(ChaletUnitsItem(item.name, item.id.toString(), item.isSelected))
            if (item.isSelected) {
                handleNextButton(true)
            }
        }
        val adapter: GeneralAdapter<ChaletUnitsItem, NewEditunitRowBinding> =
            object : GeneralAdapter<ChaletUnitsItem, NewEditunitRowBinding>(itemsList) {
                override fun onBind(
                    holder: CustomViewHolder,
                    position: Int,
                    aClass: ChaletUnitsItem
                ) {
                    holder.binding.txt.text = aClass.name
                    holder.binding.descriptionTv.visibility = View.GONE

                    // The same flag picks both the icon tint and the background shape, so a
                    // checked row gets the purple shape and an unchecked row gets the gray one.
                    val isChecked = aClass.isChecked
                    holder.binding.img
                        .setColorFilter(
                            ContextCompat.getColor(
                                this@ProtectionDamagesActivity,
                                if (isChecked) 2131100714 else 2131100716
                            ),
                            PorterDuff.Mode.SRC_IN
                        )

                    holder.binding.img
                        .setBackground(if (isChecked) ShapeUtils.purpleShape(this@ProtectionDamagesActivity) else ShapeUtils.grayShape2(
                            this@ProtectionDamagesActivity
                        ))
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): CustomViewHolder {
                    val binding = NewEditunitRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    // CustomViewHolder takes the binding plus a list of views, and here that list
                    // holds the row root.
                    val emptyList: ArrayList<View> = ArrayList()
                    emptyList.add(binding.root)
                    emptyList.add(binding.root)
                    return CustomViewHolder(binding, emptyList)
                }
            }
        binding.recyclerView.setAdapter(adapter)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.setLayoutManager(linearLayoutManager)


        // Flips the tapped item, redraws that row, then disables the button and re-enables it at
        // the first checked item found. Unchecking the only checked item leaves the button
        // disabled.
        adapter.setOnAdapterClick { view: View?, position: Int ->

            val item = itemsList[position]
            item.isChecked = !item.isChecked
            adapter.notifyItemChanged(position)
            handleNextButton(false)
            for (item in itemsList)
                if (item.isChecked) {
                    handleNextButton(true)
                    return@setOnAdapterClick
                }
        }
    }

    /**
     * Keeps the enabled flag and the background tint in step, using one colour resource for each
     * state.
     */
    private fun handleNextButton(enable: Boolean) {
        if (!enable) {
            binding.toProtectionAmount.isEnabled = false
            binding.toProtectionAmount
                .backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this, 2131099743)
            )
        } else {
            binding.toProtectionAmount.isEnabled = true
            binding.toProtectionAmount
                .backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this, 2131100741)
            )
        }
    }

    private fun showLoadingDialog(title: String) {
        dialog = LoadingDialog(this, title)
        dialog.show()
    }

    private fun showLoadingPage() {
        binding.allLayout.visibility = View.GONE
        binding.footerLayout.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
    }

    /**
     * The View parameter lets a layout click attribute call this, and it behaves like the back
     * key.
     */
    fun back(view: View?) {
        onBackPressed()
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        finish()
        startActivity(Intent(this, ProtectionAvailableReservationsActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The id must be read first because getAndSetData sends claimId.
        getAndSetIds()
        getAndSetData()
    }

    /**
     * The checked ids get consecutive indexes, skipping unchecked rows. Items A (id 4, checked), B
     * (unchecked), C (id 9, checked) give lose_types[0]=4 and lose_types[1]=9.
     */
    fun toProtectionAmount(view: View?) {
        showLoadingDialog("جاري الحفظ")
        val params = HashMap<String, String>()
        params["claim_id"] = "$claimId"
        params["screen"] = "1"
        var counter = 0
        for (j in itemsList.indices) {
            if (itemsList[j].isChecked) {
                params["lose_types[" + counter + "]"] = itemsList[j].id
                counter++
            }
        }

        Connect.getInstance().Api("claim/create-claim")
            .BodyMap(params)
            .callJson(this) { jsonObject: JSONObject, _: Int ->

                val model = baseGson.fromJson(jsonObject.toString(), InsuranceDataModel::class.java)
                hideLoadingDialog()
                // On success the returned data.id becomes the next screen's insuranceId extra.
                // Otherwise the server message is shown and the user stays here.
                if (model.success) {
                    finish()
                    startActivity(
                        Intent(
                            this,
                            ProtectionAmountAndDescriptionActivity::class.java
                        ).putExtra("insuranceId", model.data.id)
                    )
                } else {
                    val message = model.message
                    showErrorMessage(message)
                }
            }
    }
}
