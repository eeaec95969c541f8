/*
 * Shows images waiting to be cropped, each with a delete button that asks for confirmation first.
 * onBind loads imageUrl with Glide and wires the button, and the companion functions show a
 * ConfirmationPopup and, on confirmation, call back into the hosting context. Deletion goes ahead
 * only when that context is a CropImagesActivity, and the context must also implement
 * IMethodCaller.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.dataModel.ImageItem
import co.garvelor.business.databinding.CropImageItemBinding
import co.garvelor.business.ui.activities.CropImagesActivity
import co.garvelor.business.ui.dialog.ConfirmationPopup
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.bumptech.glide.Glide
import java.util.ArrayList

class CropImagesAdapter(arrayList: ArrayList<ImageItem>?, var context: Context) : GeneralAdapter<ImageItem, CropImageItemBinding>(arrayList) {


    /**
     * Implemented by the host context, which receives the confirmed position.
     */
    interface IMethodCaller {
        fun yourDesiredMethod(position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = CropImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val ids = arrayListOf<View>()
        ids.add(binding.root)

        return CustomViewHolder(binding, ids)
    }

    override fun onBind(holder: CustomViewHolder, position: Int, model: ImageItem) {
        try {
            val bitmapImage = model.imageUrl
            Glide
                .with(context)
                .load(bitmapImage)
                .into(holder.binding.filledIv)
        } catch (e: Exception) {
            // Exceptions thrown while starting the load are only logged, and the delete button is
            // still wired below.
            GLog.e(e)
        }
        holder.binding.deleteImage.setOnClickListener {
           // The position captured here comes from this bind and is the one the confirm callback
           // later receives.
           onDeleteImageClick(this, position, it)
        }
    }

    companion object{

        private fun onDeleteImageClick(adapter: CropImagesAdapter, position: Int, it: View?) {
            // With any other context type the tap does nothing.
            if (adapter.context is CropImagesActivity) {
                ConfirmationPopup(
                    adapter.context,
                    "هل أنت متأكد من حذف الصورة؟",
                    null,
                    { invokeCallback(adapter, position) },
                    null,
                    true,
                    true,
                    true,
                    "نعم",
                    "لا",
                    "تنبيه"
                ).show()
            }
        }

        /**
         * Casts the context to IMethodCaller, so a context without that interface throws
         * ClassCastException when the user confirms.
         */
        private fun invokeCallback(adapter: CropImagesAdapter, position: Int){
            (adapter.context as IMethodCaller).yourDesiredMethod(position)
        }
    }

}
