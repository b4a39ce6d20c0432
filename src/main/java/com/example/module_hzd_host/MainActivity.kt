package com.example.module_hzd_host

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cyredex.like.ui.activity.head.HeadActivity
import com.cyredex.like.ui.activity.matter.MatterActivity
import com.cyredex.like.ui.activity.test.TestMainActivity

/**
 * The launcher: a row that opens the couple avatars, the to-do list and the love index, above the
 * chat helper page and the "说啥" page.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<View>(R.id.open_head).setOnClickListener {
            startActivity(Intent(this, HeadActivity::class.java))
        }
        findViewById<View>(R.id.open_matter).setOnClickListener {
            startActivity(Intent(this, MatterActivity::class.java))
        }
        findViewById<View>(R.id.open_index).setOnClickListener {
            startActivity(Intent(this, TestMainActivity::class.java))
        }
    }
}
