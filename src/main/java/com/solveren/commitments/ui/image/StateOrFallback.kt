package com.solveren.commitments.ui.image

// Falls back to the last known non-null state when the current one is null.
internal class StateOrFallback(
  private val nonNullState: Any,
) : Function1<Any?, Any> {
  /**
   * Only null is replaced; any non-null value is returned unchanged.
   */
  override fun invoke(it: Any?) = if (it == null) nonNullState else it
}
