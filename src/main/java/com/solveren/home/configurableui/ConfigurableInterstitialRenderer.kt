/*
 * Shows a configurable interstitial as a compose dialog. The dialog content runs on a store built
 * from the interstitial's state, the injected reducer and the effect runner bound to the dialog's
 * coroutine scope. render only forwards to showDialog. When the first component is an image or
 * modal header, the dialog's scroll view loses its top margin.
 */
package com.solveren.home.configurableui

import android.content.Context
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.solveren.android.navigation.Router
import com.solveren.configurableui.compose.ConfigurableInterstitialDialog
import com.solveren.configurableui.components.Image
import com.solveren.configurableui.components.ModalHeader
import com.solveren.configurableui.interstitial.ConfigurableInterstitialAction
import com.solveren.configurableui.interstitial.ConfigurableInterstitialState
import com.solveren.home.ConfigurableInterstitial
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.lorbebex.common.android.ui.simpledialog.simpleComposeDialog
import javax.inject.Inject

class ConfigurableInterstitialRenderer
@Inject
constructor(
    @PublishedApi internal val flowEffectRunner: FlowEffectRunner,
    @PublishedApi internal val reducer: ConfigurableInterstitialReducer,
    private val router: Router,
) {

    fun render(context: Context, configurableInterstitial: ConfigurableInterstitial) {
        showDialog(context, configurableInterstitial)
    }

    private fun showDialog(context: Context, configurableInterstitial: ConfigurableInterstitial) {
        context.simpleComposeDialog(false, router) {
                val coroutineScope = rememberCoroutineScope()
                // remember keeps one store across recompositions, so the state and the scope-bound
                // effect runner are not rebuilt each time the dialog content recomposes.
                val store =
                    remember() {
                        Store.create(
                            ConfigurableInterstitialState(configurableInterstitial.interstitial),
                            reducer,
                            flowEffectRunner.withCoroutineScope(coroutineScope)
                        )
                    }
                ConfigurableInterstitialDialog(store)
                store.send(ConfigurableInterstitialAction.Shown)
            }
            .apply {
                // An empty component list gives null from firstOrNull, so shouldCenter is false
                // and the margin stays.
                val shouldCenter = configurableInterstitial.interstitial.components.firstOrNull().let {
                    it is Image || it is ModalHeader
                }
                if (shouldCenter) {
                    withScrollViewTopMargin(0)
                }
            }
            .show()
    }
}
