/*
 * Renders the body of a dialog that announces an unlocked capability. It shows a fixed uppercase
 * title, a caller-chosen image, a headline and body text, and a full-width learn-more button. The
 * three preview functions feed the same content composable different resource ids, so one layout
 * serves every variant. The composable keeps no state of its own and only forwards button clicks
 * to onLearnMoreClick.
 */
package com.solveren.home.nx1

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.tooling.preview.Preview
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.solveren.home.ui.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton

@Preview
@Composable
fun CapabilityNoomcoinPinningUnlockedDialogPreview() {
    // The previews wrap the content in CompassTheme so the theme-dependent typography and colors
    // it reads have a theme to come from.
    CompassTheme {
        CapabilityUnlockedDialogContent(
            headlineRes = R.string.pin_a_lesson_group,
            bodyRes = R.string.pin_lesson_group_to_move_up,
            imageRes = R.drawable.coins,
            onLearnMoreClick = {}
        )
    }
}

@Preview
@Composable
fun CapabilitySelectModuleUnlockedDialogPreview() {
    CompassTheme {
        CapabilityUnlockedDialogContent(
            headlineRes = R.string.complete_job_free_f,
            bodyRes = R.string.choose_three_lessons_from_recommendations,
            imageRes = R.drawable.coins,
            onLearnMoreClick = {}
        )
    }
}

@Preview
@Composable
fun CapabilityToolPinningUnlockedDialogPreview() {
    CompassTheme {
        CapabilityUnlockedDialogContent(
            headlineRes = R.string.pin_a_trusted_tool,
            bodyRes = R.string.pin_any_tool_to_move_up,
            imageRes = R.drawable.pin_something,
            onLearnMoreClick = {}
        )
    }
}

/**
 * All three ids must name existing resources, because stringResource and painterResource resolve
 * them during composition and throw if they are missing.
 */
@Composable
fun CapabilityUnlockedDialogContent(
    @StringRes headlineRes: Int,
    @StringRes bodyRes: Int,
    @DrawableRes imageRes: Int,
    onLearnMoreClick: () -> Unit
) {
    // There is no bottom padding, so the space below the button is left to whatever container
    // hosts this content.
    Column(
        modifier = Modifier
            .padding(start = 2.gp, top = 2.gp, end = 2.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is uppercased at runtime using the current locale, so the stored translation
        // keeps normal case and each language gets its own casing rules.
        Text(
            text = stringResource(R.string.capability_unlocked_title).toUpperCase(Locale.current),
            style = NoomTypography.title,
            color = NoomColor.avocado
        )
        Spacer(modifier = Modifier.height(2.gp))
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it and rely on the headline and body text.
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(1.gp))
        Text(
            text = stringResource(id = headlineRes),
            style = NoomTypography.h2,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(1.gp))
        Text(
            text = stringResource(id = bodyRes),
            style = NoomTypography.p3,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(2.5.gp))
        // The test tag gives UI tests a stable handle on the button that does not change with the
        // localized label.
        PrimaryButton(
            text = stringResource(R.string.learn_more),
            onClick = onLearnMoreClick,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("capabilityUnlockedLearnMoreButton")
        )
    }
}
