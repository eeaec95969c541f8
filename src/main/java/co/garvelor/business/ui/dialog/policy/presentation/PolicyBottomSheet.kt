/*
 * Shows a screen where the user picks and saves a cancellation policy for one unit. start launches
 * it with the unit id as an extra. onCreate binds the layout, gets the view model over a
 * repository, reads the id and calls initView, which requests the current policy and shows a
 * loading state. When wifiLiveData delivers data, bindPolicyData checks the stored option, labels
 * the four radio buttons and their conditions, and tracks the user's choice in selectedOption. The
 * select button sends that choice through addPolicy; once wifiAddedLiveData reports true, the
 * screen closes and posts a status pair to Constants.checkGoBackUnitDetailsStatus.
 */
package co.garvelor.business.ui.dialog.policy.presentation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import co.garvelor.business.dataModel.Data
import co.garvelor.business.databinding.BottomSheetPolicyBinding
import co.garvelor.business.extensions.setHtmlText
import co.garvelor.business.extensions.setTheme
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.shared.presentation.setup.enableEdgeToEdgeHandling
import co.garvelor.business.ui.dialog.policy.data.GetPolicyRepositoryImplementation
import co.garvelor.business.ui.dialog.policy.presentation.viewmodel.PolicyViewModel
import co.garvelor.business.ui.dialog.policy.presentation.viewmodel.PolicyViewModelFactory
import co.garvelor.business.utils.Constants

class PolicyBottomSheet : AppCompatActivity() {
    private lateinit var binding: BottomSheetPolicyBinding
    private lateinit var viewModel: PolicyViewModel
    private lateinit var editCheckInCheckOutViewModelFactory: PolicyViewModelFactory
    /**
     * Holds one of "free", "flexible", "moderate" or "strict" once loaded data or a radio change
     * sets it. onSubmitClicked checks isInitialized, so nothing is sent before then.
     */
    private lateinit var selectedOption: String
    private var isUpdated = false

    private lateinit var unitId: String
    /**
     * Sets unitId only when the extra is present, and start always supplies it. Without the extra,
     * unitId stays uninitialized and reading it in initView throws.
     */
    private fun extractDataFromExtras() {
        if (intent.hasExtra("unitId"))
            unitId = intent.getStringExtra("unitId")!!

    }

    /**
     * Swaps the main container for the loading indicator. hideLoadingMain reverses this at the end
     * of bindPolicyData.
     */
    private fun showLoadingMain() {
        binding.loadingMainPage.visibility = View.VISIBLE
        binding.mainContainer.visibility = View.GONE
    }

    private fun hideLoadingMain() {
        binding.loadingMainPage.visibility = View.GONE
        binding.mainContainer.visibility = View.VISIBLE
    }

    private fun initView() {
        binding.free.setTheme(this)
        binding.flexible.setTheme(this)
        binding.moderate.setTheme(this)
        binding.strict.setTheme(this)



        // The fetch starts before the observer is attached. LiveData hands the observer its value
        // once one is set, and the loading view stays up until bindPolicyData hides it.
        viewModel.getPolicy(unitId)
        showLoadingMain()
        viewModel.wifiLiveData.observe(this) {
            bindPolicyData(it)
        }

        binding.buttonSelect.setOnClickListener {
            onSubmitClicked(it)
        }
    }

    private fun onSubmitClicked(it: View) {
        // If neither the loaded data nor the radio group has set a selection, the tap does
        // nothing.
        if (!::selectedOption.isInitialized) return
        isUpdated = true
        viewModel.addPolicy(unitId, selectedOption)
        // Removing earlier observers keeps repeated taps from stacking handlers that would each
        // call onPolicySaved.
        viewModel.wifiAddedLiveData.removeObservers(this)
        viewModel.wifiAddedLiveData.observe(this) {
            onPolicySaved(it)
        }
    }

    private fun onPolicySaved(it: Boolean) {
        // Only a true result closes the screen and posts the success pair. A false result leaves
        // the screen open with nothing posted.
        if (it) {
            finish()
            Constants.checkGoBackUnitDetailsStatus.value =
                Pair(true, "تم حفظ سياسة الالغاء بنجاح")
        }

    }

