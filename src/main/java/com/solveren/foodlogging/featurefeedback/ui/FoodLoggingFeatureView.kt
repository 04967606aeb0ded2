/*
 * Pairs a feature title string resource with its list of bullet points.
 */
package com.solveren.foodlogging.featurefeedback.ui

import androidx.annotation.StringRes

data class FoodLoggingFeatureView(
    @StringRes val titleResId: Int,
    val bulletPoints: List<BulletPoint>
)
