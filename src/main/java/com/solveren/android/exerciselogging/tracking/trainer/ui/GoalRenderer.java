/*
 * One goal panel's refresh step, called once a second by GoalTrainerUiController.
 */
package com.solveren.android.exerciselogging.tracking.trainer.ui;

public interface GoalRenderer {
    public void update();
}
