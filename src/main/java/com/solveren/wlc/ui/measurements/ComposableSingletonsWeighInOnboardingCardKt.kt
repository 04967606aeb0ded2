package com.solveren.wlc.ui.measurements

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.lorbebex.noom.R

// Label shown inside the onboarding card's tertiary button.
internal val weighInOnboardingCardCtaContent: @Composable RowScope.() -> Unit = {
    val ctaText = stringResource(R.string.weigh_in_onboarding_card_cta)
    val p3Medium = NoomTypography.p3medium
    Text(
        text = ctaText,
        color = NoomColor.almostBlack(),
        style = p3Medium,
    )
}
