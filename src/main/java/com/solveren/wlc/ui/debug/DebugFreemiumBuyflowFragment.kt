/*
 * Shows a debug screen of switches and a URL field that control a local freemium buyflow demo, and
 * sends each user change to a Store as an action. The fragment injects its reducer in onCreate,
 * then onCreateView builds the Store from a default State, that reducer and a FlowEffectRunner,
 * and sends Load once. Content reads every control's value from the collected state, so a switch
 * only changes after the reducer updates that state. The notification and URL settings appear only
 * while the freemium switch is on.
 */
package com.solveren.wlc.ui.debug

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.BaseFragment
import com.solveren.tea.Store
import com.solveren.tea.compose.PreviewStore
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import javax.inject.Inject
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Must be injected before onCreateView runs, because that method reads the lateinit reducer when
 * it builds the store.
 */
class DebugFreemiumBuyflowFragment : BaseFragment() {
    @Inject
    lateinit var reducer: DebugFreemiumBuyflow.Reducer

    /**
     * Stateless apart from the URL text field, so the previews can pass a PreviewStore built from
     * a fixed State. Each switch ignores the Boolean that Compose passes in and sends the negation
     * of the current state value, so the state stays the only source for whether a switch is
     * checked.
     */
    @Composable
    fun Content(store: Store<DebugFreemiumBuyflow.State, DebugFreemiumBuyflow.Action>) {
        // Collection follows the view's lifecycle, so state updates pause while the fragment is
        // below the started state and then resume.
        val state by store.state.collectAsStateWithLifecycle()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight makes the label column take the width the Switch leaves, so long
                // descriptions wrap instead of pushing the Switch off screen.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        "Enable Freemium Buyflow",
                        color = NoomColor.almostBlack(),
                        style = NoomTypography.p2medium
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(
                        "Replaces the existing buyflow with a local demo of the freemium buyflow",
                        color = NoomColor.grey3,
                        style = NoomTypography.p3
                    )
                }
                Switch(
                    checked = state.useFreemiumBuyFlow,
                    onCheckedChange = {
                        store.send(
                            DebugFreemiumBuyflow.Action.ToggleFreemiumBuyflow(!state.useFreemiumBuyFlow)
                        )
                    }
                )
            }
            Spacer(Modifier.height(16.dp))
            
            // The dependent rows are only hidden when this is off. Their state values are not
            // reset here, so turning the feature back on shows the earlier choices.
            if (state.useFreemiumBuyFlow) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The notification permission prompt only exists on Android 13 and up.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                text = "Disable Notification Prompt on Start",
                                color = NoomColor.almostBlack(),
                                style = NoomTypography.p2medium
                            )
                            Spacer(Modifier.height(4.dp))
                            Text(
                                text = "This will disable the Notification permission prompt on app start." +
                                        " When toggled on, the value of mobilePushNotificationPermissionPromptConfig.pushPermissionDeferred will be ignored.",
                                color = NoomColor.grey3,
                                style = NoomTypography.p3
                            )
                        }

                        Switch(
                            checked = state.disableNotificationPrompt,
                            onCheckedChange = {
                                store.send(
                                    DebugFreemiumBuyflow.Action.ToggleNotificationPrompt(!state.disableNotificationPrompt)
                                )
                            }
                        )
                    } else {
                        // Takes the place of both the label column and the Switch, so devices
                        // below Android 13 cannot send ToggleNotificationPrompt from this screen.
                        Text(
                            text = "This Android device OS version grants notification permissions automatically.",
                            color = NoomColor.grey3,
                            style = NoomTypography.p3
                        )
                    }
                }
                Spacer(Modifier.height(16.dp))
                
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            "Override Buyflow URL",
                            color = NoomColor.almostBlack(),
                            style = NoomTypography.p2medium
                        )
                        Spacer(Modifier.height(4.dp))
                        Text(
                            "Replace the local buyflow demo url with a custom url",
                            color = NoomColor.grey3,
                            style = NoomTypography.p3
                        )
                    }
                    Switch(
                        checked = state.useCustomBuyflowUrl,
                        onCheckedChange = {
                            store.send(
                                DebugFreemiumBuyflow.Action.ToggleCustomBuyflowUrl(!state.useCustomBuyflowUrl)
                            )
                        }
                    )
                }
                
                // Turning this switch off removes the text field from composition and drops its
                // remembered text. Turning it on again seeds the field anew from
                // state.customBuyflowUrl.
                if (state.useCustomBuyflowUrl) {
                    // The initial value is read only when this branch first enters composition.
                    // Later changes to customBuyflowUrl do not reach the field while it stays on
                    // screen.
                    val urlState = remember { mutableStateOf(state.customBuyflowUrl) }
                    Spacer(Modifier.height(8.dp))
                    // Typing changes only the local urlState. The store receives the text only
                    // when Save is pressed.
                    TextField(
                        value = urlState.value,
                        onValueChange = {
                            urlState.value = it
                            if (!state.customUrlChanged) {
                                // The customUrlChanged check means only the first edit sends this
                                // action, not every keystroke. For example, typing "abc" sends it
                                // once for "a", and the next two changes are skipped as long as
                                // the state already reports the change.
                                store.send(DebugFreemiumBuyflow.Action.CustomUrlUpdated)
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = NoomTypography.p3,
                        placeholder = { Text("Buyflow URL") }
                    )
                    Spacer(Modifier.height(8.dp))
                    // Enabled only while state.customUrlChanged is true, so the user must edit the
                    // field before Save can be pressed.
                    Neo.Button(
                        text = "Save",
                        enabled = state.customUrlChanged,
                        onClick = {
                            store.send(DebugFreemiumBuyflow.Action.UpdateCustomBuyflowUrl(urlState.value))
                            Toast.makeText(requireContext(), "Url Updated", Toast.LENGTH_SHORT).show()
                        }
                    )
                }
            }
        }
    }

    @Preview
    @Composable
    private fun Preview1() {
        // With the feature off, only the first row renders.
        Content(PreviewStore(DebugFreemiumBuyflow.State(useFreemiumBuyFlow = false)))
    }

    @Preview
    @Composable
    private fun Preview2() {
        Content(PreviewStore(DebugFreemiumBuyflow.State(useFreemiumBuyFlow = true)))
    }

    @Preview
    @Composable
    private fun Preview3() {
        // Sets disableNotificationPrompt to true so the second switch renders in its on position.
        // That row appears only when the rendering SDK is at least TIRAMISU.
        Content(PreviewStore(DebugFreemiumBuyflow.State(useFreemiumBuyFlow = true, disableNotificationPrompt = true)))
    }

    /**
     * Injection happens here because, in the fragment lifecycle, onCreate always runs before
     * onCreateView reads reducer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ((requireActivity().application as ApplicationWithComponent<*>).component as Dependencies).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val view = ComposeView(context)

        view.setContent {
            CompassTheme {
                // Effects from the FlowEffectRunner run in this composition-bound scope, so they
                // are cancelled when the ComposeView leaves composition.
                val scope = rememberCoroutineScope()
                // Remembering keeps one store across recompositions. Without it, each
                // recomposition would build a fresh store with the default State and lose every
                // toggle.
                val store = remember {
                    Store.create(
                        DebugFreemiumBuyflow.State(),
                        reducer,
                        FlowEffectRunner(
                            InterpretationEngine.Builder().build(),
                            scope
                        )
                    )
                }

                Content(store)

                // The Unit key runs this once each time the content enters composition. It runs
                // after the store exists, so Load is sent to the same instance that Content
                // observes.
                LaunchedEffect(Unit) {
                    store.send(DebugFreemiumBuyflow.Action.Load)
                }
            }
        }

        return view
    }

    /**
     * Component contract that the application's component must implement. It injects the fragment
     * and provides a DataStore of Preferences, which the DebugFreemiumBuyflowPreferences qualifier
     * tells apart from other Preferences stores in the graph.
     */
    interface Dependencies {
        @DebugFreemiumBuyflowPreferences
        fun debugRoadblocksPreferences(): DataStore<Preferences>
        fun inject(fragment: DebugFreemiumBuyflowFragment)
    }

    /**
     * Retained at runtime so the injection framework can read it as a binding qualifier and match
     * this DataStore to the provider declared in Dependencies.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class DebugFreemiumBuyflowPreferences
}
