/*
 * Picks how steps reach ActivityMonitorController. The hardware path runs when its flag is on and
 * both step sensors exist. Otherwise a timer that adds one step per run is used, if the simulation
 * flag is on. Both flags are created with false.
 */
package com.solveren.walk.hammerhead;

import android.content.Context;

import com.solveren.common.utils.Flag;
import com.lorbebex.activitymonitor.ActivityMonitorController;
import com.lorbebex.common.android.utils.UiTimer;

public class HammerUtils {

    private static final Flag<Boolean> ENABLE_HARWARE_STEP_COUNTER = Flag.setValue(false);
    private static final Flag<Boolean> ENABLE_SIMULATION = Flag.setValue(false);

    /**
     * Hardware takes precedence; the simulator is checked only when the hardware check fails.
     */
    public static void maybeIntegrateHardwarePedometerOrStepSimulator(final Context appContext) {
        if (supportsHardwareStepCounter(appContext)){
            setupHardwarePedometer(appContext);
        } else if (shouldSimulateSteps(appContext)){
            setupStepSimulator(appContext);
        }
    }

    /**
     * Schedules the keep-alive alarm first, then sends each step increment from StepSensorManager
     * into the activity monitor. Setting the listener replaces any earlier one.
     */
    public static void setupHardwarePedometer(final Context appContext) {
        HardwarePedometerKeepAliveManager.maybeScheduleNextAlarm(appContext);
        StepSensorManager.StepListener listener = new StepSensorManager.StepListener() {
            @Override
            public void onNewSteps(int steps) {
                ActivityMonitorController.getInstance(appContext).manuallyAddSteps(steps);
            }
        };

        StepSensorManager.getInstance(appContext).setStepListener(listener);
    }

    public static void setupStepSimulator(final Context appContext) {
        // The timer reference is not stored anywhere, and each run adds exactly one step.
        UiTimer timer = new UiTimer();
        timer.schedule(new Runnable() {
            @Override
            public void run() {
                ActivityMonitorController.getInstance(appContext).manuallyAddSteps(1);
            }
        }, 5000, 1000);
    }

    /**
     * The context is not used; only the flag decides.
     */
    public static boolean shouldSimulateSteps(final Context appContext) {
        return ENABLE_SIMULATION.value();
    }

    public static boolean supportsHardwareStepCounter(final Context appContext) {
        // The flag is checked first, so the sensor lookup happens only when the flag is on.
        return (ENABLE_HARWARE_STEP_COUNTER.value() && StepSensorManager.areSensorsPresent(appContext));
    }

}
