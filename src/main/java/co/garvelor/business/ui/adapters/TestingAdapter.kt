/*
 * Shows a draggable list of images built on the DragDropSwipeAdapter library. Each item is either
 * a GetDataUser.Photo or a UnitImagesCropedModel.Image. The library asks getViewHolder for
 * holders, getViewToTouchToStartDraggingItem for the drag handle, and onBindViewHolder to load the
 * image with Glide and number the row. Row taps go to the listener set through
 * setmOnEntryClickListener.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import co.garvelor.business.R
import co.garvelor.business.dataModel.GetDataUser
import co.garvelor.business.dataModel.UnitImagesCropedModel
import com.bumptech.glide.Glide
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter

class TestingAdapter @JvmOverloads constructor(
    dataSet: List<Any> = emptyList(), var context: Context? = null
) : DragDropSwipeAdapter<Any, DragDropSwipeAdapter.ViewHolder>(dataSet) {
    private var mOnEntryClickListener: OnEntryClickListener? = null



    /**
     * The click listener covers the whole item view. image and dragNumber are looked up once per
     * holder.
     */
    inner class ViewHolder(view: View) : DragDropSwipeAdapter.ViewHolder(view), View.OnClickListener {
        init {
            view.setOnClickListener(this)
        }
        val image: ImageView = view.findViewById(R.id.image)
        val dragNumber: TextView = view.findViewById(R.id.dragNumber)
        override fun onClick(view: View?) {
            mOnEntryClickListener?.onEntryClick(view, layoutPosition)

        }
    }

    override fun getViewHolder(itemLayout: View): ViewHolder {
        return ViewHolder(itemLayout)
    }

    /**
     * Both branches return the holder's image, so pressing the image starts a drag. The cast on
     * item only chooses the branch: a failed Photo cast sends control to the Image cast.
     */
    override fun getViewToTouchToStartDraggingItem(
        item: Any, viewHolder: DragDropSwipeAdapter.ViewHolder, position: Int
    ): View? {
        return try {
            item as GetDataUser.Photo
            (viewHolder as ViewHolder).image
        } catch (ex: Exception) {
            item as UnitImagesCropedModel.Image
            (viewHolder as TestingAdapter.ViewHolder).image
        }

    }

    override fun onBindViewHolder(item: Any, viewHolder: DragDropSwipeAdapter.ViewHolder, position: Int) {
        // The Photo cast is tried first and the Image cast otherwise, as for the drag handle.
        val imagePath = if (item is GetDataUser.Photo) item.imgSource else (item as UnitImagesCropedModel.Image).small
        val holder = viewHolder as ViewHolder
        try {
            // Get element from your dataset at this position and replace the contents of the view
            // with that element
            Glide
                .with(holder.image)
                .load(imagePath)
                .into(holder.image)
            // position is 0-based, so the first row shows "1".
            holder.dragNumber.text = "${position + 1}"
        }catch (e:Exception){

        }

    }
    fun setmOnEntryClickListener(onEntryClickListener: OnEntryClickListener?) {
        mOnEntryClickListener = onEntryClickListener
    }

    interface OnEntryClickListener {
        fun onEntryClick(view: View?, position: Int)

    }
}
