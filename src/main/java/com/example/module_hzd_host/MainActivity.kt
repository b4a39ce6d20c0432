package com.example.module_hzd_host

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The launcher: its layout holds the chat helper page and the "说啥" page.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
