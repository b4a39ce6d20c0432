/*
 * Binds each string as a clickable row and picks its text color at random on every bind. Tapping
 * any row opens SpeakActivity with the int extra "type" set to 7.
 */
package com.cyredex.like.adapter

import android.content.Intent
import android.graphics.Color
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyredex.like.R
import com.cyredex.like.ui.activity.speak.SpeakActivity
import kotlin.random.Random

class SpeakMainAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_speak_main){
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.speak_main_tv, item)
        val textView = helper.getView<TextView>(R.id.speak_main_tv)
        // The color is drawn again each time a row is bound, so a row that scrolls back into view
        // may change color.
        when (Random.nextInt(0, 5)) {
            0 -> textView.setTextColor(Color.parseColor("#FF7A70F1"))
            1 -> textView.setTextColor(Color.parseColor("#FFFF6182"))
            2 -> textView.setTextColor(Color.parseColor("#FFDB5FDF"))
            3 -> textView.setTextColor(Color.parseColor("#FF7A70F1"))
            4 -> textView.setTextColor(Color.parseColor("#FFFF6182"))
            5 -> textView.setTextColor(Color.parseColor("#FFDB5FDF"))
        }
        val rl = helper.getView<RelativeLayout>(R.id.speak_main_rl)
        rl.setOnClickListener {
            val intent = Intent(rl.context, SpeakActivity::class.java)
            // The tapped item is not put in the intent, so every row starts SpeakActivity in the
            // same way.
            intent.putExtra("type", 7)
            rl.context.startActivity(intent)
        }

    }
}
