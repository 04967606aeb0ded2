/*
 * Lays out the lessons onboarding page. It uses the same top-down title, description and spacer
 * sequence as the muscle-defense page, then a fixed-height box that layers a bordered card over an
 * illustration. Only the caller's modifier reaches the outer column, and the page holds no state.
 * A private card helper supplies the outlined surface, and a preview renders the page inside
 * CompassTheme.
 */
package com.solveren.medication.companion.onboarding.pages

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Card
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
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp

/**
 * Draws a Card with a 1 dp border in the theme's sand2 color and zero elevation, so it shows an
 * outline with no shadow. It places no children, so the modifier passed in is the only thing the
 * caller controls.
 */
@Composable
private fun ArticleCard(modifier: Modifier = Modifier) {
  Card(
    modifier = modifier,
    border = BorderStroke(
      width = 1.dp,
      color = NoomColor.sand2
    ),
    elevation = 0.dp
  ) {

  }
}

@Composable
fun CompanionOnboardingPagePersonalizedLessons(modifier: Modifier = Modifier) {
  // As on the muscle-defense page, fillMaxSize is chained onto the caller's modifier and the
  // children stack from the top edge.
  Column(
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Spacer(Modifier.height(3.gp))
    OnboardingPageTitle(
      textId = R.string.medication_companion_onboarding_page_title_lessons,
      modifier = Modifier.fillMaxWidth().padding(horizontal = 2.gp, vertical = 0.dp)
    )
    Spacer(Modifier.height(3.gp))
    OnboardingPageDescription(
      textId = R.string.medication_companion_onboarding_page_description_lessons,
      modifier = Modifier.fillMaxWidth().padding(horizontal = 3.gp, vertical = 0.dp)
    )
    Spacer(Modifier.height(6.gp))
    // The box is fixed at 240.dp tall whatever the illustration's own height. It sets no width, so
    // the fillMaxWidth image stretches it to the column's width.
    Box(
      modifier = Modifier.height(240.dp),
      contentAlignment = Alignment.TopStart
    ) {
      // With TopStart alignment both children start at the box's upper-left corner. The image is
      // inset 5.gp on each side, while the card is inset only 3.gp.
      Image(
        painter = painterResource(id = R.drawable.medication_companion_onboarding_page_illustration_articles),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 5.gp, vertical = 0.dp)
      )
      // Declared after the Image, so it draws on top. Top padding of 4.gp places it below the
      // illustration's upper edge.
      ArticleCard(
        modifier = Modifier.padding(
          start = 3.gp,
          end = 3.gp,
          top = 4.gp
        )
      )
    }
  }
}

@Preview
@Composable
private fun PreviewLessonsPage() {
  // The page is wrapped in CompassTheme so the preview has theme-provided values available.
  CompassTheme {
    CompanionOnboardingPagePersonalizedLessons()
  }
}
