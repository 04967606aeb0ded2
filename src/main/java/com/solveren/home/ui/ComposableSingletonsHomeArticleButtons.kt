/*
 * Shows every ArticleButtonState in one column: a text label with the state's name, then
 * HomeArticleButtons using that state for both buttons, with click handlers that do nothing.
 */
package com.solveren.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.solveren.home.viewstate.ArticleButtonState

internal val `lambda$1297016578`: @Composable () -> Unit = {
  Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    // values() follows declaration order, and only BUTTON_OUTLINE_WEAK turns on
    // lastArticleButtons.
    for (buttonState in ArticleButtonState.values()) {
      Text(text = buttonState.toString())
      HomeArticleButtons(
        articleButtonState = buttonState,
        onFirstButtonClicked = {},
        secondArticleButtonState = buttonState,
        onSecondButtonClicked = {},
        lastArticleButtons = buttonState == ArticleButtonState.BUTTON_OUTLINE_WEAK,
      )
    }
  }
}
