/*
 * Describes one option card ready for display: the logging method it opens, its size, its flag
 * states and its string and drawable resources.
 */
package com.solveren.freemium.bottomsheet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Only loggingOption, cardSize, nameRes and iconRes must be passed, because isLocked, hasTag and
 * isDisabled all default to false.
 */
data class MealLoggingOptionCardConfig(
    val loggingOption: LoggingOption,
    val cardSize: OptionCardSize,
    val isLocked: Boolean = false,
    val hasTag: Boolean = false,
    val isDisabled: Boolean = false,
    @StringRes
    val nameRes: Int,
    @DrawableRes
    val iconRes: Int,
) {
    enum class LoggingOption {
        PHOTO, VOICE, HISTORY, BARCODE, SEARCH
    }

    enum class OptionCardSize {
        UNKNOWN_SIZE, BIG, MEDIUM, SMALL
    }
}
