/*
 * Reads data.json as UTF-8 text through FileUtil, picks one random entry from its "data" array and
 * shows its "zhishu", "shortmsg" and "logmsg" strings; the back icon finishes the activity.
 */
package com.cyredex.like.ui.activity.test

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyredex.like.databinding.ActivityYunBinding
import com.cyredex.like.utils.FileUtil
import org.json.JSONException
import org.json.JSONObject
import java.util.Random

class TestMainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityYunBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYunBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val fileText = FileUtil.getFileText(this, "data.json", "UTF-8")
        try {
            // 将字符串解析成JSONObject对象，再取出其中的data数组
            val jsonObject = JSONObject(fileText)
            val jsonArray = jsonObject.getJSONArray("data")
            //总长度
            val length = jsonArray.length()
            val random = Random()
            //随机一个下标
            val index = random.nextInt(length)
            val entry = jsonArray.getJSONObject(index)
            // A missing key throws JSONException and jumps to the catch, so this and later text
            // views keep their layout text.
            binding.tvZhishu.text = entry.getString("zhishu")
            binding.tvDuanyu.text = entry.getString("shortmsg")
            binding.tvPing.text = entry.getString("logmsg")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

}
