// Stand-in for the date_time_picker library's card dialog (not served): a date picker whose button
// hands the chosen day, in milliseconds, to setOnChoose's listener.
package com.loper7.date_time_picker.dialog

import android.app.AlertDialog
import android.content.Context
import android.widget.DatePicker
import java.util.Calendar

class CardDatePickerDialog {
    class Builder(private val context: Context) {
        private var defaultTime = 0L
        private var chooseText = ""
        private var onChoose: (Long) -> Unit = {}

        fun showBackNow(show: Boolean) = this

        fun setBackGroundModel(model: Int) = this

        fun setDefaultTime(millis: Long) = apply { defaultTime = millis }

        fun setThemeColor(color: Int) = this

        fun setDisplayType(vararg types: Int) = this

        fun setOnChoose(text: String, listener: (Long) -> Unit) = apply {
            chooseText = text
            onChoose = listener
        }

        /**
         * Builds a plain AlertDialog with only a date picker and ignores setDisplayType; the
         * library's dialog shows the fields setDisplayType picks, up to seconds.
         */
        fun build(): AlertDialog {
            val calendar = Calendar.getInstance()
            if (defaultTime > 0) calendar.timeInMillis = defaultTime
            val picker = DatePicker(context)
            picker.updateDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
            return AlertDialog.Builder(context).setView(picker).setPositiveButton(chooseText) { _, _ ->
                calendar.set(picker.year, picker.month, picker.dayOfMonth, 0, 0, 0)
                onChoose(calendar.timeInMillis)
            }.create()
        }
    }
}
