package com.solveren.exercise.video.fiton.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.solveren.android.R

/**
 * Null contentDescription leaves this icon unlabelled, so screen readers skip it.
 */
internal val navigationBackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.navigation_back),
        contentDescription = null,
    )
}
