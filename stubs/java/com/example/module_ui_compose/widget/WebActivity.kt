// Stand-in for module_ui_compose's web page: its "name" as the title over a WebView that loads its
// "url".
package com.example.module_ui_compose.widget

import android.os.Bundle
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class WebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = intent.getStringExtra("name"); textSize = 18f })
            addView(WebView(context).apply { loadUrl(intent.getStringExtra("url").orEmpty()) })
        })
    }
}
