/*
 * Shuts down an executor, then blocks until its tasks finish or the time limit passes; the
 * one-hour helper delegates with fixed arguments.
 */
package com.solveren.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ExecutorServiceUtils {
  public static void waitForThreadPoolToFinish(ExecutorService executorService, long time, TimeUnit unit) {
    executorService.shutdown();
    try {
      executorService.awaitTermination(time, unit);
    } catch (InterruptedException e) {
      // Interruption is rethrown unchecked, so callers need no throws clause.
      throw new RuntimeException(e);
    }
  }

  public static void waitOneHourForThreadPoolToFinish(ExecutorService executorService) {
    waitForThreadPoolToFinish(executorService, 1, TimeUnit.HOURS);
  }
}
