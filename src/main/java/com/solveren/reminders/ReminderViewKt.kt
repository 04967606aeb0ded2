/*
 * Helpers shared by ReminderView: times use the locale's short style, and texts turn dark when
 * enabled and dimmed otherwise.
 */
@file:JvmName("ReminderViewKt")

package com.solveren.reminders

import android.content.Context
import com.solveren.android.common.R
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * This follows the default locale, so 14:30 may read "2:30 PM".
 */
internal fun LocalTime.shortFormat(): String =
    format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))

internal fun textColor(context: Context, enabled: Boolean): Int {
    return context.getColor(if (enabled) R.color.grey_dark else com.solveren.android.R.color.grey_50)
}
