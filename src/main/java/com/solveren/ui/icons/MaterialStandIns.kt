package com.solveren.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * Placeholder art for Noom icons that have no vector here: the nearest Material icon.
 */

public val NoomIcons.Settings: ImageVector
    get() = Icons.Filled.Settings

public val NoomIcons.AddPerson: ImageVector
    get() = Icons.Filled.Person

public val NoomIcons.VerifiedUser: ImageVector
    get() = Icons.Filled.Lock
