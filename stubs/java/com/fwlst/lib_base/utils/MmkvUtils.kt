// Stand-in for lib_base's MmkvUtils: the same key-value store kept in SharedPreferences, since
// MMKV's native library does not load on the JVM.
package com.fwlst.lib_base.utils

import android.content.Context
import com.blankj.utilcode.util.Utils

object MmkvUtils {
    private val prefs get() = Utils.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun get(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    fun save(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
}
