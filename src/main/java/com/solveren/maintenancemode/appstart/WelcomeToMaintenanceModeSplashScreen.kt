/*
 * Draws a full-height splash screen with a centered "welcome to mode" heading above a
 * mode-specific illustration. The two public screens differ only in the drawable they pass to one
 * private layout composable, so any change to text, spacing or styling there affects both. A
 * preview renders the maintenance version inside the app's themed surface.
 */
package com.solveren.maintenancemode.appstart

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.maintenancemode.R
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomFontFamily
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.ThemedSurface

@Composable
fun WelcomeToMaintenanceModeSplashScreen() {
    // Only the drawable is chosen here; the heading and content description come from the shared
    // layout.
    WelcomeToModeSplashScreen(
        drawableRes = R.drawable.noom_weight_maintenance,
    )
}

@Composable
private fun WelcomeToModeSplashScreen(
    @DrawableRes drawableRes: Int,
) {
    // Filling the full height while arranging children in the center keeps the heading and image
    // together as one group in the vertical middle.
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = stringResource(id = R.string.welcome_to_mode),
            color = NoomColor.almostBlack(),
            fontFamily = NoomFontFamily.brownLL,
            style = NoomTypography.p2medium
        )

        // Fixed gap between the heading and the illustration.
        Spacer(modifier = Modifier.size(4.gp))

        Image(
            painter = painterResource(drawableRes),
            contentDescription = stringResource(id = R.string.noom_weight_maintenance)
        )
    }
}

@Composable
fun WelcomeToWeightLossModeSplashScreen() {
    // Same layout as the maintenance screen, with only the weight-loss drawable swapped in.
    WelcomeToModeSplashScreen(
        drawableRes = R.drawable.noom_weight_loss,
    )
}

@Preview
@Composable
private fun Preview_WelcomeToMaintenanceModeSplashScreen() {
    // ThemedSurface provides the theme the colors and typography expect when the preview is
    // rendered outside the app.
    ThemedSurface {
        WelcomeToMaintenanceModeSplashScreen()
    }
}
