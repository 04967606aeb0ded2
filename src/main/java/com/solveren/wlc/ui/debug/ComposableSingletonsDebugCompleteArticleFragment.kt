/*
 * Renders CompleteArticleScreen with a null first argument and a do-nothing callback.
 */
package com.solveren.wlc.ui.debug

import androidx.compose.runtime.Composable

object ComposableSingletonsDebugCompleteArticleFragment {
  internal val `lambda$_1535567499`: @Composable () -> Unit = {
    CompleteArticleScreen(null, {
    })
  }
}
