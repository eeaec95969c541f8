/*
 * Shows a bottom sheet whose title comes from its arguments and offers close, edit and delete
 * actions. Edit and delete pass EDIT or REMOVE to a listener the caller sets, then dismiss the
 * sheet. Close only dismisses it. Build it with newInstance so the title is in the arguments
 * before the view is created.
 */
package co.garvelor.business.features.ical.details.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.R
import co.garvelor.business.databinding.BottomSheetOptionsIcalBinding
import co.garvelor.business.features.ical.details.presentation.model.ICalOptionType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OptionsIcalBottomSheet : BottomSheetDialogFragment() {
    /**
     * Stays null until setOnOptionSelectListener is called; with no listener, edit and delete only
     * dismiss the sheet.
     */
    private var onOptionSelectListener: ((ICalOptionType) -> Unit)? = null
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    private lateinit var binding: BottomSheetOptionsIcalBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetOptionsIcalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() = with(binding) {
        // A missing arguments Bundle or title shows an empty string instead of null.
        titleTv.text = arguments?.getString(ARG_TITLE).orEmpty()
        closeIV.setOnClickListener { onCloseClick() }
        editOption.setOnClickListener { onEditClick() }
        deleteOption.setOnClickListener { onDeleteClick() }
    }

    fun onCloseClick() {
        dismiss()
    }

    fun onEditClick() {
        // The listener runs before dismiss, so the caller gets the choice before the sheet closes.
        onOptionSelectListener?.invoke(ICalOptionType.EDIT)
        dismiss()
    }

    fun onDeleteClick() {
        onOptionSelectListener?.invoke(ICalOptionType.REMOVE)
        dismiss()
    }

    fun setOnOptionSelectListener(listener: (ICalOptionType) -> Unit) {
        onOptionSelectListener = listener
    }

    companion object {

        private const val ARG_TITLE = "arg_title"

        /**
         * Stores the title under ARG_TITLE in the arguments Bundle, where initView reads it.
         */
        fun newInstance(title: String): OptionsIcalBottomSheet {
            return OptionsIcalBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                }
            }
        }
    }
}
