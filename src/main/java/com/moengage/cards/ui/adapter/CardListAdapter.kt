/*
 * Feeds a RecyclerView with cards. View creation, view types and binding go to the supplied
 * CardAdapter, while this class keeps the card list itself. Binding also reports each card as
 * shown. Deleting removes the card locally before asking MoECardHelper to delete it.
 */
package com.moengage.cards.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.moengage.cards.core.MoECardHelper
import com.moengage.cards.core.model.Card

import java.util.ArrayList

class CardListAdapter(private val context: Context, private val cardAdapter: CardAdapter) :
    RecyclerView.Adapter<ViewHolder>() {

    private var cardList: MutableList<Card> = ArrayList()

    /**
     * The card is removed first, so getItemCount already returns the smaller size when the
     * RecyclerView is notified. For example, removing position 2 from five cards leaves four. A
     * position outside the list throws.
     */
    fun deleteItem(position: Int, card: Card) {
        cardList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, cardList.size)
        MoECardHelper.deleteCard(context, card)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return cardAdapter.onCreateViewHolder(viewGroup, viewType)
    }

    override fun getItemViewType(position: Int): Int {
        return cardAdapter.getItemViewType(position, cardList[position])
    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCardList(cardList: MutableList<Card>) {
        this.cardList = cardList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        cardAdapter.onBindViewHolder(viewHolder, position, cardList[position], this)
        MoECardHelper.cardShown(context, cardList[position])
    }
}
