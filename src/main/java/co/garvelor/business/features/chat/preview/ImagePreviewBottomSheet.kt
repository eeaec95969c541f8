/*
 * Previews a list of image URIs in a full-height bottom sheet before they are sent. A pager shows
 * one image per page, and a thumbnail strip below it marks the page that is showing; tapping a
 * thumbnail moves the pager there. The constructor's imageUris list is the one mutable state that
 * every action works on. Picking from the system photo picker adds to it, removing drops the
 * current page and sending reads it. After each change, both adapters get a fresh copy, and the
 * add button shows only while fewer than MAX_IMAGES_SIZE images are held.
 */
package co.garvelor.business.features.chat.preview

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import co.garvelor.business.databinding.BottomSheetPreviewImageChatAttachmentBinding
import co.garvelor.business.features.chat.preview.model.ThumbnailUiModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * imageUris is edited in place, so the caller's list sees every add and remove, and onSendTrigger
 * receives that same list object.
 */
class ImagePreviewBottomSheet(
    private val imageUris: ArrayList<Uri> = arrayListOf(),
    private val onSendTrigger: (List<Uri>) -> Unit = {}
) : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetPreviewImageChatAttachmentBinding
    // Null until setupThumbnailsAdapter runs, and the safe calls below skip thumbnail updates
    // until then.
    private var thumbnailsImagesAdapter: ThumbnailsImagesAdapter? = null

    // The picker returns an empty list when the user cancels, so nothing is added in that case.
    private val pickMultipleMedia =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uri ->
            if (uri.isNotEmpty()) {
                addImagesUris(uri)
            }
        }

    private val imagesPagerAdapter = ImagePagerAdapter()

    private fun addImagesUris(
        uri: List<Uri>
    ) {
        // Drops URIs already held, so picking the same image again never adds a duplicate.
        val filteredUri = uri.filter { selectedUri ->
            !imageUris.contains(selectedUri)
        }
        // Example: with 3 images held and 3 picked, one of them a duplicate, 2 remain after
        // filtering but only 1 slot is free, so the toast shows, 1 image is added and the total
        // reaches 4.
        val remainingSlots = MAX_IMAGES_SIZE - imageUris.size
        if (remainingSlots > 0) {
            if (filteredUri.size > remainingSlots) {
                Toast.makeText(context, "الحد الأقصى المسموح به هو 4 صور.", Toast.LENGTH_SHORT).show()
            }

            val imagesToAdd = filteredUri.take(remainingSlots)
            imageUris.addAll(imagesToAdd)
        }

        // The pager gets a copy, so later in-place edits of imageUris don't change the list it is
        // diffing.
        imagesPagerAdapter.submitList(imageUris.toList())


        // Keep the thumbnail that was selected before the new images were added
        val selectedIndex = thumbnailsImagesAdapter?.currentList?.indexOfFirst { it.isSelected }
            ?: 0

        // indexOfFirst yields -1 when no thumbnail is marked, and then no new thumbnail is
        // selected; the 0 fallback applies only while the thumbnail adapter doesn't exist.
        thumbnailsImagesAdapter?.submitList(
            imageUris.mapIndexed { index, uri ->
                ThumbnailUiModel(uri = uri, isSelected = index == selectedIndex)
            }
        )

        // Hides the add button once the sheet holds MAX_IMAGES_SIZE images.
        binding.imageAdd.isVisible = imageUris.size < MAX_IMAGES_SIZE
    }

    private fun initView() {
        binding.apply {
            imageClose.setOnClickListener {
                dismiss()
            }

            imageAdd.setOnClickListener {
                pickMultipleMedia.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }
            imageRemove.setOnClickListener {
                // The last image is never removed; trying to remove it closes the sheet instead,
                // without calling the send callback.
                if (imageUris.size == 1) {
                    dismiss()
                    return@setOnClickListener
                }
                removeCurrentImage()
            }
            buttonSend.setOnClickListener {
                // Closes the sheet, then hands the list to the callback as it stands after all
                // additions and removals.
                dismiss()
                onSendTrigger(imageUris)
            }
            viewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    // Rebuilds the thumbnails so that only this page's index is marked, which
                    // keeps the strip in step with both swipes and thumbnail taps.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        thumbnailsImagesAdapter?.submitList(
                            imageUris.mapIndexed { index, uri ->
                                ThumbnailUiModel(uri = uri, isSelected = index == position)
                            }
                        )
                    }
                }
            )
            imageAdd.isVisible = imageUris.size < MAX_IMAGES_SIZE
        }
    }

    private fun removeCurrentImage() {
        // Removes the image on the pager's current page; the remove button calls this only when
        // more than one image is held, so the list keeps at least one.
        val currentIndex = binding.viewPager.currentItem
        imageUris.removeAt(currentIndex)
        imagesPagerAdapter.submitList(imageUris.toList())
        // The selection mark follows whatever page the pager reports after the removal.
        thumbnailsImagesAdapter?.submitList(
            imageUris.mapIndexed { index, uri ->
                ThumbnailUiModel(uri = uri, isSelected = index == binding.viewPager.currentItem)
            }
        )
        binding.imageAdd.isVisible = imageUris.size < MAX_IMAGES_SIZE

    }

    private fun setupImagesAdapter() {
        binding.viewPager.adapter = imagesPagerAdapter
        imagesPagerAdapter.submitList(imageUris.toList())
    }

    private fun setupThumbnailsAdapter() {
        // A tap only moves the pager, and the page callback then moves the selection mark.
        thumbnailsImagesAdapter = ThumbnailsImagesAdapter { index ->
            binding.viewPager.currentItem = index
        }
        binding.thumbnailRecyclerView.adapter = thumbnailsImagesAdapter
        // With no item animator, a selection change redraws the thumbnails at once.
        binding.thumbnailRecyclerView.itemAnimator = null
        // The first image starts selected, matching the pager's first page.
        thumbnailsImagesAdapter?.submitList(
            imageUris.mapIndexed { index, uri ->
                ThumbnailUiModel(uri = uri, isSelected = index == 0)
            }
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system restores (after a rotation) closes: its images and its send callback
        // were the destroyed screen's, and the host picks the images again.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding is assigned here, before onViewCreated and every listener use it.
        binding = BottomSheetPreviewImageChatAttachmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Show the sheet at full height, fully expanded
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val sheetBehavior = BottomSheetBehavior.from(it)
            // MATCH_PARENT makes the sheet container fill the screen height, and STATE_EXPANDED
            // opens it fully rather than at its peek height.
            it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both adapters receive their lists before initView registers the page callback and the
        // click listeners.
        setupImagesAdapter()
        setupThumbnailsAdapter()
        initView()
    }
}
