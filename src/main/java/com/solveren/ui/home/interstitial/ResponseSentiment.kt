/*
 * Defines three response sentiment levels: negative, neutral and positive.
 */
package com.solveren.ui.home.interstitial

enum class ResponseSentiment {
    NEGATIVE, NEUTRAL, POSITIVE
}
