/*
 * Binds each line of text as a row: one leading double quote is removed before display, the first
 * character picks a gender icon, and the copy button puts the text on the clipboard and shows a
 * toast.
 */
package com.cyredex.like.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyredex.like.R

class SpeakItemAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_speak_item){
    override fun convert(helper: BaseViewHolder, item: String) {
        // Strip a leading double quote
        val regex = Regex("^\"")
        val newText = regex.replaceFirst(item, "")
        helper.setText(R.id.item_speak_tv, newText)

        val img = helper.getView<ImageView>(R.id.item_speak_img)

        // For example, "\"男..." becomes "男..." and shows the first icon. A line that starts with
        // any other character hides the icon, but the icon still takes up its space because
        // INVISIBLE keeps it in the layout.
        when (newText.first()) {
            '男' -> {
                img.setImageResource(R.mipmap.module_itjs_like10)
                img.visibility = View.VISIBLE
            }
            '女' -> {
                img.setImageResource(R.mipmap.module_itjs_like11)
                img.visibility = View.VISIBLE
            }
            else -> {
                img.visibility = View.INVISIBLE
            }
        }

        val copyButton = helper.getView<ImageView>(R.id.item_speak_copy)
        copyButton.setOnClickListener {
            copyToClipboard(copyButton.context, item)
        }
    }

    private fun copyToClipboard(context: Context, text: String) {
        // The clip label "text" only describes the clip. The toast is shown after the primary clip
        // has been set.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.showShort("已复制")
    }
}
