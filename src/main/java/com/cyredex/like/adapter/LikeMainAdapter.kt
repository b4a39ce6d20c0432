/*
 * Binds Chat.Item rows with a title, a made-up view count, a rounded cover image, a row tap that
 * plays a rewarded video ad before opening item.htmlUrl in WebActivity, and a heart icon that
 * changes only on screen.
 */
package com.cyredex.like.adapter

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_ui_compose.widget.WebActivity
import com.fwlst.lib_ad.AdUtils
import com.cyredex.like.R
import com.cyredex.like.entity.Chat
import com.luck.lib.camerax.utils.DensityUtil
import kotlin.random.Random

class LikeMainAdapter : BaseQuickAdapter<Chat.Item, BaseViewHolder>(R.layout.item_like) {
    override fun convert(helper: BaseViewHolder, item: Chat.Item) {
        helper.setText(R.id.chat_title, item.title)
        // Random.nextInt leaves out its upper bound, so the count runs from 33 to 65, shown as,
        // say, "47万次查看". It is drawn again on every bind, so a row's number changes when it
        // scrolls back into view.
        helper.setText(R.id.chat_look, Random.nextInt(33,66).toString() + "万次查看")
        val img = helper.getView<ImageView>(R.id.chat_iv)
        val requestOptions = RequestOptions.bitmapTransform(
            RoundedCorners(
                DensityUtil.dip2px(
                    img.context,
                    15f
                )
            )
        )
        Glide.with(img.context)
            .load(item.imgUrl)
            .apply(requestOptions)
            .placeholder(R.drawable.module_ic_coil_placeholder)
            .error(R.drawable.module_ic_coil_error)
            .into(img)
        val main = helper.getView<LinearLayout>(R.id.chat_layout)
        val love = helper.getView<ImageView>(R.id.love)
        main.setOnClickListener {
            // Shows a rewarded video ad before opening the tutorial page
            AdUtils.getInstance().loadRewardVideoAdPop(img.context as Activity){
                // The intent is built and started only inside the ad callback, so the page opens
                // only when AdUtils invokes it.
                val intent = Intent(
                    love.context,
                    WebActivity::class.java
                )
                intent.putExtra("url", item.htmlUrl)
                intent.putExtra("name", "教程详情")
                love.context.startActivity(intent)
            }

        }
        // Only the icon on this view changes; no liked state is stored, so each bind starts from
        // the unliked icon and a recycled row shows no other item's heart.
        love.setImageResource(R.drawable.ic_like_off)
        // A tap switches to the liked icon and nothing switches it back; tapping again sets the
        // same icon.
        love.setOnClickListener {
            love.setImageResource(R.mipmap.module_itjs_like6)
        }
    }
}
