/*
 * Shows the trends tab through a store that takes TrendsAction values and exposes state. The
 * public TrendsScreen collects that state and makes one dispatch function. Its effects send
 * lifecycle actions and turn a navigation intent in the state into a started activity. It then
 * hands screen state and dispatch to the internal TrendsScreen, which lays out a header row over a
 * body picked by the content case. HeaderWidget and GraphCell map each widget or graph cell type
 * onto a shared card layout.
 */
package com.solveren.progress.trends

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.graphing.BarGraph
import com.solveren.graphing.SimpleLineGraph
import com.solveren.progress.api.BasicTrendsHeaderWidget
import com.solveren.progress.api.NavContractTrendsHeaderWidget
import com.solveren.progress.api.TrendsGraphData
import com.solveren.progress.api.TrendsHeaderWidget
import com.solveren.res.domain.resolve

/**
 * The trends tab: loads on first show, refreshes each time the screen resumes, and opens the
 * screens its navigation intents ask for.
 */
@Composable
fun TrendsScreen(viewModel: TrendsViewModel) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // changes made in the background show up on return.
    val state by viewModel.store.state.collectAsStateWithLifecycle()
    // Keyed on the store, so the same dispatch function survives recompositions and is replaced
    // only when the store object changes; the effects below and the stateless screen all send
    // through it.
    val dispatch: (TrendsAction) -> Unit = remember(viewModel.store) { TrendsScreenStoreSend(viewModel.store) }

    // Keyed on Unit, so Load goes out once per entry into composition. The observer added below is
    // also brought up to the current lifecycle state, so a resumed lifecycle sends a Refresh as
    // well.
    LaunchedEffect(Unit) {
        dispatch(TrendsAction.Load)
    }
    // Keyed on the lifecycle owner: a new owner disposes this effect and reruns it, and the last
    // expression is the disposable that runs on dispose.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) dispatch(TrendsAction.Refresh)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        TrendsScreenObserverDisposable(lifecycleOwner, observer)
    }
    // Reruns whenever navigationIntent changes; a null intent returns early and starts nothing.
    LaunchedEffect(state.navigationIntent) {
        val factory = viewModel.trendsIntentFactory
        // The when has to cover every TrendsNavigationIntent case to produce an Intent; AllTools
        // also carries the date the tools screen opens for.
        val intent = when (val navigationIntent = state.navigationIntent ?: return@LaunchedEffect) {
            TrendsNavigationIntent.Home -> factory.home(context)
            TrendsNavigationIntent.FullWeightGraph -> factory.weightGraph(context)
            TrendsNavigationIntent.FullMoodGraph -> factory.moodGraph(context)
            is TrendsNavigationIntent.AllTools -> factory.allTools(context, navigationIntent.forDate)
        }
        context.startActivity(intent)
        // Sent only after startActivity returns, so an exception from it leaves the intent
        // unhandled.
        dispatch(TrendsAction.NavigationHandled)
    }

    // The stateless overload sees only screenState and dispatch; navigation and lifecycle handling
    // stay in this wrapper.
    TrendsScreen(screenState = state.screenState, onAction = dispatch)
}

@Composable
internal fun TrendsScreen(
    screenState: ScreenState,
    onAction: (TrendsAction) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // An empty header list adds no item at all, so no blank row takes space or an extra 12 dp
        // gap.
        if (screenState.headerWidgets.isNotEmpty()) {
            item {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // weight(1f) splits the row evenly. For example, three widgets each get a
                    // third of the width left after the two 8 dp gaps.
                    screenState.headerWidgets.forEach { HeaderWidget(it, Modifier.weight(1f)) }
                }
            }
        }
        when (val content = screenState.content) {
            ScreenState.Content.Loading -> item {
                Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            ScreenState.Content.Error -> item {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text("Trends could not be loaded", style = MaterialTheme.typography.body1)
                    Button(onClick = { onAction(TrendsAction.Retry) }) { Text("Retry") }
                }
            }
            is ScreenState.Content.NoDataLogged -> item {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text("Nothing logged yet", style = MaterialTheme.typography.body1)
                    // Reuses the AllTools navigation with the date this empty state carries, so
                    // the button leads where that intent does.
                    Button(onClick = { onAction(TrendsAction.Navigate(TrendsNavigationIntent.AllTools(content.forDate))) }) {
                        Text("Start tracking")
                    }
                }
            }
            is ScreenState.Content.Data -> items(content.graphWidgetData) { GraphCell(it) }
        }
    }
}

