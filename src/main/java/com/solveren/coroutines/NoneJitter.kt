package com.solveren.coroutines

import kotlin.time.Duration

/** No jitter: the duration is returned unchanged. */
internal object NoneJitter : Jitter {
  /**
   * Returns the input as is, so delays stay exact and repeatable.
   */
  override fun invoke(duration: Duration): Duration = duration
}
