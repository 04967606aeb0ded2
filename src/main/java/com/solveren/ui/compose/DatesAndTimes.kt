/*
 * Remembers a localized date formatter per style and formats dates with it across recompositions.
 */
package com.solveren.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

@Composable
fun rememberDateFormatter(style: FormatStyle): DateTimeFormatter {
    return remember(style) { DateTimeFormatter.ofLocalizedDate(style) }
}

@Composable
fun rememberFormattedDate(date: LocalDate, style: FormatStyle): String {
    val formatter = rememberDateFormatter(style)
    // Keying on formatter makes a style change reformat rather than return the stale string.
    return remember(formatter, date) { formatter.format(date) }
}
