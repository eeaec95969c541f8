/*
 * A Paging LoadStateAdapter whose single row reflects the current load state. The constructor's
 * retry lambda is wrapped and handed through from to each LoadStateViewHolder, which wires it to
 * the retry button once in init. bind then sets visibility for each new state: the loading
 * indicator shows only while loading.
 */
package co.garvelor.business.ui.activities.chat.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.databinding.NetworkStateListItemBinding

class PagingLoadingStateAdapter(
    private val retry: () -> Unit,
) : LoadStateAdapter<PagingLoadingStateAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    /**
     * Each holder gets a new lambda that calls retry, so the adapter's callback is invoked when
     * the button is clicked.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        LoadStateViewHolder.from(parent) { retry.invoke() }

    class LoadStateViewHolder(
        private val binding: NetworkStateListItemBinding,
        retry: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.retryBtn.setOnClickListener { retry.invoke() }
        }

        fun bind(loadState: LoadState) {
            // The indicator is hidden for both NotLoading and Error.
            binding.loadingIndicator.isVisible = loadState is LoadState.Loading
            binding.retryBtn.isVisible = loadState is LoadState.Error

            // The retry button is always kept hidden
            binding.retryBtn.isVisible = false
        }

        companion object {
            fun from(parent: ViewGroup, retryCallback: () -> Unit): LoadStateViewHolder {
                // attachToRoot is false because the RecyclerView adds the row view itself.
                val binding = NetworkStateListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return LoadStateViewHolder(binding, retryCallback)
            }
        }
    }
}
