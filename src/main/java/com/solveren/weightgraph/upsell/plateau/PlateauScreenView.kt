package com.solveren.weightgraph.upsell.plateau

import com.solveren.upsell.ads.UpsellAdData
import kotlin.jvm.JvmInline

/**
 * The name of a screen in the Plateau flow. Screens are identified by two identifiers:
 *
 * - The identifier of the upsell ad.
 * - An identifier for each screen.
 *
 * @property name The full screen name string, of the form "${adId}#${screenId}".
 */
@JvmInline
value class PlateauScreenView private constructor(val name: String) {

    /**
     * Generate the current screen's [PlateauScreenView] from an ad's ID and its screen ID.
     */
    constructor(screenId: String, adData: UpsellAdData) : this("${adData.id}#$screenId")
}
