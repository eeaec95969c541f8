/*
 * Shows a bottom sheet that previews one video, from a local content Uri or a remote path, as a
 * thumbnail image. newInstance puts the inputs in the arguments bundle, onAttach keeps the host
 * context, and onViewCreated relies on the binding that onCreateView has already inflated. Tapping
 * the image plays the video, the edit option returns control to the host so another video can be
 * picked, and the close button dismisses the sheet.
 */
package co.garvelor.business.ui.activities.enterusingpassword.presentation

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

class EnterUnitVideoBottomSheet : BottomSheetDialogFragment(){
    // The values go in the sheet's arguments and the host is taken when the sheet attaches, so a
    // sheet the system makes again (a rotation) still has them.
    private val videoUri: Uri? get() = arguments?.getParcelable("videoUri")
    private val videoUrl: String? get() = arguments?.getString("videoUrl")
    /**
     * Set in onAttach; the handlers below do nothing while it is null.
     */
    private var hostContext:Context?=null
    private val thumbnail: String? get() = arguments?.getString("thumbnail")
    private lateinit var binding:BottomsheetVideoPreviewBinding
    companion object {
        fun newInstance(videoUri: Uri?=null,videoUrl: String? =null,thumbnail: String?=null,context :Context?=null ,onDismissListener: (Boolean) -> Unit
        ): EnterUnitVideoBottomSheet {
            return EnterUnitVideoBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("videoUri", videoUri)
                    putString("videoUrl", videoUrl)
                    putString("thumbnail", thumbnail)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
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
        // A local Uri takes priority. Even when the let returns early, its value is Unit and not
        // null, so the videoUrl branch runs only when videoUri is null.
        videoUri?.let {
                VideoUtils.setVideoThumbnail(videoUri = it,requireContext().contentResolver,binding.categoryIv,hostContext?:return@let)
            }?:videoUrl?.let { url ->
            val image = thumbnail ?: url
            // The thumbnail path is used before the video path. Full URLs load as given, and
            // anything else is treated as a key under App.s3BaseUrl, so a thumbnail of
            // "units/a.jpg" loads App.s3BaseUrl + "units/a.jpg".
            when{
                image.startsWith("http")->{
                   hostContext?.let { ctx -> binding.categoryIv.loadImage(ctx, image) }
                }else->{
                    hostContext?.let { ctx -> binding.categoryIv.loadImage(ctx, App.s3BaseUrl+image)}

                }
            }
            //SetThumbNail
        }
        // Dismisses first, then asks the host to open the gallery, but only when the host is
        // EnterUnitUsingPasswordMachineActivity.
        binding.editOption.setOnClickListener {
            dismiss()
            (hostContext as? EnterUnitUsingPasswordMachineActivity)?.openVideoFromGallery()
        }
        binding.closeIV.setOnClickListener {
            dismiss()
        }
        binding.categoryIv.setOnClickListener {
            hostContext?.run { VideoUtils.playVideoWithIntent(videoUri = videoUri, videoUrl = videoUrl, context = this) }
        }
    }
}
