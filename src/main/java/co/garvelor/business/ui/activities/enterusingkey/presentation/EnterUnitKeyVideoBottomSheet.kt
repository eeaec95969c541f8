package co.garvelor.business.ui.activities.enterusingkey.presentation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.App
import co.garvelor.business.databinding.BottomsheetVideoPreviewBinding
import co.garvelor.business.extensions.loadImage
import co.garvelor.business.utils.VideoUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EnterUnitKeyVideoBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomsheetVideoPreviewBinding
    /**
     * Shadows the Fragment's own context. It holds the host the sheet is attached to, and every
     * draw or click is skipped when it is null.
     */
    private var context: Context? = null
    // The values go in the sheet's arguments and the host is taken when the sheet attaches, so a
    // sheet the system makes again (a rotation) still has them.
    private val videoUri: Uri? get() = arguments?.getParcelable("videoUri")
    private val videoUrl: String? get() = arguments?.getString("videoUrl")

    companion object {
        fun newInstance(
            videoUri: Uri? = null,
            videoUrl: String? = null,
            thumbnail:String?=null,
            context: Context?=null,
            onDismissListener: (Boolean) -> Unit
        ): EnterUnitKeyVideoBottomSheet {
            return EnterUnitKeyVideoBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("videoUri", videoUri)
                    putString("videoUrl", videoUrl)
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

        // The local copy lets the value smart-cast. A local video takes priority over a
        // stored URL.
        val uri = videoUri
        if (uri != null) {
            context?.let {
                VideoUtils.setVideoThumbnail(
                    uri,
                    requireContext().contentResolver,
                    binding.categoryIv,
                    it
                )
            }
        } else videoUrl?.let { url ->
            // Relative paths are stored on S3 and need the base URL
            if (url.startsWith("http"))
                context?.let { binding.categoryIv.loadImage(it, url) }
            else
                context?.let { binding.categoryIv.loadImage(it, App.s3BaseUrl + url) }
        }


        with(binding) {
            editOption.setOnClickListener { onEditOptionClick() }
            closeIV.setOnClickListener { onCloseClick() }
            categoryIv.setOnClickListener { onVideoThumbnailClick() }
        }
    }

    fun onCloseClick() {
        dismiss()
    }


    fun onEditOptionClick() {
        // The picker opens only when the supplied context is EnterUnitUsingKeyActivity. Otherwise
        // the sheet just closes.
        dismiss()
        (context as? EnterUnitUsingKeyActivity)?.openVideoFromGallery()
    }

    fun onVideoThumbnailClick() {
        // Both sources are passed, so playback works for a new local video and for a saved one.
        context?.let { VideoUtils.playVideoWithIntent(videoUri, videoUrl, it) }
    }
}
