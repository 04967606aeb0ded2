/*
 * Builds domain plateau content from a fragment by converting each screen's content and keying the
 * results by screen id, keeping the fragment's initial screen id.
 */
@file:JvmName("PlateauUpsellContentKt")

package com.solveren.upsell.ads.plateau

import com.solveren.upsell.ads.fragment.PlateauContentFragment
import com.solveren.util.collections.takeNotNull

/**
 * If two screens share an id, toMap keeps the later one.
 */
fun PlateauContentFragment.toDomain(): PlateauUpsellContent? {
    // Screens whose content can't be mapped are dropped.
    val contentByScreen = screens
        .mapNotNull { screen -> (screen.screenId to screen.content.toDomain()).takeNotNull() }
        .toMap()
    // When every screen is dropped, the result still carries an empty map.
    return PlateauUpsellContent(
        contentByScreen = contentByScreen,
        initialScreenId = initialScreenId,
    )
}
