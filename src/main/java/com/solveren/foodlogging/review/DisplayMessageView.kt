/*
 * Pairs a string resource id with how long to display it.
 */
package com.solveren.foodlogging.review

import androidx.annotation.StringRes

data class DisplayMessageView(
        @StringRes val messageResId: Int,
        val displayDuration:Long
)
