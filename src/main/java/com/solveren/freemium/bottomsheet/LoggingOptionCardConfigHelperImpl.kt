/*
 * Fixed lookup tables that give each logging option its drawable, its label string and an
 * analytics name. The mapper uses the two resource ids when it builds each card's UI config.
 */
package com.solveren.freemium.bottomsheet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.solveren.foodlogging.R

import javax.inject.Inject

class LoggingOptionCardConfigHelperImpl @Inject constructor(): LoggingOptionCardConfigHelper {

    @DrawableRes
    override fun iconRes(
        option: MealLoggingOptionCardConfig.LoggingOption
    ): Int {
        // There is no else branch, so a new LoggingOption value will not compile until it gets an
        // icon here.
        return when (option) {
            MealLoggingOptionCardConfig.LoggingOption.PHOTO -> R.drawable.ic_ai_photo
            MealLoggingOptionCardConfig.LoggingOption.VOICE -> R.drawable.ic_ai_voice
            MealLoggingOptionCardConfig.LoggingOption.HISTORY -> R.drawable.ic_history
            MealLoggingOptionCardConfig.LoggingOption.BARCODE -> R.drawable.ic_barcode
            MealLoggingOptionCardConfig.LoggingOption.SEARCH -> R.drawable.ic_magnifying_glass
        }
    }

    @StringRes
    override fun nameRes(
        option: MealLoggingOptionCardConfig.LoggingOption
    ): Int {
        // The when must cover every option, as in iconRes, so each card always gets a label.
        return when (option) {
            MealLoggingOptionCardConfig.LoggingOption.PHOTO -> R.string.log_green_foods_option_photo
            MealLoggingOptionCardConfig.LoggingOption.VOICE -> R.string.log_green_foods_option_voice
            MealLoggingOptionCardConfig.LoggingOption.HISTORY -> R.string.log_green_foods_option_history
            MealLoggingOptionCardConfig.LoggingOption.BARCODE -> R.string.log_green_foods_option_barcode
            MealLoggingOptionCardConfig.LoggingOption.SEARCH -> R.string.log_green_foods_option_search
        }
    }

    override fun analyticsButtonName(
        option: MealLoggingOptionCardConfig.LoggingOption
    ): String {
        // These names are plain literals, not resources, so translation does not change them.
        // Renaming one changes the button name that analytics receives.
        return when (option) {
            MealLoggingOptionCardConfig.LoggingOption.PHOTO -> "PhotoLoggingButton"
            MealLoggingOptionCardConfig.LoggingOption.VOICE -> "VoiceLoggingButton"
            MealLoggingOptionCardConfig.LoggingOption.HISTORY -> "HistoryButton"
            MealLoggingOptionCardConfig.LoggingOption.BARCODE -> "BarcodeScanningButton"
            MealLoggingOptionCardConfig.LoggingOption.SEARCH -> "SearchButton"
        }
    }
}
