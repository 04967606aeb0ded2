/*
 * Named switches around Android method tracing. startMethodTracing and stopMethodTracing pass a
 * trace name through shouldProfileThisTrace and call android.os.Debug only when it approves.
 */
package com.solveren.android.exerciselogging.debug;

public class ProfilingUtils {

    public static String APP_STARTUP_TRACE              = "APP_STARTUP_TRACE";

    public static String SELECT_RECORD_UNTIL_START_TRACE = "SELECT_RECORD_UNTIL_START_TRACE";

    public static String WORKOUT_START_UNTIL_PAUSE_TRACE = "WORKOUT_START_UNTIL_PAUSE_TRACE";

    public static String END_TRACKING_TRACE = "END_TRACKING_TRACE";

    public static String TRACK_RENDERING_TRACE = "TRACK_RENDERING_TRACE";


    /**
     * Returns false for every name, so as written neither start nor stop records a trace.
     */
    private static boolean shouldProfileThisTrace(String traceName) {
        return false;
    }

    public static void startMethodTracing(String traceName) {
        if (shouldProfileThisTrace(traceName)) {
            android.os.Debug.startMethodTracing(traceName);
        }
    }

    /**
     * The name only decides whether to stop. Debug.stopMethodTracing ends whatever trace is
     * active.
     */
    public static void stopMethodTracing(String traceName) {
        if (shouldProfileThisTrace(traceName)) {
            android.os.Debug.stopMethodTracing();
        }
    }
}
