package com.solveren.application

import android.app.Application
import android.content.res.Configuration
import com.solveren.android.base.AppDelegate
import com.solveren.application.scope.ApplicationScope
import com.solveren.di.AppComponent
import io.reactivex.Completable

/**
 * Class in charge of managing the diverse components that set up the base application
 * of the Noom Mobile Application
 */
class NoomAppDelegate(private val application: Application) : AppDelegate<AppComponent> {

    /**
     * container of all the application-wide scoped objects
     */
    lateinit var appScope: ApplicationScope

    override fun onCreate() {
        // Must run before getComponent, getInitializationCompleted or onTerminate; appScope is
        // lateinit, so reading it earlier throws.
        appScope = ApplicationScope(application)
        appScope.onAttach()
    }

    override fun onTerminate() {
        // Throws if onCreate never ran, because appScope is still unassigned.
        appScope.onDetach()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // No-op
    }

    // Valid only after onCreate has assigned appScope.
    override val component: AppComponent
        get() = appScope.component

    // Exposes the scope's completion signal so callers can wait for initialization to finish.
    override val initializationCompleted: Completable
        get() = appScope.initializationCompletable
}
