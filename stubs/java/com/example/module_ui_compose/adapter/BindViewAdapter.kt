// Stand-in for module_ui_compose's list helper: fills a RecyclerView from a list, each item a view
// binding of type VB bound by the config's onBindView, a tap going to its onItemClick.
package com.example.module_ui_compose.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindViewAdapterConfig<T, VB : ViewBinding> {
    var layoutManger: RecyclerView.LayoutManager? = null
    var bindView: (VB, T, Int) -> Unit = { _, _, _ -> }
    var itemClick: (View, T, Int) -> Unit = { _, _, _ -> }

    fun onBindView(block: (VB, T, Int) -> Unit) {
        bindView = block
    }

    fun onItemClick(block: (View, T, Int) -> Unit) {
        itemClick = block
    }
}

inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(data: MutableList<T>, config: BindViewAdapterConfig<T, VB>) =
    bindAdapter(data, config, VB::class.java)

@Suppress("UNCHECKED_CAST")
fun <T, VB : ViewBinding> RecyclerView.bindAdapter(data: MutableList<T>, config: BindViewAdapterConfig<T, VB>, type: Class<VB>) {
    val inflate = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    layoutManager = config.layoutManger ?: LinearLayoutManager(context)
    adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
            return object : RecyclerView.ViewHolder(binding.root) {}.apply { itemView.tag = binding }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            config.bindView(holder.itemView.tag as VB, data[position], position)
            holder.itemView.setOnClickListener { config.itemClick(it, data[position], position) }
        }
    }
}
