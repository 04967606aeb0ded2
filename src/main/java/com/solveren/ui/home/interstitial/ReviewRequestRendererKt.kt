/*
 * Holds the store link that openReviewActivity compares review URLs against.
 */
@file:JvmName("ReviewRequestRendererKt")

package com.solveren.ui.home.interstitial

internal const val NOOM_MARKET_LINK = "market://details?id=com.lorbebex.noom"
