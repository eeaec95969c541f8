package co.garvelor.business.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import co.garvelor.business.R
import co.garvelor.business.dataModel.NewPointingSystemModel
import co.garvelor.business.databinding.GeneralSheetPointsSystemBinding
import co.garvelor.business.databinding.PointsTipItemBinding
import co.garvelor.business.databinding.RejectTipBuBulkUploadBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.KeyboardHeightObserver
import co.garvelor.business.ui.adapters.BuTipsRejectedBulkUpload
import co.garvelor.business.ui.adapters.GeneralAdapter
import co.garvelor.business.ui.adapters.PointsSheetRV
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet that shows one points rule from a Sheet model. The action button reports back
 * through ActionPage and passes sheetName.
 */
class GeneralSheetPointsSystem(
    private val context: Activity,
    var sheet: NewPointingSystemModel.Sheet,
    private var sheetName: String,
) : BottomSheetDialog(context),
    View.OnClickListener,
    KeyboardHeightObserver {
    private lateinit var binding: GeneralSheetPointsSystemBinding
    private var finishPage: GeneralSheetPointsSystem.ActionPage? = null
    private lateinit var globals: Globals
    private val chaletId: String

    init {
        globals = Globals(context)
        // Read once at construction from the stored registration data.
        chaletId = globals.getGetDataUserNewRegAsObject().chaletId

        init(context)
    }

    private fun init(context: Context) {
        binding = GeneralSheetPointsSystemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        globals = Globals(context)

        window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        binding.close.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.checkTicketAction.setOnClickListener(this)

        initViews()

        setCancelable(true)
        setDismissWithAnimation(true)
        this.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        this.behavior.peekHeight = 0

        // With dragging off, the sheet closes only through its buttons, the close icon or a
        // cancel.
        behavior.isDraggable = false
    }

    private fun initViews() {
        // A failure while filling the views is logged, and the sheet stays open with whatever was
        // set. For example, an empty buttons list throws at buttons[0].
        try {
            initiation()
        } catch (e: Exception) {
            GLog.e(e)
        }
    }

    private fun initiation() {
        binding.title.text = sheet.title
        binding.titleBeforeSecondList.text = sheet.howToCalc.title

        // With two or more buttons, a first button of type "close" labels closeButton and the
        // second labels actionButton. Otherwise the order is reversed. With a single button,
        // closeButton is hidden.
        if (sheet.buttons.size > 1) {
            if (sheet.buttons[0].type == "close") {
                binding.actionButton.text = sheet.buttons[1].text
                binding.closeButton.text = sheet.buttons[0].text
            } else {
                binding.actionButton.text = sheet.buttons[0].text
                binding.closeButton.text = sheet.buttons[1].text
            }
        } else {
            binding.actionButton.text = sheet.buttons[0].text
            binding.closeButton.visibility = View.GONE
        }

        behavior.isDraggable = false

        val howToCalcList = sheet.howToCalc.list
        val adapter: GeneralAdapter<String, RejectTipBuBulkUploadBinding> = BuTipsRejectedBulkUpload(context, howToCalcList)
        binding.optionsRecyclerView.setAdapter(adapter)
        // Rows are display-only, so clicks are ignored.
        adapter.setOnAdapterClick { _, _ -> }


        val dataList = sheet.data
        val pointsSheetRV: GeneralAdapter<NewPointingSystemModel.Datum, PointsTipItemBinding> = PointsSheetRV(context, dataList)
        binding.firstRecyclerView.setAdapter(pointsSheetRV)
        pointsSheetRV.setOnAdapterClick { _, _ -> }


        // The ticket block is shown only when the sheet carries a ticket.
        if (sheet.ticket == null) {
            binding.ticketRedLayout.visibility = View.GONE
        } else {

            binding.ticketRedTitle.text = sheet.ticket.title
            binding.ticketRedBodyText.text = sheet.ticket.text
            binding.ticketRedLayout.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.checkTicketAction -> {
                dismiss()
                if (finishPage != null) finishPage!!.checkTicketAction()
            }
            R.id.actionButton -> {
                // The sheet is dismissed before the listener runs, so the callback acts on the
                // page underneath.
                dismiss()
                // oneButton is true exactly when initiation hid closeButton, meaning the sheet had
                // a single button.
                if (finishPage != null) finishPage!!.actionButton(binding.closeButton.visibility == View.GONE, sheetName)
            }
            R.id.close, R.id.close_button -> {
                dismiss()
            }
        }
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        if (height > 0) {
            // Scrolls by three fifths of the keyboard height using integer division. A 500 px
            // keyboard gives (500 / 5) * 3 = 300 px. A height of 0 or less resets the scroll.
            binding.root.scrollY = (height / 5) * 3
        } else {
            binding.root.scrollY = 0
        }
    }

    fun setRefreshPageListener(finishPage: ActionPage?) {
        this.finishPage = finishPage
    }

    interface ActionPage {
        fun actionButton(oneButton: Boolean, sheetName: String?)
        fun checkTicketAction()
    }
}
