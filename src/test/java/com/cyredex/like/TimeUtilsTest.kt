/*
 * Pins down TimeUtils' calendar helpers with fixed dates. Months are zero-based throughout, as in
 * java.util.Calendar: time(2023, 2, 5) is March 5th. The default locale is saved when the test
 * instance is built and restored after each test, because one test switches it to China to show
 * that month names and date texts stay English.
 */
package com.cyredex.like

import com.cyredex.like.utils.TimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.GregorianCalendar
import java.util.Locale

class TimeUtilsTest {
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * GregorianCalendar in the default time zone, with seconds and milliseconds at zero, so the
     * hour and minute defaults give local midnight.
     */
    private fun time(y: Int, m: Int, d: Int, h: Int = 0, min: Int = 0) = GregorianCalendar(y, m, d, h, min).timeInMillis

    @Test
    fun daysOfMonthAndOfTheMonthBefore() {
        assertEquals(31, TimeUtils.getDaysOfMonth(2023, 0))
        assertEquals(30, TimeUtils.getDaysOfMonth(2023, 3))
        assertEquals(28, TimeUtils.getDaysOfMonth(2023, 1))
        assertEquals(29, TimeUtils.getDaysOfMonth(2024, 1))
        // Month 12 is out of range and gives -1 rather than rolling into January.
        assertEquals(-1, TimeUtils.getDaysOfMonth(2023, 12))
        // January wraps to December of the year before
        assertEquals(31, TimeUtils.getDaysOfLastMonth(2024, 0))
        // Month 2 is March, so the month before is February 2024, a leap month with 29 days.
        assertEquals(29, TimeUtils.getDaysOfLastMonth(2024, 2))
        assertEquals(30, TimeUtils.getDaysOfLastMonth(2023, 4))
    }

    @Test
    fun leapYears() {
        // 1900 is divisible by 100 but not by 400, so it is not a leap year.
        assertFalse(TimeUtils.isLeapYear(1900))
        assertTrue(TimeUtils.isLeapYear(2000))
        assertTrue(TimeUtils.isLeapYear(2024))
        assertFalse(TimeUtils.isLeapYear(2023))
    }

    @Test
    fun dayOrdinals() {
        val expected = mapOf(
            1 to "1st", 2 to "2nd", 3 to "3rd", 4 to "4th", 11 to "11th", 12 to "12th", 13 to "13th",
            15 to "15th", 21 to "21st", 22 to "22nd", 23 to "23rd", 31 to "31st",
        )
        expected.forEach { (day, text) -> assertEquals(text, TimeUtils.getDayTh(day)) }
    }

    @Test
    fun englishNamesAndStandardDatesOnAChinesePhone() {
        Locale.setDefault(Locale.CHINA)
        assertEquals("December", TimeUtils.getEnglishMonth(11))
        assertEquals("Dec", TimeUtils.getEnglishMonthAbbr(11))
        // This overload takes milliseconds rather than a month index.
        assertEquals("Mar", TimeUtils.getEnglishMonthAbbr(time(2023, 2, 5)))
        assertEquals("Jan 1st 2022", TimeUtils.getNormalDate(2022, 0, 1))
        assertEquals("Jan 1st 2022", TimeUtils.getNormalDate(time(2022, 0, 1)))
        // the lenient calendar rolls Feb 30th over
        assertEquals("Mar 2nd 2023", TimeUtils.getNormalDate(2023, 1, 30))
        assertEquals("2022 Jan 22nd 09:05", TimeUtils.getNormalDateEx(time(2022, 0, 22, 9, 5)))
        assertEquals("Nov 13th 23:30", TimeUtils.getNormalDateEx2(time(2022, 10, 13, 23, 30)))
        assertEquals("2022-01-22 09:05", TimeUtils.getFormatTime(time(2022, 0, 22, 9, 5), "yyyy-MM-dd HH:mm"))
    }

    @Test
    fun startOfADay() {
        // midnight, milliseconds included
        assertEquals(time(2022, 5, 15), TimeUtils.getDayStartTime(2022, 5, 15))
    }
}
