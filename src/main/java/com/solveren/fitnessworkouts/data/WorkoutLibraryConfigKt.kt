@file:JvmName("WorkoutLibraryConfigKt")

package com.solveren.fitnessworkouts.data

import com.solveren.contracts.android.noom_configuration.WorkoutLibraryConfigProto

/**
 * Fallback proportion used when the logging section is null.
 */
private const val DEFAULT_LOGGING_MIN_VIEW_PROPORTION = 0.75F

fun WorkoutLibraryConfigProto.toDomain(): WorkoutLibraryConfig = WorkoutLibraryConfig(
    logging = logging.toDomain(),
    promo = promo.toDomain(),
)

private fun WorkoutLibraryConfigProto.WorkoutLoggingConfigProto?.toDomain() = WorkoutLibraryLogging(
    loggingMinWatchedProportion = loggingMinWatchedProportion() ?: DEFAULT_LOGGING_MIN_VIEW_PROPORTION,
)

private fun WorkoutLibraryConfigProto.WorkoutLoggingConfigProto?.loggingMinWatchedProportion() = this?.let {
    // Turns a percentage into a fraction, so 75 becomes 0.75.
    it.loggingMinWatchedPercentage / 100F
}

/**
 * A missing promo config yields a null banner and inline promo.
 */
private fun WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto?.toDomain() = WorkoutLibraryPromo(
    banner = this?.banner.toDomain(),
    mrec = this?.mrec.toDomain(),
)

/**
 * Null text drops the whole inline promo, even if its other fields are set.
 */
private fun WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.MrecPromo?.toDomain() =
    this?.text?.let { text ->
        WorkoutLibraryInlinePromo(
            position = listPosition,
            text = text,
            destinationUrl = destinationUrl,
            buttonText = buttonText,
            imageUrl = imageUrl,
        )
    }

/**
 * Follows the same rule as the inline promo: with null text, there is no banner.
 */
private fun WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.BannerPromo?.toDomain() = this?.text?.let { text ->
    WorkoutLibraryBannerPromo(
        text = text,
        destinationUrl = destinationUrl,
    )
}
