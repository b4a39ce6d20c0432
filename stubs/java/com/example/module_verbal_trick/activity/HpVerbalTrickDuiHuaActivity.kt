// Stand-in for module_verbal_trick's dialogue page: shows the topic it was opened with
// ("searchName").
package com.example.module_verbal_trick.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class HpVerbalTrickDuiHuaActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra("searchName") })
    }
}
