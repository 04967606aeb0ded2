package com.solveren.weightgraph

import android.view.Gravity
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.viewinterop.AndroidView
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.VerticalCenterAroundPercentLayout
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.util.toFormattedWeight

private val LocalDispatch: ProvidableCompositionLocal<(Event) -> Unit> = localDispatchOf()

@Composable
fun WeightGraphShareScreen(modifier: Modifier = Modifier, weightGraphData: WeightGraphData) {
    // Only the shared graph gets the data with its goal cleared; weightGraphData itself stays as
    // passed.
    val graphPointsData = weightGraphData.copy(goal = null)
    Box(contentAlignment = Alignment.TopEnd) {
        Icon(painterResource(com.solveren.android.R.drawable.noom_weight_logo), contentDescription = null, Modifier.padding(2.gp))
    }
    WeightGraph(modifier.fillMaxSize(), GraphMode.Standard, graphPointsData, true, null, null)
}

@Composable
fun WeightGraphShareScreenHolder(modifier: Modifier = Modifier, weightGraphData: WeightGraphData, referrerName: String?) {
    // Starts false and is set true only by the slide-out callback. Nothing shown resets it, so the
    // shrink and confetti phase lasts for the rest of this composition.
    var shouldShrinkGraphWhileConfettiIsShowing by remember { mutableStateOf(false) }
    val dispatch = LocalDispatch.current
    val coroutineScope = rememberCoroutineScope()
    // With no referrer the generic share text is used; otherwise the referral title is formatted
    // with the name.
    val shareMessage = if (referrerName == null) {
        stringResource(com.solveren.weightgraph.ui.R.string.weight_graph_share_message_text)
    } else {
        stringResource(com.solveren.weightgraph.ui.R.string.referral_link_v2_weight_graph_shared_title, referrerName)
    }

    AndroidView(
        factory = { context ->
            FrameLayout(context).apply {
                val view = WeightGraphComposeView(context)
                view.setGraphState(
                    GraphPointsDataState(
                        data = weightGraphData,
                        shouldRenderLatestPoint = false,
                        showChartLabelContent = false,
                        xLabelPadding = 1.gp,
                        graphBoundsPadding = 1.gp,
                        dottedTrendLineEventData = null,
                        goalLineEventData = null,
                    )
                )
                // The update block finds the children by index, so the add order here must stay:
                // graph at 0, share text at 1, and confetti at 2.
                addView(view)

                addView(
                    ComposeView(context),
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        context.resources.getDimensionPixelSize(com.solveren.weightgraph.ui.R.dimen.share_right_text_bottom_padding),
                        Gravity.BOTTOM,
                    )
                )

                // The confetti view is created only when the latest point is an increase, so the
                // frame has two children otherwise.
                if (weightGraphData.latestPoint.isIncrease) {
                    addView(
                        ComposeView(context),
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            Gravity.CENTER,
                        )
                    )
                }
            }
        },
        modifier.fillMaxSize(),
    ) { frameLayout ->
        val weightGraphComposeView = frameLayout.getChildAt(0) as WeightGraphComposeView
        if (shouldShrinkGraphWhileConfettiIsShowing) {
            weightGraphComposeView.shrink(frameLayout.context.resources.getDimensionPixelSize(com.solveren.weightgraph.ui.R.dimen.graph_share_confetti_graph_shrink_width_top_padding))
        }

        val shareTextComposeView = frameLayout.getChildAt(1) as ComposeView
        // The share text runs only until its slide-out finishes. That callback sets the flag,
        // which makes this update block run again, skipping the text and going on to shrink the
        // graph and start the confetti.
        if (!shouldShrinkGraphWhileConfettiIsShowing) {
            shareTextComposeView.showAnimatedText(
                fontColor = NoomColor.black,
                text = shareMessage,
                startingAnimationDelay = getMs(500),
            )
            shareTextComposeView.showShareMessageSlideInAndOut(
                coroutineScope = coroutineScope,
                onSlideOutAnimationFinished = {
                    shouldShrinkGraphWhileConfettiIsShowing = true
                },
            )
        }

        // The confetti view is only added for an increase, as the third child
        if (frameLayout.childCount > 2) {
            val confettiComposeView = frameLayout.getChildAt(2) as ComposeView
            // Confetti waits for the same flag as the graph shrink, so it begins only after the
            // share text has slid out.
            if (shouldShrinkGraphWhileConfettiIsShowing) {
                // Event.AnimationCompleted is dispatched from this callback, so it is never sent
                // when the frame has no confetti child.
                confettiComposeView.updateState(prevState = false, shouldShrinkGraphWhileConfettiIsShowing) {
                    dispatch(Event.AnimationCompleted)
                }
            }
        }
    }
}

@Composable
private fun WeightGraphGoalIndicator(
    modifier: Modifier = Modifier,
    goal: WeightGraphGoal,
    yPercentile: Float,
) {
    val dispatch = LocalDispatch.current
    VerticalCenterAroundPercentLayout(modifier, yPercentile) {
        GoalLine(Modifier.fillMaxWidth())
        // Because clickable comes before background and the inner padding, the click area covers
        // the whole gold label, while the start padding stays outside it.
        Row(modifier = Modifier
            .padding(start = 7.gp)
            .clickable(
                enabled = goal.canEstimateGoalAchieveDate,
                onClick = { dispatch(Event.ShowDottedLineMessage) }
            )
            .background(NoomColor.gold, RoundedCornerShape(1.gp))
            .padding(1.gp)
            .wrapContentSize()
            .testTag("weightGoal"), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(stringResource(com.solveren.weightgraph.ui.R.string.weight_graph_goal_label,
                goal.goalPoint.weight.toFormattedWeight(goal.goalPoint.unitType).toUpperCase(Locale.current)),
                Modifier.padding(end = 1.gp), style = NoomTypography.title.copy(color = NoomColor.white))
            // The info icon follows the same condition as clickable, so it appears only when the
            // label can be tapped.
            if (goal.canEstimateGoalAchieveDate) {
                Image(
                    painterResource(com.solveren.weightgraph.ui.R.drawable.ic_info), contentDescription = null,
                    Modifier
                        .size(2.gp)
                        .align(Alignment.CenterVertically))
            }
        }
    }
}
