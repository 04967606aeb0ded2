@file:JvmName("UpsellServiceKt")

package com.solveren.service.upsell

import com.solveren.program.config.UpsellConfig
import com.solveren.program.config.UpsellServiceConfig
import com.solveren.repository.upsell.UpsellState
import com.solveren.util.withParam
import java.net.URI

/**
 * Inclusive last program day on which the hint may appear.
 */
private const val MAX_SHOW_HINT_DAY = 7

/**
 * The day count becomes a query parameter named by daysSinceProgramStartKey.
 */
private fun resolveUrl(
    config: UpsellServiceConfig,
    daysSinceProgramStart: Int,
): URI =
    URI(config.baseUrl).withParam(
        config.daysSinceProgramStartKey,
        daysSinceProgramStart.toString()
    )

/**
 * Returns the [UpsellConfig] for the given program day, or null if the program day
 * is before [UpsellServiceConfig.daysBeforeStore].
 **/
internal fun toStoreConfig(
    config: UpsellServiceConfig,
    state: UpsellState,
    programDay: Int,
): UpsellConfig? =
    if (programDay < config.daysBeforeStore) null
    else {
        // URL and day use programDay - 1. For example, with daysBeforeStore 3 and daysBeforeHint
        // 2, the hint can show on days 5 to 7, and day 5 sends 4.
        UpsellConfig(
            resolveUrl(config, programDay - 1),
            // hint was not shown
            state.hintShownOnDay == null
                // upsell was not opened
                && !state.upsellOpened
                // wait daysBeforeHint days after the store becomes available before showing the hint
                && (config.daysBeforeStore + config.daysBeforeHint) <= programDay
                // hint is only shown up to MAX_SHOW_HINT_DAY
                && programDay < MAX_SHOW_HINT_DAY + 1,
            programDay - 1
        )
    }
