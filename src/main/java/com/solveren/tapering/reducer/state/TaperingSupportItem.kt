/*
 * Pairs a string resource id with a drawable resource id; the annotations let lint check passed
 * ids.
 */
package com.solveren.tapering.reducer.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TaperingSupportItem(
  @StringRes val text: Int,
  @DrawableRes val icon: Int,
)
