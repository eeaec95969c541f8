/*
 * Shows a bottom sheet listing a reservation's transfer batches, all set up during construction.
 * The title is a fixed prefix followed by reservationId, and the rows come from
 * WeeklyTransfersAdapter. The sheet is sized to 75% of the screen height and opens fully expanded.
 * A peek height of 0, together with a slide callback, makes dragging down close the sheet instead
 * of leaving it collapsed. The close button also dismisses it.
 */
package co.garvelor.business.ui.dialog

import android.content.Context
import android.view.View
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.dataModel.ResModel
import co.garvelor.business.databinding.MinNightsBsBinding
import co.garvelor.business.ui.adapters.WeeklyTransfersAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class WeeklyTransfersBS(context: Context,
                        private val transferBatches: ArrayList<ResModel.TransferBatch>,
                        var reservationId: String)
    : BottomSheetDialog(context), View.OnClickListener {

    private lateinit var binding: MinNightsBsBinding

    init {
        init()
    }

    private fun init() {
        binding = MinNightsBsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.close.setOnClickListener(this)
        // A fixed prefix string followed by the reservation id.
        binding.title.text = "\u062a\u0641\u0627\u0635\u064a\u0644 \u062f\u0641\u0639\u0627\u062a \u062d\u062c\u0632 " +
                reservationId
        // handleAdapter is public, so a caller can later replace the list with a fresh adapter.
        handleAdapter(transferBatches)
        setCancelable(true)
        setDismissWithAnimation(true)
        // set the bottomsheet height as 25% smaller than screen
        val height = App.SCREEN_HEIGHT * 0.75
        // For example, a screen height of 2000 px gives a sheet of 1500 px.
        binding.root.layoutParams.height = height.toInt()

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With no peek height there is no collapsed resting state between expanded and hidden.
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // this will dismiss the bs if its collapsed
                if (slideOffset == 0f) dismiss()
            }
        })
    }

    fun handleAdapter(transferBatches: ArrayList<ResModel.TransferBatch>?) {
        val adapter = WeeklyTransfersAdapter(context, transferBatches)
        binding.weeklyReportsRV.adapter = adapter
        adapter.setOnAdapterClick { itemView, position -> }
    }

    override fun onClick(v: View) {
        // Only the close view registers this listener; the id check keeps other views from
        // dismissing the sheet.
        if (v.id == R.id.close) {
            dismiss()
        }
    }

}
