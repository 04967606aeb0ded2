/*
 * Derives what the plateau upsell flow shows from remote content and screen ids. The current and
 * previous ids are looked up in remoteContent, and each derived value is lazy, so it is computed
 * once per immutable copy.
 */
package com.solveren.weightgraph

import com.solveren.upsell.ads.plateau.PlateauUpsellContent
import com.solveren.upsell.ads.plateau.PlateauUpsellScreenContent

data class PlateauUpsellViewState(
    val remoteContent: PlateauUpsellContent? = null,
    val currentScreen: String? = remoteContent?.initialScreenId,
    private val previousScreen: String? = null,
    private val medProjection: ImportantEventData? = null
) {
    val currentContent by lazy {
        if (currentScreen == null || remoteContent == null) null
        else remoteContent[currentScreen]
    }

    /**
     * The projection is exposed only while the current screen is a PlateauAd; otherwise it is
     * null.
     */
    val currentMedProjection by lazy {
        if (currentContent is PlateauUpsellScreenContent.PlateauAd) medProjection
        else null
    }

    private val previousContent by lazy {
        if (previousScreen == null || remoteContent == null) {
            null
        } else {
            remoteContent[previousScreen]
        }
    }

    /**
     * True when a bottom sheet is current and no previous screen was recorded.
     */
    val isBackwardsTransition by lazy {
        currentContent is PlateauUpsellScreenContent.BottomSheet && previousScreen == null
    }

    // Non-bottom-sheet screen shown underneath the current bottom sheet, if any
    internal val behindContent by lazy {
        // Only a bottom sheet over a non-sheet screen yields content; a sheet after a sheet gives
        // null.
        if (currentContent !is PlateauUpsellScreenContent.BottomSheet) return@lazy null
        if (previousContent == null) return@lazy null
        if (previousContent is PlateauUpsellScreenContent.BottomSheet) return@lazy null
        return@lazy previousContent
    }
}
