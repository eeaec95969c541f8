/*
 * Shows a bottom sheet form for a bank account: a bank spinner, plus holder name, account number
 * and IBAN fields. Callers pass the bank choices through setBankList, which puts a hint entry at
 * index 0. They may then call editBank to fill the form; it looks banks up in that same list. Save
 * reads the form, builds a BankItem with the id and position stored by editBank, and hands it to
 * the OnBankSheetClicked listener only if validation passes. The sheet is 80% of the screen tall,
 * fully expanded, and closes when dragged down.
 */
package co.garvelor.business.ui.dialog

import android.content.Context
import android.view.View
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.dataModel.BankItem
import co.garvelor.business.databinding.AddBankBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.activities.AddBankActivity.BankBottomSheetItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import timber.log.Timber

class BankBottomSheet(context: Context) : BottomSheetDialog(context), View.OnClickListener {
    /**
     * Both stay at these defaults unless editBank runs, and they are passed unchanged into every
     * saved item.
     */
    private var id: String = ""
    private var position: Int = -1

    fun interface OnBankSheetClicked {
        fun onBankClick(bankItem: BankItem?, position: Int)
    }

    private var onBankSheetClicked: OnBankSheetClicked? = null
    private lateinit var binding: AddBankBinding
    /**
     * After setBankList, a non-empty list always holds the hint entry at index 0.
     */
    private var bankList: MutableList<BankBottomSheetItem> = ArrayList<BankBottomSheetItem>()
    private var bankName: String? = null
    private var bankId: String? = null
    private var holderName: String? = null
    private var ibanNumber: String? = null
    private var accountNumber: String? = null

    /**
     * Used both as the spinner's first label and as the marker validation compares against to tell
     * that no bank was chosen.
     */
    private val BANK_HINT = "اختر البنك"


    init {
        init()
    }

    private fun init() {
        binding = AddBankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only a NullPointerException from setup is caught and logged.
        try {
            binding.close.setOnClickListener(this)
            binding.saveBtnTv.setOnClickListener(this)
            binding.ibanNumberTv.setOnClickListener(this)
            binding.accountNumberTv.setOnClickListener(this)
            binding.accountHolderTv.setOnClickListener(this)
            setCancelable(true)
            dismissWithAnimation = true
            val height: Int = (App.SCREEN_HEIGHT * 0.80).toInt()
            binding.root.layoutParams.height = height
            val behavior: BottomSheetBehavior<*> = behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = 0
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    if (slideOffset == 0f) {
                        dismiss()
                    }
                }
            })
        } catch (e: NullPointerException) {
            Timber.e(e,"Failed from init block")
        }
    }


    private fun initSpinnerBanks() {
        // The hint is added only if it is not already first. For example, [A, B] becomes [hint, A,
        // B], and an empty list stays empty.
        if (bankList.size > 0 && bankList[0].bankName != BANK_HINT) {
            bankList.add(
                0,
                BankBottomSheetItem(BANK_HINT, "", "")
            )
        }
        binding.bankSpinner.setItems(bankList)
    }

    fun setBankList(bankList: List<BankBottomSheetItem>) {
        // Replaces the stored list rather than appending, then adds the hint again.
        this.bankList.clear()
        this.bankList.addAll(bankList)
        initSpinnerBanks()
    }

    fun setOnBankSheetClicked(onBankSheetClicked: OnBankSheetClicked?) {
        // A null argument is ignored, so the earlier listener stays in place.
        if (onBankSheetClicked != null) {
            this.onBankSheetClicked = onBankSheetClicked
        }
    }

    private fun validation(): Boolean {
        val globals = Globals(context)
        // The checks run in order: bank, holder, account, IBAN. Only the first missing value is
        // reported. For example, with a bank chosen, a holder entered and an empty account number,
        // only the account toast is shown.
        if (bankName != bankList[0].bankName
            && holderName.isNullOrEmpty().not()
            && accountNumber.isNullOrEmpty().not()
            &&  ibanNumber.isNullOrEmpty().not()
        ) return true
        if (bankName == bankList[0].bankName) {
            globals.myToast("يجب اختيار البنك", 2)
        } else if (holderName.isNullOrEmpty()) {
            globals.myToast("يجب كتابة الاسم", 2)
        } else if (accountNumber.isNullOrEmpty()) {
            globals.myToast("يجب كتابة رقم الحساب", 2)
        } else {
            globals.myToast("يجب كتابة رقم الأيبان", 2)
        }
        return false
    }

    fun editBank(bankItem: BankItem, position: Int) {
        try {
            this.position = position
            id = bankItem.id
            bankId = bankItem.bankId
            // If no entry has a matching bankId, index 0 stays selected, which is the hint. The
            // list must already be set for a match to be found.
            var indexSelected = 0
            for (index in bankList.indices) {
                if (bankId == bankList[index].bankId) {
                    indexSelected = index
                    break
                }
            }
            binding.bankSpinner.setSelection(indexSelected)
            binding.accountHolderTv.setText(bankItem.getHolderName())
            binding.accountNumberTv.setText(bankItem.accountNumber)
            binding.ibanNumberTv.setText(bankItem.ibanNumber)
        } catch (e: Exception) {
            Timber.e(e,"Failed from editBank")
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> {
                dismiss()
            }
            R.id.saveBtnTv -> {
                // The chosen bank and the field values are read fresh on each click, overwriting
                // the values from the previous attempt.
                val selectedIndex = binding.bankSpinner.selectedItemPosition
                bankId = bankList[selectedIndex].bankId
                bankName = bankList[selectedIndex].bankName
                holderName = binding.accountHolderTv.text.toString()
                accountNumber = binding.accountNumberTv.text.toString()
                ibanNumber = binding.ibanNumberTv.text.toString()
                val bank = BankItem(
                "",
                    bankName!!,
                    holderName!!,
                    accountNumber!!,
                    ibanNumber!!, false,
                    id,
                    bankId!!
                )
                // This does not dismiss the sheet; after a valid save, the listener receives the
                // item and the stored position.
                if (validation()) onBankSheetClicked?.onBankClick(bank, position)
            }
        }
    }
}
