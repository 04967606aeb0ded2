/*
 * Exposes the trash vector drawable as a NoomIcons property that can only be read during
 * composition.
 */
package com.solveren.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.solveren.common.ui.R

public val NoomIcons.Delete: ImageVector
    @Composable
    get() = ImageVector.vectorResource(R.drawable.ic_trash_32dp)
