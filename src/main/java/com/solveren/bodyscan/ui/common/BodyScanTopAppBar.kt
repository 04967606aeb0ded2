package com.solveren.bodyscan.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import com.solveren.bodyscan.R
import com.solveren.bodyscan.userflow.BodyScanFlowState
import com.solveren.bodyscan.userflow.BodyScanFlowStepGuidance
import com.solveren.bodyscan.userflow.BodyScanFlowStepPrism
import com.solveren.res.domain.StringValue

/**
 * Top bar of the body scan screens. The navigation button runs navigationIcon, else
 * onBackPressed, else onBack; with onBackPressed it shows only when showBackButton is set. A
 * transparent bar has no background or elevation, so the content shows through it.
 * shouldShowProgressIndicator is accepted from the flow, which has no progress value to draw.
 */
@Composable
fun BodyScanTopAppBar(
    isTransparent: Boolean = false,
    title: String? = null,
    showBackButton: Boolean = false,
    shouldShowProgressIndicator: Boolean = false,
    navigationIcon: (() -> Unit)? = null,
    onBackPressed: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    onBack: () -> Unit = {},
) {
    val backAction = navigationIcon ?: onBackPressed ?: onBack
    val showNavigation = if (onBackPressed != null) showBackButton else true
    TopAppBar(
        title = { if (title != null) Text(text = title) },
        navigationIcon = if (showNavigation) {
            {
                IconButton(onClick = backAction) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
        } else {
            null
        },
        actions = actions,
        backgroundColor = if (isTransparent) Color.Transparent else MaterialTheme.colors.surface,
        elevation = if (isTransparent) 0.dp else 4.dp,
    )
}

/**
 * The step shown by the flow: the entry's "step" argument, else the state's current step. Null
 * while the flow has no content.
 */
private fun currentStep(entry: NavBackStackEntry?, state: BodyScanFlowState) =
    (state as? BodyScanFlowState.Content)?.let { content ->
        content.steps.getOrNull(entry?.arguments?.takeIf { it.containsKey("step") }?.getInt("step") ?: content.currentStepIndex)
    }

/**
 * The guidance step has its own title; every other step of the flow shows the flow's title.
 */
internal fun appBarTitleText(entry: NavBackStackEntry?, state: BodyScanFlowState): StringValue? =
    when (currentStep(entry, state)) {
        null -> null
        BodyScanFlowStepGuidance -> StringValue.of(R.string.body_scan_guidance_app_bar_title)
        else -> StringValue.of(R.string.body_scan_app_bar_title)
    }

/**
 * Only the capture step draws under the bar, so the camera preview fills the screen.
 */
internal fun isAppBarTransparent(entry: NavBackStackEntry?, state: BodyScanFlowState): Boolean =
    currentStep(entry, state) == BodyScanFlowStepPrism
