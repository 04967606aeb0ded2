/*
 * Hosts a debug screen for looking up an experiment parameter by name and type and showing its
 * value and source. The fragment gets its reducer injected from the application component, then
 * builds a Compose view whose screen wraps that reducer in a Store with a flow-based effect
 * runner. User input becomes actions sent to the store, and the screen redraws from the store's
 * state flow. When that state carries a navigation intent, the screen starts the override activity
 * and reports back with Navigated.
 */
package com.solveren.wlc.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.BaseFragment
import com.solveren.ui.compass.CompassTheme
import javax.inject.Inject
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.solveren.manualparameteroverride.ManualParameterOverrideFragment
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.compass.NoomTypography
import com.solveren.wlc.ui.debug.ParameterDebugAction.Navigate
import com.solveren.wlc.ui.debug.ParameterDebugAction.Navigated
import com.solveren.wlc.ui.debug.ParameterDebugAction.ParameterNameChanged
import com.solveren.wlc.ui.debug.ParameterDebugAction.ParameterTypeChanged
import com.solveren.wlc.ui.debug.ParameterDebugAction.ParameterTypeExpand
import com.solveren.wlc.ui.debug.ParameterDebugAction.Search

class ParametersDebugFragment : BaseFragment() {

    /**
     * Implemented by the application's component; onCreate relies on it to fill
     * experimentDebugReducer.
     */
    interface Dependencies {
        fun inject(parametersDebugFragment: ParametersDebugFragment)
    }

    /**
     * Set by inject in onCreate and read in onCreateView, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var experimentDebugReducer: ExperimentDebugReducer

    /**
     * Injection runs after super.onCreate and before the view is built; an application that isn't
     * an ApplicationWithComponent makes the cast throw ClassCastException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as ApplicationWithComponent<Dependencies>)
            .component
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                CompassTheme {
                    ParametersDebugScreen(experimentDebugReducer)
                }
            }
        }
    }
}

/**
 * The order here sets the order of the dropdown entries; the screen's initial type,
 * StringParameterType, is the first one.
 */
val PARAMETERS_LIST = listOf(
    ParameterType.StringParameterType,
    ParameterType.BooleanParameterType,
    ParameterType.FeatureParameterType,
)

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ParametersDebugScreen(experimentDebugReducer: ExperimentDebugReducer) {
    val coroutineScope = rememberCoroutineScope()

    // Created once per composition with no keys, so the store and its state survive recomposition;
    // its effects run in the composition's coroutine scope, which is cancelled when the screen
    // leaves composition.
    val store = remember {
        val flowEffectRunner = FlowEffectRunner(
            engine = InterpretationEngine.Builder().build(),
            scope = coroutineScope,
        )
        Store.create(
            initialState = ExperimentDebugState(parameterType = ParameterType.StringParameterType),
            reducer = experimentDebugReducer,
            effectRunner = flowEffectRunner,
        )
    }
    val currentState = store.state.collectAsState()

    // Checked on each recomposition: while navigationIntent stays non-null, navigate runs again,
    // so it sends Navigated right after starting the activity.
    currentState.value.navigationIntent?.let { navigate(it, store) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = "Find experiment", style = NoomTypography.h3)
        TextField(value = currentState.value.parameterName,
            onValueChange = { store.send(ParameterNameChanged(it)) },
            enabled = true)
        Spacer(modifier = Modifier.height(4.dp))
        // Both the expand callback and the dismiss request send the same ParameterTypeExpand
        // action and ignore the requested value, so the reducer alone decides whether the menu is
        // open.
        ExposedDropdownMenuBox(
            expanded = currentState.value.parameterTypeExpanded,
            onExpandedChange = { store.send(ParameterTypeExpand) }) {
            // Read-only with a no-op change handler, so the type changes only through the menu
            // items below.
            TextField(value = currentState.value.parameterType.name,
                onValueChange = {},
                readOnly = true,
                trailingIcon = {
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = currentState.value.parameterTypeExpanded)
                })
            ExposedDropdownMenu(expanded = currentState.value.parameterTypeExpanded,
                onDismissRequest = { store.send(ParameterTypeExpand) }) {
                PARAMETERS_LIST.forEach {
                    DropdownMenuItem(onClick = { store.send(ParameterTypeChanged(it)) }) {
                        Text(text = it.name)
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        Button(onClick = { store.send(Search) }) { Text(text = "Search") }
        // Starts nothing by itself; navigation happens in navigate when the state exposes a
        // navigationIntent.
        Button(onClick = { store.send(Navigate(OverrideParameters)) }) {
            Text(text = "Override Parameters")
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = "Experiment value", style = NoomTypography.h3)
        Text(text = currentState.value.parameterValue)
        Spacer(modifier = Modifier.height(4.dp))
        Text(text = "Experiment source", style = NoomTypography.h3)
        Text(text = currentState.value.parameterSource)
    }
}

/**
 * Called from composition so it can read the Context from LocalContext; the one intent handled
 * starts DebugSubmenuActivity hosting ManualParameterOverrideFragment.
 */
@Composable
private fun navigate(intent: NavigationIntent,
                     store: Store<ExperimentDebugState, ParameterDebugAction>) {
    val activity = LocalContext.current
    when (intent) {
        is OverrideParameters -> {
            DebugSubmenuActivity.startActivity(activity,
                ManualParameterOverrideFragment::class.java)
            store.send(Navigated)
        }
    }
}
