/*
 * Lays out one onboarding page showing a daily protein target as a vertical stack: a title, a
 * description, a row of two figures split by a thin vertical rule, then a full-width illustration.
 * Both figures are drawn by the private ProteinIntake, which shows an integer in large type with a
 * short suffix beside it and a centered caption below. The page keeps no state of its own. It only
 * reads two integer fields of the ProteinTarget it is given, so it recomposes when a different
 * target is passed in.
 */
package com.solveren.medication.companion.onboarding.pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.medication.companion.R
import com.solveren.medication.companion.onboarding.OnboardingPageDescription
import com.solveren.medication.companion.onboarding.OnboardingPageTitle
import com.solveren.medication.companion.onboarding.ProteinTarget
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
fun CompanionOnboardingPageProteinTarget(
    target: ProteinTarget,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied only to this outer Column, so outside sizing or padding
    // frames the whole page while the children keep their own fixed modifiers.
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(3.gp))

        OnboardingPageTitle(
            R.string.medication_companion_onboarding_page_title_protein_target,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.gp)
        )

        Spacer(modifier = Modifier.height(3.gp))

        OnboardingPageDescription(
            R.string.medication_companion_onboarding_page_description_protein_target,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 3.gp)
        )

        Spacer(modifier = Modifier.height(6.gp))

        // The padding insets the whole stats row. The two weighted children then share the width
        // left after the divider: a 300 dp row gives 1 dp to the divider and 149.5 dp to each
        // figure.
        Row(
            modifier = Modifier
                .padding(horizontal = 3.gp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val proteinLabelText = stringResource(R.string.medication_companion_onboarding_protein_intake_label)
            val proteinPreposition = stringResource(R.string.medication_companion_onboarding_protein_intake_value_suffix)
            ProteinIntake(
                target.dailyProteinIntake,
                proteinPreposition,
                label = proteinLabelText,
                modifier = Modifier.weight(1f)
            )

            // At 1 dp wide the Divider reads as a vertical rule. Its own align overrides the row's
            // Top alignment, so it sits vertically centered between the two figures.
            Divider(
                modifier = Modifier
                    .width(1.dp)
                    .height(6.gp)
                    .align(alignment = Alignment.CenterVertically)
            )

            val powerLabel = stringResource(R.string.medication_companion_onboarding_protein_calories_label)
            val powerPreposition = stringResource(R.string.medication_companion_onboarding_protein_calories_value_suffix)
            ProteinIntake(
                target.dailyCaloriesFromProteinPercent,
                powerPreposition,
                label = powerLabel,
                modifier = Modifier.weight(1f)
            )
        }

        Spacer(modifier = Modifier.height(3.gp))

        // A null contentDescription makes accessibility services skip the image as decorative.
        // Crop scales it to cover the full width and clips any overflow instead of leaving gaps.
        Image(
            painter = painterResource(R.drawable.medication_companion_onboarding_page_illustration_protein_bar),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * The integer is shown unformatted through toString, so 120 appears as "120" and a negative value
 * keeps its minus sign.
 */
@Composable
private fun ProteinIntake(
    value: Int,
    preposition: String,
    label: String,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        // Centering this inner Row in the Column keeps the number and suffix above the centered
        // label, whatever their combined width.
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = value.toString(),
                color = NoomColor.almostBlack(),
                style = NoomTypography.h2
            )
            Spacer(modifier = Modifier.width(0.5.gp))
            // Aligning the smaller suffix to the row's bottom sets it level with the lower edge of
            // the taller number rather than its top.
            Text(
                text = preposition,
                modifier = Modifier.align(Alignment.Bottom),
                color = NoomColor.almostBlack(),
                style = NoomTypography.p2medium
            )
        }

        Spacer(modifier = Modifier.height(1.gp))

        // fillMaxWidth together with TextAlign.Center centers the caption across the whole
        // weighted slot, and long captions wrap inside the small side padding.
        Text(
            text = label,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 1.gp),
            color = NoomColor.grey3,
            textAlign = TextAlign.Center,
            style = NoomTypography.label
        )
    }
}

@Preview
@Composable
private fun PreviewProteinTargetPage() {
    CompassTheme {
    }
}
