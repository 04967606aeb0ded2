/*
 * Declares the two composition locals that LocalBodyScan.providers() fills, plus composable
 * shortcuts to the flow ViewModel and its store. Both shortcuts go through
 * LocalBodyScan.viewModel, so they fail unless the providers are in place.
 */
@file:JvmName("LocalBodyScanKt")

package com.solveren.bodyscan.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.lifecycle.ViewModelStoreOwner
import com.solveren.bodyscan.di.BodyScanActivityComponent
import com.solveren.bodyscan.userflow.BodyScanFlowAction
import com.solveren.bodyscan.userflow.BodyScanFlowState
import com.solveren.bodyscan.userflow.BodyScanFlowViewModel
import com.solveren.tea.Store

/**
 * With referential equality, readers recompose only when a different component instance is
 * provided, not when an equal one is.
 */
internal val LocalComponent: ProvidableCompositionLocal<BodyScanActivityComponent> =
    compositionLocalOf(
        referentialEqualityPolicy(),
        defaultFactory = {
            error("Missing LocalBodyScan.providers() in the composition")
        }
    )

/**
 * This has no equality policy argument, so it uses compositionLocalOf's default.
 */
val LocalBodyScanViewModelStoreOwner: ProvidableCompositionLocal<ViewModelStoreOwner> =
    compositionLocalOf {
        error("Missing LocalBodyScan.providers() in the composition")
    }

/**
 * Each read resolves the ViewModel from the shared owner, so every screen under the same providers
 * gets the same store instance.
 */
val bodyScanFlowStore: Store<BodyScanFlowState, BodyScanFlowAction>
    @Composable get() = bodyScanFlowViewModel.store
val bodyScanFlowViewModel: BodyScanFlowViewModel
    @Composable get() = LocalBodyScan.viewModel()
