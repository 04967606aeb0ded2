package com.solveren.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The Material notifications bell.
 */
public val NoomIcons.NotificationBell: ImageVector
    get() = Icons.Filled.Notifications
