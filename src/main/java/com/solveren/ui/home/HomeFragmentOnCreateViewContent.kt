/*
 * Compose content for the fragment's view, delegating entirely to HomeScreenContent.
 */
package com.solveren.ui.home

import androidx.compose.runtime.Composable

@Composable
internal fun HomeFragment.HomeFragmentOnCreateViewContent() {
    this@HomeFragmentOnCreateViewContent.HomeScreenContent()
}
