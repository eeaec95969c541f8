/*
 * Shows a cancellable bottom sheet listing three fixed informational entries through
 * ReadBeforeChooseMinNightsAdapter. getData builds the list in memory, so the loading view is
 * shown and hidden within the same call before the adapter is attached. The sheet closes from the
 * close button, from standard dialog cancellation, or when it slides down to its collapsed
 * position.
 */
package co.garvelor.business.ui.dialog

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.dataModel.KeyValueOnly
import co.garvelor.business.databinding.ReadBeforeChooseMinNightsBsBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.adapters.ReadBeforeChooseMinNightsAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ReadBeforeChooseMinNightsBS(context: Context) :
    BottomSheetDialog(context), View.OnClickListener {

    private lateinit var binding: ReadBeforeChooseMinNightsBsBinding
    private lateinit var g: Globals


    init {
        init(context)
    }

    private fun init(context: Context) {
        binding = ReadBeforeChooseMinNightsBsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        g = Globals(context)
        binding.close.setOnClickListener(this)
        getData()
        // Unlike the questionnaire sheet, this one can be cancelled and stays draggable, since it
        // only displays text.
        setCancelable(true)
        setDismissWithAnimation(true)
        val sheetBehavior: BottomSheetBehavior<FrameLayout> = behavior
        // Same sizing as the questionnaire sheet: 85% of screen height, e.g. 2000 px gives 1700
        // px.
        binding.root.layoutParams.height = (App.SCREEN_HEIGHT * 0.85).toInt()
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        sheetBehavior.peekHeight = 0
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                // A peek height of 0 puts the collapsed position off screen, so reaching offset 0
                // dismisses the sheet.
                if (slideOffset == 0f) {
                    dismiss()
                }
            }
        })
    }

    private fun getData() {
        showLoading()
        // Each entry is a key/value text pair whose values are fixed in code, so the list never
        // changes and needs no request.
        val arrData = arrayListOf<KeyValueOnly>(
            KeyValueOnly(
                "54% من عمليات البحث على ليله واحدة",
                "لو تركتها تلقائي (بدون حد أدنى) ستظهر وحداتك في 100% من عمليات البحث"
            ),
            KeyValueOnly(
                "14% من عمليات البحث على ليلتين",
                "لو حددت ليلتين حد أدنى ستظهر وحداتك في 46% فقط من عمليات البحث\nأي أن وحداتك لن تظهر في 54% من عمليات البحث"
            ),
            KeyValueOnly(
                "32% من عمليات البحث على 3 أيام و أكثر",
                "لو حددت 3 ليالي حد أدنى، ستظهر وحداتك في 32% فقط من عمليات البحث\nأي أن وحداتك لن تظهر في 68% من عمليات البحث"
            )

        )
        // The data is ready immediately, so loading is hidden before the adapter is attached and
        // the spinner is never visible for long.
        hideLoading()
        handleAdapter(arrData)
    }

    private fun handleAdapter(arrData: ArrayList<KeyValueOnly>) {
        val adapter = ReadBeforeChooseMinNightsAdapter(arrData)
        binding.weeklyReportsRV.adapter = adapter
        // Item clicks are ignored
        adapter.setOnAdapterClick { _, _ -> }
    }

    private fun showLoading() {
        binding.scrollView.visibility = View.GONE
        binding.loadingMainPage.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.scrollView.visibility = View.VISIBLE
        binding.loadingMainPage.visibility = View.GONE
    }

    /**
     * Only the close view is handled, and it dismisses the sheet.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> {
                dismiss()
            }
        }
    }
}
