/*
 * Holds a preview composable that draws the curriculum reset screen from a fixed Content state in
 * a PreviewStore, while its dispatch drops every action.
 */
package com.solveren.ui.debug.curriculumreset

import androidx.compose.runtime.Composable
import com.solveren.tea.Store
import com.solveren.tea.compose.PreviewStore

object `ComposableSingletonsCurriculumResetScreenKt` {

  // Preview of CurriculumResetScreen with two mock articles and a no-op action handler.
  internal val `lambda$-520270759`: @Composable () -> Unit = {
    val assignments = listOf(Mock.article("1", "article 1"), Mock.article("2", "article 2"))
    val content = CurriculumReset.State.Content(assignments)
    val store: Store<CurriculumReset.State, CurriculumReset.Action> = PreviewStore(content)
    CurriculumResetScreen(store = store, dispatch = {})
  }
}
