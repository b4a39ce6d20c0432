/*
 * Shows each List<String> as one row with its own nested RecyclerView. On every bind that view
 * gets a new SpeakItemAdapter and a vertical LinearLayoutManager, then is filled with a mutable
 * copy of the list.
 */
package com.cyredex.like.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyredex.like.R

class SpeakAdapter : BaseQuickAdapter<List<String>, BaseViewHolder>(R.layout.item_speak) {

    override fun convert(helper: BaseViewHolder, item: List<String>) {
        val recyclerView = helper.getView<RecyclerView>(R.id.list)
        val adapter = SpeakItemAdapter()
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        adapter.setNewData(item.toMutableList())
    }
}
