/*
 * onCreate reads limit and minimum, adds a done item to the toolbar, and starts loadImages.
 * loadImages queries one folder on a background thread and fills images on the UI thread.
 * Selection is stored in each Image's isSelected flag. toggle flips that flag within the limit and
 * refreshes the title count and the grid. done packs the selected images into the result.
 */
package co.garvelor.business.ui.multipleimageselect.activities

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import co.garvelor.business.databinding.ActivityImageSelectBinding
import co.garvelor.business.databinding.GridViewItemImageSelectBinding
import co.garvelor.business.ui.multipleimageselect.models.Image
import com.bumptech.glide.Glide

/**
 * Second step of the picker: the pictures of one folder. Taps pick and unpick pictures, at most
 * "limit" of them; "done" returns the picked ones under "images", once at least "minimum" are picked.
 */
class ImageSelectActivity : AppCompatActivity() {

    private lateinit var binding: ActivityImageSelectBinding
    private val images = ArrayList<Image>()
    /**
     * Kept when the intent has no limit extra, so the default of 10 applies.
     */
    private var limit = AlbumSelectActivity.DEFAULT_LIMIT
    private var minimum = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        limit = intent.getIntExtra(AlbumSelectActivity.EXTRA_LIMIT, limit)
        minimum = intent.getIntExtra(AlbumSelectActivity.EXTRA_MINIMUM, 0)
        binding.toolbar.root.setNavigationOnClickListener { finish() }
        binding.toolbar.root.menu.add(Menu.NONE, MENU_DONE, Menu.NONE, "تم").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // Any menu click runs done without checking MENU_DONE. done always returns true, which
        // marks the click as handled.
        binding.toolbar.root.setOnMenuItemClickListener { done() }
        // Shows "0 / limit" before any picture has loaded.
        showCount()
        binding.gridViewImageSelect.adapter = ImagesAdapter()
        binding.gridViewImageSelect.setOnItemClickListener { _, _, position, _ -> toggle(images[position]) }
        loadImages(intent.getStringExtra(EXTRA_ALBUM) ?: "")
    }

    private fun toggle(image: Image) {
        // Only adding is limited; unpicking is always allowed. With a limit of 3 and 3 already
        // picked, a fourth tap shows the toast and changes nothing.
        if (!image.isSelected && images.count { it.isSelected } >= limit) {
            Toast.makeText(this, "يمكنك اختيار $limit صور فقط", Toast.LENGTH_SHORT).show()
            return
        }
        image.isSelected = !image.isSelected
        showCount()
        (binding.gridViewImageSelect.adapter as BaseAdapter).notifyDataSetChanged()
    }

    private fun showCount() {
        // The count is recomputed on each call, so 2 picked out of 10 shows "2 / 10".
        binding.toolbar.root.title = "${images.count { it.isSelected }} / $limit"
    }

    private fun loadImages(album: String) {
        binding.progressBarImageSelect.visibility = View.VISIBLE
        Thread {
            val found = ArrayList<Image>()
            contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA),
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?", arrayOf(album),
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val path = cursor.getString(2)
                    // Rows without a file path are left out, because the grid loads pictures by
                    // path. A missing display name becomes empty.
                    if (path != null) found.add(Image(cursor.getLong(0), cursor.getString(1) ?: "", path))
                }
            }
            // The images list and views change only on the UI thread.
            runOnUiThread {
                images.clear()
                images.addAll(found)
                binding.progressBarImageSelect.visibility = View.GONE
                binding.textViewError.visibility = if (images.isEmpty()) View.VISIBLE else View.GONE
                binding.textViewError.text = "لا توجد صور"
                (binding.gridViewImageSelect.adapter as BaseAdapter).notifyDataSetChanged()
            }
        }.start()
    }

    private fun done(): Boolean {
        // With a minimum of 0 this check never blocks, so done can return an empty list.
        if (images.count { it.isSelected } < minimum) {
            Toast.makeText(this, "اختر $minimum صور على الأقل", Toast.LENGTH_SHORT).show()
            return true
        }
        // The selected images keep their grid order, newest first.
        setResult(RESULT_OK, Intent().putParcelableArrayListExtra(AlbumSelectActivity.EXTRA_IMAGES, ArrayList(images.filter { it.isSelected })))
        finish()
        return true
    }

    private inner class ImagesAdapter : BaseAdapter() {
        override fun getCount() = images.size
        override fun getItem(position: Int) = images[position]
        /**
         * The MediaStore row id serves as the item id.
         */
        override fun getItemId(position: Int) = images[position].id

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = convertView?.let { GridViewItemImageSelectBinding.bind(it) }
                ?: GridViewItemImageSelectBinding.inflate(layoutInflater, parent, false)
            // The overlay is set both ways because a recycled row may still carry the previous
            // picture's state.
            item.viewAlpha.visibility = if (images[position].isSelected) View.VISIBLE else View.GONE
            Glide.with(item.imageViewImageSelect).load(images[position].path).into(item.imageViewImageSelect)
            return item.root
        }
    }

    companion object {
        const val EXTRA_ALBUM = "album"
        private const val MENU_DONE = 1
    }
}
