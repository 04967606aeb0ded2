/*
 * Renders the daily steps tracker card on the home screen. The store overload collects the step
 * view state, asks the store to load while the state is still Init, and passes the steps data to
 * the second overload. That overload wraps a BridgeTrackerCard in the daily steps tool theme.
 * Private helpers pick the title, description, icon and status from whether the steps are done and
 * whether the home theme uses the neo style. The previews feed sample states straight into the
 * second overload.
 */
package com.solveren.ui.home.tasks.tracker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.solveren.curriculum.DataSource
import com.solveren.home.ui.LocalHomeTheme
import com.solveren.home.ui.R
import com.solveren.home.ui.isNeoHomeStyle
import com.solveren.home.ui.tasks.TaskContent
import com.solveren.home.ui.trackers.BridgeTrackerCard
import com.solveren.home.ui.trackers.TrackerIcon
import com.solveren.home.ui.trackers.completionAlpha
import com.solveren.home.ui.trackers.rememberTrackerProgressState
import com.solveren.home.ui.util.HomeItemPreviews
import com.solveren.home.viewstate.HomeItemStyle
import com.solveren.home.viewstate.HomeTheme
import com.solveren.home.viewstate.TrackerViewState
import com.solveren.logger.NoomLogger
import com.solveren.res.domain.StringValue.Companion.empty
import com.solveren.res.domain.StringValue.Companion.of
import com.solveren.rewards.ui.inlineLeadingSeed
import com.solveren.steps.rewards.Action
import com.solveren.steps.rewards.Rewards
import com.solveren.tea.Store
import com.solveren.ui.home.tasks.steps.StepTrackerViewState
import com.solveren.ui.neo.styles.TaskStatus
import com.solveren.userTools.ToolType
import com.solveren.userTools.traits.UserToolAppearance
import com.solveren.userTools.traits.UserToolTheme
import com.solveren.userTools.userTools

@Composable
fun StepsTracker(
    modifier: Modifier = Modifier,
    store: Store<StepTrackerViewState, Action>,
    onClick: () -> Unit = {},
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // card does not observe the store while it is off screen.
    val viewState by store.state.collectAsStateWithLifecycle()
    // Asks the store to load the step data while it is still in its initial state.
    LaunchedEffect(viewState) {
        // The effect is keyed on viewState, so it runs again on every new state value. It sends
        // Created only while the state is Init and does nothing once Content arrives.
        if (viewState is StepTrackerViewState.Init) {
            store.send(Action.Created)
        }
    }
    // The local val shadows the delegated property so the smart cast works. Both Init and Content
    // carry steps, so the card is drawn before loading finishes. Any other state draws nothing.
    when (val viewState = viewState) {
        is StepTrackerViewState.Init -> StepsTracker(modifier, viewState.steps, onClick)
        is StepTrackerViewState.Content -> StepsTracker(modifier, viewState.steps, onClick)
        else -> Unit
    }
}

/**
 * Draws the card directly from a TrackerViewState.Steps with no store. The previews call this
 * overload.
 */
@Composable
fun StepsTracker(
    modifier: Modifier = Modifier,
    state: TrackerViewState.Steps,
    onClick: () -> Unit = {},
) {
    // The daily steps tool must carry exactly one appearance trait.
    val uiAppearance = userTools[ToolType.DailySteps]?.let { tool ->
        val appearances = tool.traits.filterIsInstance<UserToolAppearance>()
        // singleOrNull returns null both for zero and for several appearances. The extra count is
        // logged first so the failure below can be told apart from a missing trait.
        if (appearances.size > 1) {
            NoomLogger.e("ToolTrait", "Received more than one trait of type ${UserToolAppearance::class}")
        }
        // Throws IllegalArgumentException unless exactly one appearance trait exists.
        requireNotNull(appearances.singleOrNull())
    }
    // uiAppearance is null only when no DailySteps tool is found in userTools, and then the !!
    // throws.
    UserToolTheme(uiAppearance!!) {
        // The bar fills from stepCount against targetStepCount, for example 5000 of 10000. The
        // units label appears only in neo style.
        val progressState = rememberTrackerProgressState(
            progressCurrent = state.item.data.stepCount,
            progressMax = state.item.data.targetStepCount,
            progressDone = state.isCompleted,
            progressTitle = stringResource(
                R.string.tracker_steps_progress_bar_message,
                state.item.data.stepCount,
            ),
            progressUnits = if (HomeTheme.isNeoHomeStyle)
                of(R.string.tracker_steps_progress_label) else empty,
        )
        BridgeTrackerCard(
            content = TaskContent(
                title = getTitle(state),
                isCompleted = state.isCompleted,
                description = if (HomeTheme.isNeoHomeStyle) {
                    // In neo style the description shows the seeds to bank as a plural with a
                    // leading seed icon. It is null when rewards or seedsToBank is null. toInt
                    // drops any fraction.
                    state.rewards?.seedsToBank?.toInt()
                        ?.let { seedsToBank ->
                            of(com.solveren.steps.R.plurals.steps_rewards_seeds_to_bank, seedsToBank, seedsToBank)
                                .inlineLeadingSeed()
                        }
                } else getDescription(state),
                tool = ToolType.DailySteps,
                icon = getIcon(state),
                status = getTaskStatus(state),
                progressState = progressState,
            ),
            onClick = onClick,
            modifier = modifier,
        )
    }
}

