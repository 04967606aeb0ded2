/*
 * Thresholds and image addresses that the in-app card provider reads when deciding and drawing.
 */
package com.solveren.move.inappcard

internal const val SHOW_ON_PROGRAM_DAY = 3

internal const val CARD_DURATION_HOURS = 72

internal const val PRIMARY_IMAGE_URL = "https://assets.example/card/primary.png"

internal const val SECONDARY_IMAGE_URL = "https://assets.example/card/secondary.png"
