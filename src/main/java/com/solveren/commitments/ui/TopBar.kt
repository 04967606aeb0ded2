package com.solveren.commitments.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.solveren.ui.compose.NoomAppBar

/**
 * The commitments screens' app bar. With onBackPressed the navigation icon goes back;
 * onScreenViewed runs once when the bar first shows.
 */
@Composable
fun TopBar(
    title: String = "",
    onBackPressed: (() -> Unit)? = null,
    onScreenViewed: () -> Unit = {},
) {
    LaunchedEffect(Unit) { onScreenViewed() }
    NoomAppBar(
        title = { Text(text = title) },
        onNavigationTap = onBackPressed,
    )
}
