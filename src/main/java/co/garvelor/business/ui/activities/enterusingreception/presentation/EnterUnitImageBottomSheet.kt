/*
 * Shows one image in a bottom sheet, taking either a local Uri or a remote URL from the sheet's
 * arguments. The factory puts both values in the arguments bundle, and the view reads them back
 * once it is created. The buttons close the sheet, open the image full size through VideoUtils, or
 * close the sheet and ask the host activity to pick a new image from the gallery.
 */
package co.garvelor.business.ui.activities.enterusingreception.presentation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.R
import co.garvelor.business.databinding.BottomsheetVideoPreviewBinding
import co.garvelor.business.extensions.loadImage
import co.garvelor.business.ui.activities.checkininstructions.presentation.UnitCheckInInstructionsActivity
import co.garvelor.business.utils.VideoUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EnterUnitImageBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding :BottomsheetVideoPreviewBinding
    /**
     * Shadows Fragment's context inside this class and holds the host the sheet is attached to.
     */
    private var  context :Context? =null
    // The values go in the sheet's arguments and the host is taken when the sheet attaches, so a
    // sheet the system makes again (a rotation) still has them.
    private val imageUri: Uri? get() = arguments?.getParcelable("imageUri")
    private val imageUrl: String? get() = arguments?.getString("imageUrl")

    companion object{

        // Only imageUri and imageUrl are put in the bundle. When both are given, the Uri is the
        // one displayed, but both go to the full-size viewer.
        fun newInstance(imageUri: Uri?=null, imageUrl: String? = null,context: Context? = null, onDismissListener: (Boolean) -> Unit): EnterUnitImageBottomSheet {
            return EnterUnitImageBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("imageUri", imageUri)
                    putString("imageUrl", imageUrl)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetVideoPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout is shared with a video preview, so its play button is hidden for images.
        binding.playVideo.visibility = View.GONE

        // A local Uri takes priority over the URL. If neither is set, or no host is attached, no
        // image is loaded.
        if (imageUri != null) {
            context?.let {
                binding.categoryIv.loadImage(it, imageUri!!)
            }
        } else imageUrl?.let {
            context?.let {
                binding.categoryIv.loadImage(it, imageUrl!!)
            }
        }


        // The sheet is dismissed first. The host is then checked against the two activities that
        // can reopen the gallery, and any other host only sees the sheet close.
        binding.editOption.setOnClickListener {
            dismiss()
            if(context is EnterUnitUsingReceptionActivity)(context as EnterUnitUsingReceptionActivity?)?.openImageFromGallery()
            if(context is UnitCheckInInstructionsActivity) (context as UnitCheckInInstructionsActivity?)?.openImageFromGallery()
        }

        binding.closeIV.setOnClickListener { dismiss() }

        binding.categoryIv.setOnClickListener {
            context?.let {
                VideoUtils.openImageWithIntent(imageUri, imageUrl, it)
            }
        }


        // The layout's delete label is relabelled as the edit action.
        binding.deleteText.text = getString(R.string.str_edit)
    }
}
