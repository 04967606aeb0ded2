package com.solveren.weightgraph

// The possible states of sharing the weight graph.
sealed interface ShareWeightGraphState {
  /**
   * These are singletons, so states compare by identity.
   */
  object Idle : ShareWeightGraphState
  object Render : ShareWeightGraphState
}
