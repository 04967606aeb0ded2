package com.solveren.weightgraph

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.invertedTriangleShape
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.triangleShape

private val LocalDispatch: ProvidableCompositionLocal<(Event) -> Unit> = localDispatchOf()

@Composable
private fun GoalInfoCard(
    modifier: Modifier = Modifier,
    message: String,
) {
    // CompositionLocal.current can only be read during composition, so it is captured here rather
    // than inside the click lambda.
    val dispatch = LocalDispatch.current
    Row(
        modifier =
            modifier
                .background(NoomColor.white, RoundedCornerShape(10.dp))
                .testTag("goalInfoCard")
                // Consumes clicks on the card itself
                .clickable { /* NOOP */ },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the text the leftover width, so long messages wrap and the close icon
        // keeps its size.
        Text(
            text = message,
            style = NoomTypography.p2,
            modifier =
                Modifier
                    .padding(start = 2.gp, top = 2.gp, bottom = 2.gp)
                    .weight(1f)
                    .wrapContentHeight(),
        )
        // clickable comes before padding, so the whole padded area, not just the 2.gp icon, closes
        // the message.
        Image(
            painter = painterResource(com.solveren.common.ui.R.drawable.close_modal_icon),
            contentDescription = null,
            modifier =
                Modifier
                    .clickable { dispatch(Event.CloseGoalMessage) }
                    .padding(start = 1.gp, top = 2.gp, end = 2.gp, bottom = 2.gp)
                    .size(2.gp)
                    .testTag("closeGoalInfo"),
        )
    }
}

@Composable
private fun GoalInfoDialog(
    modifier: Modifier = Modifier,
    goal: Int,
    position: IndicatorPosition = IndicatorPosition.BOTTOM,
) {
    Column(
        modifier =
            modifier
                .padding(horizontal = 2.gp)
                .fillMaxWidth()
                .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The indicator goes above the card for TOP and below it for BOTTOM. Any other position
        // draws no indicator.
        if (position == IndicatorPosition.TOP) {
            InfoIndicator(position = position)
        }
        GoalInfoCard(
            message = stringResource(com.solveren.weightgraph.ui.R.string.weight_graph_goal_info_message, goal),
        )
        if (position == IndicatorPosition.BOTTOM) {
            InfoIndicator(position = position)
        }
    }
}

@Composable
private fun GoalLine(modifier: Modifier = Modifier) {
    // Only the height is set here, so the caller's modifier must supply the width.
    Box(
        modifier =
            modifier
                .height(0.5.dp)
                .background(NoomColor.gold),
    )
}

@Composable
private fun InfoIndicator(
    modifier: Modifier = Modifier,
    position: IndicatorPosition,
) {
    // The end padding widens the box past the 20dp triangle, and the parent Column centers the
    // whole box. The triangle therefore sits 2.gp left of the card's center.
    Box(
        modifier =
            modifier
                .padding(end = 4.gp)
                .size(width = 20.dp, height = 10.dp)
                .background(
                    color = NoomColor.white,
                    shape = if (position == IndicatorPosition.TOP) triangleShape else invertedTriangleShape,
                ),
    )
}
