/*
 * Builds the high-five message text from a count and a food label.
 */
@file:JvmName("ReceivedHighFivesRendererKt")

package com.solveren.ui.home.interstitial

internal fun message(foodLabel: String, highFivesCount: Int) =
    "$highFivesCount Noomers sent you a High Five for logging $foodLabel!"
