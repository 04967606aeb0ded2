package com.solveren.ui.home.interstitial

internal data class CsatResponse(val score: Int, val isSetByUser: Boolean) {
    /**
     * For example, 6 is NEGATIVE, 7 NEUTRAL and 8 POSITIVE.
     */
    val sentiment = when (score) {
        in 0..6 -> ResponseSentiment.NEGATIVE
        7 -> ResponseSentiment.NEUTRAL
        in 8..10 -> ResponseSentiment.POSITIVE
        // Responses outside the 0..10 interval are treated as neutral.
        else -> ResponseSentiment.NEUTRAL
    }
}