    /**
     * Only the "cancel_policy" entry among the unit's properties drives the UI, and other keys are
     * ignored. Its value checks the matching radio button and seeds selectedOption, while an
     * unrecognised value checks none. hideLoadingMain runs after the loop even when the key is
     * absent.
     */
    private fun bindPolicyData(data: Data) {
        data.properties.properties.forEach {
            when (it.key) {
                "cancel_policy" -> {
                    when (it.value) {
                        "free" ->{
                            binding.free.isChecked = true
                            selectedOption = "free"
                        }
                        "flexible" ->{
                            binding.flexible.isChecked = true
                            selectedOption = "flexible"
                        }
                        "moderate" ->{
                            binding.moderate.isChecked = true
                            selectedOption = "moderate"
                        }
                        "strict" ->{
                            binding.strict.isChecked = true
                            selectedOption = "strict"
                        }
                    }

                    // The listener is installed here, so radio changes are tracked only after a
                    // cancel_policy entry is found. Any id other than the four buttons maps to the
                    // fallback string.
                    binding.policyRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                        selectedOption = when (checkedId) {
                            binding.strict.id -> "strict"
                            binding.moderate.id -> "moderate"
                            binding.flexible.id -> "flexible"
                            binding.free.id -> "free"
                            else -> "No Option Selected"
                        }
                    }

                    // The strict label is black and followed by a red marker padded with
                    // non-breaking spaces.
                    val strictHtml = """
                                <font color="#000000">${data.cancellation_types.strict?.label}</font> 
                                <font color="#e72444">&nbsp;&nbsp;&nbsp;(غير موصى به)&nbsp;&nbsp;&nbsp;</font>
                            """.trimIndent()
                    // FROM_HTML_MODE_LEGACY needs API 24 (N). Older devices use the deprecated
                    // single-argument overload.
                    val strictText: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(strictHtml, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml(strictHtml)
                    }
                    // This uses the same pattern as the strict label, with a green marker instead
                    // of a red one.
                    val flexibleHtml = """
                                <font color="#000000">${data.cancellation_types.flexible?.label}</font> 
                                <font color="#0EBC75">&nbsp;&nbsp;&nbsp;(موصى به)&nbsp;&nbsp;&nbsp;</font>
                            """.trimIndent()
                    val flexibleText: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(flexibleHtml, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml(flexibleHtml)
                    }
                    // Free and moderate show their plain labels with no coloured marker.
                    binding.free.text = data.cancellation_types.free?.label.toString()
                    binding.flexible.text = flexibleText
                    binding.moderate.text = data.cancellation_types.moderate?.label.toString()
                    binding.strict.text = strictText

                    // Joins each condition with an HTML line break for setHtmlText. For example,
                    // ["A", "B"] becomes "A<br/>B".
                    val output = data.cancellation_types.free?.conds?.joinToString("<br/>") {
                        "${
                            it
                        }"
                    }
                    binding.freeDescription.setHtmlText(output.toString())
                    val outputFlexible =
                        data.cancellation_types.flexible?.conds?.joinToString("<br/>") {
                            "${
                                it
                            }"
                        }
                    binding.flexibleDescription.setHtmlText(outputFlexible.toString())
                    val outputModerate =
                        data.cancellation_types.moderate?.conds?.joinToString("<br/>") {
                            "${
                                it
                            }"
                        }
                    binding.moderateDescription.setHtmlText(outputModerate.toString())
                    val outputStrict =
                        data.cancellation_types.strict?.conds?.joinToString("<br/>") {
                            "${
                                it
                            }"
                        }
                    binding.strictDescription.setHtmlText(outputStrict.toString())


                }
            }
        }
        hideLoadingMain()

    }


    /**
     * Builds another ConnectAsync-backed repository and factory and keeps the factory in a field.
     * ViewModelProvider caches one instance per owner and class, so this returns the
     * PolicyViewModel that onCreate already obtained.
     */
    private fun initViewModel() {
        val response = ConnectAsync(this)
        val repository = GetPolicyRepositoryImplementation(response)
        editCheckInCheckOutViewModelFactory = PolicyViewModelFactory(repository)
        viewModel = ViewModelProvider(
            this,
            editCheckInCheckOutViewModelFactory
        )[PolicyViewModel::class.java]

    }

    /**
     * Closes the screen without saving.
     */
    fun goBackScreen(v: View) {
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        // The order matters: binding, viewModel and unitId must all be set before initView,
        // because it uses all three.
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeHandling()
        binding = BottomSheetPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val response = ConnectAsync(this)
        val repository = GetPolicyRepositoryImplementation(response)
        viewModel = ViewModelProvider(
            this,
            PolicyViewModelFactory(repository)
        )[PolicyViewModel::class.java]

        extractDataFromExtras()
        initView()

        initViewModel()
    }


    companion object {
        /**
         * Launches the screen with unitId under the key that extractDataFromExtras reads.
         */
        fun start(howToEnterTheUnitActivity: Context, unitId: String) {
            val intent = Intent(howToEnterTheUnitActivity, PolicyBottomSheet::class.java)
            intent.putExtra("unitId", unitId)
            howToEnterTheUnitActivity.startActivity(intent)
        }
    }
}
