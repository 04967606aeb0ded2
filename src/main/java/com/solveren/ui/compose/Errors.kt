/*
 * Two composable error screens that lay out a Lottie animation from a raw resource, a title, a
 * description and support text, stacked top-down in a horizontally centred column. The fatal
 * screen offers no action, while the retriable screen adds a full-width retry button, labelled
 * from a string resource, between the description and the support text. Each screen has a preview
 * wrapped in CompassTheme.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.common.ui.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
internal fun FatalErrorScreen(
    title: String,
    description: String,
    supportText: String,
    modifier: Modifier = Modifier,
) {
    // The composition loads asynchronously, so the delegated value stays null until it is ready,
    // and LottieAnimation draws nothing until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.empty_fatal_state))

    // The caller's modifier is applied first, so full width and padding are added inside whatever
    // size or placement the caller sets.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(2.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The fixed height reserves the animation's space even before the composition loads, so
        // the text below does not shift when it appears. ContentScale.Fit scales the animation to
        // fit that box without cropping.
        LottieAnimation(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.gp),
            composition = composition,
            contentScale = ContentScale.Fit,
        )

        Spacer(Modifier.height(2.gp))

        Text(
            text = title,
            style = NoomTypography.h2,
        )

        Spacer(Modifier.height(2.gp))

        Text(
            text = description,
            style = NoomTypography.p1,
        )

        // This gap is wider than the others, which sets the support text apart from the message
        // above it.
        Spacer(Modifier.height(3.gp))

        Text(
            text = supportText,
            style = NoomTypography.p1,
        )
    }
}

@Preview
@Composable
private fun FatalErrorScreenPreview() {
    CompassTheme {
        FatalErrorScreen(
            title = "Something went wrong",
            description = "We are having some problems on our end. Please try again later",
            supportText = "support@company.example",
        )
    }
}

@Composable
internal fun RetriableErrorScreen(
    title: String,
    description: String,
    supportText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This uses a different raw animation from the fatal screen.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.empty_failed_state))

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(2.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Unlike the fatal screen's full-width banner, this animation is a fixed square.
        LottieAnimation(
            modifier = Modifier
                .size(9.gp),
            composition = composition,
            contentScale = ContentScale.Fit,
        )

        Spacer(Modifier.height(1.gp))

        Text(
            text = title,
            style = NoomTypography.h2,
        )

        Spacer(Modifier.height(2.gp))

        Text(
            text = description,
            style = NoomTypography.p1,
        )

        Spacer(Modifier.height(2.gp))

        // The button passes onClick straight through, and the screen holds no retry state of its
        // own, so the caller decides what a retry does.
        TertiaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.text_retry),
            onClick = onClick,
        )

        Spacer(Modifier.height(2.gp))

        Text(
            text = supportText,
            style = NoomTypography.p1,
        )
    }
}

@Preview
@Composable
private fun RetriableErrorScreenPreview() {
    CompassTheme {
        RetriableErrorScreen(
            title = "Something went wrong",
            description = "We are having some problems on our end. Please try again later",
            supportText = "support@company.example",
            onClick = {},
        )
    }
}
