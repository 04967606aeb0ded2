/*
 * Declares factory methods that return Intents: one for the coach and one for a URL.
 */
package com.solveren.android.base.interfaces

import android.content.Context
import android.content.Intent

interface BaseIntentFactory {
    fun getIntentToLaunchCoach(context: Context): Intent

    fun getIntentForUrl(context: Context, url: String, showHeader: Boolean): Intent
}
