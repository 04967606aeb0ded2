@file:JvmName("ForegroundInitializerWrapperKt")

package com.solveren.android.base

import com.solveren.android.lifecycle.AppLifecycleService

/**
 * Shared no-op listener: the wrapped delegate's completion goes nowhere, so nothing waits on it.
 */
internal val EmptyListener = InitializerListener {}

/**
 * A shim to allow migrating existing [Initializer]s to foreground/background-aware variants.
 *
 * Subclassing [ForegroundInitializer] is preferred.
 *
 * Note that if [Initializer.onStop] doesn't correctly clean up, then that would need addressing if
 * using this API.
 */
@Deprecated("This is a shim to simplify migrating Initializer to ForegroundInitializer")
fun Initializer.scopeTo(appLifecycleService: AppLifecycleService): Initializer =
    ForegroundInitializerWrapper(appLifecycleService, this)
