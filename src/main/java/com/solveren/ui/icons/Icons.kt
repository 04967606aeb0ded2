/*
 * Exposes a high-five hands vector as a NoomIcons property, loaded during composition from the
 * high-fives module's resources.
 */
package com.solveren.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.solveren.highfives.R

public val NoomIcons.HighFive: ImageVector
    @Composable
    get() = ImageVector.vectorResource(R.drawable.ic_high_five_hands_32dp)
