/*
 * Shares a Home host controller, a bottom sheet controller and a sheet content registry through
 * composition locals. It also hosts one modal bottom sheet layout that draws whatever driver the
 * sheet controller holds. That layout installs the sheet controller and renders the driver's
 * registered content. It reports shown and hidden changes to the host controller and clears the
 * registry when it leaves composition. A nested layout reuses the outer sheet instead of stacking
 * another.
 */
package com.solveren.home.ui.host

import androidx.compose.runtime.staticCompositionLocalOf

import com.solveren.ui.compose.ModalBottomSheetController
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.solveren.ui.compose.BottomSheetController
import com.solveren.ui.compose.BottomSheetMenu
import com.solveren.ui.compose.LocalBottomSheetController
import com.solveren.ui.compose.rememberModalBottomSheetController

/**
 * The default is null, so current reads null when no ProvideHost encloses the caller; the local is
 * static, so providing a different value recomposes the whole subtree below.
 */
internal val LocalHomeHostViewController = staticCompositionLocalOf<HomeHostViewController?> { null }

internal val LocalHomeHostViewBottomSheetController =
  staticCompositionLocalOf<ModalBottomSheetController<HomeHostBottomSheetDriver>?> { null }

/**
 * No provider for this local appears here, so readers get the registry made by this default
 * factory.
 */
internal val LocalHomeHostBottomSheetRegistry =
  staticCompositionLocalOf { HomeHostBottomSheetRegistry() }

/**
 * Entry point for the Home host: provides the current [HomeHostViewController] to the UI hierarchy
 * and hosts the (deprecated) Home bottom sheet layout.
 */
object HomeHostView {

    /**
     * Provide the current [host] for all content in the UI hierarchy to retrieve contextual object
     * for Home Host controls.
     */
    @Composable
    public fun ProvideHost(host: HomeHostViewController, content: @Composable () -> Unit) {
        // providesDefault keeps a host already supplied by an enclosing ProvideHost, so the
        // outermost host wins and an inner call only fills in when none exists.
        CompositionLocalProvider(LocalHomeHostViewController.providesDefault(host), content = content)
    }

    public val current: HomeHostViewController?
        @Composable get() {
            return LocalHomeHostViewController.current
        }

    /**
     * Provides the [BottomSheetController] set up by [HomeBottomSheetLayout]. Will return `null` if
     * no such layout encloses the caller.
     */
    @Deprecated("Use Neo.BottomSheet API instead.")
    public val bottomSheetController: BottomSheetController<HomeHostBottomSheetDriver>?
        @Composable get() {
            return LocalHomeHostViewBottomSheetController.current
        }

    /**
     * Provides the registry for additional registered bottom sheets for Home Host, if used.
     */
    @Deprecated("Use Neo.BottomSheet API instead.")
    public val bottomSheetContentRegistry: HomeHostBottomSheetRegistry
        @Composable get() = LocalHomeHostBottomSheetRegistry.current

    /** A [BottomSheetMenu] instrumented version of [ModalBottomSheetLayout]. */
    @Composable
    @Deprecated("Use Neo.BottomSheet API instead.")
    public fun HomeBottomSheetLayout(content: @Composable () -> Unit) {
        // An enclosing layout already supplies a sheet controller, so this call draws its content
        // inside that outer sheet rather than adding a second layout.
        if (LocalHomeHostViewBottomSheetController.current != null) {
            content()
            return
        }
        val controller =
            rememberModalBottomSheetController<HomeHostBottomSheetDriver>()
        CompositionLocalProvider(
            LocalHomeHostViewBottomSheetController provides controller
        ) {
            // Read here in composition so the dispose callback and sheet lambdas below use these
            // values.
            val homeHostViewController = current
            val homeHostViewRegistry = bottomSheetContentRegistry
            // With a Unit key the effect starts once per entry into composition; disposing clears
            // every registration, including ones made by other callers sharing this registry.
            DisposableEffect(Unit) {
                onDispose {
                    // Clear registered bottom sheet state when this layout leaves the composition.
                    homeHostViewRegistry.clear()
                }
            }

            val bottomSheetState = controller.bottomSheetState
            val sheetShape = BottomSheetMenu.bottomSheetShape
            CompositionLocalProvider(LocalBottomSheetController provides controller) {
                ModalBottomSheetLayout(
                    sheetContent = {
                        val homeHostViewBottomSheetListener = remember { mutableStateOf(controller.bottomSheetState.isVisible) }

                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .animateContentSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // A null driver means nothing is shown; then a hide with no driver is
                            // reported while the remembered visibility is still true.
                            val currentDriver = controller.currentValue
                            if (currentDriver == null) {
                                if (homeHostViewBottomSheetListener.value) {
                                    homeHostViewController?.onToggleBottomSheet(false, null)
                                }
                            } else {
                                // Keyed only on visibility, the effect relaunches when the sheet
                                // shows or hides and reports that state with the driver captured
                                // at launch; a driver change with unchanged visibility reports
                                // nothing.
                                LaunchedEffect(controller.bottomSheetState.isVisible) {
                                    if (controller.bottomSheetState.isVisible) {
                                        homeHostViewController?.onToggleBottomSheet(true, currentDriver)
                                    } else {
                                        homeHostViewController?.onToggleBottomSheet(false, currentDriver)
                                    }
                                }
                                // This throws if no content was registered for this driver's
                                // class.
                                bottomSheetContentRegistry.HomeBottomSheet(currentDriver)
                            }
                        }

                        if (homeHostViewBottomSheetListener.value != controller.bottomSheetState.isVisible) {
                            // The update runs after the column, so the null-driver check above
                            // compares against visibility from the previous composition of the
                            // sheet content.
                            homeHostViewBottomSheetListener.value = controller.bottomSheetState.isVisible
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                    sheetState = bottomSheetState,
                    sheetShape = sheetShape,
                ) {
                    // The screen content draws beneath the sheet and can read both controllers
                    // provided above.
                    content()
                }
            }
        }
    }
}
