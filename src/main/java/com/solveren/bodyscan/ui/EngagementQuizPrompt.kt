/*
 * Draws a prompt that asks the user to take the engagement quiz: a hero image, a caption, a title
 * and two stacked buttons on an off-white background. The caller supplies both actions: onCtaQuiz
 * runs for the primary button and onClose for the secondary one. The layout keeps no state, so the
 * caller decides what happens after either tap, such as hiding the prompt.
 */
package com.solveren.bodyscan.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.bodyscan.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults

@Composable
fun EngagementQuizPrompt(
    onCtaQuiz: () -> Unit,
    onClose: () -> Unit,
) {
    // CompassTheme wraps the layout here as well, so the prompt has its theme even when it is
    // shown outside BodyScanTheme, as in the preview.
    CompassTheme {
        // The column has no size modifier, so it wraps its content, and the background covers only
        // the area the children take up.
        Column(
            modifier = Modifier
                .background(color = NoomColor.offWhite),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(4.gp))
            // The image box is 280.dp tall and fills the width minus the side padding.
            // ContentScale.Fit scales the picture to fit inside that box without cropping and
            // keeps its aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.engagement_quiz_hero_image),
                contentDescription = stringResource(R.string.engagement_quiz_hero_image_content_description),
                modifier = Modifier
                    .height(280.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 6.gp),
                contentScale = ContentScale.Fit,
            )
            Spacer(modifier = Modifier.height(4.gp))
            // The caption is uppercased at runtime with uppercase(), so the string resource can be
            // stored in normal case.
            Text(
                text = stringResource(R.string.engagement_quiz_bottom_sheet_caption).uppercase(),
                modifier = Modifier.wrapContentWidth(),
                style = NoomTypography.title,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(2.gp))
            // The title uses the h1 size with its weight forced to Normal, and it gets its own
            // horizontal padding so long text wraps away from the edges.
            Text(
                text = stringResource(R.string.engagement_quiz_bottom_sheet_title),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = 4.gp),
                style = NoomTypography.h1.copy(fontWeight = FontWeight.Normal),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(4.gp))
            // The buttons are inset by 16.dp instead of a gp value.
            Neo.Button(
                modifier = Modifier.padding(horizontal = 16.dp),
                style = NeoButtonDefaults.primary.large,
                text = stringResource(R.string.engagement_quiz_bottom_sheet_cta_quiz),
                onClick = onCtaQuiz
            )
            Spacer(modifier = Modifier.height(1.gp))
            // The secondary button calls onClose, the same callback the caller uses to dismiss the
            // prompt.
            Neo.Button(
                modifier = Modifier.padding(horizontal = 16.dp),
                style = NeoButtonDefaults.secondary.large,
                text = stringResource(R.string.engagement_quiz_bottom_sheet_cta_home),
                onClick = onClose
            )
            // The bottom spacer keeps space below the last button.
            Spacer(modifier = Modifier.height(3.gp))
        }
    }
}

/**
 * The preview passes no-op lambdas, so taps in the preview do nothing.
 */
@Preview
@Composable
private fun EngagementQuizPromptPreview() {
    EngagementQuizPrompt(onCtaQuiz = {}, onClose = {})
}
