/*
 * Feeds both home item styles, Legacy then New, to Compose previews, so each preview renders once
 * per style.
 */
package com.solveren.home.ui

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.solveren.home.viewstate.HomeItemStyle

class HomeStylePreviewParameterProvider :
    CollectionPreviewParameterProvider<HomeItemStyle>(
        collection = listOf(
            HomeItemStyle.Legacy,
            HomeItemStyle.New,
        ),
    )
