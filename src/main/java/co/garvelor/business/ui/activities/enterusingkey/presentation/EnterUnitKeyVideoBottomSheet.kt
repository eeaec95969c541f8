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
     * Shadows the Fragment's own context. It holds whatever was passed to newInstance, and every
     * draw or click is skipped when it is null.
     */
    private var context: Context? = null
    private var videoUri: Uri? = null
    private var videoUrl: String? = null

    companion object {
        fun newInstance(
            videoUri: Uri? = null,
            videoUrl: String? = null,
            thumbnail:String?=null,
            context: Context?=null,
            onDismissListener: (Boolean) -> Unit
        ): EnterUnitKeyVideoBottomSheet {
            return EnterUnitKeyVideoBottomSheet().apply {
                this.videoUri = videoUri
                this.videoUrl = videoUrl
                this.context = context
            }
        }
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

        // The local copy lets the mutable field smart-cast. A local video takes priority over a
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

    private fun onCloseClick() {
        dismiss()
    }


    private fun onEditOptionClick() {
        // The picker opens only when the supplied context is EnterUnitUsingKeyActivity. Otherwise
        // the sheet just closes.
        dismiss()
        (context as? EnterUnitUsingKeyActivity)?.openVideoFromGallery()
    }

    private fun onVideoThumbnailClick() {
        // Both sources are passed, so playback works for a new local video and for a saved one.
        context?.let { VideoUtils.playVideoWithIntent(videoUri, videoUrl, it) }
    }
}
