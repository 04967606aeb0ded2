/*
 * Holds the data for one small side-nav menu upsell card and marks it as an UpsellContentType.
 */
package com.solveren.upsell.ads.menu

import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue
import com.solveren.upsell.ads.UpsellContentType

/**
 * title and imageUrl may be null, while buttonText and targetUrl are always present.
 */
data class SideNavMenuSmallUpsellContent(
    val title: StringValue?,
    val buttonText: String,
    val imageUrl: ImageValue?,
    val targetUrl: String,
    val treatment: SideNavMenuSmallTreatment
) : UpsellContentType
