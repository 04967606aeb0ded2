/*
 * Holds what one Do More entry needs: its navigation target, image and label resources, and an
 * optional soft-blocked feature.
 */
package com.solveren.ui.domore

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.solveren.domore.NavigationIntent
import com.solveren.featureblocking.SoftBlockedFeature

data class DoMoreItemViewState(
    val navigation: NavigationIntent,
    @DrawableRes val imageResId: Int,
    @StringRes val labelResId: Int,
    val softBlockedFeature: SoftBlockedFeature? = null
)
