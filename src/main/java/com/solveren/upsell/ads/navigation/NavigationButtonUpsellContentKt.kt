/*
 * Converts a navigation button fragment into domain navigation upsell content by copying its
 * button text and target URL unchanged.
 */
@file:JvmName("NavigationButtonUpsellContentKt")

package com.solveren.upsell.ads.navigation

import com.solveren.upsell.ads.fragment.NavigationButtonContentFragment

fun NavigationButtonContentFragment.toDomain(): NavigationButtonUpsellContent =
    NavigationButtonUpsellContent(
        buttonText = buttonText,
        targetUrl = targetUrl,
    )
