/*
 * Gives the graph screen the intent that opens mood logging and the string resource for its
 * toolbar title.
 */
package com.solveren.moodlogging.ui.graph

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import com.solveren.moodlogging.data.MoodLoggingOrigin

interface MoodGraphResources {
    fun loggingIntent(context: Context, origin: MoodLoggingOrigin): Intent

    @StringRes
    fun toolbarTitle(): Int
}
