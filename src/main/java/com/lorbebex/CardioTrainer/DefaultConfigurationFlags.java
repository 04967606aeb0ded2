/*
 * Holds app-wide switches as public static fields. The final ones are compile-time constants, so
 * Java inlines their values into every class that reads them, and changing one means recompiling
 * those readers. The four non-final booleans can be changed while the app runs, and every reader
 * sees the one shared value.
 */
package com.lorbebex.CardioTrainer;

public class DefaultConfigurationFlags {

    public static final boolean IS_RELEASE_BINARY = true;

    /**
     * These four start false and, unlike the rest, are not final, so any code that can see this
     * class can flip them at runtime.
     */
    public static boolean DEBUG_USER = false;
    public static boolean IS_NOOM_EMPLOYEE = false;
    public static boolean ENABLE_MENU_COPY_TO_SDCARD = false;
    public static boolean ENABLE_MENU_FILTER_HISTORY = false;

    public static final boolean DEBUG_TRACK_RENDERING_ENABLED = false;

    public static final boolean SET_ALL_TRACKS_TO_UNSYNCHRONIZED_ON_RESTART = false;

    public static final boolean IS_DEBUG_GPS_LOG_FILE_ENABLED = false;

    public static final boolean USE_NETWORK_DATA_FOR_TRACKING = false;

    // Fake data intended for debug.
    public static final boolean ENABLE_FAKE_GPS_DATA = false;
    public static final boolean ENABLE_FAKE_NETWORK_DATA = false;
    public static final boolean USE_FAKE_LAST_KNOWN_LOCATION = false;
    public static final long INITIAL_DELAY_BEFORE_FAKE_GPS_POINTS_ARE_SENT = 0;
    public static final int FAKE_DATA_PERIOD_TIME = 300;
    public static final boolean USE_RANDOM_ACCURACY_FOR_FAKE_DATA = false;
    public static final String FAKE_LOCATION_FILE_NAME = "CentralParkIntermittentGps.csv";
    public static final boolean FAKE_VERY_SLOW_TRACKS_DURING_UPLOAD = false;

    /**
     * How add-ons show: with their price, bundled without a price, or not at all.
     */
    public enum AddOnBehavior {
        PURCHASABLE,
        BUNDLED,
        HIDDEN
    }
}