@Composable
private fun HeaderWidget(widget: TrendsHeaderWidget, modifier: Modifier) {
    // The two kinds differ only in click handling and draw the same card; a widget that is neither
    // kind draws nothing.
    when (widget) {
        is BasicTrendsHeaderWidget -> {
            // Read during composition because the click lambda runs outside it and cannot read
            // LocalContext itself.
            val context = LocalContext.current
            HeaderWidgetContent(widget, modifier.clickable { widget.onClick(context) })
        }
        is NavContractTrendsHeaderWidget<*, *> -> NavContractHeaderWidget(widget, modifier)
    }
}

/**
 * The type parameters tie the contract's input and output to the widget, so the launcher and
 * onNavResult agree on types; the star-projected widget from HeaderWidget is captured into them.
 */
@Composable
private fun <I, O> NavContractHeaderWidget(widget: NavContractTrendsHeaderWidget<I, O>, modifier: Modifier) {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(widget.navContract) { result -> widget.onNavResult(result, context) }
    HeaderWidgetContent(widget, modifier.clickable { widget.onClick(context, launcher) })
}

@Composable
private fun HeaderWidgetContent(widget: TrendsHeaderWidget, modifier: Modifier) {
    Card(modifier = modifier) {
        Column(modifier = Modifier.padding(12.dp)) {
            // contentDescription is null, so accessibility services skip the icon; the count and
            // title below carry the content.
            Image(painter = painterResource(widget.icon), contentDescription = null, modifier = Modifier.size(24.dp))
            Text(widget.count.toString(), style = MaterialTheme.typography.h6)
            Text(widget.title, style = MaterialTheme.typography.caption)
        }
    }
}

@Composable
private fun GraphCell(cell: TrendsGraphData) {
    val context = LocalContext.current
    // Bar and line cells hold plain strings, while the scatter plot cell holds text resolved here
    // with the current context.
    val (title, subtitle) = when (cell) {
        is TrendsGraphData.BarGraphCell -> cell.title to cell.subtitle
        is TrendsGraphData.LineGraphCell -> cell.title to cell.subtitle
        is TrendsGraphData.ScatterPlotCell -> cell.title.resolve(context) to cell.subtitle.resolve(context)
    }
    // Normalises the optional extra button to a label and a Context action. Only the scatter
    // cell's label needs resolving, and a null config yields no button.
    val additionalButton: Pair<String, (android.content.Context) -> Unit>? = when (cell) {
        is TrendsGraphData.BarGraphCell -> cell.additionalButtonConfig
        is TrendsGraphData.LineGraphCell -> cell.additionalButtonConfig
        is TrendsGraphData.ScatterPlotCell -> cell.additionalButtonConfig?.let { (label, action) -> label.resolve(context) to action }
    }
    val startTrackingAction = when (cell) {
        is TrendsGraphData.BarGraphCell -> cell.startTrackingAction
        is TrendsGraphData.LineGraphCell -> cell.startTrackingAction
        is TrendsGraphData.ScatterPlotCell -> cell.startTrackingAction
    }
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.h6)
            Text(subtitle, style = MaterialTheme.typography.body2)
            // Both graphs fill the width at a fixed 120 dp height; the line graph takes its colors
            // and last-value label from the cell.
            when (cell) {
                is TrendsGraphData.BarGraphCell -> BarGraph(
                    modifier = Modifier.fillMaxWidth().height(120.dp),
                    values = cell.graphData,
                )
                is TrendsGraphData.LineGraphCell -> SimpleLineGraph(
                    modifier = Modifier.fillMaxWidth().height(120.dp),
                    values = cell.graphData,
                    labelFormatter = cell.lastValueMarkerLabel,
                    primaryColor = cell.primaryColor,
                    primaryVariantColor = cell.accentColor,
                    onPrimaryColor = cell.accentTextColor,
                    backgroundColor = cell.backgroundColor,
                    onBackgroundColor = cell.onBackgroundColor,
                )
                // The scatter plot needs axis settings that the cell does not carry; its title and
                // subtitle say what it holds.
                is TrendsGraphData.ScatterPlotCell -> Unit
            }
            // isEmpty is read on the common type, so an empty cell of any kind offers the start
            // tracking action picked above.
            if (cell.isEmpty) {
                TextButton(onClick = { startTrackingAction(context) }) { Text("Start tracking") }
            }
            additionalButton?.let { (label, action) ->
                TextButton(onClick = { action(context) }) { Text(label) }
            }
        }
    }
}
