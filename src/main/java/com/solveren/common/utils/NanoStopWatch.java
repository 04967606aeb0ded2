/*
 * Measures elapsed time with System.nanoTime. start() creates a watch and resets it, and every
 * poll measures from the last reset.
 */
package com.solveren.common.utils;

public final class NanoStopWatch {

  private long nanosStart;

  private NanoStopWatch() {}

  public static NanoStopWatch start() {
    return new NanoStopWatch().reset();
  }

  public long poll() {
    return System.nanoTime() - nanosStart;
  }

  public long pollMillis() {
    return poll() / 1_000_000L;
  }

  public float pollSeconds() {
    // Sub-millisecond time is truncated first: 1,999,999 ns gives 1 ms and then 0.001 s.
    return pollMillis() / 1000f;
  }

  public NanoStopWatch reset() {
    nanosStart = System.nanoTime();
    return this;
  }

}
