/*
 * Helpers for lifecycle transitions: each Pair extension treats first as the earlier state and
 * second as the later one, and onForeground keeps only FOREGROUND values of a state flow.
 */
package com.solveren.android.lifecycle

import com.solveren.android.lifecycle.AppLifecycleService.State.BACKGROUND
import com.solveren.android.lifecycle.AppLifecycleService.State.FOREGROUND
import com.solveren.android.lifecycle.AppLifecycleService.State.UNKNOWN
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

private const val TAG = "AppLifecycleService"

val Pair<AppLifecycleService.State, AppLifecycleService.State>.backgroundToForeground: Boolean
    get() = first == BACKGROUND && second == FOREGROUND

val Pair<AppLifecycleService.State, AppLifecycleService.State>.foregroundToBackground: Boolean
    get() = first == FOREGROUND && second == BACKGROUND

val Flow<AppLifecycleService.State>.onForeground: Flow<AppLifecycleService.State>
    get() = filter { it == FOREGROUND }

/**
 * True only for UNKNOWN followed by FOREGROUND, which sets a first foreground state apart from a
 * return from BACKGROUND.
 */
val Pair<AppLifecycleService.State, AppLifecycleService.State>.isInitiallyForeground: Boolean
    get() = first == UNKNOWN && second == FOREGROUND
