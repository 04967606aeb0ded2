/*
 * Draws only the call-to-action's text in the p3medium typography. The button frame, click
 * handling and any icon come from the caller's enclosing RowScope.
 */
package com.solveren.telehealth.prescriptions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.solveren.telehealth.onboarding.TelehealthOnboardingCardState
import com.solveren.ui.compass.NoomTypography

/** Label of the shipping card's call-to-action button. */
@Composable
internal fun RowScope.ShippingCardCtaContent(cta: TelehealthOnboardingCardState.CallToAction) {
  Text(
    text = cta.text,
    style = NoomTypography.p3medium
  )
}
