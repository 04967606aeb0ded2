/*
 * Formats a ThreeTen LocalTime using the short localized time style of the default locale.
 */
@file:JvmName("LocalTimeExtensionsKt")

package com.solveren.util

import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

fun LocalTime.shortFormat(): String = this.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
