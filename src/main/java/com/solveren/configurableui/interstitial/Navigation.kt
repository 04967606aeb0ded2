/*
 * Turns the store's current navigation target into side effects. Going back dismisses the
 * surrounding dialog. A URL opens a web view activity tagged with interstitial display and
 * dismissal events and, by default, also closes the dialog. Each new state value triggers one
 * pass, which ends by sending NavigationFinished back to the store.
 */
package com.solveren.configurableui.interstitial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext

import com.solveren.android.navigation.WebViewEnterExitEvents
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionSourceProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDismissedProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionWebViewDisplayedProto
import com.solveren.tea.Store
import com.lorbebex.common.android.ui.simpledialog.LocalDialog
import com.lorbebex.common.android.ui.simpledialog.LocalRouter

@Composable
fun Navigation(
    store: Store<NavigationState, NavigationAction>
) {
    // Collected as Compose state so that a newly emitted value recomposes and changes the effect
    // key below.
    val state = store.state.collectAsState()
    val dialog = LocalDialog.current
    val context = LocalContext.current
    val router = LocalRouter.current
    // Keyed on the whole data-class state, so an equal state emitted again does not rerun the
    // effect, while a different one cancels any running pass and starts anew.
    LaunchedEffect(state.value) {
        when (val navigation = state.value.navigation) {
            NavigationTarget.Back -> dialog?.dismiss()
            is NavigationTarget.Url -> {
                // With no router provided nothing opens, but the dialog may still be dismissed
                // below. Both events carry the interstitial id so that display and dismissal are
                // tied to this source.
                router?.openWebViewActivity(
                    context = context,
                    url = navigation.url,
                    showHeader = true,
                    enterAndExitEvents = WebViewEnterExitEvents(
                        enterEvent = AppEventProto.EventType.ConfigurableUiActionWebViewDisplayed(
                            ConfigurableUIActionWebViewDisplayedProto(
                                sourceId = state.value.interstitialId.value,
                                sourceType = ConfigurableUIActionSourceProto.Value.INTERSTITIAL
                            )
                        ),
                        exitEvent = AppEventProto.EventType.ConfigurableUiActionWebViewDismissed(
                            ConfigurableUIActionWebViewDismissedProto(
                                sourceId = state.value.interstitialId.value,
                                sourceType = ConfigurableUIActionSourceProto.Value.INTERSTITIAL
                            )
                        )
                    )
                )
                // Checked only after the open call, so the web view is requested before the dialog
                // goes away.
                if (navigation.closeDialog) {
                    dialog?.dismiss()
                }
            }
        }
        // Reached after either branch, since the when covers both NavigationTarget cases.
        store.send(NavigationAction.NavigationFinished)
    }
}
