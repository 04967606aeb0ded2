/*
 * Maps a base duration to a jittered one: None returns it unchanged, while Full scales it by a
 * random fraction below one.
 */
package com.solveren.coroutines

import kotlin.time.Duration

public fun interface Jitter {
  public operator fun invoke(duration: Duration): Duration

  public companion object {
    public val None: Jitter = NoneJitter
    public val Full: Jitter = FullJitter
  }
}
