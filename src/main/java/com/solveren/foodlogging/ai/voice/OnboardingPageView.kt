/*
 * Describes one onboarding page by its drawable and string resource IDs, each defaulting to 0,
 * plus a last-page flag.
 */
package com.solveren.foodlogging.ai.voice

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OnboardingPageView(
    @DrawableRes val imageResource: Int = 0,
    @StringRes val titleResource: Int = 0,
    @StringRes val bodyResource: Int = 0,
    @StringRes val ctaResource: Int = 0,
    val isLast: Boolean = false
)
