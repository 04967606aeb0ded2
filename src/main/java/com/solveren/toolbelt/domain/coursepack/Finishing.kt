/*
 * Terminal-looking state that only carries the state it came from.
 */
package com.solveren.toolbelt.domain.coursepack

internal class Finishing(
  override val previous: State?
) : State
