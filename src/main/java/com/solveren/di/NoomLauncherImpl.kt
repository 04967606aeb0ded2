/*
 * Adapts the static NoomLauncher helpers to the INoomLauncher interface, so callers get launch
 * intents through an injected instance. Both methods pass their arguments straight through.
 */
package com.solveren.di

import android.content.Context
import android.content.Intent

import com.solveren.android.INoomLauncher
import com.lorbebex.noom.NoomLauncher

class NoomLauncherImpl : INoomLauncher {
    override fun getIntentToLaunchAndRedirect(context: Context, intent: Intent): Intent {
        return NoomLauncher.getIntentToLaunchAndRedirectToIntent(context, intent)
    }

    override fun getIntentToLaunchNoom(context: Context): Intent {
        return NoomLauncher.getIntentToLaunchNoom(context)
    }
}
