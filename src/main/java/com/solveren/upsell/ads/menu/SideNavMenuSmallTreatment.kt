/*
 * Defines the paired call-to-action and background colors that a small side-nav menu upsell card
 * carries.
 */
package com.solveren.upsell.ads.menu

import androidx.compose.ui.graphics.Color
import com.solveren.ui.compass.NoomColor

data class SideNavMenuSmallTreatment(
    val ctaColor: Color,
    val backgroundColor: Color
) {
    companion object {
        val MED = SideNavMenuSmallTreatment(
            ctaColor = NoomColor.lagoon,
            backgroundColor = NoomColor.skyLight,
        )
        val HW = SideNavMenuSmallTreatment(
            ctaColor = NoomColor.tarocco,
            backgroundColor = NoomColor.offWhite,
        )
    }
}
