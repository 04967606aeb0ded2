package com.solveren.pulse.analytics

/**
 * Represents actions a user can perform on the low score referral screen.
 */
enum class LowScoreReferralAction {
    /**
     * Adding a value breaks the exhaustive when in PulseAnalyticsImpl until it gets a string.
     */
    Close,
    OpenArticle,
    Bookmark
}
