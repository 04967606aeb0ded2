/*
 * Renders a tappable onboarding banner in two variants, curriculum and tools, which differ only in
 * their title string resource and test tag. Each public composable resolves its title and hands
 * it, with the caller's click handler and modifier, to the shared private card, so layout and
 * colours live in one place.
 */
package com.solveren.ui.home.tasks

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.home.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

/**
 * Every parameter has a default, which lets the preview render this banner with no arguments.
 */
@Composable
@Preview
fun CurriculumOnboardingBanner(
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    val title = stringResource(id = R.string.onboarding_banner_title_curriculum)
    // The test tag is chained onto the caller's modifier, so any modifiers the caller passes in
    // are kept alongside it.
    OnboardingBanner(
        title = title,
        onClick = onClick,
        modifier = modifier.testTag("curriculumOnboardingBanner")
    )
}

@Composable
@Preview
fun ToolsOnboardingBanner(
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    val title = stringResource(id = R.string.onboarding_banner_title_tools)
    OnboardingBanner(
        title = title,
        onClick = onClick,
        modifier = modifier.testTag("toolsOnboardingBanner")
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun OnboardingBanner(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The same 8dp value sets both the corner radius and the card's top and bottom outer padding.
    val cornerRadius = 8.dp
    val shape = RoundedCornerShape(cornerRadius)
    // The padding comes before the card's own background in the modifier chain, so it acts as an
    // outer margin: 16dp left and right, 8dp top and bottom, with no shadow because elevation is
    // zero.
    Card(
        onClick = onClick,
        modifier = modifier.padding(16.dp, cornerRadius),
        shape = shape,
        backgroundColor = NoomColor.blueberry,
        elevation = 0.dp,
    ) {
        // The fixed 48dp height keeps every banner the same size, because the title never wraps to
        // a second line.
        Row(
            modifier = Modifier.height(48.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A long title is cut short with an ellipsis instead of growing the card; the 40dp end
            // padding plus the chevron's own 16dp side padding keeps the cut text clear of the
            // icon.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 0.dp, end = 40.dp, bottom = 0.dp),
                color = NoomColor.white,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                style = NoomTypography.p2,
            )
            // The weighted title takes the leftover width, which keeps the chevron at the card's
            // end edge whatever the title length.
            Image(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                painter = painterResource(id = com.solveren.android.R.drawable.chevron_right),
                contentDescription = "Show me more",
                colorFilter = ColorFilter.tint(color = NoomColor.white),
            )
        }
    }
}
