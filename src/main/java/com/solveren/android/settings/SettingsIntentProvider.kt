/*
 * Returns an Intent for the given UserSetting, or null; EXTRA_SOURCE is a shared extra key.
 */
package com.solveren.android.settings

import android.content.Context
import android.content.Intent

interface SettingsIntentProvider {
    companion object {
        const val EXTRA_SOURCE = "com.solveren.extra.source"
    }

    fun intent(userSetting: UserSetting, context: Context): Intent?
}
