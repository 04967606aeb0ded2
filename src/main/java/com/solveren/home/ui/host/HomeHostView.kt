package com.solveren.home.ui.host

import androidx.compose.runtime.staticCompositionLocalOf

import com.solveren.ui.compose.ModalBottomSheetController

/**
 * These two default to null without a provider, so readers must handle absence.
 */
internal val LocalHomeHostViewController = staticCompositionLocalOf<HomeHostViewController?> { null }

internal val LocalHomeHostViewBottomSheetController =
  staticCompositionLocalOf<ModalBottomSheetController<HomeHostBottomSheetDriver>?> { null }

internal val LocalHomeHostBottomSheetRegistry =
  staticCompositionLocalOf { HomeHostBottomSheetRegistry() }
