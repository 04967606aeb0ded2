/*
 * Draws one bottom-sheet onboarding page as a single centered column: knob, illustration, title,
 * body, page dots and a call-to-action button. All images and strings come from the resource ids
 * in pageView. The page argument only decides which dot is highlighted. The button does no work of
 * its own and reports taps through onCtaClick.
 */
package com.solveren.foodlogging.ai.photo.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.solveren.foodlogging.ai.photo.OnboardingPage
import com.solveren.foodlogging.ai.photo.OnboardingPageView
import com.solveren.foodlogging.ui.BottomSheetKnob
import com.solveren.foodlogging.ui.CircleIndicator
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton

/**
 * This is the width-to-height ratio of the illustration box. At a full width of 360dp, the box is
 * about 193dp tall (360 / 1.864). The box height follows the width, not the drawable's own size.
 */
private const val ONBOARDING_IMAGE_ASPECT = 1.864f
@Composable
fun BottomOnboardingPage(
    page: OnboardingPage,
    pageView: OnboardingPageView,
    onCtaClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // animateContentSize animates the column's height when a new pageView brings text of a
    // different length. IntrinsicSize.Min makes the column take its children's minimum intrinsic
    // height. The padding comes after fillMaxWidth, so it insets the content inside the full
    // width.
    Column(
        modifier = modifier
            .animateContentSize()
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .padding(
                start = 2.gp,
                top = 1.gp,
                end = 2.gp,
                bottom = 4.gp
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        BottomSheetKnob()
        Spacer(modifier = Modifier.height(2.gp))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ONBOARDING_IMAGE_ASPECT),
            contentAlignment = Alignment.TopStart
        ) {
            // ContentScale.Fit shows the whole drawable inside the fixed-ratio box, which may
            // leave empty space on one side. A null contentDescription treats the illustration as
            // decorative, and the title below carries the meaning.
            Image(
                painter = painterResource(pageView.imageResource),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )

        }

        Spacer(modifier = Modifier.height(4.gp))
        Text(
            text = stringResource(pageView.titleResource),
            style = MaterialTheme.typography.h2.copy(color = MaterialTheme.colors.onSurface),
        )

        Spacer(modifier = Modifier.height(1.gp))

        Text(
            text = stringResource(pageView.bodyResource),
            style = NoomTypography.p1.copy(color = NoomColor.almostBlack())
        )

        Spacer(modifier = Modifier.height(5.gp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Each dot compares page with one of three fixed OnboardingPage values. Any other page
            // value leaves every dot unselected.
            CircleIndicator(selected = page == OnboardingPage.ScanYourEntireMeal)
            Spacer(modifier = Modifier.width(1.gp))
            CircleIndicator(selected = page == OnboardingPage.GetTheBestShot)
            Spacer(modifier = Modifier.width(1.gp))
            CircleIndicator(selected = page == OnboardingPage.ReviewAndLog)
        }

        Spacer(modifier = Modifier.height(1.gp))

        // The test tag lets UI tests find the button that moves to the next slide.
        PrimaryButton(
            text = stringResource(pageView.ctaResource),
            onClick = { onCtaClick() },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("id_next_onboarding_slide")
        )
    }
}
