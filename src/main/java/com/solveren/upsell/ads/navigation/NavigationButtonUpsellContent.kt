/*
 * Plain data holding a button text and target URL as upsell content.
 */
package com.solveren.upsell.ads.navigation

import com.solveren.upsell.ads.UpsellContentType

data class NavigationButtonUpsellContent(
    val buttonText: String,
    val targetUrl: String,
) : UpsellContentType
