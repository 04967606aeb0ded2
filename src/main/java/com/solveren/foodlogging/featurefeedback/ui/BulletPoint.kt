/*
 * Holds one bullet as a body string resource with an optional title resource.
 */
package com.solveren.foodlogging.featurefeedback.ui

import androidx.annotation.StringRes

data class BulletPoint(
    @StringRes val bodyResId: Int,
    @StringRes val titleResId: Int? = null
)
