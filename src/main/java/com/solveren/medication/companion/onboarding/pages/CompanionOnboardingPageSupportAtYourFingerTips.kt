/*
 * Builds one onboarding page as a fixed top-aligned column: a title, two descriptions (the second
 * parsed as markdown from a string resource), then a decorative mock of a saved-lessons screen.
 * The mock is a bordered card with a header, two placeholder rows, and a white article card
 * layered over it. The overlay's position and the space reserved beneath it come from sizes
 * measured during layout and written into remembered state. So the mock settles only after a
 * second composition: on the first frame both sizes are zero and the overlay sits at the card's
 * top edge.
 */
package com.solveren.medication.companion.onboarding.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp
import com.solveren.medication.companion.R
import com.solveren.medication.companion.onboarding.OnboardingPageDescription
import com.solveren.medication.companion.onboarding.OnboardingPageTitle
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * Spacing follows a fixed rhythm of 3, 3, 2 and 4 grid units between blocks. The title is inset by
 * 2 grid units and everything below it by 3.
 */
@Composable
fun CompanionOnboardingPageSupportAtYourFingerTips(
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    Spacer(modifier = Modifier.height(3.gp))

    OnboardingPageTitle(
        textId = R.string.medication_companion_onboarding_page_title_lessons,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 2.gp),
    )

    Spacer(modifier = Modifier.height(3.gp))

    OnboardingPageDescription(
        textId = R.string.medication_companion_onboarding_page_description_lessons,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 3.gp),
    )

    Spacer(modifier = Modifier.height(2.gp))

    // The markdown is built from the resolved string, so a locale change that alters the resource
    // yields different formatted text.
    val savedLessonsDescription = rememberMarkdown(
        stringResource(R.string.medication_companion_onboarding_page_description_saved_lessons),
    )
    OnboardingPageDescription(
        text = savedLessonsDescription,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 3.gp),
    )

    Spacer(modifier = Modifier.height(4.gp))

    SavedLessonsCard(
        modifier = Modifier.padding(horizontal = 3.gp)
    )
}

/**
 * Renders the page in the app theme, once at default font scale and again at the scales the
 * font-scale preview annotation supplies.
 */
@Composable
@Preview
@PreviewFontScale
private fun PreviewLessonsPage() = CompassTheme {
    CompanionOnboardingPageSupportAtYourFingerTips()
}

/**
 * Stacks two layers in a Box: a bordered column and, drawn after it and so on top, the article
 * card. Each layer's layout depends on a height measured from the other, fed back through state.
 */
@Composable
private fun SavedLessonsCard(
    modifier: Modifier = Modifier,
) {
    // Used to turn measured pixel heights into dp before storing them.
    val density = LocalDensity.current
    // Both heights start at 0.dp. Each onGloballyPositioned callback writes a new value, which
    // triggers recomposition. Once the measured sizes stop changing, the writes repeat the same
    // value and recomposition settles.
    var headerHeightDp by remember { mutableStateOf(0.dp) }
    var backgroundCardHeightDp by remember { mutableStateOf(0.dp) }
    println("NoomTag $headerHeightDp")
    println("NoomTag $backgroundCardHeightDp")
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Card with border and content.
        Column(
            modifier = Modifier
                .padding(horizontal = 2.gp)
                .border(
                    width = 1.dp,
                    color = NoomColor.sand1,
                    shape = RoundedCornerShape(1.gp),
                )
                .padding(horizontal = 2.gp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header's measured height becomes the overlay's top padding, so the article card
            // starts just below the header, inside the border.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        with(density) { headerHeightDp = coordinates.size.height.toDp() }
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                // The icon's vertical padding of 2.gp sets the header's height, since the icon
                // is the tallest child.
                Icon(
                    painter = painterResource(id = com.solveren.common.ui.R.drawable.ic_back),
                    contentDescription = null, // decorative
                    tint = NoomColor.grey2,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(vertical = 2.gp)
                )

                // Centered across the full header width while the icon is pinned to the start, so
                // the two can overlap on narrow screens or large fonts.
                Text(
                    text = stringResource(R.string.medication_companion_onboarding_support_at_your_fingertips_saved_lessons),
                    style = NoomTypography.h4.copy(
                        fontWeight = FontWeight.Normal,
                    ),
                    color = NoomColor.grey4,
                    modifier = Modifier.align(Alignment.Center)
                )
            }

            // Leave room for the article card drawn on top.
            Spacer(
                modifier = Modifier.height(backgroundCardHeightDp)
            )

            // With a 2-unit top padding, these rows appear below the reserved gap and so below the
            // overlaid article card.
            TemplateArticleRow(
                fillRatio = 0.6F,
                modifier = Modifier.padding(top = 2.gp, bottom = 3.gp)
            )
            TemplateArticleRow(
                fillRatio = 0.8F,
                modifier = Modifier.padding(bottom = 2.gp)
            )
        }

        // Article card rendered on top.
        SavedLessonCard(
            modifier = Modifier
                .padding(top = headerHeightDp)
                .onGloballyPositioned { coordinates ->
                    with(density) { backgroundCardHeightDp = coordinates.size.height.toDp() }
                }
                .fillMaxWidth()
        )
    }
}

/**
 * The white fill hides whatever sits beneath the card in the parent Box, namely the spacer region
 * of the bordered column. The border modifier comes first, so the outline is drawn over that fill.
 */
@Composable
private fun SavedLessonCard(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .border(
                width = 1.dp,
                color = NoomColor.sand1,
                shape = RoundedCornerShape(1.gp),
            )
            .background(
                color = NoomColor.white,
                shape = RoundedCornerShape(1.gp),
            )
            .padding(2.gp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = stringResource(R.string.medication_companion_onboarding_support_at_your_fingertips_article_title),
            color = NoomColor.grey4,
            style = NoomTypography.h2,
            modifier = Modifier.align(Alignment.CenterStart),
        )
        // Rotating the back icon by 180 degrees makes it point forward. Rotation only affects
        // drawing, so the icon's layout size is unchanged.
        Icon(
            painter = painterResource(id = com.solveren.common.ui.R.drawable.ic_back),
            contentDescription = null, // decorative
            tint = NoomColor.sand2,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .rotate(ROTATE_BACK_BUTTON)
                .padding(vertical = 2.gp)
        )
    }
}

/**
 * The icon is unweighted, so it is measured first, and fillRatio and its complement split the
 * remaining width. For example, 0.6 with 200dp left gives a 120dp bar and an 80dp gap. Compose
 * requires weights above zero, so fillRatio must lie strictly between 0 and 1.
 */
@Composable
private fun TemplateArticleRow(
    fillRatio: Float,
    modifier: Modifier = Modifier,
) {
    // Under article card.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier
                .weight(fillRatio)
                .background(NoomColor.offWhite)
                .height(10.dp)
        )
        Spacer(Modifier.weight(1 - fillRatio))
        Icon(
            painter = painterResource(id = com.solveren.common.ui.R.drawable.ic_back),
            contentDescription = null, // decorative
            tint = NoomColor.sand2,
            modifier = Modifier
                .rotate(ROTATE_BACK_BUTTON)
                .size(1.5.gp)
        )
    }
}

/**
 * Degrees, used to turn the back icon into a forward arrow.
 */
private const val ROTATE_BACK_BUTTON = 180F
