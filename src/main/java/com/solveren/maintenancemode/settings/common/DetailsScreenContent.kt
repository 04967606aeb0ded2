/*
 * Immutable description of one mode-details screen: its status flags, the hero image and its
 * background color, the resource IDs for every text, and the entries listed under the feature
 * heading.
 */
package com.solveren.maintenancemode.settings.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

data class DetailsScreenContent(
    val isActive: Boolean,
    val isScheduled: Boolean,
    @DrawableRes val heroImageRes: Int,
    val heroImageBackground: Color,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val featureListTitleRes: Int,
    val features: List<FeatureListItem>,
    @StringRes val buttonTextRes: Int
) {
    data class FeatureListItem(
        @StringRes val titleRes: Int,
        @StringRes val descriptionRes: Int
    )
}
