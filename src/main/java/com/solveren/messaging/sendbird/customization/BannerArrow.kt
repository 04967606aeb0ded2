/*
 * Wraps one Dp position, and because it is a data class, equality compares only that value.
 */
package com.solveren.messaging.sendbird.customization

import androidx.compose.ui.unit.Dp

data class BannerArrow(val position: Dp)
