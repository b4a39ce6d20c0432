/*
 * Binds each image URL string to a row: Glide loads it into the row's image view with rounded
 * corners, showing a placeholder drawable while loading and an error drawable if the load fails.
 */
package com.cyredex.like.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyredex.like.R
import com.luck.lib.camerax.utils.DensityUtil

class HeadAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_head) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val img = helper.getView<ImageView>(R.id.picture_item_img)
        // RoundedCorners takes pixels, so the 15dp radius is converted with the view's screen
        // density first; at a density of 3 that gives 45px.
        val requestOptions = RequestOptions.bitmapTransform(
            RoundedCorners(
                DensityUtil.dip2px(
                    img.context,
                    15f
                )
            )
        )
        Glide.with(img.context)
            .load(item)
            .apply(requestOptions)
            .placeholder(R.drawable.module_ic_coil_placeholder)
            .error(R.drawable.module_ic_coil_error)
            .into(img)
    }

}
