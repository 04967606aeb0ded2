package com.solveren.android.base

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.INoomLauncher
import com.solveren.android.analytics.NotificationClickTracker
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration
import com.solveren.android.lifecycle.AppViewModels
import com.solveren.android.lifecycle.plus

import java.util.concurrent.TimeUnit

import javax.inject.Inject

private const val NOOM_LAUNCH_ACTIVITY = "NoomLaunchActivity"
/**
 * In milliseconds. This is the longest onCreate blocks the main thread waiting for the
 * initializers.
 */
private const val INITIALISERS_TIMEOUT = 100L

/**
 * Base class that extends the {@link AppCompatActivity} class, injects the common dependencies, waits for the
 * app's initialization and tracks notification clicks.
 */
open class BaseAppCompatActivity : AppCompatActivity {

    private var notificationClickTracker: NotificationClickTracker? = null

    @Inject
    @AppViewModels
    lateinit var commonViewModels: ViewModelProvider.Factory

    // Combined once with the default factory on first access.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory by lazy {
        // commonViewModels is lateinit, so this must not be read before injection in onCreate.
        commonViewModels + super.defaultViewModelProviderFactory
    }

    @Inject
    lateinit var internalAnalyticsClient: InternalAnalyticsClient

    @Inject
    lateinit var notificationAnalyticsService: NotificationAnalyticsServiceMigration

    @Inject
    lateinit var noomLauncher: INoomLauncher

    constructor() : super()
    constructor(@LayoutRes layoutContentId: Int) : super(layoutContentId)

    /* Wraps the onCreate lifecycle call. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerBaseComponent.builder()
            .dependencies((application as ApplicationWithComponent<BaseComponent.Dependencies?>).component)
            .build()
            .inject(this)
        // The launcher is recognized only by its simple class name and is exempt from waiting.
        // blockingAwait returns false on timeout.
        if (javaClass.simpleName != NOOM_LAUNCH_ACTIVITY && !(application as ApplicationWithDelegate<*>).appDelegate.initializationCompleted.blockingAwait(INITIALISERS_TIMEOUT, TimeUnit.MILLISECONDS)) {
            // The initializers did not complete in the allocated time frame, so go through the
            // launcher, which redirects back to this activity afterwards.
            val intent = Intent().apply {
              // Keep the extras of the current intent.
              action = Intent.ACTION_MAIN
              // An explicit component for this same class, so the launcher comes back here.
              component = ComponentName(this@BaseAppCompatActivity, this@BaseAppCompatActivity::class.java)
              putExtras(this@BaseAppCompatActivity.intent)
            }
            startActivity(noomLauncher.getIntentToLaunchAndRedirect(this, intent))
            // The redirected instance tracks the click, so this one stops here.
            finish()
            return
        }

        notificationClickTracker = NotificationClickTracker(notificationAnalyticsService, savedInstanceState).apply {
            // Reports a click carried by the launching intent. Keys restored from
            // savedInstanceState stop a repeat after recreation.
            trackNotificationClickIfNeeded(intent)
        }
    }

    /* Wraps the onNewIntent lifecycle call. */
    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)

        // A reused activity receives later clicks here, deduplicated against the same set.
        notificationClickTracker?.trackNotificationClickIfNeeded(newIntent)
    }

    /* Wraps the onPause lifecycle call. */
    override fun onPause() {
        super.onPause()
        // Analytics records are uploaded every time the activity pauses.
        internalAnalyticsClient.uploadAllRecords()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the deduplication keys so a recreated activity does not report the same clicks
        // again.
        notificationClickTracker?.saveState(outState)

        super.onSaveInstanceState(outState)
    }
}
