/*
 * Debounces integer readings. Each reading replaces the stored value and restarts a 250 ms timer
 * on a Handler, so the listener gets only the latest value, once readings stop arriving for that
 * long. The first reading after construction or after reset is dropped.
 */
package com.solveren.walk.hammerhead;

import android.os.Handler;
import android.os.Message;

public class BatchedSensorUpdateController implements Handler.Callback {

    /**
     * Tag for the single pending delayed message, so removeMessages cancels only this timer.
     */
    private final static int MESSAGE_CODE = 669966;

    public static final int MAX_BATCH_REPORT_LATENCY_IN_SECS = 60;
    // When using registerListener with sampling period SENSOR_DELAY_NORMAL, the SensorEventListener is called at a rate of once per 200 ms.
    // NOTE: the report latency is expressed in MICRO SECONDS.
    private final static int MINIMUM_DELAY_MILLIS = (200+50);


    private int lastRawMeasurement;
    private boolean isFirstMeasurement;

    private OnDelayedSensorUpdateListener listener;

    /**
     * Bound to the Looper of the thread that builds the controller, so that thread must have one,
     * and handleMessage runs there.
     */
    private Handler handler = new Handler(this);

    public BatchedSensorUpdateController(OnDelayedSensorUpdateListener listener) {
        this.listener = listener;
        reset();
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MESSAGE_CODE) {
            onDelayedMeasure(lastRawMeasurement);
        }

        // Returning false passes the message on to Handler's own handleMessage, which does nothing
        // for a plain Handler.
        return false;
    }

    protected void onDelayedMeasure(int measurement) {
        if (listener != null) {
            listener.onUpdate(measurement);
        }
    }

    public void onRawMeasure(int measurement) {

        if (isFirstMeasurement) {
            // Ignore the first measurement.
            isFirstMeasurement = false;
            return;
        }

        lastRawMeasurement = measurement;
        // Cancelling before re-posting keeps at most one pending message. For example, readings at
        // 0, 200 and 400 ms give one update at 650 ms carrying the 400 ms value.
        handler.removeMessages(MESSAGE_CODE);
        handler.sendEmptyMessageDelayed(MESSAGE_CODE, MINIMUM_DELAY_MILLIS);
    }

    /**
     * Also cancels any pending update, so a value recorded before the reset is never delivered.
     */
    public void reset()
    {
        handler.removeMessages(MESSAGE_CODE);
        isFirstMeasurement = true;
        lastRawMeasurement = 0;
    }

    public interface OnDelayedSensorUpdateListener {
        void onUpdate(int measurement);
    }
}
