package com.solveren.coroutines

import kotlin.random.Random
import kotlin.time.Duration

/**
 * Random jitter between zero and the `duration` value. The delay is calculated as
 * [Random.nextDouble] multiplied by the `duration` value.
 */
internal object FullJitter : Jitter {
  /**
   * nextDouble is in [0, 1), so 10s yields anything from 0 up to just under 10s.
   */
  override operator fun invoke(duration: Duration): Duration = duration * Random.nextDouble()
}
