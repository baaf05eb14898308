package com.melrivan.core_common

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * Midnight of the given day; the month is 1-based (1 = January).
     */
    fun getRealMonthCalendarTimeInMillis(year: Int, month: Int, day: Int): Long {
        val calendar = Calendar.getInstance()
        // clear wipes the current time that getInstance filled in, leaving midnight in the default
        // time zone.
        calendar.clear()
        calendar.set(year, month - 1, day)
        return calendar.timeInMillis
    }

    /**
     * SimpleDateFormat keeps state between calls, so each call builds its own instance.
     */
    fun longToDateStr(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /**
     * A null or unparsable text gives the current time.
     */
    fun stringToDate(text: String?, pattern: String): Date {
        if (text.isNullOrEmpty()) return Date()
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(text) ?: Date()
        } catch (e: ParseException) {
            Date()
        }
    }
}
