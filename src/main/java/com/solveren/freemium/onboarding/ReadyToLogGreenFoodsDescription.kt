/*
 * Renders the description block of an onboarding page: a centered paragraph from string resources
 * stacked above a full-width illustration. As an AnimatedVisibilityScope extension, it can only be
 * called from inside an AnimatedVisibility content lambda.
 */
package com.solveren.freemium.onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.solveren.foodlogging.R
import com.solveren.ui.compass.gp
import com.solveren.ui.neo.theme.tokens.NeoDefaultColors
import com.solveren.ui.neo.theme.tokens.NeoDefaultTypography

@Composable
fun AnimatedVisibilityScope.ReadyToLogGreenFoodsDescription() {
    // fillMaxWidth on the column gives the image below a full width to size against, and
    // CenterHorizontally centers the paragraph when it is narrower than that.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(
            text = stringResource(R.string.freemium_onboarding_ready_to_log_green_foods_page_description),
            style = NeoDefaultTypography.paragraphLg,
            color = NeoDefaultColors.typography.primary,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(bottom = 3.gp)
        )
        // aspectRatio derives the height from the filled width (height = width / 1.484848), so a
        // 330 dp wide column gives an image about 222 dp tall. A null contentDescription marks the
        // image as decorative for accessibility services.
        Image(
            painter = painterResource(id = R.drawable.img_ready_to_log_green_food),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.484848f)
        )
    }
}
