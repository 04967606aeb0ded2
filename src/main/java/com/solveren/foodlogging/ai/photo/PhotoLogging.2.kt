package com.solveren.foodlogging.ai.photo

import android.graphics.Bitmap
import com.solveren.foodlogging.ai.AiConfigRepo
import com.solveren.freemium.isFreemiumFoodLoggingEnabled
import com.solveren.parameters.Parameters
import kotlin.math.min

private const val FIRST_ONBOARDING_SCREEN_INDEX = "1"

/**
 * Keeps the sheet variant and its other fields; only hides it.
 */
internal fun PhotoLogging.BottomSheetState.close(): PhotoLogging.BottomSheetState = when (this) {
    is PhotoLogging.BottomSheetState.FeatureInfo -> copy(isOpen = false)
    is PhotoLogging.BottomSheetState.Onboarding -> copy(isOpen = false)
}

// Crops the largest centered square out of the bitmap.
internal fun cropCenterRectangle(bitmap: Bitmap): Bitmap {
    // A 400x300 bitmap gives size 300, cropped from (50, 0).
    val size = min(bitmap.width, bitmap.height)
    return Bitmap.createBitmap(
        bitmap,
        (bitmap.width - size) / 2,
        (bitmap.height - size) / 2,
        size,
        size
    )
}

/**
 * Back from processing returns to capture with a fresh freemium flag instead of leaving.
 */
internal fun PhotoLogging.State.handleBackClick(parameters: Parameters): PhotoLogging.State = when (screen) {
    is PhotoLogging.ScreenState.TakeImage -> copy(navigationAction = PhotoLogging.NavigationAction.GoBack)
    is PhotoLogging.ScreenState.Processing -> copy(
        screen = PhotoLogging.ScreenState.TakeImage(parameters.isFreemiumFoodLoggingEnabled())
    )
}

// Converts the configured quality fraction into the 0-100 scale used for JPEG compression.
internal suspend fun AiConfigRepo.jpegCompressionQuality(): Int =
    (getConfig().photoMealLoggingConfig.jpegCompressionQuality * 100f).toInt()
