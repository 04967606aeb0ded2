package com.solveren.weightgraph

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solveren.measurement.Energy
import com.solveren.measurement.get
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.VerticalCenterAroundPercentLayout
import com.solveren.ui.compose.localDispatchOf
import com.solveren.usertasks.WeighInAnnotation
import com.solveren.usertasks.emojiOrNull
import com.solveren.weightgraph.ui.R

private val LocalDispatch: ProvidableCompositionLocal<(Event) -> Unit> = localDispatchOf()

@Composable
private fun GoalInfo(
    goalInfoMessage: GoalInfoMessage,
    percent: Float,
) {
    val dispatch = LocalDispatch.current
    // Uses the same 0.4 threshold as offsetFactor below, so the indicator side and the shift
    // direction always agree. Change both together.
    val indicatorPosition = remember(percent) {
        if (percent < 0.4f) {
            IndicatorPosition.TOP
        } else {
            IndicatorPosition.BOTTOM
        }
    }
    val offsetFactor = remember(percent) {
        if (percent < 0.4f) {
            OffsetFactor.OFFSET_DOWN
        } else {
            OffsetFactor.OFFSET_UP
        }
    }

    // Keyed on dispatch so the click lambda stays the same object across recompositions until the
    // dispatcher changes.
    val closeGoalInfo = remember(dispatch) {
        { dispatch(Event.CloseGoalMessage) }
    }

    // The dim layer is emitted before the dialog so that the dialog draws on top of it. A tap
    // anywhere on the dim area closes the message.
    Box(
        modifier = Modifier
            .clickable(onClick = closeGoalInfo)
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f)),
    )

    VerticalCenterAroundPercentLayout(
        Modifier.padding(top = 30.dp, bottom = 18.gp),
        percent,
    ) {
        GoalInfoDialog(
            // Shifts the dialog up or down by half its height plus a small gap.
            Modifier.layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                layout(placeable.width, placeable.height) {
                    // The dialog moves by half its height plus a 3.gp gap, scaled by the factor.
                    // For example, a 200 px tall dialog with a 12 px gap gives 100 + 12 = 112 px
                    // times the factor. Integer division rounds an odd height down.
                    val yOffset = offsetFactor.factor * (placeable.height / 2 + 3.gp.roundToPx())
                    placeable.place(0, yOffset)
                }
            },
            goalInfoMessage.suggestedCalories[Energy.KiloCalories].toLong().toInt(),
            indicatorPosition,
        )
    }
}

@Composable
private fun DaysMaintained(
    modifier: Modifier = Modifier,
    numberOfDaysMaintained: Int,
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier,
    ) {
        Image(
            painter = painterResource(R.drawable.days_maintained_bg),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .padding(horizontal = 64.dp)
                .fillMaxWidth(),
        )
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = numberOfDaysMaintained.toString(),
                style = NoomTypography.h2,
                color = NoomColor.White,
            )
            // Uppercasing follows the current locale's case rules.
            Text(
                text = stringResource(R.string.days_maintained)
                    .toUpperCase(Locale.current),
                style = NoomTypography.tag,
                color = NoomColor.White,
            )
        }
    }
}

@Composable
private fun EmojiDisplay(
    weighInAnnotation: WeighInAnnotation,
    modifier: Modifier = Modifier,
) {
    // With no emoji, nothing is emitted, not even the spacers.
    val emojiOrNull = emojiOrNull(weighInAnnotation) ?: return
    Spacer(modifier = modifier.height(2.gp))
    Text(
        text = emojiOrNull,
        fontSize = 44.sp,
    )
    Spacer(modifier = modifier.height(1.gp))
}
