package com.solveren.home

import com.solveren.tea.reducers.ReducerBuilder

/**
 * Adds child reducers to the home reducer builder.
 */
interface AddHomeChildReducer {
  /**
   * Implementations add to the shared builder and return nothing, rather than returning a reducer.
   */
  operator fun invoke(builder: ReducerBuilder<State, Event>)
}
