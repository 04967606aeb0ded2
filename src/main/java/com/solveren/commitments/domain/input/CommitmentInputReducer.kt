/*
 * Builds the top-level reducer by running screenReducer on the state's screen and writing the
 * result back with copy.
 */
package com.solveren.commitments.domain.input

import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.scope

import javax.inject.Inject

import arrow.core.identity

class CommitmentInputReducer @Inject constructor(
  private val screenReducer: ScreenReducer,
) : ComposedReducer<CommitmentInputState, Action>(
  {
    /**
     * The identity functions pass actions through without conversion.
     */
    scope(
      { it.screen },
      { parent, child -> parent.copy(child) },
      ::identity,
      ::identity,
      screenReducer,
    )
  }
)
