/*
 * Provides the centered text shared by onboarding pages, with titles set in h2 almost-black and
 * descriptions in p2 black.
 */
package com.solveren.medication.companion.onboarding

import androidx.annotation.StringRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

@Composable
fun OnboardingPageTitle(
  @StringRes textId: Int,
  modifier: Modifier,
) {
  Text(
    text = stringResource(id = textId),
    modifier = modifier,
    textAlign = TextAlign.Center,
    style = NoomTypography.h2,
    color = NoomColor.almostBlack(),
  )
}

/**
 * Takes an AnnotatedString so callers can style parts of the description, while the overload below
 * resolves a string resource instead.
 */
@Composable
fun OnboardingPageDescription(
  text: AnnotatedString,
  modifier: Modifier,
) {
  Text(
    text = text,
    modifier = modifier,
    textAlign = TextAlign.Center,
    style = NoomTypography.p2,
    color = Color.Black,
  )
}

/**
 * Resolves textId with stringResource, so it must run inside composition and the id must name a
 * string resource.
 */
@Composable
fun OnboardingPageDescription(
  @StringRes textId: Int,
  modifier: Modifier,
) {
  Text(
    text = stringResource(id = textId),
    modifier = modifier,
    textAlign = TextAlign.Center,
    style = NoomTypography.p2,
    color = Color.Black,
  )
}
