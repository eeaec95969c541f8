/*
 * onCreate sets up the grid over the albums list and starts loadAlbums. loadAlbums queries
 * MediaStore on a plain thread and moves the results into that list on the UI thread. A tap
 * launches ImageSelectActivity for that album's name, passing on the limit and minimum from this
 * screen's intent. onActivityResult relays a successful result's intent unchanged and closes, so
 * the opener receives the picks directly.
 */
package co.garvelor.business.ui.multipleimageselect.activities

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.app.AppCompatActivity
import co.garvelor.business.databinding.ActivityAlbumSelectBinding
import co.garvelor.business.databinding.GridViewItemAlbumSelectBinding
import co.garvelor.business.ui.multipleimageselect.models.Album
import com.bumptech.glide.Glide

/**
 * First step of the multiple-picture picker: the device's picture folders. Tapping one opens
 * ImageSelectActivity on it; the pictures picked there come back here and are handed on, under
 * "images", to the screen that opened the picker. The "limit" and "minimum" extras (how many may
 * and must be picked) are passed along; "which_page" tells the opener's pages apart and is not read here.
 */
class AlbumSelectActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAlbumSelectBinding
    /**
     * Read by AlbumsAdapter and by the click listener. It is changed only on the UI thread, inside
     * loadAlbums.
     */
    private val albums = ArrayList<Album>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlbumSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.root.title = "الألبومات"
        binding.toolbar.root.setNavigationOnClickListener { finish() }
        binding.gridViewAlbumSelect.adapter = AlbumsAdapter()
        // The position indexes albums, which matches what the grid shows because both read the
        // same list. Missing extras fall back to DEFAULT_LIMIT (10) and 0.
        binding.gridViewAlbumSelect.setOnItemClickListener { _, _, position, _ ->
            startActivityForResult(
                Intent(this, ImageSelectActivity::class.java)
                    .putExtra(ImageSelectActivity.EXTRA_ALBUM, albums[position].name)
                    .putExtra(EXTRA_LIMIT, intent.getIntExtra(EXTRA_LIMIT, DEFAULT_LIMIT))
                    .putExtra(EXTRA_MINIMUM, intent.getIntExtra(EXTRA_MINIMUM, 0)),
                REQUEST_IMAGES
            )
        }
        loadAlbums()
    }

    private fun loadAlbums() {
        binding.progressBarAlbumSelect.visibility = View.VISIBLE
        Thread {
            // LinkedHashMap keeps the order in which names are first seen. Because rows arrive
            // newest first, each album's cover is its most recently added picture, and albums are
            // ordered by their newest picture. Folders that share a display name merge into one
            // album.
            val found = LinkedHashMap<String, Album>()
            contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA),
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val name = cursor.getString(0)
                    // Rows without a folder name are skipped. A missing file path gives an empty
                    // cover.
                    if (name != null && name !in found) found[name] = Album(name, cursor.getString(1) ?: "")
                }
            }
            // The list and views are touched only on the UI thread, so the results are handed over
            // here.
            runOnUiThread {
                albums.clear()
                albums.addAll(found.values)
                binding.progressBarAlbumSelect.visibility = View.GONE
                binding.textViewError.visibility = if (albums.isEmpty()) View.VISIBLE else View.GONE
                binding.textViewError.text = "لا توجد صور"
                (binding.gridViewAlbumSelect.adapter as BaseAdapter).notifyDataSetChanged()
            }
        }.start()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty pick leaves this screen open, so another album can be chosen.
        if (requestCode == REQUEST_IMAGES && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    private inner class AlbumsAdapter : BaseAdapter() {
        override fun getCount() = albums.size
        override fun getItem(position: Int) = albums[position]
        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is rebound instead of inflated again.
            val item = convertView?.let { GridViewItemAlbumSelectBinding.bind(it) }
                ?: GridViewItemAlbumSelectBinding.inflate(layoutInflater, parent, false)
            item.textViewAlbumName.text = albums[position].name
            Glide.with(item.imageViewAlbumImage).load(albums[position].cover).into(item.imageViewAlbumImage)
            return item.root
        }
    }

    companion object {
        const val EXTRA_LIMIT = "limit"
        const val EXTRA_MINIMUM = "minimum"
        const val EXTRA_IMAGES = "images"
        const val DEFAULT_LIMIT = 10
        /**
         * Any value works, as long as onActivityResult checks the same one.
         */
        private const val REQUEST_IMAGES = 2000
    }
}
