package com.lorbebex.CardioTrainer;

/**
 * This build's flags: the defaults of DefaultConfigurationFlags, which it inherits, plus the values
 * that only a build sets.
 */
public class LocalConfigurationFlags extends DefaultConfigurationFlags {

    public static final String VERSION = "1.0";

    public static final AddOnBehavior ADDON_BEHAVIOR = AddOnBehavior.PURCHASABLE;

    /**
     * Access codes a debug user can pick in the debug settings; a build lists none.
     */
    public static final String[] DEBUG_PROFILE_ACCESS_CODES = {};
}
