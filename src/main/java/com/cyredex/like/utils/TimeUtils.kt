/*
 * Converts between calendar fields and epoch milliseconds, and builds English date strings such as
 * "Jan 1st 2022". Months are zero-based everywhere, matching Calendar.MONTH. The month-length
 * helpers rely on a Gregorian leap-year rule. The formatters read fields from a Calendar in the
 * default time zone, then join the English month abbreviation with getDayTh's ordinal. The object
 * holds no state, and each call builds its own Calendar or DateFormatSymbols.
 */
package com.cyredex.like.utils

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {

    //获取指定月份的上一个月有多少天
    fun getDaysOfLastMonth(year: Int, month: Int): Int {
        // January (0) wraps to December of the year before: (2024, 0) gives getDaysOfMonth(2023,
        // 11) = 31.
        return if (month == 0) {
            getDaysOfMonth(year - 1, 11)
        } else {
            getDaysOfMonth(year, month - 1)
        }
    }

    //获取某年某月有多少天
    fun getDaysOfMonth(year: Int, month: Int): Int {
        var days: Int
        // Adding one maps the zero-based month to 1..12, so (2024, 1) is February of a leap year
        // and gives 29; any month outside 0..11 yields -1.
        when (month + 1) {
            1, 3, 5, 7, 8, 10, 12 -> days = 31
            4, 6, 9, 11 -> days = 30
            2 -> days = if (isLeapYear(year)) 29 else 28
            else -> days = -1
        }
        return days
    }

    //某年是否为闰年
    fun isLeapYear(year: Int): Boolean {
        // && binds tighter than ||, so a year is leap if it is divisible by 4 but not by 100, or
        // if it is divisible by 400: 2000 and 2024 are leap years, 1900 is not.
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0
    }

    //获取指定格式的日期，如：format = "yyyy-MM-dd HH:mm:ss"
    fun getFormatTime(time: Long, format: String): String {
        // A new formatter is built per call, using the default locale and time zone; an invalid
        // pattern throws IllegalArgumentException.
        val sdf = SimpleDateFormat(format)
        val date = Date(time)
        return sdf.format(date)
    }

    //获取标准月名称
    fun getEnglishMonth(month: Int): String {
        val dfs = DateFormatSymbols(Locale.ENGLISH)
        // English names whatever the device's locale; month must be 0..11 or the array index throws.
        val months = dfs.months
        return months[month]
    }

    //获取标准月缩写
    fun getEnglishMonthAbbr(time: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Calendar.MONTH is zero-based, which is the index the Int overload expects; the time is
        // read in the default time zone.
        return getEnglishMonthAbbr(calendar.get(Calendar.MONTH))
    }

    //获取标准月缩写
    fun getEnglishMonthAbbr(month: Int): String {
        val dfs = DateFormatSymbols(Locale.ENGLISH)
        val months = dfs.shortMonths
        // The month is the zero-based Calendar.MONTH value, so 0 gives "Jan".
        return months[month]
    }

    //获取标准日序数
    fun getDayTh(day: Int): String {
        // The suffix is joined to the number: 1st, 2nd, 3rd, 4th ... 11th, 12th, 13th ... 21st.
        return when {
            // This check must come before the last-digit checks, or 11, 12 and 13 would get "st",
            // "nd" and "rd"; 112 gives "112th", while 22 falls through to "22nd".
            day % 100 in 11..13 -> "${day}th"
            day % 10 == 1 -> "${day}st"
            day % 10 == 2 -> "${day}nd"
            day % 10 == 3 -> "${day}rd"
            else -> "${day}th"
        }
    }

    /**
     * 获得标准日期
     * @param time
     * @return 返回标准格式日期如：Jan 1st 2022
     */
    fun getNormalDate(time: Long): String {
        // getInstance uses the default time zone, so the same millis can give a different day on
        // devices in other zones.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val sb = StringBuilder()
        sb.append(getEnglishMonthAbbr(month))
            .append(" ")
            .append(getDayTh(day))
            .append(" ")
            .append(year)
        return sb.toString()
    }

    /**
     * 获得标准日期
     * @param year
     * @param month
     * @param day
     * @return 返回标准格式日期如：Jan 1st 2022
     */
    fun getNormalDate(year: Int, month: Int, day: Int): String {
        val calendar = Calendar.getInstance()
        // This is Calendar.set(year, month, day), which keeps the current hour and minute. A
        // lenient calendar rolls overflow forward: (2022, 1, 30) becomes Mar 2nd 2022. That is why
        // the fields are read back instead of formatting the arguments directly.
        calendar[year, month] = day
        val y = calendar[Calendar.YEAR]
        val m = calendar[Calendar.MONTH]
        val d = calendar[Calendar.DAY_OF_MONTH]
        val sb = StringBuilder()
        sb.append(getEnglishMonthAbbr(m))
            .append(" ")
            .append(getDayTh(d))
            .append(" ")
            .append(y)
        return sb.toString()
    }

    /**
     * 获得标准日期(精确到分钟)
     * @param time
     * @return 返回标准格式日期如：2022 Jan 1st 23:30
     */
    fun getNormalDateEx(time: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // Pads to two digits on a 24-hour clock, so 9:05 becomes "09:05" in "2022 Jan 1st 09:05".
        val hourStr = if (hour < 10) {
            StringBuilder("0").append(hour).toString()
        } else {
            hour.toString()
        }
        val minuteStr = if (minute < 10) {
            StringBuilder("0").append(minute).toString()
        } else {
            minute.toString()
        }
        val sb = StringBuilder()
        sb.append(year)
            .append(" ")
            .append(getEnglishMonthAbbr(month))
            .append(" ")
            .append(getDayTh(day))
            .append(" ")
            .append(hourStr)
            .append(":")
            .append(minuteStr)
        return sb.toString()
    }

    /**
     * 获得标准日期(精确到分钟)
     * @param time
     * @return 返回标准格式日期如：Jan 1st 23:30
     */
    fun getNormalDateEx2(time: Long): String {
        // Same steps as getNormalDateEx without the year, giving, for example, "Jan 1st 09:05".
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val hourStr = if (hour < 10) {
            StringBuilder("0").append(hour).toString()
        } else {
            hour.toString()
        }
        val minuteStr = if (minute < 10) {
            StringBuilder("0").append(minute).toString()
        } else {
            minute.toString()
        }
        val sb = StringBuilder()
        sb.append(getEnglishMonthAbbr(month))
            .append(" ")
            .append(getDayTh(day))
            .append(" ")
            .append(hourStr)
            .append(":")
            .append(minuteStr)
        return sb.toString()
    }

    /**
     * 获取一天的开始时间
     * @param year
     * @param month
     * @param day
     */
    fun getDayStartTime(year: Int, month: Int, day: Int): Long {
        val calendar = Calendar.getInstance()
        // set(year, month, day, 0, 0, 0) clears the hour of day, minute and second but not
        // milliseconds. Those would keep the current time's value, so the next line zeroes them to
        // get local midnight.
        calendar[year, month, day, 0, 0] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }
}
