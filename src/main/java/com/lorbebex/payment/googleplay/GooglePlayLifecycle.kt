/*
 * Ties the billing connection to activity visibility: as ActivityLifecycleCallbacks it calls
 * connect whenever an activity resumes and disconnect whenever one pauses, and ignores all other
 * lifecycle events. When the app switches activities, the old one pauses before the new one
 * resumes, so the client is ended and then rebuilt.
 */
package com.lorbebex.payment.googleplay

import android.app.Activity
import android.app.Application
import android.os.Bundle

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Connects/disconnects BillingClient from GooglePlay depending on if app
 * is active or not.
 */
@Singleton
class GooglePlayLifecycle @Inject constructor(
    private val googlePlayManager: GooglePlayPurchaseManager
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity) {
        googlePlayManager.disconnect()
    }

    override fun onActivityResumed(activity: Activity) {
        googlePlayManager.connect()
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
}
