package com.example.module_hzd_host.secondpage

import android.content.Context
import android.content.Intent
import com.cyredex.like.ui.activity.speak.SpeakActivity

/**
 * The chat helper's chat-line pages: start opens the lines of group [type] in SpeakActivity.
 */
object ChatActivity {
    fun start(context: Context, type: Int, n: Int) {
        context.startActivity(Intent(context, SpeakActivity::class.java).putExtra("type", type))
    }
}
