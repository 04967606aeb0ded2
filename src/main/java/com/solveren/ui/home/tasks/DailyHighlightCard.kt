package com.solveren.ui.home.tasks

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solveren.home.ui.R
import com.solveren.home.viewstate.DailyHighlightType
import com.solveren.home.viewstate.DailyHighlightViewState
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DailyHighlightCard(
    state: DailyHighlightViewState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val backgroundColor = Color.Transparent

    Card(
        elevation = 0.dp,
        onClick = onClick,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = backgroundColor,
        // Read highlights drop the outline
        border = BorderStroke(
            if (state.readStatus) 0.dp else 1.dp,
            NoomColor.sand2
        ),
        modifier = modifier.padding(horizontal = 16.dp, vertical = 4.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
        ) {
            val fontColor = if (state.readStatus) NoomColor.grey2 else NoomColor.grey4
            val fontSize = if (state.readStatus) 16.sp else 20.sp

            stringResource(
                when (state.highlightType) {
                    DailyHighlightType.Meme -> R.string.daily_highlight_meme_title
                    DailyHighlightType.Tip -> R.string.daily_highlight_tip_title
                }
            )
                .also { Text(it, Modifier.padding(horizontal = 16.dp).weight(1f).testTag("highlightTitle"), fontColor, fontSize = fontSize, style = NoomTypography.h3) }

            Image(
                painter = painterResource(
                    if (state.readStatus) {
                        R.drawable.article_icon_completed
                    } else {
                        when (state.highlightType) {
                            DailyHighlightType.Meme -> R.drawable.ic_meme_of_the_day
                            DailyHighlightType.Tip -> R.drawable.ic_tip_of_the_day
                        }
                    }
                ),
                contentDescription = null,
                modifier = Modifier.padding(24.dp)
            )
        }
    }
}

@Preview
@Composable
fun ReadMemePreview() {
    DailyHighlightCard(DailyHighlightViewState(DailyHighlightType.Meme, 1, true), {})
}

@Preview
@Composable
fun ReadTipPreview() {
    DailyHighlightCard(DailyHighlightViewState(DailyHighlightType.Tip, 1, true), {})
}

@Preview
@Composable
fun UnreadMemePreview() {
    DailyHighlightCard(DailyHighlightViewState(DailyHighlightType.Meme, 1, false), {})
}

@Preview
@Composable
fun UnreadTipPreview() {
    DailyHighlightCard(DailyHighlightViewState(DailyHighlightType.Tip, 1, false), {})
}
