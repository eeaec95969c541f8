/*
 * Shows the user's payout methods as cards and lets them add, edit or delete a mobile-wallet
 * method (the stcPay views) or a bank account. onCreate wires the click listeners and a collector
 * on the view model's state, then asks the view model to fetch. Each Success result goes to
 * bindData, which reads the first mobile method and shows the matching filled card. The bottom
 * sheets do the add, edit and delete work; on success the activity switches cards right away and
 * fetches again. banksObject, mobileObject and currentPaymentMethod hold the loaded data and are
 * handed to the sheets.
 */
package co.garvelor.business.features.paymentMethod.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import co.garvelor.business.databinding.StcPayActivityBinding
import co.garvelor.business.extensions.gone
import co.garvelor.business.extensions.visible
import co.garvelor.business.features.paymentMethod.domain.model.Bank
import co.garvelor.business.features.paymentMethod.domain.model.PaymentConfig
import co.garvelor.business.features.paymentMethod.domain.model.StcMobile
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.AddEditAccountBottomSheet
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.AddEditStcPayBottomSheet
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.DeleteAccountBottomSheet
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.DeleteSTCPayBottomSheet
import co.garvelor.business.features.paymentMethod.presentation.state.PaymentMethodUiState
import co.garvelor.business.features.paymentMethod.presentation.viewmodels.PaymentMethodViewModel
import co.garvelor.business.helper.Pref
import co.garvelor.business.ui.activities.StcPoliciesActivity
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.core.android.util.viewbinding.inflate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentMethodActivity : Hilt_PaymentMethodActivity() {

    /**
     * Every view lookup goes through this binding, and onCreate passes its root to setContentView.
     */
    private val binding: StcPayActivityBinding by inflate(StcPayActivityBinding::inflate)

    /**
     * Null until the first Success with data, so tapping the empty bank card before then passes
     * null banks to the sheet.
     */
    private var banksObject: List<Bank>? = null
    private var stcAcceptedFromStcPolicy: Boolean = false
    /**
     * Always the first entry of mobileMethods; its type picks the card (0 for stcPay, 1 for bank),
     * and the edit and delete sheets for both methods receive it.
     */
    private var mobileObject: StcMobile? = null
    /**
     * Holds "", "stc" or "bank", and is passed to both add/edit sheets.
     */
    private var currentPaymentMethod: String = ""
    private val viewModel: PaymentMethodViewModel by viewModels()

    /**
     * The flag stays false when the intent has no extras or lacks "acceptOnStcPolicy".
     */
    private fun getAndSetIds() {
        intent.extras?.let { extras ->
            stcAcceptedFromStcPolicy = extras.getBoolean("acceptOnStcPolicy", false)
        }
    }

    private fun handleClickListeners() {
        binding.bankAccount.forEntity.setOnClickListener { forBankTransfer() }
        binding.bankAccountFilled.deleteBankAccount.setOnClickListener {
            deleteIBANAccount()
        }
        // Editing passes the loaded entry, while the empty card's tap above relies on
        // forBankTransfer's null default.
        binding.bankAccountFilled.editBankAccount.setOnClickListener { forBankTransfer(mobileObject) }
        binding.stcPayFilled.deleteStcPay.setOnClickListener { deleteStcPay() }
        binding.stcPayFilled.editStcPay.setOnClickListener { openAddEditStc() }
        binding.stcPay.root.setOnClickListener {
            // If the stored policy flag is false, the policy screen opens with startActivity
            // rather than for a result, so onActivityResult does not run on this path.
            if (!Pref.getInstance().general.data.stc_policy_accepted) {
                val intent = Intent(
                    this,
                    StcPoliciesActivity::class.java
                )
                intent.putExtra("comesFromStc", true)
                startActivity(intent)
            } else {
                openAddEditStc()
            }
        }
    }

    /**
     * Nothing is returned here; the result arrives through the state flow collected in
     * handleObservers.
     */
    private fun getAndSetData() {
        this@PaymentMethodActivity.viewModel.fetchPaymentMethods()
    }

    private fun handleObservers() {
        // The collector lives in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.state.collectLatest { state ->
                when (state) {
                    is PaymentMethodUiState.Loading -> showLoadingMainPage()
                    is PaymentMethodUiState.Success -> {
                        hideLoadingMainPage()
                        // A Success with null data only hides the loader and leaves the cards as
                        // they are. Error also only hides it, and no message is shown.
                        state.data?.let { bindData(it) }
                    }

                    is PaymentMethodUiState.Error -> hideLoadingMainPage()
                }
            }
        }
    }

    private fun showLoadingMainPage() {
        binding.loadingMainPage.visibility = View.VISIBLE
    }

    private fun hideLoadingMainPage() {
        binding.loadingMainPage.visibility = View.GONE
    }

    /**
     * Only mobileMethods[0] is read. For example, [type 1, type 0] shows just the bank card. A
     * type other than 0 or 1 changes nothing. An empty list leaves mobileObject and the cards as
     * they were.
     */
    private fun bindData(data: PaymentConfig) {
        banksObject = data.banks

        if (data.mobileMethods.isNotEmpty()) {
            val firstMobile = data.mobileMethods[0]
            mobileObject = firstMobile
            if (mobileObject != null) {
                if (mobileObject!!.type == 0) {
                    // If the policy is not yet accepted, the stcPay card is not bound here. The
                    // policy screen is started with request code 101, and the card is bound in
                    // onActivityResult.
                    if (!Pref.getInstance().general.data.stc_policy_accepted) {
                        val intent = Intent(this, StcPoliciesActivity::class.java)
                        intent.putExtra("comesFromStcButStcUser", true)
                        startActivityForResult(intent, 101)
                    } else {
                        alreadyRegisteredOnStc()
                    }
                } else {
                    if (mobileObject!!.type == 1) {
                        alreadyRegisteredOnBankTransfer()
                    }
                }
            }
        }
    }

    /**
     * requestCode and resultCode are ignored, so any returning result, even a cancel, shows the
     * filled stcPay card with mobileObject's number.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        alreadyRegisteredOnStc()
    }

    private var mobileDataShown = true
    private var bankTransferShown: Boolean = false

    /**
     * On success the cards switch at once, and then a refetch lets bindData update from fresh
     * data. On failure only a non-null message is shown. The listener's last three arguments are
     * unused.
     */
    private fun openAddEditStc() {
        val sheet = AddEditStcPayBottomSheet(currentPaymentMethod, mobileObject)
        sheet.setOnDismissListener { message, success, _, _, _ ->
            if (success) {
                hideAllLayouts()
                binding.stcPayFilled.root.visible()
                currentPaymentMethod = "stc"
                binding.stcPay.root.gone()
                alreadyRegisteredOnStc()
                getAndSetData()
            } else {
                message?.let { showErrorMessage(it, 0) }
            }
        }
        sheet.show(supportFragmentManager, sheet.tag)
    }

    /**
     * On success both empty cards come back, the method is cleared, a non-null message is shown as
     * success, and the data is fetched again.
     */
    private fun deleteStcPay() {
        val sheet = DeleteSTCPayBottomSheet(mobileObject)
        sheet.setOnDismissListener { message, success, _, _, _ ->
            if (success) {
                hideAllLayouts()
                currentPaymentMethod = ""
                binding.stcPayFilled.root.gone()
                binding.bankAccountFilled.root.gone()
                binding.stcPay.root.visible()
                binding.bankAccount.root.visible()
                message?.let {
                    showSuccessMessage(
                        it,
                        0
                    )
                }
                getAndSetData()
            } else {
                message?.let { showErrorMessage(it, 0) }
            }
        }
        sheet.show(supportFragmentManager, sheet.tag)
    }

    private fun deleteIBANAccount() {
        // The bank delete sheet gets the same single tracked entry as the stcPay paths.
        val sheet = DeleteAccountBottomSheet(mobileObject)
        sheet.setOnDismissListener { message, success, _, _, _ ->
            if (success) {
                hideAllLayouts()
                currentPaymentMethod = ""
                binding.stcPayFilled.root.gone()
                binding.bankAccountFilled.root.gone()
                binding.stcPay.root.visible()
                binding.bankAccount.root.visible()

                message?.let {
                    showSuccessMessage(
                        it,
                        0
                    )
                }
                getAndSetData()
            } else {
                message?.let { showErrorMessage(it, 0) }
            }
        }
        sheet.show(supportFragmentManager, sheet.tag)
    }

    /**
     * mobile defaults to null when adding and is set when editing. Unlike the stcPay sheet, this
     * one also refetches on failure, and it shows the message only if it is neither null nor
     * empty.
     */
    private fun forBankTransfer(mobile: StcMobile? = null) {
        val sheet = AddEditAccountBottomSheet(banksObject, mobile, currentPaymentMethod)
        sheet.setOnDismissListener { message, success, _, _, _ ->
            if (success) {
                hideAllLayouts()
                currentPaymentMethod = "bank"
                binding.bankAccountFilled.root.visible()
                binding.bankAccount.root.gone()
                alreadyRegisteredOnBankTransfer()
                getAndSetData()
            } else {
                if (!message.isNullOrEmpty()) {
                    showErrorMessage(message, 0)
                }
                getAndSetData()
            }
        }
        sheet.show(supportFragmentManager, sheet.tag)
    }

    /**
     * The View argument is ignored; the call just delegates to onBackPressed.
     */
    fun back(view: View?) {
        onBackPressed()
    }

    /**
     * The content view is set before listeners are wired, and the collector starts before the
     * first fetch so the Loading and Success states it triggers are handled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getAndSetIds()
        handleClickListeners()
        handleObservers()
        getAndSetData()
    }

    /**
     * Because hideAllLayouts runs first, only the stcPay filled card shows, next to the empty bank
     * card. A null mobileObject leaves the number text empty.
     */
    private fun alreadyRegisteredOnStc() {
        hideAllLayouts()

        currentPaymentMethod = "stc"
        binding.stcPayFilled.root.visible()
        binding.stcPay.root.gone()

        binding.bankAccount.root.visible()
        mobileDataShown = true
        binding.stcPayFilled.mobileAfterSuccess.text = mobileObject?.mobile
    }

    /**
     * The stored IBAN is shown with "SA" in front, so "1234" displays as "SA1234". The texts are
     * set before hideAllLayouts, which changes only visibility, so the order of these steps does
     * not affect what is shown.
     */
    private fun alreadyRegisteredOnBankTransfer() {
        currentPaymentMethod = "bank"

        bankTransferShown = true
        binding.bankAccountFilled.NameOfBankAccountOwnerAfterSuccess.text =
            mobileObject?.accountName
        binding.bankAccountFilled.ibanNumberAfterSuccess.text = "SA" + mobileObject?.accountIban
        binding.bankAccountFilled.bankNameAfterSuccess.text = mobileObject?.bankName
        hideAllLayouts()

        binding.bankAccountFilled.root.visible()
        binding.bankAccount.root.gone()
        binding.stcPay.root.visible()
    }

    /**
     * Only the two filled cards are hidden; each caller then chooses which filled or empty cards
     * to show.
     */
    private fun hideAllLayouts() {
        binding.stcPayFilled.root.gone()
        binding.bankAccountFilled.root.gone()
    }
}
