/*
 * Repeats a task on the thread of the Looper the Handler was created on. schedule posts this
 * runnable after initialDelay, and each run reposts itself after period before running the task,
 * so ticks are spaced from the start of each run. stop removes pending posts.
 */
package com.lorbebex.common.android.utils;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.solveren.logger.NoomLogger;

public class UiTimer implements Runnable {

  private Handler mHandler = new Handler();
  @Nullable
  private Runnable task;
  private long mPeriod;
  private boolean isScheduled = false;

  public synchronized boolean isScheduled() {
    return isScheduled;
  }

  @Override
  public synchronized void run() {
    // Without a task, run logs the error and does not repost, which ends the cycle.
    if(task == null){
      NoomLogger.INSTANCE.log(new IllegalStateException("Schedule should be called before run"));
    }else {
      mHandler.postDelayed(this, mPeriod);
      task.run();
    }
  }

  public synchronized void schedule(Runnable r, long initialDelay, long period) {
    task = r;
    // Removing earlier posts first keeps a second schedule call from starting a parallel chain.
    mHandler.removeCallbacks(this);
    mPeriod = period;
    isScheduled = true;
    mHandler.postDelayed(this, initialDelay);
  }

  public synchronized void stop() {
    mHandler.removeCallbacks(this);
    isScheduled = false;
  }
}
