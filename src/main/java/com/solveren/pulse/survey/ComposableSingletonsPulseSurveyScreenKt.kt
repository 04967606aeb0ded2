/*
 * Holds two stateless composables as values on a singleton object, so each use shares one lambda
 * instance instead of building a new one. One draws the back-navigation icon. The other is a
 * centered loading panel that shows a calculating message above a looping spinner animation.
 * Neither reads parameters or outer state, which is what lets them live as shared constants.
 */
package com.solveren.pulse.survey

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.pulse.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

internal object `ComposableSingletonsPulseSurveyScreenKt` {
    /**
     * A null description leaves the icon unlabeled for accessibility, so any label has to come
     * from its container.
     */
    internal val `lambda$-109870204`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(com.solveren.android.R.drawable.navigation_back),
            contentDescription = null
        )
    }

    internal val `lambda$579692490`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(horizontal = 2.gp, vertical = 5.gp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.pulse_calculating_your_results),
                color = NoomColor.almostBlack(),
                style = NoomTypography.h2
            )
            Spacer(Modifier.height(6.gp))
            // The composition loads asynchronously and starts out null, so the animation draws
            // nothing until the raw resource is parsed.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.calculating_results_spinner)
            )
            // Spinner loops until the results are ready
            LottieAnimation(
                composition = composition,
                iterations = Int.MAX_VALUE,
                contentScale = ContentScale.FillWidth
            )
        }
    }
}
