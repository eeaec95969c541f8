package co.garvelor.business.ui.multipleimageselect.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A picture on the device: its MediaStore id, file name and file path, and whether it is picked. */
@Parcelize
class Image(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val path: String,
    @JvmField var isSelected: Boolean = false
) : Parcelable
