package com.solveren.weightgraph

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.util.toFormattedWeight
import java.text.DecimalFormat

@Composable
fun WeightGraphScreen(
    state: WeightGraphViewState,
    dispatch: (Event) -> Unit,
) {
    // Remembered so the goal-percent holder survives recomposition and every child reading
    // LocalGoalInGraphBoundsPercent shares the same instance for this screen.
    CompositionLocalProvider(
        LocalDispatch provides dispatch,
        LocalGoalInGraphBoundsPercent provides remember { mutableStateOf<Float?>(null) },
    ) {
        WeightGraphScreen(state)
    }
}

@Composable
fun WeightGraphScreen(state: WeightGraphViewState) {
    // Reads the dispatch supplied by the provider in the two-argument overload, so call this
    // overload beneath that provider.
    val dispatch = LocalDispatch.current

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Passes null, so no mode button appears while loading or when the content disables it.
        WeightGraphTopAppBar(
            graphMode = (state.contentViewState as? ContentViewState.Content)
                ?.takeIf { it.shouldShowWeightModeButton }
                ?.let { it.toGraphMode() },
            neoNavProgressEnabled = state.neoNavProgressEnabled,
        )

        when (state.contentViewState) {
            ContentViewState.Loading -> {
                // Intentionally blank
            }
            is ContentViewState.Content -> {
                // weight(1f) gives the graph all the height left below the top bar.
                WeightGraphContent(
                    content = state.contentViewState,
                    modifier = Modifier.fillMaxWidth().weight(1f)
                )
            }
        }
    }

    // Overlays with their own layouts are placed outside of the previous Column
    val contentState = state.contentViewState as? ContentViewState.Content ?: return


    // Share sheet for the entire graph
    if (state.shareWeightGraphState is ShareWeightGraphState.Render) {
        val weightGraphData = contentState.weightGraphData
        // A Render request with no graph data shows no share sheet.
        if (weightGraphData != null) {
            WeightGraphShareScreenHolder(
                data = weightGraphData,
                referralCode = contentState.referralLink,
            )
        }
    }

    contentState.changeTargetWeightPopup?.let {
        ChangeWeightTargetPopup(
            state = it,
        )
    }

    contentState.outsideMaintenanceZonePopup?.let {
        OutsideOfMaintenanceZonePopup(
            state = it,
        )
    }

    // A null introductionState means not yet shown; ActionProcessed hides the interstitial for
    // good.
    val introData = contentState.introductionData
        ?.takeUnless { it.introductionState == IntroductionData.IntroductionState.ActionProcessed }
    if (introData != null) {
        WeightLossOverviewInterstitial(
            introData = introData,
            importantEvent = contentState.importantEventData,
        )

        // This runs during composition, so the event is sent on every recomposition until
        // introductionState is no longer null.
        if (introData.introductionState == null) {
            dispatch(Event.IntroductionDisplayed)
        }
    }
}

@Composable
private fun AnnotationNavigation(
    dialog: AnnotationDialog,
    modifier: Modifier = Modifier,
) {
    val dispatch = LocalDispatch.current

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NavigationButton(
            enabled = dialog.canNavigateBack,
            icon = com.solveren.common.ui.R.drawable.chevron_left,
            onClick = { dispatch(Event.GoToPreviousAnnotation) },
        )

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = dialog.weight.toFormattedWeight(dialog.unitType),
                style = NoomTypography.h1,
            )

            Spacer(modifier = Modifier.height(0.5.gp))

            Text(
                text = monthDayFormatter.format(dialog.date),
                style = NoomTypography.p2,
            )
        }

        NavigationButton(
            enabled = dialog.canNavigateForward,
            icon = com.solveren.android.R.drawable.chevron_right,
            onClick = { dispatch(Event.GoToNextAnnotation) },
        )
    }
}

private val LocalDispatch = localDispatchOf<Event>()

private const val GOAL_PERCENT_LIMIT = 0.4f

/**
 * Keeps at most two decimals and drops trailing zeros, so 72.50 becomes "72.5" and 72.0 becomes
 * "72".
 */
private val neatNumberFormatter = DecimalFormat("0.##")

/**
 * The default applies only where no provider is in scope.
 */
private val LocalGoalInGraphBoundsPercent = compositionLocalOf<MutableState<Float?>> { mutableStateOf(null) }
