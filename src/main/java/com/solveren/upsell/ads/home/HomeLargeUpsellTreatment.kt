/*
 * Defines two preset looks for the large home upsell card, each pairing a background color, a logo
 * drawable and a call-to-action color.
 */
package com.solveren.upsell.ads.home

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.solveren.android.R
import com.solveren.ui.compass.NoomColor

data class HomeLargeUpsellTreatment(
    val backgroundColor: Color,
    @DrawableRes val logo: Int,
    val ctaColor: Color
) {
    companion object {
        val MED = HomeLargeUpsellTreatment(
            backgroundColor = NoomColor.skyLight,
            logo = R.drawable.noom_med_logo,
            ctaColor = NoomColor.lagoon
        )

        val HW = HomeLargeUpsellTreatment(
            backgroundColor = NoomColor.offWhite,
            logo = R.drawable.noom_weight_logo,
            ctaColor = NoomColor.tarocco
        )
    }
}
