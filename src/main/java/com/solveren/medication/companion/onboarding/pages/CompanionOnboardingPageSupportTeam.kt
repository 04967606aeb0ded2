/*
 * Builds one onboarding page as a single top-aligned, start-aligned column: a title, a description
 * and a full-width illustration, separated by fixed vertical gaps in gp units. A private preview
 * renders the page inside CompassTheme.
 */
package com.solveren.medication.companion.onboarding.pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.medication.companion.R
import com.solveren.medication.companion.onboarding.OnboardingPageDescription
import com.solveren.medication.companion.onboarding.OnboardingPageTitle
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.gp

/**
 * The caller's modifier comes first in the chain, with fillMaxSize and the 3.gp horizontal padding
 * added after it. A caller can therefore size or offset the page, but the side inset always
 * applies inside whatever it passes.
 */
@Composable
fun CompanionOnboardingYourSupportTeam(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 3.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top gap and the title-to-description gap are both 3.gp, while the gap before the
        // illustration at 45 is doubled to 6.gp.
        Spacer(Modifier.height(3.gp))
        OnboardingPageTitle(
            textId = R.string.medication_companion_onboarding_page_title_support_team,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(3.gp))
        OnboardingPageDescription(
            textId = R.string.medication_companion_onboarding_page_description_support_team,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(6.gp))
        // This padding adds to the column's horizontal padding, so the illustration is inset
        // further than the text: 3.gp plus 2.gp on each side.
        Box(
            modifier = Modifier.padding(horizontal = 2.gp),
            contentAlignment = Alignment.TopStart,
        ) {
            // A null contentDescription marks the picture as decorative for accessibility
            // services. With ContentScale.Crop, the image keeps its aspect ratio while filling the
            // width and clips whatever overflows its bounds.
            Image(
                painter = painterResource(R.drawable.medication_companion_onboarding_page_illustration_support_team),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Calls the page with its default Modifier, so the preview shows the full-size layout wrapped in
 * CompassTheme.
 */
@Preview
@Composable
private fun PreviewSupportTeamPage() {
    CompassTheme {
        CompanionOnboardingYourSupportTeam()
    }
}
