/*
 * Turns a plateau content fragment into a PlateauUpsellScreenContent and provides string wrapping
 * helpers.
 */
package com.solveren.upsell.ads.plateau

import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue
import com.solveren.upsell.ads.fragment.PlateauContentFragment

internal fun String.asImage(): ImageValue = ImageValue.of(this)
private val String?.value: StringValue get() = StringValue.of(this ?: "")

/**
 * Checks the three fragments in order: ad, then bottom sheet, then resources. The first non-null
 * one wins, so an ad fragment takes precedence, and the result is null when none is set.
 */
fun PlateauContentFragment.Content.toDomain(): PlateauUpsellScreenContent? {
    return when {
        plateauAdFragment != null -> PlateauUpsellScreenContent.PlateauAd(plateauAdFragment)
        plateauBottomFragment != null -> PlateauUpsellScreenContent.BottomSheet(plateauBottomFragment)
        plateauResourcesFragment != null -> PlateauUpsellScreenContent.Resources(plateauResourcesFragment)
        else -> null
    }
}
