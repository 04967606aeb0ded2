/*
 * Lays out one static onboarding page as a single column, stacking a title string, a description
 * string and an illustration from the top with fixed spacers between them. The page holds no state
 * or callbacks. Only the caller's modifier reaches the outer column, and each child builds its own
 * modifier from scratch. A preview renders it inside CompassTheme.
 */
package com.solveren.medication.companion.onboarding.pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.medication.companion.R
import com.solveren.medication.companion.onboarding.OnboardingPageDescription
import com.solveren.medication.companion.onboarding.OnboardingPageTitle
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.gp

@Composable
fun CompanionOnboardingPageMuscleDefense(modifier: Modifier = Modifier) {
  // fillMaxSize is chained onto the caller's modifier, so the column takes all the space it is
  // offered, and Arrangement.Top leaves any spare height below the image.
  Column(
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Spacer(Modifier.height(3.gp))
    // Horizontal insets widen down the page: the title uses 2.gp, the description 3.gp and
    // the image 5.gp.
    OnboardingPageTitle(
      textId = R.string.medication_companion_onboarding_page_title_muscle_defense,
      modifier = Modifier.fillMaxWidth().padding(horizontal = 2.gp, vertical = 0.dp)
    )
    Spacer(Modifier.height(3.gp))
    OnboardingPageDescription(
      textId = R.string.medication_companion_onboarding_page_description_muscle_defense,
      modifier = Modifier.fillMaxWidth().padding(horizontal = 3.gp, vertical = 0.dp)
    )
    // At 6.gp, this gap before the illustration is twice the 3.gp gaps above and below the title.
    Spacer(Modifier.height(6.gp))
    Image(
      painter = painterResource(id = R.drawable.medication_companion_onboarding_page_illustration_muscle_defense),
      contentDescription = null,
      modifier = Modifier.fillMaxWidth().padding(horizontal = 5.gp, vertical = 0.dp)
    )
  }
}

@Preview
@Composable
private fun PreviewMuscleDefensePage() {
  // The page is wrapped in CompassTheme so the preview has theme-provided values available.
  CompassTheme {
    CompanionOnboardingPageMuscleDefense()
  }
}
