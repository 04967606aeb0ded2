/*
 * Resource IDs and a last-page flag for drawing one onboarding page, which
 * BottomSheetView.OnboardingView pairs with its OnboardingPage.
 */
package com.solveren.foodlogging.ai.photo

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OnboardingPageView(
    @DrawableRes val imageResource: Int = 0,
    @StringRes val titleResource: Int = 0,
    @StringRes val bodyResource: Int = 0,
    @StringRes val ctaResource: Int = 0,
    val isLast: Boolean = false,
)
