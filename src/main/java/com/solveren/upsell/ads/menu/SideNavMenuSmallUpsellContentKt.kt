/*
 * Maps a fetched SideNavMenuSmallContentFragment into menu upsell content. The title becomes
 * markdown text, the image URL becomes an image value, and the ad type selects the color
 * treatment.
 */
@file:JvmName("SideNavMenuSmallUpsellContentKt")

package com.solveren.upsell.ads.menu

import com.solveren.contracts.graphql.android.schema.type.UpsellAdType
import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue
import com.solveren.ui.common.strings.markdown
import com.solveren.upsell.ads.fragment.SideNavMenuSmallContentFragment

/**
 * A null title or imageUrl stays null instead of being wrapped, and buttonText and targetUrl pass
 * through unchanged.
 */
fun SideNavMenuSmallContentFragment.toDomain(type: UpsellAdType) =
    SideNavMenuSmallUpsellContent(
        title = title?.let { StringValue.markdown(it) },
        buttonText = buttonText,
        imageUrl = imageUrl?.let { ImageValue.of(it) },
        targetUrl = targetUrl,
        treatment = when (type) {
            // Only MED maps to the MED treatment, and any other enum value falls back to HW.
            UpsellAdType.MED -> SideNavMenuSmallTreatment.MED
            else -> SideNavMenuSmallTreatment.HW
        },
    )
