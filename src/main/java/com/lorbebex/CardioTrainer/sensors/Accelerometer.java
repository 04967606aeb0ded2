package com.lorbebex.CardioTrainer.sensors;

/**
 * A source of accelerometer readings, started and stopped by its user, that hands each reading to
 * one listener.
 */
public interface Accelerometer {

    interface OnChangedListener {
        /** One reading: the time in milliseconds and the acceleration along each axis. */
        void onAccelerometerChanged(long time, float x, float y, float z);
    }

    void setOnChangedListener(OnChangedListener listener);

    void start();

    void stop();

    /** Called when the screen turns off, where some devices stop delivering readings. */
    void onScreenOff();
}
