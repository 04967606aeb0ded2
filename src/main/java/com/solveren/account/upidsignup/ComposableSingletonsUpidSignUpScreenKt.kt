/*
 * Holds fixed composable lambdas for the upid sign-up screen as single shared objects. Each is
 * created once and reused, not rebuilt on every recomposition: a top bar, an empty slot, a hint
 * line and a sample render of the screen.
 */
package com.solveren.account.upidsignup

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.solveren.account.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import androidx.compose.ui.res.stringResource

internal object ComposableSingletonsUpidSignUpScreenKt {
    internal val `lambda$-1740274936`: @Composable () -> Unit = @Composable {
        TopAppBar()
    }

    /**
     * Emits no UI at all.
     */
    internal val `lambda$795779230`: @Composable () -> Unit = @Composable {
    }

    /**
     * The hint is drawn in grey2 with p2 typography. Its string comes from the account ui module's
     * R, not this package.
     */
    internal val `lambda$1449431981`: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(id = R.string.upid_sign_up_hint),
            color = NoomColor.grey2,
            style = NoomTypography.p2
        )
    }

    /**
     * Renders the screen with no upid and no error. remember keeps one no-op dispatch across
     * recompositions, so every event is dropped.
     */
    internal val `lambda$200774800`: @Composable () -> Unit = @Composable {
        UpidSignUpScreen(
            state = State(upid = null, error = null),
            dispatch = remember { { _: Event -> } }
        )
    }
}
