/*
 * An abstract RecyclerView adapter that keeps a nullable list of models and leaves view holder
 * creation and per-row binding to subclasses. onBindViewHolder checks that the position is in
 * range and passes the model, or null, to the abstract onBind. Each CustomViewHolder listens for
 * clicks on the views it is given and forwards them to the single OnAdapterClick set through
 * setOnAdapterClick. setArrayList and updateAdapter only swap the list reference and call no
 * notify method, so the caller must refresh the RecyclerView itself.
 */
package co.garvelor.business.ui.activities.chat.presentation.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

@Deprecated("This adapter wrongly accepts mutable list which can be mutated outside of the adapter. Don't use it for any new adapters.")
abstract class GeneralAdapter<DataModel, BINGING_ROW : ViewBinding>
    (private var arrayList: ArrayList<DataModel>?) :
    RecyclerView.Adapter<GeneralAdapter<DataModel, BINGING_ROW>.CustomViewHolder>() {

    private var onAdapterClick: OnAdapterClick? = null
    private val TAG: String = GeneralAdapter::class.java.simpleName

    fun getArrayList(): ArrayList<DataModel>? {
        return arrayList
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return arrayList?.size ?: 0
    }

    fun getList() : ArrayList<DataModel>?{
        return arrayList;
    }

    fun getTAG(): String {
        return TAG
    }

    fun setArrayList(arrayList: ArrayList<DataModel>?) {
        this.arrayList = arrayList
    }

    fun setOnAdapterClick(onAdapterClick: OnAdapterClick?) {
        this.onAdapterClick = onAdapterClick
    }

    fun updateAdapter(arrayList: ArrayList<DataModel>) {
        this.arrayList = arrayList
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        onBind(
            holder, position,
            if (position < 0 || position > (arrayList?.size ?: 0) - 1) null else arrayList?.get(
                position
            )
        )
    }

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder

    abstract fun onBind(holder: CustomViewHolder, position: Int, model: DataModel?)

    inner class CustomViewHolder(binding: BINGING_ROW, viewsList: ArrayList<View>?) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        var binding: BINGING_ROW
        var viewsList: ArrayList<View>? = null

        // If viewsList is null, no click listeners are registered and the holder never reports
        // clicks.
        init {
            this.binding = binding
            this.viewsList = viewsList
            if (viewsList != null) {
                for (view in viewsList) {
                    view.setOnClickListener(this)
                }
            }
        }

        override fun onClick(v: View) {
            val size = getArrayList()?.size ?: 0
            // A click is ignored when there is no listener, when the list is empty (which also
            // prevents a modulo by zero), or when the holder is not bound to a position.
            if (onAdapterClick != null && size > 0 && absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                // Positions inside the list are passed unchanged. Larger positions wrap, so
                // absolute position 7 with 5 items reports 2.
                onAdapterClick?.onViewClicked(
                    v,
                    absoluteAdapterPosition % size
                )
            }
        }
    }

    interface OnAdapterClick {
        fun onViewClicked(view: View?, position: Int)
    }
}
