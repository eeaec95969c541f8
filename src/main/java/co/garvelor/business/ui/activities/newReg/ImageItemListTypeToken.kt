/*
 * Captures the generic type ArrayList<ImageItem> so Gson can deserialize JSON lists into it.
 */
package co.garvelor.business.ui.activities.newReg

import co.garvelor.business.dataModel.ImageItem

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class ImageItemListTypeToken : TypeToken<ArrayList<ImageItem>>()
