/*
 * Holds plateau upsell screen content keyed by screen id, plus an initial screen id.
 */
package com.solveren.upsell.ads.plateau

import com.solveren.upsell.ads.UpsellContentType

data class PlateauUpsellContent(
    val contentByScreen: Map<String, PlateauUpsellScreenContent>,
    val initialScreenId: String,
) : UpsellContentType {

    /**
     * Returns null for an unknown screen id; nothing here checks that initialScreenId is a key of
     * the map.
     */
    operator fun get(screenId: String): PlateauUpsellScreenContent? = contentByScreen[screenId]
}
