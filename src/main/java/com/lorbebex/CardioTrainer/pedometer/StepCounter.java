package com.lorbebex.CardioTrainer.pedometer;

import com.lorbebex.CardioTrainer.sensors.Accelerometer;

/**
 * Counts steps from accelerometer readings and tells its listener of each step it detects.
 */
public interface StepCounter extends Accelerometer.OnChangedListener {

    interface StepListener {
        void onStep(AdaptiveThresholdPedometer.PeakInfo peakInfo);
    }

    int getStepCount();

    void setStepCount(int stepCount);

    void reset();

    void setStepListener(StepListener stepListener);
}
