/*
 * ViewModelProvider calls create with the requested class. FreshChatViewModel, or any supertype of
 * it, is built around the shared repository; any other class throws IllegalArgumentException.
 */
package co.garvelor.business.dataModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FreshChatViewModelFactory(
    private val freshChatRepository: FreshChatRepositoryImplementation
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FreshChatViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FreshChatViewModel(freshChatRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
