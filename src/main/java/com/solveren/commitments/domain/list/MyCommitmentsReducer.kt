/*
 * Builds the root reducer by scoping ScreenReducer to the screen field, writing results back
 * through copy, with identity functions for the remaining mappings.
 */
package com.solveren.commitments.domain.list

import arrow.core.identity
import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.scope
import javax.inject.Inject

class MyCommitmentsReducer @Inject constructor(
  private val screenReducer: ScreenReducer
) : ComposedReducer<MyCommitmentsState, Action>({
  scope(MyCommitmentsState::screen, MyCommitmentsState::copy, ::identity, ::identity, screenReducer)
})
