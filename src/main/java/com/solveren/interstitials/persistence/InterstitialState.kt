package com.solveren.interstitials.persistence

import java.time.LocalDate

/**
 * Holds one interstitial's nullable last shown date and show count, plus the interstitial kinds.
 */
data class InterstitialState(
    val lastShownDate: LocalDate?,
    val shownCount: Int?,
) {
    enum class Type {
        SuccessKitIntro,
        CommunityHint,
        CommunityIntroAnnouncement,
    }
}