/**
 * Each parameter pair sets the item style through LocalHomeTheme, so one preview covers every
 * style and state combination.
 */
@Preview
@Composable
private fun StepsTrackerPreview(
    @PreviewParameter(CompositeThemeStatePreviewParameterProvider::class) index: Pair<HomeItemStyle, TrackerViewState.Steps>,
) {
    val (homeStyle, steps) = index
    CompositionLocalProvider(
        LocalHomeTheme provides HomeTheme(itemStyle = homeStyle)
    ) {
        StepsTracker(state = steps)
    }
}

/**
 * Shows a half-finished day with rewards attached, which exercises the seeds description.
 */
@Preview
@Composable
private fun StepsTrackerSeedsPreview() {
    val baseSteps = PreviewState.baseProgress
    StepsTracker(
        state = baseSteps.copy(
            item = PreviewState.baseSteps.copy(
                data = PreviewState.baseStepsData.copy(
                    stepCount = PreviewState.baseStepsData.targetStepCount / 2,
                ),
            ),
            rewards = Rewards(200),
        ),
    )
}

@HomeItemPreviews
@Composable
private fun StepsTrackerSourcePreview(
    @PreviewParameter(StatePreviewParameterProvider::class) inSteps: TrackerViewState.Steps,
) {
    // Forces the Health Connect source so the source-name description appears.
    val steps = inSteps.copy(
        item = inSteps.item.copy(data = inSteps.item.data.copy(
            source = DataSource.External.HealthConnect
        ))
    )
    StepsTracker(state = steps)
}

/**
 * Returns null in neo style or when there is no source, and the card then has no description.
 */
@Composable
private fun getDescription(steps: TrackerViewState.Steps) = steps.item.data.source
    ?.takeUnless { HomeTheme.isNeoHomeStyle }
    ?.stepDisplayName()
    ?.let(::of)

/**
 * Neo style uses the tool's own icon. Otherwise the raw steps drawable is faded by completionAlpha
 * when done.
 */
@Composable
private fun getIcon(steps: TrackerViewState.Steps) = if (HomeTheme.isNeoHomeStyle) {
    TrackerIcon.Tool(ToolType.DailySteps)
} else {
    TrackerIcon.Raw(
        resId = R.drawable.tracker_icon_steps,
        alpha = completionAlpha(steps.isCompleted),
    )
}

private fun getTaskStatus(steps: TrackerViewState.Steps) = if (steps.isCompleted) {
    TaskStatus.Done
} else {
    TaskStatus.Default
}

@Composable
private fun getTitle(steps: TrackerViewState.Steps) = when {
    // Completion is checked first, so a finished day shows the "met" title even in neo style. The
    // last branch formats the target step count into the title.
    steps.isCompleted -> of(R.string.tracker_movement_steps_met)
    HomeTheme.isNeoHomeStyle -> of(R.string.tracker_steps_title_new)
    else -> of(R.string.tracker_steps_title, *arrayOf<Any>(steps.item.data.targetStepCount))
}

/**
 * Only the Done status counts as completed. Every other status leaves the card in progress.
 */
private val TrackerViewState.Steps.isCompleted
    get() = status == TrackerViewState.Steps.Status.Done

@Composable
private fun DataSource.stepDisplayName(): String? = when {
    // Internal and SamsungHealth are matched by equality and the other sources by type. HealthKit
    // with no name gives an empty string, and unknown sources give null.
    this == DataSource.Internal -> stringResource(com.solveren.devices.R.string.system_data_source_display_name)
    this is DataSource.External.Validic -> name
    this is DataSource.External.HealthKit -> name ?: ""
    this is DataSource.External.GoogleFit -> stringResource(com.solveren.devices.R.string.google_fit_data_source_display_name)
    this == DataSource.External.SamsungHealth -> stringResource(com.solveren.devices.R.string.samsung_health_data_source_display_name)
    this is DataSource.External.HealthConnect -> stringResource(com.solveren.devices.R.string.health_connect_data_source_display_name)
    else -> null
}
