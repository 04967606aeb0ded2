/*
 * Animates a LevelAndPointsView's point total toward a target by running itself on a UiTimer every
 * 20 ms, over roughly 300 ms. startAnimation sets a fractional per-tick step and restarts the
 * timer. Each run call adds that step and moves the view by its whole part.
 */
package com.lorbebex.noom.coach.levels;

import static java.lang.Math.abs;
import static java.lang.Math.floor;
import static java.lang.Math.min;
import static java.lang.Math.signum;

import com.lorbebex.common.android.utils.UiTimer;

public class LevelProgressAnimation implements Runnable {
  private int targetPoints;
  private final LevelAndPointsView levelAndPointsView;
  private UiTimer timer;
  private float incrementStep;
  private float currentIncrement;
  private final int ANIMATION_DURATION = 300; //ms

  public LevelProgressAnimation(LevelAndPointsView levelAndPointsView) {
    this.levelAndPointsView = levelAndPointsView;
    timer = new UiTimer();
  }

  public void startAnimation(int targetPoints) {
    this.targetPoints = targetPoints;

    int currentPoints = levelAndPointsView.getTotalPoints();
    int pointDifference = Math.abs(targetPoints - currentPoints);
    if (pointDifference == 0) {
      return;
    }

    final int animationTick = 20; //ms
    // A gap of 15 points gives 15*20/300 = 1.0 point per tick. A gap of 5 gives about 0.33, so the
    // view moves one point every third tick.
    incrementStep = ((float) pointDifference * animationTick) / ANIMATION_DURATION;

    // Stopping and zeroing the leftover fraction lets a new target replace a running animation.
    timer.stop();
    currentIncrement = 0;
    timer.schedule(this, 0, animationTick);
  }

  @Override
  public void run() {
    int currentPoints = levelAndPointsView.getTotalPoints();
    int difference = targetPoints - currentPoints;
    if (difference == 0) {
      timer.stop();
    }

    currentIncrement = currentIncrement + incrementStep;
    int integerPart = (int) floor(currentIncrement);
    if (integerPart > 0) {
      currentIncrement = currentIncrement - integerPart;

      int sign = (int) signum(difference);
      // The sign lets the total go up or down, and min keeps a step from passing the target.
      int signedStep = sign * min(abs(difference), integerPart);
      int newPoints = currentPoints + signedStep;
      levelAndPointsView.setProgress(newPoints);

      if (newPoints == targetPoints) {
        timer.stop();
      }
    }
  }
}
