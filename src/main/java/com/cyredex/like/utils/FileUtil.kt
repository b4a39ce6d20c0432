/*
 * Reads a whole asset into memory, decodes it with the named charset and closes the stream through
 * use.
 */
package com.cyredex.like.utils

import android.content.Context
import java.nio.charset.Charset

object FileUtil {
    //读取 assets 中的文本文件
    fun getFileText(context: Context, name: String, charset: String): String =
        context.assets.open(name).use { it.readBytes().toString(Charset.forName(charset)) }
}
