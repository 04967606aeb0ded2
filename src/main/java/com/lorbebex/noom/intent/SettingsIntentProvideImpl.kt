/*
 * Provides settings intents by delegating to the UserSetting.intent extension with no B2B flag, so
 * settings without a screen yield null.
 */
package com.lorbebex.noom.intent

import android.content.Context
import android.content.Intent
import com.solveren.android.settings.SettingsIntentProvider
import com.solveren.android.settings.UserSetting

class SettingsIntentProvideImpl : SettingsIntentProvider {
    override fun intent(userSetting: UserSetting, context: Context): Intent? = userSetting.intent(context)
}
