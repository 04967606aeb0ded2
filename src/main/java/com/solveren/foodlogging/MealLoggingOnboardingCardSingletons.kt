/*
 * Holds the composable content for the meal logging onboarding card's call-to-action row. It shows
 * the localized CTA label in near-black p3 medium text.
 */
package com.solveren.foodlogging

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

/**
 * As a top-level val, every use shares this one lambda instance. It runs with a RowScope receiver.
 */
internal val mealLoggingOnboardingCardCtaLambda: @Composable (RowScope.() -> Unit) = {
    Text(stringResource(R.string.meal_logging_onboarding_card_cta), color = NoomColor.almostBlack(), style = NoomTypography.p3medium)
}
