package com.solveren.wlc.ui.drawer

import androidx.compose.material.DrawerValue

/**
 * A null drawer value maps to a null status, not Closed.
 */
private val DrawerValue?.asDrawerStatus: NavDrawerState.DrawerStatus?
    get() = when (this) {
        null -> null
        DrawerValue.Closed -> NavDrawerState.DrawerStatus.Closed
        DrawerValue.Open -> NavDrawerState.DrawerStatus.Open
    }
