/*
 * Helpers that format and parse dates, each building a fresh SimpleDateFormat in the default
 * locale, plus checks whether a Date falls on the current day or week.
 */
package com.sydeto.healthyStaff.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// 服务端时间格式；解析时也接受不补零的 "2024-5-7 15:30:0"
const val DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"

fun Date.format(pattern: String = DATE_PATTERN): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/**
 * A distinct JVM name keeps this function from clashing with the Date.format extension, which
 * compiles to the same static signature.
 */
@JvmName("formatDate")
fun format(date: Date, pattern: String = DATE_PATTERN) = date.format(pattern)

fun String.parseDate(pattern: String = DATE_PATTERN): Date = SimpleDateFormat(pattern, Locale.getDefault()).parse(this)!!

@JvmName("parseDateOf")
fun parseDate(s: String, pattern: String = DATE_PATTERN) = s.parseDate(pattern)

val Date.isToday: Boolean
    get() = format("yyyyMMdd") == Date().format("yyyyMMdd")

val Date.isThisWeek: Boolean
    get() {
        val now = Calendar.getInstance()
        val c = Calendar.getInstance().apply { time = this@isThisWeek }
        return c.get(Calendar.YEAR) == now.get(Calendar.YEAR) && c.get(Calendar.WEEK_OF_YEAR) == now.get(Calendar.WEEK_OF_YEAR)
    }
