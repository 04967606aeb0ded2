package com.lorbebex.activitymonitor;

import android.os.Build;

import java.util.HashSet;
import java.util.Set;

public class CompatibilityUtils {
    /**
     * Build.MODEL must equal one of these strings exactly, case included.
     */
    private static Set<String> INCOMPATIBLE_DEVICES = new HashSet<String>() {{
        add("GT-S5830");  // Galaxy Ace
        add("GT-I8160");  // Samsung Galaxy Ace 2
        add("GT-S7500");  // Galaxy Ace plus
        add("MB855");  // Motorola
        add("MB860");  // Motorola
    }};

    /**
     * This is a list of devices that should work with the pedometer if we force the screen
     * on.
     */
    private static Set<String> COMPATIBLE_WITH_SCREEN_ON_NOTE_2_DEVICES = new HashSet<String>() {{
        // Repeated entries collapse, since a HashSet keeps each string once.
        add("GT-N7100");
        add("GT-N7102");
        add("GT-N7105");
        add("GT-N7108");
        add("SHV-E250S");
        add("SHV-E250K");
        add("SHV-E250L");
        add("SHV-E250K");
        add("SHV-E250L");
        add("SHV-E250S");
        add("SCH-I605");
        add("SCH-R950");
        add("SCH-N719");
        add("SPH-L900");
        add("SGH-i317");
        add("SGH-T889");
        add("SGH-T889V");
        add("SGH-N025/SC-02E");
        add("SGH-I317M");
        add("SAMSUNG-SGH-I317");
    }};

    /**
     * Only INCOMPATIBLE_DEVICES is consulted, so the screen-on list does not affect this result.
     */
    public static boolean isDeviceIncompatible(){
        return INCOMPATIBLE_DEVICES.contains(android.os.Build.MODEL);
    }

}
