/*
 * AndroidX Startup hook that builds the analytics component and starts install-referrer
 * attribution, depending on no other initializers.
 */
package com.solveren.analytics.install

import android.content.Context

import androidx.startup.Initializer

class AnalyticsInstallInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        context.getComponent().referrerInitializer().init()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
