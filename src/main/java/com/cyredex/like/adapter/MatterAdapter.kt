/*
 * Binds each Matter row: the title goes into the text view, and Glide loads item.img into the
 * avatar view, falling back to a fixed mipmap image if the load fails.
 */
package com.cyredex.like.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyredex.like.R
import com.cyredex.like.room.entity.Matter

class MatterAdapter : BaseQuickAdapter<Matter, BaseViewHolder>(R.layout.item_matter){
    override fun convert(helper: BaseViewHolder, item: Matter) {
        helper.setText(R.id.item_matter_content, item.title)
        val img = helper.getView<ImageView>(R.id.iv_avatar)
        Glide.with(img.context).load(item.img).error(R.mipmap.module_itjs_like23).into(img)
    }
}
