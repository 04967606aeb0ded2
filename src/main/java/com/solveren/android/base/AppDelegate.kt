package com.solveren.android.base

import android.content.res.Configuration

import io.reactivex.Completable

interface AppDelegate<T> {
    fun onCreate()
    fun onConfigurationChanged(newConfig: Configuration)
    fun onTerminate()

    /**
     * BaseAppCompatActivity waits on this in onCreate before treating the app as initialized.
     */
    val initializationCompleted: Completable

    /**
     * A generified type that's meant to provide access to the component for the [ApplicationWithComponent] interface.
     */
    val component: T
}
