package com.lorbebex.noom.preferences

/**
 * A shared constant keeps every reader and writer of this setting on the same name.
 */
public const val SETTING_NAME_SHOW_DAILY_VIDEO: String = "MovementShowDailyVideo"
