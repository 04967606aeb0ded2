package com.solveren.macros.repo

/**
 * Boolean providers boiled down into one list.
 */
internal enum class MacroTrait {
    /**
     * User is setup for protein tracking
     */
    ProteinTracker,

    /**
     * User is setup for fat tracking
     */
    FatsTracker,

    /**
     * User is setup for carb tracking
     */
    CarbsTracker,

    /**
     * User has medication companion enabled
     */
    Glp1,

    /**
     * User has aging and metabolism entitlement
     */
    AgingAndMetabolism,

    /**
     * User has telehealth entitlement
     */
    Telehealth,

    /**
     * User's entitlements include telehealth MHT
     */
    TelehealthMht,

    /**
     * Macro adjustment is active and macro monitoring is enabled
     */
    MacroMonitoring
}
