/*
 * Lets ViewModelProvider build CategoryViewModel with a shared repository. Other classes go to the
 * default Factory.create.
 */
package com.moengage.cards.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.moengage.cards.ui.internal.repository.CardUiRepository
import com.moengage.core.internal.logger.Logger

internal class ViewModelFactory(
    private val repository: CardUiRepository
) : ViewModelProvider.Factory {

    private val tag = MoECardsUiConstants.MODULE_TAG + "ViewModelFactory"

    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        try {
            // True for CategoryViewModel or any supertype of it that is requested. The cast below
            // is unchecked.
            if (modelClass.isAssignableFrom(CategoryViewModel::class.java)) {
                return CategoryViewModel(repository) as T
            }
        }catch(everything: Exception){
            Logger.print(1, everything) { "$tag create() : " }
        }
        return super.create(modelClass)
    }

}
