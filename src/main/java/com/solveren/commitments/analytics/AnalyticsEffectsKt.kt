package com.solveren.commitments.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.solveren.commitments.di.commitmentComponent
import com.solveren.ui.compose.getActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] with the commitment [Analytics]; [key] controls when the effect is rerun.
 */
@Composable
fun CommitmentAnalyticsEffect(
    key: Any? = null,
    block: suspend (Analytics) -> Unit = {},
) {
    val analytics = rememberCommitmentAnalytics()
    // Remembered so the lambda keeps its identity across recompositions. A new block or analytics
    // instance makes a new lambda, which restarts the effect.
    val analyticsBlock: suspend CoroutineScope.() -> Unit =
        remember(block, analytics) { { block(analytics) } }
    LaunchedEffect(key, analyticsBlock)
}

/** Resolves [Analytics] from the commitment component of the current Activity. */
@Composable
fun rememberCommitmentAnalytics(): Analytics {
    val activity = LocalContext.getActivity()
    // Keyed on the activity so the component lookup runs once per Activity, not on every
    // recomposition.
    return remember(activity) { activity.commitmentComponent().analytics() }
}
