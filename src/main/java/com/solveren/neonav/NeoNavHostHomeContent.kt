/*
 * Builds the home content as a bottom sheet layout that wraps the activity's nav drawer, which
 * hosts the screen driven by the current host state. Tab and media player content come from the
 * activity. The placement of each bottom nav item is merged into a shared map keyed by tab.
 */
package com.solveren.neonav

import androidx.compose.material.DrawerValue
import androidx.compose.material.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Rect
import com.solveren.home.ui.host.HomeHostView
import com.solveren.neonav.interstitial.InterstitialRender
import com.solveren.neonav.nav.Tab

class NeoNavHostHomeContent(
    private val activity: NeoNavHostActivity,
    private val activeInterstitialRenderer: InterstitialRender?,
    private val state: State<NeoNavHostState>,
    private val tabPlacementState: MutableState<Map<Tab, Rect>>,
) {

    @Composable
    fun Content() = HomeHostView.HomeBottomSheetLayout {
        with(activity) {
            // The drawer state is remembered and starts closed, so recomposition does not reset an
            // open drawer.
            navDrawerHost.DrawerHost(drawerState = rememberDrawerState(DrawerValue.Closed)) {
                NeoNavHostScreen(
                    state = state.value.screenState,
                    tabContent = { TabContent(it) },
                    onBottomNavItemPlaced = remember {
                        {
                            // Adding to the map replaces any entry with the same tab key, so a
                            // re-placed item overwrites its old bounds.
                            tabPlacementState.value =
                                tabPlacementState.value + it
                        }
                    },
                    mediaPlayerContent = { MediaPlayerContent() },
                    activeInterstitialRenderer = activeInterstitialRenderer,
                    dispatch = remember(viewModel.store) { viewModel.store::send },
                )
            }
        }
    }
}
