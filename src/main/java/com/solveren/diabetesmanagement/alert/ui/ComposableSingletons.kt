package com.solveren.diabetesmanagement.alert.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.solveren.diabetesmanagement.alert.reducer.ViewState
import com.solveren.ui.compass.gp

/**
 * Shared composable lambda showing a high blood glucose alert at the bottom of the screen.
 */
internal object `ComposableSingletonsBloodGlucoseAlertKt` {
    internal val `lambda$1283435551`: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The alert's own align(BottomCenter) overrides the box's TopStart default, so it sits
            // at the bottom edge. It is inset by 1.gp on every side. Button taps do
            // nothing.
            BloodGlucoseAlert(
                title = "You recently logged a high blood glucose reading",
                subtitle = "Learn how you can lower your blood glucose to be within your goal range.",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(1.gp)
                    .align(Alignment.BottomCenter),
                onStartButtonClick = {},
                onEndButtonClick = {},
                onCloseButtonClick = {},
            )
        }
    }
}

/**
 * Shared composable lambdas showing the alerts screen in its loading and loaded states.
 */
internal object `ComposableSingletonsBloodGlucoseAlertsScreenKt` {

    /**
     * Events are ignored, so this screen stays in Loading.
     */
    internal val `lambda$-1399266904`: @Composable () -> Unit = {
        BloodGlucoseAlertsScreen(
            state = ViewState.Loading,
            dispatch = {},
            modifier = Modifier.fillMaxSize()
        )
    }

    /**
     * Differs from the next lambda only in the flag passed to Loaded.
     */
    internal val `lambda$-606967293`: @Composable () -> Unit = {
        BloodGlucoseAlertsScreen(
            state = ViewState.Loaded(false),
            dispatch = {},
            modifier = Modifier.fillMaxSize()
        )
    }

    internal val `lambda$1313351390`: @Composable () -> Unit = {
        BloodGlucoseAlertsScreen(
            state = ViewState.Loaded(true),
            dispatch = {},
            modifier = Modifier.fillMaxSize()
        )
    }
}
