/*
 * Parses a date string with one SimpleDateFormat pattern and re-formats it with another, using the
 * default locale for both.
 */
package com.evnonex.seafarers.data.util

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.formatDate(inputPattern: String, outputPattern: String): String? {
    val inputFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
    val outputFormat = SimpleDateFormat(outputPattern, Locale.getDefault())
    var date: Date? = null
    var str: String? = null
    try {
        date = inputFormat.parse(this)
        date?.let { str = outputFormat.format(date) }
    } catch (e: Exception) {
        Log.e("formatDate", "failed to convert date, reason: ${e.message}")
    }
    // Stays null when parsing throws or yields no date; the error is logged, not rethrown.
    return str
}
