/*
 * Provides a RecyclerView holder whose row is inflated from the loading item layout, using the
 * parent for layout params without attaching to it.
 */
package co.garvelor.business.ui.customViews

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import co.garvelor.business.databinding.ItemLoadingNewBinding

@StabilityInferred(parameters = 1)
class LoadingViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(ItemLoadingNewBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
