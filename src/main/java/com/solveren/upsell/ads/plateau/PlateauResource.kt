/*
 * Groups a plateau text with an optional button and an optional image, which defaults to null.
 */
package com.solveren.upsell.ads.plateau

import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue
import com.solveren.upsell.ads.fragment.PlateauButton

data class PlateauResource(
    val text: StringValue,
    val button: PlateauButton?,
    val image: ImageValue? = null,
)
