package com.solveren.ui.compass

import androidx.annotation.StringRes

/**
 * Compass icons with the string that describes each to accessibility services (null for a
 * decorative icon).
 */
enum class NoomIcons(@StringRes val descriptionResId: Int?) {
    Close(com.solveren.common.ui.R.string.action_close),
}
