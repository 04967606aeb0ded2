/*
 * Starts HomeActivity from the injected Context. open launches it directly, and openIntent returns
 * the intent for callers to start themselves.
 */
package com.solveren.service.startup

import android.content.Context
import android.content.Intent

import com.solveren.wlc.ui.HomeActivity
import com.lorbebex.common.android.utils.LaunchUtils

import javax.inject.Inject

class HomeLauncherService @Inject constructor(
        private val context: Context) {

    fun open() {
        context.startActivity(openIntent())
    }

    fun openIntent(): Intent {
        return LaunchUtils.createIntentToLaunchActivityToTop(context, HomeActivity::class.java)
    }
}
