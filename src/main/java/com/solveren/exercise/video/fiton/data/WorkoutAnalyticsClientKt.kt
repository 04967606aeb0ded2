package com.solveren.exercise.video.fiton.data

import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.VendorButtonTappedProto

// Screen name reported with vendor button taps.
private const val ANALYTICS_SOURCE = "Move"

// Vendor reported with vendor button taps.
private const val FITON_VENDOR = "FitOn"

/**
 * Maps the [LibrarySource] to the deeplink reported when the fitness library is opened.
 *
 * Returns "muscledefense" for the Muscle Defense source; otherwise null (no deeplink).
 */
internal fun mapDeeplink(librarySource: LibrarySource): String? {
    // Only MuscleDefense has a deeplink; any other source, including newly added ones, falls
    // through to null.
    return when (librarySource) {
        LibrarySource.MuscleDefense -> "muscledefense"
        else -> null
    }
}

/**
 * Builds the VendorButtonTapped analytics event using the FitOn vendor and the Move screen context.
 */
internal fun tapped(buttonName: String): AppEventProto.EventType.VendorButtonTapped {
    // Vendor and screen context are fixed, so only the button name varies between tap events.
    return VendorButtonTappedProto(
        buttonName = buttonName,
        vendorName = FITON_VENDOR,
        buttonContext = VendorButtonTappedProto.ButtonContext.ScreenName(ANALYTICS_SOURCE)
    ).let { AppEventProto.EventType.VendorButtonTapped(it) }
}
