// Stand-in for lib_base's BaseUtils: formats a time given in seconds.
package com.fwlst.lib_base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BaseUtils {
    fun formatTime(seconds: Int, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(seconds * 1000L))
}
